package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The visibility thresholds of converters: below it a component's change is not visible. */
public final class ex1 {
   public static final Map<rt1, Float> a = new ConcurrentHashMap<>();

   private ex1() {
   }

   public static void register(rt1 converter, float threshold) {
      a.put(converter, threshold);
   }
}
