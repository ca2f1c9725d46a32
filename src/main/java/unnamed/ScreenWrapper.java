package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The chat screen's launched effect, a suspend function of its scope: when the screen leaves the
 * composition while the last action run started a turn (a SendAction), onStop is told (false: not
 * a press of the user). onSend and onRetry only key the effect at the call site.
 */
public final class ScreenWrapper implements Function2 {
   private final ScreenState state;
   private final Function1 onStop;

   public ScreenWrapper(ScreenState state, Function1 onSend, Function1 onStop, Function1 onRetry, Object completion, int arity) {
      this.state = state;
      this.onStop = onStop;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      ((MainLooperDispatcher) ((CoroutineScope) scope).getCoroutineContext()).invokeOnCancel(() -> {
         if (state.lastAction.getValue() instanceof SendAction) {
            onStop.invoke(Boolean.FALSE);
         }
      });
      return Unit.INSTANCE;
   }
}
