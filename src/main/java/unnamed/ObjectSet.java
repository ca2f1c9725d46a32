/*
 * A mutable hash set that adds by linear probing from a slot picked by the hash and removes by
 * leaving a DELETED marker in the slot, counted in deleted; those markers count toward the load
 * check in add, so many removals lead to a rehash.
 */
package unnamed;

/** The mutable open-addressed hash set (layout in ReadOnlyObjectSet). */
public class ObjectSet extends ReadOnlyObjectSet {
   private int deleted;

   public ObjectSet() {
      this(6);
   }

   public ObjectSet(int initialCapacity) {
      super(initialCapacity);
   }

   /** Adds element; false when it was already there. */
   public final boolean add(Object element) {
      if (contains(element)) {
         return false;
      }
      // Rehashes when live plus deleted slots would pass 7/8 of capacity; it grows to capacity*2+1
      // only when live entries pass capacity*7/16, else it rehashes at the same capacity just to
      // drop DELETED markers. With capacity 6 and size 5, 48 > 42 and 6 > 2, so it grows to 13.
      if ((size + deleted + 1) * 8 > capacity * 7) {
         rehash(size + 1 > capacity * 7 / 16 ? capacity * 2 + 1 : capacity);
      }
      int h = hash(element);
      int slot = (h >>> 7) % capacity;
      while (control(slot) < 0x80L) {
         slot = slot + 1 == capacity ? 0 : slot + 1;
      }
      if (control(slot) == DELETED) {
         deleted--;
      }
      elements[slot] = element;
      setControl(slot, h & 0x7fL);
      size++;
      return true;
   }

   public final boolean remove(Object element) {
      int slot = find(element);
      if (slot < 0) {
         return false;
      }
      elements[slot] = null;
      setControl(slot, DELETED);
      size--;
      deleted++;
      return true;
   }

   public final void clear() {
      init(capacity);
      deleted = 0;
   }

   private void rehash(int newCapacity) {
      Object[] old = elements;
      long[] oldMetadata = metadata;
      int oldCapacity = capacity;
      init(newCapacity);
      deleted = 0;
      for (int slot = 0; slot < oldCapacity; slot++) {
         // Re-adds only the occupied slots (control byte below 0x80), reading each old byte out of
         // its packed metadata word.
         if (((oldMetadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL) < 0x80L) {
            add(old[slot]);
         }
      }
   }
}
