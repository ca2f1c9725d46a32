package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values registered at run time, in registration order; instance is the one LazyDefaults'
 * local supplies when no provider sets another.
 */
public final class Presets {
   public static final Presets instance = new Presets();

   private final Map<String, Object> entries = new LinkedHashMap<>();

   public synchronized void register(String name, Object value) {
      entries.put(name, value);
   }

   public synchronized Object get(String name) {
      return entries.get(name);
   }

   public synchronized int size() {
      return entries.size();
   }
}
