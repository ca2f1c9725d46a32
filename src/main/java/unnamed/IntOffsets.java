package unnamed;

/**
 * Integer offsets packed in a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class IntOffsets {
   private IntOffsets() {
   }

   public static long of(int x, int y) {
      return (long) x << 32 | y & 0xffffffffL;
   }

   public static int x(long offset) {
      return (int) (offset >> 32);
   }

   public static int y(long offset) {
      return (int) (offset & 0xffffffffL);
   }

   public static long plus(long a, long b) {
      return of(x(a) + x(b), y(a) + y(b));
   }

   public static long minus(long a, long b) {
      return of(x(a) - x(b), y(a) - y(b));
   }

   /** The float offset (see Offsets) of an integer offset. */
   public static long toOffset(long offset) {
      return Offsets.of(x(offset), y(offset));
   }
}
