package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Named default values that a screen reads when nothing else supplies a value. NONE holds no
 * entries; fallback is what the CompositionKeys.primary local holds when no provider sets one.
 */
public final class DefaultValues {
   public static final DefaultValues NONE = new DefaultValues(Collections.emptyMap());
   public static final DefaultValues fallback = NONE;

   private final Map<String, Object> values;

   public DefaultValues(Map<String, Object> values) {
      this.values = Collections.unmodifiableMap(new HashMap<>(values));
   }

   /** The value stored under name, or otherwise when there is none. */
   public Object get(String name, Object otherwise) {
      Object value = values.get(name);
      return value != null ? value : otherwise;
   }

   /** A copy with name set to value. */
   public DefaultValues with(String name, Object value) {
      Map<String, Object> copy = new HashMap<>(values);
      copy.put(name, value);
      return new DefaultValues(copy);
   }
}
