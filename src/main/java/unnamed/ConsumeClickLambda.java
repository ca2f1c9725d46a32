package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers that take a click and do nothing, so the click stops there. Kind 0 is the
 * update dialog card's.
 */
public final class ConsumeClickLambda implements Function0 {
   public final int kind;

   public ConsumeClickLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      if (this.kind != 0) {
         throw new IllegalStateException("ConsumeClickLambda kind " + this.kind + " does not exist");
      }
      return Unit.INSTANCE;
   }
}
