package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Where a draggable layout sends its drag: each movement along the drag axis, in pixels, goes to
 * onDelta (a Float argument).
 */
public final class DraggableState {
   Function1 onDelta;

   public DraggableState(Function1 onDelta) {
      this.onDelta = onDelta;
   }

   public void dispatchDelta(float delta) {
      onDelta.invoke(delta);
   }
}
