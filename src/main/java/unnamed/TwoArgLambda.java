package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas chosen by kind. Kind 1 is the save step of StoreFactory.DEFAULT_STORE: it
 * keeps the value as it is, ignoring the saver scope passed first.
 */
public final class TwoArgLambda implements Function2 {
   public final int kind;

   public TwoArgLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object value) {
      switch (kind) {
         case 1:
            return value;
         default:
            throw new IllegalStateException("TwoArgLambda kind " + kind + " does not exist");
      }
   }
}
