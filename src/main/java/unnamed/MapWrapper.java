package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A restored map of saved values, read-only, keeping the saved order. */
public final class MapWrapper {
   public final Map<Object, Object> values;

   @SuppressWarnings("unchecked")
   public MapWrapper(Map values) {
      this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
   }

   public Object get(Object key) {
      return values.get(key);
   }

   public boolean isEmpty() {
      return values.isEmpty();
   }
}
