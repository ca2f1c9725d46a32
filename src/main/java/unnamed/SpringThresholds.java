package unnamed;

import java.util.Map;

/**
 * Visibility thresholds of springs by the type of value they animate: the distance from the
 * target under which a spring counts as settled (a hundredth for floats such as alpha, one
 * pixel for sizes).
 */
public final class SpringThresholds {
   public static final Map<Class<?>, Float> table = Map.of(Float.class, SpringSpec.DEFAULT_THRESHOLD, PackedSize.class, 1.0F);

   private SpringThresholds() {
   }
}
