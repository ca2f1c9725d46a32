/*
 * Recomposes the update dialog content from its stored info, version name, backdrop and callbacks
 * when the restart block runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Restart block of UpdateDialogsKt.UpdateDialogContent (kind 2). */
public final class DialogContentLambda extends TwoActionLambda {
   public UpdateInfo info;
   public String versionName;
   public BackdropSource backdrop;
   public Function0 onLater;
   public Function0 onUpdate;

   public DialogContentLambda(int kind) {
      super(kind);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Kind 2 is the only kind handled here, so any other kind throws.
      if (this.kind != 2) {
         throw new IllegalStateException("restart block kind " + this.kind + " does not exist");
      }
      // The composer argument is cast to UiComposer, and a fixed changed value of 1 is passed
      // whatever changed argument arrived.
      UpdateDialogsKt.UpdateDialogContent(this.info, this.versionName, this.backdrop, this.onLater, this.onUpdate, (UiComposer) composer, 1);
      return Unit.INSTANCE;
   }
}
