package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement callback of a memory card (kind 1): records the width of the placed layout.
 */
public final class WidthCaptureLambda implements Function1 {
   public final int kind;
   public MutableFloatValue width;

   public WidthCaptureLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object coordinates) {
      this.width.value = PackedSize.width(((LayoutCoordinates) coordinates).size());
      return Unit.INSTANCE;
   }
}
