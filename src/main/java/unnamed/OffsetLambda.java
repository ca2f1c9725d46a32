package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The placement offset of a memory card (kind 2): its swipe offset along x, rounded to pixels.
 */
public final class OffsetLambda implements Function1 {
   public final int kind;
   public Animatable offset;

   public OffsetLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object density) {
      return IntOffsets.of(Math.round(this.offset.getValue()), 0);
   }
}
