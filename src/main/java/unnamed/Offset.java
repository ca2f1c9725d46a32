package unnamed;

/** An offset packed in a long (x's float bits high, y's low), and its boxed form. */
public final class Offset {
   public final long packed;

   private Offset(long packed) {
      this.packed = packed;
   }

   public static Offset box(long packed) {
      return new Offset(packed);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Offset && ((Offset) other).packed == packed;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(packed);
   }

   @Override
   public String toString() {
      return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ')';
   }

   /** The packed offset a minus b, axis by axis. */
   public static long minus(long a, long b) {
      return pack(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)), Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
   }

   /** The packed offset a plus b, axis by axis. */
   public static long plus(long a, long b) {
      return pack(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)), Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
   }

   private static long pack(float x, float y) {
      return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
   }
}
