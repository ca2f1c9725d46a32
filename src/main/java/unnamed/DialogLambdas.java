package unnamed;

import kotlin.jvm.functions.Function3;

/** Composable lambdas of the dialogs. */
public final class DialogLambdas {
   private DialogLambdas() {
   }

   /** The content of a dialog row's weighted column: a dialog scope body that draws nothing. */
   public static final Function3 content = new KeyedLambda(10);
}
