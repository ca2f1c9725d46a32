package unnamed;

/** A size packed in a long (width's float bits high, height's low), and its boxed form. */
public final class Size {
   public final long packed;

   private Size(long packed) {
      this.packed = packed;
   }

   public static Size box(long packed) {
      return new Size(packed);
   }

   /** Whether two packed sizes are the same. */
   public static boolean areEqual(long first, long second) {
      return first == second;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Size && ((Size) other).packed == packed;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(packed);
   }

   @Override
   public String toString() {
      return "Size(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ')';
   }
}
