package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The saved state of an owner (a dialog): providers registered by key write into the Bundle that
 * performSave makes (starting from what provider returns); performRestore keeps a restored Bundle
 * for consumeRestoredStateForKey. It attaches once, while its owner's lifecycle is initializing.
 */
public final class SavedStateImpl {
   public Object owner;
   /** Returns the owner's lifecycle (a DialogLifecycle). */
   public Function0 onAttach;
   /** Makes the Bundle a save starts from. */
   public Function0 provider;
   /** Key to Function0 that returns that key's Bundle. */
   public Map<Object, Object> entries;
   public boolean enabled;
   private boolean attached;
   private Bundle restored;

   public void performAttach() {
      DialogLifecycle lifecycle = (DialogLifecycle) this.onAttach.invoke();
      if (lifecycle.getState() != Lifecycle.State.INITIALIZED) {
         throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
      }
      this.attached = true;
   }

   public void registerSavedStateProvider(String key, Function0 provider) {
      if (this.entries.containsKey(key)) {
         throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
      }
      this.entries.put(key, provider);
   }

   public void performRestore(Bundle saved) {
      if (!this.attached) {
         performAttach();
      }
      this.restored = saved;
   }

   /** The restored Bundle for key, once; null when there is none. */
   public Bundle consumeRestoredStateForKey(String key) {
      if (this.restored == null || !this.restored.containsKey(key)) {
         return null;
      }
      Bundle value = this.restored.getBundle(key);
      this.restored.remove(key);
      return value;
   }

   public Bundle performSave() {
      Bundle out = (Bundle) this.provider.invoke();
      if (this.restored != null) {
         out.putAll(this.restored);
      }
      for (Map.Entry<Object, Object> entry : this.entries.entrySet()) {
         out.putBundle((String) entry.getKey(), (Bundle) ((Function0) entry.getValue()).invoke());
      }
      return out;
   }
}
