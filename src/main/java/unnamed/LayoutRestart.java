/*
 * Holds the arguments of one simpleBox call so that the call can be replayed later with whatever
 * composer invokes this block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUtil.simpleBox.
 */
public final class LayoutRestart implements Function2 {
   private final UiModifier modifier;
   private final Function2 content;
   private final int changed;

   public LayoutRestart(UiModifier modifier, Function2 content, int changed) {
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // The second invoke argument is ignored, and bit 1 is ORed into the stored changed before
      // the call.
      ComposeUtil.simpleBox(this.modifier, this.content, (UiComposer) composer, this.changed | 1);
      return Unit.INSTANCE;
   }
}
