package unnamed;

/**
 * Reads a composition local out of a LocalMap under the name the callers use.
 */
public final class Locals {
   private Locals() {}

   /** LocalMap.read: the value provided for key in locals, or key's default. */
   public static Object current(LocalMap locals, CompositionKey key) {
      return locals.read(key);
   }
}
