package unnamed;

import java.util.Map;

/** Values stored under string keys, in a map the caller supplies. */
public final class KeyedStore {
   private final Map<Object, Object> values;

   @SuppressWarnings("unchecked")
   public KeyedStore(Map values) {
      this.values = values;
   }

   public Object get(String key) {
      return values.get(key);
   }

   public void put(String key, Object value) {
      values.put(key, value);
   }

   public Object remove(String key) {
      return values.remove(key);
   }

   public boolean contains(String key) {
      return values.containsKey(key);
   }
}
