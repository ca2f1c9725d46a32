package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draw blocks that paint one colour. Kind 8 fills a glass surface with its surface colour. */
public final class ColorDrawLambda implements Function1 {
   public final int kind;
   public long color;

   public ColorDrawLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scopeArg) {
      if (this.kind != 8) {
         throw new IllegalStateException("ColorDrawLambda kind " + this.kind + " does not exist");
      }
      DrawScope scope = (DrawScope) scopeArg;
      scope.drawRect(this.color, 0.0F, 0.0F, scope.width, scope.height);
      return Unit.INSTANCE;
   }
}
