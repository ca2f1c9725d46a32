package unnamed;

/**
 * Rounds a float offset (see Offsets) to the nearest integer offset (see IntOffsets).
 */
public final class OffsetRounding {
   private OffsetRounding() {
   }

   public static long round(long offset) {
      return IntOffsets.of(Math.round(Offsets.x(offset)), Math.round(Offsets.y(offset)));
   }
}
