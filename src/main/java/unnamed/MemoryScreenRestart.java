/*
 * Re-runs ComposeUtil.memoryScreen with the holder, padding, back callback and view model held in
 * its fields. These must be filled before the composer invokes this block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUtil.memoryScreen (kind 1).
 */
public final class MemoryScreenRestart implements Function2 {
   public final int kind;
   public ViewModelHolder holder;
   public float padding;
   public Function0 onBack;
   public MemoryViewModel model;

   public MemoryScreenRestart(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // The second argument is ignored, and the call always passes 1 as its last argument.
      ComposeUtil.memoryScreen(this.holder, this.padding, this.onBack, this.model, (UiComposer) composer, 1);
      return Unit.INSTANCE;
   }
}
