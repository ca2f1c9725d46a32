package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Effects blocks of glass surfaces. Kind 1, the update dialog's card, blurs its backdrop by 24 dp. */
public final class EffectsLambda implements Function1 {
   public final int kind;

   public EffectsLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object effects) {
      if (this.kind != 1) {
         throw new IllegalStateException("EffectsLambda kind " + this.kind + " does not exist");
      }
      ((BackdropEffects) effects).blurRadius = 24.0F;
      return Unit.INSTANCE;
   }
}
