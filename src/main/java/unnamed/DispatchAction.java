package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Forwards to the listener's confirm (kind 0) or cancel (any other kind) callback; kind 22 dispatches target's changes.
 */
public final class DispatchAction implements Function0 {
   public Listener callback;
   /** What kind 22 dispatches: a ChangeNotifier's pending changes. */
   public Object target;
   public final int kind;

   public DispatchAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Any kind other than 0 and 22 cancels; callback must be set before invoke.
      switch (this.kind) {
         case 22:
            ((ChangeNotifier) this.target).dispatch();
            return unit;
         case 0:
            this.callback.onConfirm();
            return unit;
         default:
            this.callback.onCancel();
            return unit;
      }
   }
}
