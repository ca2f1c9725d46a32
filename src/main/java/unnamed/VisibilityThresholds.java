package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The visibility thresholds of converters: below it a component's change is not visible. */
public final class VisibilityThresholds {
   public static final Map<TwoWayConverter, Float> thresholds = new ConcurrentHashMap<>();

   private VisibilityThresholds() {
   }

   public static void register(TwoWayConverter converter, float threshold) {
      thresholds.put(converter, threshold);
   }
}
