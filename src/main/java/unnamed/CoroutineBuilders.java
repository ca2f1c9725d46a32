package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Coroutine launching. */
public final class CoroutineBuilders {
   private CoroutineBuilders() {
   }

   /**
    * Launches block (a suspend function of the scope) in scope's context plus context (see
    * Sizing.launch). Bit 0 of defaults means context was left out.
    */
   public static void launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
      Sizing.launch(scope, (defaults & 1) != 0 ? null : context, block, defaults);
   }
}
