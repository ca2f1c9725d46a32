package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A tap handler (kind 0: the chat screen's thinking layer) that tells callback of the tap with
 * true, a press of the user; the tap position is not passed on.
 */
public final class TapCallback implements Function1 {
   public Function1 callback;

   public TapCallback(int kind) {
   }

   @Override
   public Object invoke(Object position) {
      return callback.invoke(Boolean.TRUE);
   }
}
