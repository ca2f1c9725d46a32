package unnamed;

import java.util.List;

/**
 * One registration of a back callback in a dispatcher: cancel() takes it out again.
 */
public final class BackCancellable {
   private final BackEventHandler handler;
   public boolean enabled;
   public BackCallback callback;
   public boolean active;
   /** The dispatcher's list this registration is in (set by BackRegistry.register). */
   List<BackCancellable> registry;

   public BackCancellable(BackEventHandler handler, boolean enabled) {
      this.handler = handler;
      this.enabled = enabled;
   }

   /** Takes the enabled flag from the callback again; while a back gesture is in progress it stays off. */
   public void updateEnabled(boolean inProgress) {
      this.enabled = this.callback.enabled && !inProgress;
   }

   /** Whether this registration takes a back press now. */
   public boolean accepts() {
      updateEnabled(false);
      return this.active && this.enabled;
   }

   public void handle() {
      this.handler.invoke();
   }

   public void cancel() {
      this.active = false;
      if (this.registry != null) {
         this.registry.remove(this);
      }
      this.callback.cancellables.remove(this);
   }
}
