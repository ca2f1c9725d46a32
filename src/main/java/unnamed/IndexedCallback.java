package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The default one-argument callbacks ComposeUtil passes when a caller omits its own (kind 7: the
 * default result callback of rememberRegistryLauncher). It accepts the value and does nothing
 * else, as an omitted callback must.
 */
public final class IndexedCallback implements Function1 {
   public final int kind;

   public IndexedCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object value) {
      return Unit.INSTANCE;
   }
}
