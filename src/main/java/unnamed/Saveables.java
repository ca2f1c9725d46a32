package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * rememberSaveable: a value made by init on the first composition and kept while keys stay equal.
 * This toolkit keeps no instance state across recreation of the Activity, so the value lives as
 * long as the composition.
 */
public final class Saveables {
   private static final int SAVEABLE_KEY = 0x53617665;

   private Saveables() {
   }

   public static Object rememberSaveable(Object[] keys, Function0 init, UiComposer composer) {
      composer.startReplaceGroup(SAVEABLE_KEY);
      boolean invalid = false;
      for (Object key : keys) {
         invalid |= composer.changed(key);
      }
      Object value = composer.rememberedValue();
      if (invalid || value == ComposerMarkers.empty) {
         value = init.invoke();
         composer.updateRememberedValue(value);
      }
      composer.end(false);
      return value;
   }
}
