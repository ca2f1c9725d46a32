package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Side effects over a subcompose state (kind 14: after each composition of the layout, its
 * subcompositions are recomposed so they see what changed in the parent).
 */
public final class StateEffectLambda implements Function0 {
   public final int kind;
   private final SubcomposeState state;

   public StateEffectLambda(int kind, SubcomposeState state) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public Object invoke() {
      if (this.kind != 14) {
         throw new IllegalStateException("StateEffectLambda kind " + this.kind + " does not exist");
      }
      this.state.forceRecomposeChildren();
      return Unit.INSTANCE;
   }
}
