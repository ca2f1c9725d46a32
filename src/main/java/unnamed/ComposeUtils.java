package unnamed;

/**
 * Modifier and animation helpers the screens call: springs (and, from the layout side,
 * clickable).
 */
public final class ComposeUtils {
   private ComposeUtils() {
   }

   /**
    * A spring spec. A set bit in defaultsMask means the parameter was not given: bit 0 damping
    * ratio (no bounce), bit 1 stiffness (medium), bit 2 visibility threshold (0.01). A given
    * threshold is a Number or a PackedSize (pixels).
    */
   public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaultsMask) {
      float damping = (defaultsMask & 1) != 0 ? SpringSpec.DAMPING_NO_BOUNCY : dampingRatio;
      float stiff = (defaultsMask & 2) != 0 ? SpringSpec.STIFFNESS_MEDIUM : stiffness;
      float threshold;
      if ((defaultsMask & 4) != 0 || visibilityThreshold == null) {
         threshold = SpringSpec.DEFAULT_THRESHOLD;
      } else if (visibilityThreshold instanceof Number) {
         threshold = ((Number) visibilityThreshold).floatValue();
      } else if (visibilityThreshold instanceof PackedSize) {
         // A size threshold settles the spring within that many pixels.
         PackedSize size = (PackedSize) visibilityThreshold;
         threshold = Math.max(PackedSize.width(size.value), PackedSize.height(size.value));
      } else {
         threshold = SpringThresholds.table.getOrDefault(visibilityThreshold.getClass(), SpringSpec.DEFAULT_THRESHOLD);
      }
      return new SpringSpec(damping, stiff, threshold);
   }
}
