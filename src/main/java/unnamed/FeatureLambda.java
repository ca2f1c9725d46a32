/*
 * Restarts one feature-list line: invoking it re-runs UpdateDialogsKt.FeatureItem with the stored
 * target and flag and ignores the changed argument. Any kind other than 2 throws.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of UpdateDialogsKt.FeatureItem (kind 2). */
public final class FeatureLambda extends TwoActionLambda {
   public FeatureEntry target;
   public boolean flag;

   public FeatureLambda(int kind) {
      super(kind);
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      if (this.kind != 2) {
         throw new IllegalStateException("restart block kind " + this.kind + " does not exist");
      }
      UpdateDialogsKt.FeatureItem(this.target, this.flag, (UiComposer) composer, 1);
      return Unit.INSTANCE;
   }
}
