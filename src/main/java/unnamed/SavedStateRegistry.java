package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * The saved-state registry of a dialog, over a SavedStateImpl; controller is the registry's
 * controller view (save and restore) over the same state.
 */
public final class SavedStateRegistry {
   public SavedStateImpl impl;
   public SavedStateRegistry controller;

   public void registerSavedStateProvider(String key, Function0 provider) {
      this.impl.registerSavedStateProvider(key, provider);
   }

   public Bundle consumeRestoredStateForKey(String key) {
      return this.impl.consumeRestoredStateForKey(key);
   }

   public void performRestore(Bundle saved) {
      this.impl.performRestore(saved);
   }

   public Bundle performSave() {
      return this.impl.performSave();
   }
}
