package unnamed;

/** A growable array: content the storage, size the number of entries in use. */
public final class MutableVector {
   public Object[] content;
   public int size;

   public MutableVector(Object[] storage) {
      this.content = storage;
   }

   /** Appends item. */
   public boolean add(Object item) {
      if (size == content.length) {
         content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
      }
      content[size++] = item;
      return true;
   }
}
