/*
 * Calls ComposeUtil.subcomposeLayoutWithState again with the captured arguments. The rerun is
 * handed the same SubcomposeState object, so the slots that state has composed so far remain in
 * it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUtil.subcomposeLayoutWithState.
 */
public final class SubcomposeStateRestart implements Function2 {
   private final SubcomposeState state;
   private final UiModifier modifier;
   private final Function2 content;
   private final int changed;

   public SubcomposeStateRestart(SubcomposeState state, UiModifier modifier, Function2 content, int changed) {
      this.state = state;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // The low changed bit is set for the rerun, and the second argument the composer passes is
      // ignored.
      ComposeUtil.subcomposeLayoutWithState(this.state, this.modifier, this.content, (UiComposer) composer, this.changed | 1);
      return Unit.INSTANCE;
   }
}
