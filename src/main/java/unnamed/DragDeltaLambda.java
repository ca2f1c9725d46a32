package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The drag callback of a memory card (kind 1): moves the card by the drag delta, only leftwards
 * and at most its own width.
 */
public final class DragDeltaLambda implements Function1 {
   public final int kind;
   public CoroutineScope scope;
   public Animatable offset;
   public MutableFloatValue width;

   public DragDeltaLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object delta) {
      float next = this.offset.getValue() + ((Number) delta).floatValue();
      this.offset.snapTo(Math.max(-this.width.value, Math.min(0.0F, next)));
      return Unit.INSTANCE;
   }
}
