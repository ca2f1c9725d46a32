package unnamed;

/** A growable array: content holds the first size entries. */
public final class MutableObjectList {
   public Object[] content = new Object[16];
   public int size;

   /** Appends item. */
   public void add(Object item) {
      if (size == content.length) {
         content = java.util.Arrays.copyOf(content, size * 2);
      }
      content[size++] = item;
   }

   /** Removes every entry. */
   public void clear() {
      java.util.Arrays.fill(content, 0, size, null);
      size = 0;
   }

   /** Replaces the entry at index and returns the old one. */
   public Object set(int index, Object item) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("index " + index + ", size " + size);
      }
      Object old = content[index];
      content[index] = item;
      return old;
   }
}
