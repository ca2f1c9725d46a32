/*
 * Turns raw pointer changes into drag callbacks through a pointer-input modifier. create and
 * update each build a fresh PointerInputElement around a new DragLoop and hand the node to it, so
 * the node always runs with the element's current target and callbacks. DragLoop acts as its own
 * continuation: invoke asks the scope for the first event, and each resumeWith handles one change
 * and then asks again. Between events it keeps the press position and the down and dragging flags.
 * Positions and movements travel as two float bit patterns packed into one long.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A drag-gesture modifier element: once a press moves past the touch slop, onStart gets the
 * packed press position, onDrag each change with its packed movement, and onEnd runs when the
 * finger lifts. A new target restarts the handling.
 */
public final class DragElement extends ModifierNodeElement {
   public Object target;
   public Function1 onStart;
   public Function2 onDrag;
   public Function0 onEnd;

   private PointerModifiers.PointerInputElement input() {
      return new PointerModifiers.PointerInputElement(this.target, new DragLoop(this.onStart, this.onDrag, this.onEnd));
   }

   @Override
   public ModifierNode create() {
      return input().create();
   }

   @Override
   public void update(ModifierNode node) {
      input().update(node);
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof DragElement)) {
         return false;
      }
      DragElement other = (DragElement) o;
      // Callbacks are compared by reference, so new lambda instances make the element unequal and
      // lead to an update of the node.
      return other.target == this.target && other.onStart == this.onStart && other.onDrag == this.onDrag && other.onEnd == this.onEnd;
   }

   @Override
   public int hashCode() {
      // Only target feeds the hash; elements that are equal share target, so this stays consistent
      // with equals.
      return System.identityHashCode(this.target);
   }

   /**
    * x bits go high, y bits low; y is masked so a negative y cannot sign-extend over x. Example:
    * (1.0, 2.0) packs to 0x3F80000040000000.
    */
   private static long pack(float x, float y) {
      return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
   }

   /** The handler loop: waits for each change and drives the three callbacks. */
   static final class DragLoop implements Function2, Continuation<Object> {
      private final Function1 onStart;
      private final Function2 onDrag;
      private final Function0 onEnd;
      private PointerInputScope scope;
      private float downX;
      private float downY;
      private boolean down;
      private boolean dragging;

      DragLoop(Function1 onStart, Function2 onDrag, Function0 onEnd) {
         this.onStart = onStart;
         this.onDrag = onDrag;
         this.onEnd = onEnd;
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
         // A change is checked in order as a press, a lift, or a move while pressed.
         PointerChange change = (PointerChange) result;
         if (change.changedToDown()) {
            this.down = true;
            this.dragging = false;
            this.downX = change.x;
            this.downY = change.y;
         } else if (change.changedToUp()) {
            if (this.dragging) {
               this.onEnd.invoke();
            }
            this.down = false;
            this.dragging = false;
         } else if (this.down && change.pressed) {
            // On the first move past the slop, onStart gets the press point and onDrag gets the
            // whole movement since the press, so nothing is lost. With slop 8, a press at (0,0)
            // and a move to (6,8) (distance 10) starts the drag; later moves report only the step
            // since the previous position.
            if (!this.dragging && Math.hypot(change.x - this.downX, change.y - this.downY) > this.scope.touchSlop) {
               this.dragging = true;
               this.onStart.invoke(pack(this.downX, this.downY));
               this.onDrag.invoke(change, pack(change.x - this.downX, change.y - this.downY));
            } else if (this.dragging) {
               this.onDrag.invoke(change, pack(change.x - change.previousX, change.y - change.previousY));
            }
         }
         // Asks for the next event again; without this the loop would stop after one change.
         this.scope.awaitPointerEvent(PointerInputNode.PASS_MAIN, this);
      }
   }
}
