package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback chosen by kind. Kind 0 takes a size in dp (a Size of packed floats), converts it to
 * whole pixels with density and stores it, packed as two ints, in the state size.
 */
public final class DispatchCallback implements Function1 {
   public final int kind;
   public Density density;
   public MutableStateHolder size;

   public DispatchCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object argument) {
      if (kind != 0) {
         throw new IllegalArgumentException("unknown DispatchCallback kind " + kind);
      }
      long dp = ((Size) argument).packed;
      int width = density.roundDpToPx(Float.intBitsToFloat((int) (dp >> 32)));
      int height = density.roundDpToPx(Float.intBitsToFloat((int) dp));
      size.setValue(Size.box(((long) width << 32) | (height & 0xffffffffL)));
      return Unit.INSTANCE;
   }
}
