package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks, one per kind: invoked with (composer, changed), each runs its composable again
 * with the force bit set. Kind 1 is ThemeColorProvider.ProvideColorScheme's.
 */
public final class RestartBlock implements Function2 {
   public final int kind;

   public RestartBlock(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 1:
            ThemeColorProvider.ProvideColorScheme((UiComposer) composer, 1);
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException("RestartBlock kind " + this.kind + " does not exist");
      }
   }
}
