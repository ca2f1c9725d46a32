/*
 * Reruns ComposeUtil.swipeDeleteHint with the progress function set on this block, always passing
 * 1 as changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUtil.swipeDeleteHint (kind 1).
 */
public final class SwipeHintRestart implements Function2 {
   public final int kind;
   /**
    * This must be set before the composer invokes the block, because it is passed straight to
    * swipeDeleteHint.
    */
   public Function0 progress;

   public SwipeHintRestart(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      ComposeUtil.swipeDeleteHint(this.progress, (UiComposer) composer, 1);
      return Unit.INSTANCE;
   }
}
