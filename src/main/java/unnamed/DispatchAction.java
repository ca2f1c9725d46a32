package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Forwards to the listener's confirm (kind 0) or cancel (any other kind) callback.
 */
public final class DispatchAction implements Function0 {
   public Listener callback;
   public final int kind;

   public DispatchAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      // Any kind other than 0 cancels; callback must be set before invoke.
      switch (this.kind) {
         case 0:
            this.callback.onConfirm();
            return unit;
         default:
            this.callback.onCancel();
            return unit;
      }
   }
}
