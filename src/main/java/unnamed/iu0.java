package unnamed;

/** A growable array: content holds the first size entries. */
public final class iu0 {
   public Object[] a = new Object[16];
   public int b;

   /** Appends item. */
   public void a(Object item) {
      if (b == a.length) {
         a = java.util.Arrays.copyOf(a, b * 2);
      }
      a[b++] = item;
   }

   /** Removes every entry. */
   public void d() {
      java.util.Arrays.fill(a, 0, b, null);
      b = 0;
   }

   /** Replaces the entry at index and returns the old one. */
   public Object n(int index, Object item) {
      if (index < 0 || index >= b) {
         throw new IndexOutOfBoundsException("index " + index + ", size " + b);
      }
      Object old = a[index];
      a[index] = item;
      return old;
   }
}
