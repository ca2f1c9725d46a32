package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Forwards a call to target (kind 14: the chat screen's action when it collapses).
 */
public final class ClickForwarder implements Function0 {
   public Function0 target;

   public ClickForwarder(int kind) {
   }

   @Override
   public Object invoke() {
      return target.invoke();
   }
}
