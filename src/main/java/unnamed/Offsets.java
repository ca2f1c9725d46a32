package unnamed;

/**
 * Float offsets packed in a long: the raw float bits of x in the high 32 bits and of y in the low
 * 32 bits.
 */
public final class Offsets {
   private Offsets() {
   }

   public static long of(float x, float y) {
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   public static float x(long offset) {
      return Float.intBitsToFloat((int) (offset >> 32));
   }

   public static float y(long offset) {
      return Float.intBitsToFloat((int) (offset & 0xffffffffL));
   }

   public static long plus(long a, long b) {
      return of(x(a) + x(b), y(a) + y(b));
   }

   public static long minus(long a, long b) {
      return of(x(a) - x(b), y(a) - y(b));
   }
}
