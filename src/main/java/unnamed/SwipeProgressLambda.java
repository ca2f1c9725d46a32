package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * How far a memory card is swiped towards delete (kind 1): the leftward offset as a fraction of
 * the card width, 0 while the width is not known.
 */
public final class SwipeProgressLambda implements Function0 {
   public final int kind;
   public Animatable offset;
   public MutableFloatValue width;

   public SwipeProgressLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      float w = this.width.value;
      return w <= 0.0F ? 0.0F : Math.max(0.0F, -this.offset.getValue() / w);
   }
}
