/*
 * Re-runs gestureArea with the saved state, content and change flags when the composer restarts
 * this group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUtil.gestureArea (kind 0).
 */
public final class GestureAreaRestart implements Function2 {
   public final int kind;
   public TextSelectionState state;
   public ComposableLambda content;
   public int changed;

   public GestureAreaRestart(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object ignored) {
      // OR-ing 1 sets the lowest bit of the saved change flags for the repeated call.
      ComposeUtil.gestureArea(this.state, this.content, (UiComposer) composer, this.changed | 1);
      return Unit.INSTANCE;
   }
}
