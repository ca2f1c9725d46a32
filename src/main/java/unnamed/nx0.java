package unnamed;

/** An offset packed in a long (x's float bits high, y's low), and its boxed form. */
public final class nx0 {
   public final long a;

   private nx0(long packed) {
      this.a = packed;
   }

   public static nx0 a(long packed) {
      return new nx0(packed);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof nx0 && ((nx0) other).a == a;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(a);
   }

   @Override
   public String toString() {
      return "Offset(" + Float.intBitsToFloat((int) (a >> 32)) + ", " + Float.intBitsToFloat((int) a) + ')';
   }

   /** The packed offset a minus b, axis by axis. */
   public static long e(long a, long b) {
      return pack(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)), Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
   }

   /** The packed offset a plus b, axis by axis. */
   public static long f(long a, long b) {
      return pack(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)), Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
   }

   private static long pack(float x, float y) {
      return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
   }
}
