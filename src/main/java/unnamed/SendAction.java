package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The chat screen's action when it expands: runs onSend in scope; if that fails the turn is
 * stopped (onStop) and a retry offered (onRetry). The callbacks get false: the screen asked, not
 * a press of the user.
 */
public final class SendAction implements Function0 {
   public CoroutineScope scope;
   public Function1 onSend;
   public Function1 onStop;
   public Function1 onRetry;

   @Override
   public Object invoke() {
      Sizing.launch(scope, null, (s, continuation) -> {
         try {
            onSend.invoke(Boolean.FALSE);
         } catch (RuntimeException e) {
            JoinHelper.logError("chat send failed", e, "ChatScreen");
            onStop.invoke(Boolean.FALSE);
            onRetry.invoke(Boolean.FALSE);
         }
         return Unit.INSTANCE;
      }, 0);
      return Unit.INSTANCE;
   }
}
