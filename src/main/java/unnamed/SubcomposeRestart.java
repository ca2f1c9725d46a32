/*
 * Calls ComposeUtil.subcomposeLayout again with the modifier, content and flags it captured, using
 * the composer that is running the restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUtil.subcomposeLayout.
 */
public final class SubcomposeRestart implements Function2 {
   private final UiModifier modifier;
   private final Function2 content;
   private final int changed;
   private final int defaults;

   public SubcomposeRestart(UiModifier modifier, Function2 content, int changed, int defaults) {
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // OR-ing in 1 sets the low changed bit for the rerun, while defaults passes through
      // unchanged. The composer's second argument is ignored.
      ComposeUtil.subcomposeLayout(this.modifier, this.content, (UiComposer) composer, this.changed | 1, this.defaults);
      return Unit.INSTANCE;
   }
}
