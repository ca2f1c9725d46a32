package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A gesture element: when enabled() is true and a press moves past the touch slop, state starts,
 * onStart gets the packed start position, onGesture each packed movement, and onStop the packed
 * total movement when the finger lifts. handler is the shared default handler of ComposeUtil.
 */
public final class GestureElement extends ModifierNodeElement {
   public GestureState state;
   public Function0 enabled;
   public Function1 onStart;
   public Function1 onStop;
   public Function1 onCancel;
   public Object handler;
   public Function1 onGesture;
   public int mode;
   public boolean active;

   private PointerModifiers.PointerInputElement input() {
      GestureState gesture = this.state;
      Function0 isEnabled = this.enabled;
      Function1 start = this.onStart;
      Function1 move = this.onGesture;
      Function1 stop = this.onStop;
      DragElement.DragLoop loop = new DragElement.DragLoop(position -> {
         if ((Boolean) isEnabled.invoke()) {
            gesture.start();
            start.invoke(position);
         }
         return Unit.INSTANCE;
      }, (change, delta) -> {
         if (gesture.isInProgress()) {
            gesture.moveBy((Long) delta);
            if (move != null) {
               move.invoke(delta);
            }
         }
         return Unit.INSTANCE;
      }, () -> {
         if (gesture.isInProgress()) {
            gesture.stop();
            if (stop != null) {
               stop.invoke(gesture.moved());
            }
         }
         return Unit.INSTANCE;
      });
      return new PointerModifiers.PointerInputElement(gesture, loop);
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
      if (!(o instanceof GestureElement)) {
         return false;
      }
      GestureElement other = (GestureElement) o;
      return other.state == this.state && other.enabled == this.enabled && other.onStart == this.onStart && other.onStop == this.onStop
            && other.onCancel == this.onCancel && other.onGesture == this.onGesture && other.mode == this.mode && other.active == this.active;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.state);
   }
}
