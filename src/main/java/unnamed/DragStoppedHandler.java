package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The drag-stop handler of a memory card (kind 1), a suspend function of (scope, velocity): past a
 * third of the width the card slides out and onDelete runs; otherwise it springs back.
 */
public final class DragStoppedHandler implements Function3 {
   private final Animatable offset;
   private final Function0 onDelete;
   private final MutableFloatValue width;
   public final int kind;

   public DragStoppedHandler(Animatable offset, Function0 onDelete, MutableFloatValue width, Continuation<?> completion, int kind) {
      this.offset = offset;
      this.onDelete = onDelete;
      this.width = width;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope, Object velocity, Object continuation) {
      float w = this.width.value;
      if (w > 0.0F && -this.offset.getValue() >= w / 3.0F) {
         this.offset.animateTo(-w, SpringDefaults.DEFAULT_SPRING, () -> {
            this.onDelete.invoke();
            this.offset.snapTo(0.0F);
         });
      } else {
         this.offset.animateTo(0.0F, SpringDefaults.DEFAULT_SPRING, null);
      }
      return Unit.INSTANCE;
   }
}
