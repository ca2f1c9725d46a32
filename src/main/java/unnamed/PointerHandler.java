/*
 * Runs as a suspend lambda that keeps waiting: invoke stores the scope and suspends for a
 * main-pass change, and resumeWith handles each change, then waits again through the same scope.
 * downX, downY and tap carry over from one change to the next.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The pointer handler of ComposeUtil.gestureArea, a suspend function of the PointerInputScope: a
 * tap (a press lifted within the touch slop, not part of a drag) ends the selection.
 */
public final class PointerHandler implements Function2, Continuation<Object> {
   private final TextSelectionState state;
   private PointerInputScope scope;
   private float downX;
   private float downY;
   private boolean tap;

   public PointerHandler(TextSelectionState state, Continuation<?> completion) {
      this.state = state;
   }

   @Override
   public Object invoke(Object scopeArg, Object continuation) {
      this.scope = (PointerInputScope) scopeArg;
      return this.scope.awaitPointerEvent(PointerInputNode.PASS_MAIN, this);
   }

   @Override
   public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public void resumeWith(Object result) {
      PointerChange change = (PointerChange) result;
      // A new press records its position and starts a possible tap.
      if (change.changedToDown()) {
         this.downX = change.x;
         this.downY = change.y;
         this.tap = true;
      } else if (change.pressed && Math.hypot(change.x - this.downX, change.y - this.downY) > this.scope.touchSlop) {
         this.tap = false;
      } else if (change.changedToUp() && this.tap && !change.isConsumed() && !this.state.isDragging()) {
         this.state.setActive(false);
      }
      this.scope.awaitPointerEvent(PointerInputNode.PASS_MAIN, this);
   }
}
