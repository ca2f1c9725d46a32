package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Dialog lambdas (kind 18: the saved-state attach step, which returns the lifecycle of the dialog
 * the saved state belongs to).
 */
public final class DialogLambda implements Function0 {
   public final int kind;
   public Object dialog;

   public DialogLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      if (this.kind != 18) {
         throw new IllegalStateException("DialogLambda kind " + this.kind + " does not exist");
      }
      return ((DialogWrapper) this.dialog).lifecycleRegistry();
   }
}
