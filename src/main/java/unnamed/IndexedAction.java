package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default no-argument actions of ComposeUtil (kind 5: ComposeUtil.defaultAction), used where
 * a caller gives no action of its own; running it changes nothing.
 */
public final class IndexedAction implements Function0 {
   public final int kind;

   public IndexedAction(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }
}
