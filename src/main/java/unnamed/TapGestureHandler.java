/*
 * Runs a tap-detection loop by passing itself as the continuation of awaitPointerEvent. invoke
 * stores the scope and asks for the first event, and each resumeWith handles one change and then
 * asks for the next. A down records its position and arms tap, a pressed move beyond touchSlop
 * disarms it, and an unconsumed up while armed fires onTap.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * A pointer-input handler (kind 4) that calls onTap for each tap: a press lifted within the touch
 * slop whose up no other node consumed; it consumes that up.
 */
public final class TapGestureHandler implements PointerInputEventHandler, Continuation<Object> {
   public Function0 onTap;
   private PointerInputScope scope;
   private float downX;
   private float downY;
   private boolean tap;

   public TapGestureHandler(int kind) {
   }

   @Override
   public Object invoke(Object scope, Continuation<? super Unit> continuation) {
      this.scope = (PointerInputScope) scope;
      return this.scope.awaitPointerEvent(PointerInputNode.PASS_MAIN, this);
   }

   @Override
   public CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public void resumeWith(Object result) {
      PointerChange change = (PointerChange) result;
      if (change.changedToDown()) {
         downX = change.x;
         downY = change.y;
         tap = true;
      } else if (change.pressed && Math.hypot(change.x - downX, change.y - downY) > scope.touchSlop) {
         tap = false;
      } else if (change.changedToUp() && tap && !change.isConsumed()) {
         change.consume();
         onTap.invoke();
      }
      // Asking for the next event here is what keeps the loop running after each change.
      scope.awaitPointerEvent(PointerInputNode.PASS_MAIN, this);
   }
}
