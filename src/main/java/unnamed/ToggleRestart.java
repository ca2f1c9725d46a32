package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpers.Toggle: composes it again with value, onValueChange and flags. */
public final class ToggleRestart implements Function2 {
   public boolean value;
   public ToggleListener onValueChange;
   public int flags;

   @Override
   public Object invoke(Object composer, Object changed) {
      ComposeHelpers.Toggle(value, onValueChange, (UiComposer) composer, RuntimeKit.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }
}
