package unnamed;

/** A size packed in a long (width's float bits high, height's low), and its boxed form. */
public final class sd0 {
   public final long a;

   private sd0(long packed) {
      this.a = packed;
   }

   public static sd0 a(long packed) {
      return new sd0(packed);
   }

   /** Whether two packed sizes are the same. */
   public static boolean b(long first, long second) {
      return first == second;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof sd0 && ((sd0) other).a == a;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(a);
   }

   @Override
   public String toString() {
      return "Size(" + Float.intBitsToFloat((int) (a >> 32)) + ", " + Float.intBitsToFloat((int) a) + ')';
   }
}
