package unnamed;

/**
 * Helpers of layout code.
 */
public final class LayoutUtils {
   private LayoutUtils() {
   }

   /** value limited to min..max (min must not exceed max). */
   public static float coerceIn(float value, float min, float max) {
      return zm.v(value, min, max);
   }
}
