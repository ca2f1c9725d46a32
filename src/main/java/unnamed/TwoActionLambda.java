package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the update dialog's composables: invoked with (composer, changed), each runs
 * its composable again with the arguments it captured and the force bit set. This class is the
 * block of UpdateActionButtons (kind 4); the subclasses are the blocks of the other composables.
 */
public class TwoActionLambda implements Function2 {
   public final int kind;
   public Function0 first;
   public Function0 second;
   public int flags;

   public TwoActionLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      if (this.kind != 4) {
         throw new IllegalStateException("restart block kind " + this.kind + " does not exist");
      }
      UpdateDialogsKt.UpdateActionButtons(this.first, this.second, (UiComposer) composer, this.flags | 1);
      return Unit.INSTANCE;
   }
}
