package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lifecycle observers (kind 2: a dialog's back callback registration): when the lifecycle is
 * destroyed the registration is cancelled and the observer removes itself.
 */
public final class LifecycleObserverLambda implements Function1 {
   public final int kind;
   public BackCancellable cancellable;
   public DialogLifecycle lifecycle;

   public LifecycleObserverLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object stage) {
      if (this.kind != 2) {
         throw new IllegalStateException("LifecycleObserverLambda kind " + this.kind + " does not exist");
      }
      if (stage == Lifecycle.State.DESTROYED) {
         this.cancellable.cancel();
         this.lifecycle.removeObserver(this);
      }
      return Unit.INSTANCE;
   }
}
