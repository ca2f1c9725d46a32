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
      switch (this.kind) {
         case 0:
            dialog.show();
            return (DisposableEffectResult) () -> {
               dialog.dismiss();
               if (dialog.dialogLayout != null) {
                  dialog.dialogLayout.disposeComposition();
               }
            };
         case 1:
            if (dialog.properties.dismissOnBackPress && dialog.onDismiss != null) {
               dialog.onDismiss.invoke();
            }
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException("DialogBackLambda kind " + this.kind + " does not exist");
      }
   }
}
