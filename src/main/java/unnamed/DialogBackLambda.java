package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialog lambdas of one argument. Kind 0 is the disposable effect of ComposeUtil.dialog: it shows
 * the dialog and, on dispose, dismisses it and ends its composition. Kind 1 is its back callback:
 * back calls onDismiss when the properties allow it.
 */
public final class DialogBackLambda implements Function1 {
   private final DialogWrapper dialog;
   public final int kind;

   public DialogBackLambda(DialogWrapper dialog, int kind) {
      this.dialog = dialog;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object argument) {
      DialogWrapper wrapper = this.dialog;
      switch (this.kind) {
         case 0:
            wrapper.show();
            return (DisposableEffectResult) () -> {
               wrapper.dismiss();
               if (wrapper.dialogLayout != null) {
                  wrapper.dialogLayout.disposeComposition();
               }
            };
         case 1:
            if (wrapper.properties.dismissOnBackPress && wrapper.onDismiss != null) {
               wrapper.onDismiss.invoke();
            }
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException("DialogBackLambda kind " + this.kind + " does not exist");
      }
   }
}
