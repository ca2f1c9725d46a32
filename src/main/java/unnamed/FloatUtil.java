package unnamed;

/**
 * Helpers for lengths in dp held as plain floats: equality as the length type defines it and its
 * text form.
 */
public final class FloatUtil {
   private FloatUtil() {
   }

   /** Whether two dp lengths are equal (NaN, the unspecified length, equals itself). */
   public static boolean equal(float a, float b) {
      return Float.compare(a, b) == 0;
   }

   /** "12.0.dp", or "Dp.Unspecified" for NaN. */
   public static String format(float value) {
      return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
   }
}
