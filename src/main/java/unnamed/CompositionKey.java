package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A composition local: a key whose value composables read with UiComposer.consume, taken from the
 * nearest Providers.provide around them, or else from the default factory (run once, when first
 * needed).
 */
public class CompositionKey {
   /** Group key of the group that Providers.provide opens. */
   static final int PROVIDER_KEY = 201;

   private final Function0 defaultFactory;
   private boolean hasDefault;
   private Object defaultValue;

   public CompositionKey(Function0 defaultFactory) {
      this.defaultFactory = defaultFactory;
   }

   synchronized Object defaultValue() {
      if (!hasDefault) {
         defaultValue = defaultFactory.invoke();
         hasDefault = true;
      }
      return defaultValue;
   }

   /** Binds value to this local, for Providers.provide. */
   public final ProvidedEntry provide(Object value) {
      return new ProvidedEntry(this, value);
   }

}
