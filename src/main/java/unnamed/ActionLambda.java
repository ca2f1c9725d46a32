package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Semantics action bodies, by kind. Kind 22 adds the length that source reads (a Float) to the list
 * it is given and returns true.
 */
public final class ActionLambda implements Function1 {
   public final int kind;
   public final Function0 source;

   public ActionLambda(int kind, Function0 source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Object invoke(Object arg) {
      switch (kind) {
         case 22:
            ((List) arg).add(source.invoke());
            return Boolean.TRUE;
         default:
            throw new IllegalStateException("ActionLambda kind " + kind + " does not exist");
      }
   }
}
