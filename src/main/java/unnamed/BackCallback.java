package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A back-press callback: while enabled, a back press goes to onBack (called with this callback).
 * remove() takes it out of every dispatcher it was added to and drops its lifecycle observers.
 */
public final class BackCallback {
   private final Function1 onBack;
   public boolean enabled = true;
   public final List<BackCancellable> cancellables = new ArrayList<>();
   public final List<ObserverRemoval> removals = new ArrayList<>();

   public BackCallback(Function1 onBack) {
      this.onBack = onBack;
   }

   public void handleOnBackPressed() {
      this.onBack.invoke(this);
   }

   public void remove() {
      for (BackCancellable cancellable : new ArrayList<>(this.cancellables)) {
         cancellable.cancel();
      }
      for (ObserverRemoval removal : this.removals) {
         removal.remove();
      }
      this.removals.clear();
   }
}
