/*
 * Ends a selection drag by calling state.endDrag; kind 2 is the only kind, and any other throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * End of a selection drag in ComposeUtil.gestureArea (kind 2).
 */
public final class DragEndLambda implements Function0 {
   public final int kind;
   public TextSelectionState state;

   public DragEndLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      if (this.kind != 2) {
         throw new IllegalStateException("DragEndLambda kind " + this.kind + " does not exist");
      }
      this.state.endDrag();
      return Unit.INSTANCE;
   }
}
