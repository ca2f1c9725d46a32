package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Start of a selection drag in ComposeUtil.gestureArea: called with the packed start position.
 */
public final class DragStartHandler implements Function1 {
   private final TextSelectionState state;

   public DragStartHandler(TextSelectionState state, Continuation<?> completion) {
      this.state = state;
   }

   @Override
   public Object invoke(Object position) {
      this.state.beginDrag((Long) position);
      return Unit.INSTANCE;
   }
}
