package unnamed;

import kotlin.jvm.functions.Function0;

/** Shape blocks of glass surfaces. Kind 29 gives the update dialog's card shape. */
public final class NoArgLambda implements Function0 {
   public final int kind;

   public NoArgLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      if (this.kind != 29) {
         throw new IllegalStateException("NoArgLambda kind " + this.kind + " does not exist");
      }
      return UpdateDialogsKt.dialogShape;
   }
}
