package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Keeps the set of objects currently tracked, in the order they were first tracked. */
public final class Tracker {
   private final Set<Object> tracked = new LinkedHashSet<>();

   /** Returns false when the object was already tracked. */
   public boolean track(Object item) {
      return tracked.add(item);
   }

   public boolean untrack(Object item) {
      return tracked.remove(item);
   }

   public boolean isTracked(Object item) {
      return tracked.contains(item);
   }

   public int size() {
      return tracked.size();
   }
}
