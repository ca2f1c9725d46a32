package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Makes composition locals and provides values for them to a piece of content.
 */
public final class Providers {
   private Providers() {}

   /** A new composition local whose default comes from defaultFactory. */
   public static CompositionKey localOf(Function0 defaultFactory) {
      return new CompositionKey(defaultFactory);
   }

   /** Composes content.invoke(composer, changed) with entry's value provided for its key. */
   public static void provide(ProvidedEntry entry, Function2 content, UiComposer composer, int changed) {
      provideAll(new ProvidedEntry[] {entry}, content, composer, changed);
   }

   /** Composes content with all the entries provided. */
   public static void provideAll(ProvidedEntry[] entries, Function2 content, UiComposer composer, int changed) {
      composer.startProviders(entries);
      content.invoke(composer, (changed >> 3) & 0xe);
      composer.endProviders();
   }
}
