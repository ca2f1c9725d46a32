/*
 * Repeats the UpdateDialogsKt.UpdateDialog call with the visibility, info, version name, backdrop
 * and callbacks held in its fields, so only a composer is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Restart block of UpdateDialogsKt.UpdateDialog. */
public final class UpdateDialogRestartLambda extends TwoActionLambda {
   public boolean visible;
   public UpdateInfo info;
   public String versionName;
   public BackdropSource backdrop;
   public Function0 onLater;
   public Function0 onUpdate;

   public UpdateDialogRestartLambda() {
      super(0);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The incoming changed value is ignored; 1 is always passed instead.
      UpdateDialogsKt.UpdateDialog(this.visible, this.info, this.versionName, this.backdrop, this.onLater, this.onUpdate, (UiComposer) composer, 1);
      return Unit.INSTANCE;
   }
}
