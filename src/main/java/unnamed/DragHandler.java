package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Movement of a selection drag in ComposeUtil.gestureArea: called with the change and the packed
 * movement since the last call; the change is consumed so the content does not scroll.
 */
public final class DragHandler implements Function2 {
   private final TextSelectionState state;
   public final int kind;

   public DragHandler(TextSelectionState state, Continuation<?> completion, int kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object change, Object delta) {
      ((PointerChange) change).consume();
      this.state.dragBy((Long) delta);
      return Unit.INSTANCE;
   }
}
