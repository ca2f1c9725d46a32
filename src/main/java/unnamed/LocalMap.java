package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The composition locals provided at one place of the composition: an immutable map from
 * CompositionKey to value; keys it lacks read as their default.
 */
public final class LocalMap {
   static final LocalMap EMPTY = new LocalMap(new HashMap<>());

   private final Map<CompositionKey, Object> values;

   private LocalMap(Map<CompositionKey, Object> values) {
      this.values = values;
   }

   /** The value provided for key, or the key's default when none is. */
   public Object read(CompositionKey key) {
      if (values.containsKey(key)) {
         return values.get(key);
      }
      return key.defaultValue();
   }

   /** This map with the provided values on top. */
   LocalMap plus(ProvidedEntry[] provided) {
      Map<CompositionKey, Object> copy = new HashMap<>(values);
      for (ProvidedEntry value : provided) {
         copy.put(value.key, value.value);
      }
      return new LocalMap(copy);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof LocalMap && ((LocalMap) other).values.equals(values);
   }

   @Override
   public int hashCode() {
      return values.hashCode();
   }
}
