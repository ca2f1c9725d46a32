package unnamed;

import java.util.List;

/**
 * Adds a back registration to a dispatcher's list; the latest one added gets a press first.
 */
public final class BackRegistry {
   private BackRegistry() {
   }

   public static void register(List<BackCancellable> registry, BackCancellable cancellable) {
      cancellable.registry = registry;
      registry.add(cancellable);
   }
}
