package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A button's click (kind 0: send, 1: stop of the chat input bar) that tells callback of it with
 * true, a press of the user.
 */
public final class ButtonCallback implements Function0 {
   public Function1 callback;

   public ButtonCallback(int kind) {
   }

   @Override
   public Object invoke() {
      return callback.invoke(Boolean.TRUE);
   }
}
