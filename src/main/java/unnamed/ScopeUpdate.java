package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart scope of one restart group, returned by UiComposer.endRestartGroup. The composable
 * stores in updateBlock a two-argument function (composer, changed flags) that calls it again;
 * recomposition runs that block when a state the group read has changed.
 */
public final class ScopeUpdate {
   public Function2 updateBlock;
   final UiComposer composer;
   /** The group this scope belongs to; null once the group has left the composition. */
   UiComposer.SlotGroup group;

   ScopeUpdate(UiComposer composer, UiComposer.SlotGroup group) {
      this.composer = composer;
      this.group = group;
   }

   /** Marks this scope as needing recomposition and schedules a pass of its composition. */
   public void invalidate() {
      composer.invalidate(this);
   }
}
