package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A task (scope, continuation) run for target with one argument; kind picks the body. Kind 14:
 * a drag starts (target DragGestureHandler, arg the PointerChange).
 */
public final class SwitchTask implements Function2 {
   private final Object target;
   private final Object arg;
   private final int kind;

   public SwitchTask(Object target, Object arg, Continuation completion, int kind) {
      if (kind != 14) {
         throw new IllegalArgumentException("Unknown task kind " + kind);
      }
      this.target = target;
      this.arg = arg;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      ((DragGestureHandler) target).dragStarted((PointerChange) arg);
      return Unit.INSTANCE;
   }
}
