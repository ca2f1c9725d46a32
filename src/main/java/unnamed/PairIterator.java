/*
 * Iterates a flat array that alternates keys and values, yielding one entry per pair tagged with
 * the source.
 */
package unnamed;

public final class PairIterator extends BaseIterator {
   public PairSource source;

   @Override
   public final Object next() {
      int index = this.index;
      // keys and values are stored alternately
      this.index = index + 2;
      Object[] items = this.items;
      Object key = items[index];
      Object value = items[index + 1];
      KeyValueEntry entry = new KeyValueEntry(key, value);
      entry.owner = this.source;
      entry.value = value;
      return entry;
   }
}
