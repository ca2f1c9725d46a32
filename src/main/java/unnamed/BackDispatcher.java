package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The back-press dispatcher of a dialog: a press goes to the most recently registered callback
 * that is active and enabled.
 */
public final class BackDispatcher {
   private final List<BackCancellable> callbacks = new ArrayList<>();

   public List<BackCancellable> callbackRegistry() {
      return this.callbacks;
   }

   /** Hands a back press to a callback; false when none took it. */
   public boolean onBackPressed() {
      for (int i = this.callbacks.size() - 1; i >= 0; i--) {
         BackCancellable cancellable = this.callbacks.get(i);
         if (cancellable.accepts()) {
            cancellable.handle();
            return true;
         }
      }
      return false;
   }
}
