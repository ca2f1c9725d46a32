package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Starts a drag: when a pointer starts dragging, onDragStart runs in a task launched in scope
 * with the change that started it.
 */
public final class DragGestureHandler {
   public final CoroutineScope scope;
   public final Function1 onDragStart;

   public DragGestureHandler(CoroutineScope scope, Function1 onDragStart) {
      this.scope = scope;
      this.onDragStart = onDragStart;
   }

   /** The pointer callback (change, offset) that launches the start. */
   public SwitchFunction callback() {
      SwitchFunction callback = new SwitchFunction(7);
      callback.target = this;
      return callback;
   }

   void dragStarted(PointerChange change) {
      onDragStart.invoke(change);
   }
}
