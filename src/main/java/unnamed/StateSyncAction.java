package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chat screen's side effect (kind 1), run after each applied pass: when the expanded flag the
 * pass asked for differs from the one last acted on, it records it and runs the action for the
 * change, except on the first pass, which only records where the screen starts.
 */
public final class StateSyncAction implements Function0 {
   public ScreenState state;

   public StateSyncAction(int kind) {
   }

   @Override
   public Object invoke() {
      Object asked = state.expanded.getValue();
      Object done = state.lastExpanded.getValue();
      if (!asked.equals(done)) {
         state.lastExpanded.setValue(asked);
         if (done != DefaultFlag.INSTANCE) {
            Object action = state.action.getValue();
            state.lastAction.setValue(action);
            ((Function0) action).invoke();
         }
      }
      return Unit.INSTANCE;
   }
}
