package unnamed;

/**
 * A value bound to a composition local, as passed to Providers.provide.
 */
public final class ProvidedEntry {
   public final CompositionKey key;
   public final Object value;

   ProvidedEntry(CompositionKey key, Object value) {
      this.key = key;
      this.value = value;
   }
}
