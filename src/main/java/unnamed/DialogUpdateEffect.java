package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The side effect of ComposeUtil.dialog that hands the newest onDismiss, properties and layout
 * direction to the dialog.
 */
public final class DialogUpdateEffect implements Function0 {
   private final DialogWrapper dialog;
   private final Function0 onDismiss;
   private final DialogProps properties;
   private final LayoutDirection layoutDirection;

   public DialogUpdateEffect(DialogWrapper dialog, Function0 onDismiss, DialogProps properties, LayoutDirection layoutDirection) {
      this.dialog = dialog;
      this.onDismiss = onDismiss;
      this.properties = properties;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public Object invoke() {
      this.dialog.updateParameters(this.onDismiss, this.properties, this.layoutDirection);
      return Unit.INSTANCE;
   }
}
