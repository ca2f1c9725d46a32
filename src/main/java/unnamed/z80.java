package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpers.Toggle: composes it again with value, onValueChange and flags. */
public final class z80 implements Function2 {
   public boolean d;
   public zt0 e;
   public int f;

   @Override
   public Object invoke(Object composer, Object changed) {
      ComposeHelpers.Toggle(d, e, (UiComposer) composer, zl.updateChangedFlags(f | 1));
      return Unit.INSTANCE;
   }
}
