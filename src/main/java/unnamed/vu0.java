package unnamed;

/** A growable array: content the storage, size the number of entries in use. */
public final class vu0 {
   public Object[] d;
   public int f;

   public vu0(Object[] storage) {
      this.d = storage;
   }

   /** Appends item. */
   public boolean b(Object item) {
      if (f == d.length) {
         d = java.util.Arrays.copyOf(d, Math.max(16, f * 2));
      }
      d[f++] = item;
      return true;
   }
}
