/*
 * Reruns UpdateHeader with the stored value. Only kind 23 is handled, and any other kind throws.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of UpdateDialogsKt.UpdateHeader (kind 23). */
public final class InfoLambda extends TwoActionLambda {
   public UpdateInfo value;

   public InfoLambda(int kind) {
      super(kind);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      if (this.kind != 23) {
         throw new IllegalStateException("restart block kind " + this.kind + " does not exist");
      }
      // The incoming changed argument is unused; 1 is always passed.
      UpdateDialogsKt.UpdateHeader(this.value, (UiComposer) composer, 1);
      return Unit.INSTANCE;
   }
}
