package unnamed;

/**
 * Reads a composition local out of a LocalMap, for code that holds the map rather than a
 * composer.
 */
public final class LocalReader {
   private LocalReader() {}

   /** LocalMap.read: the value provided for key in locals, or key's default. */
   public static Object readLocal(LocalMap locals, CompositionKey key) {
      return locals.read(key);
   }
}
