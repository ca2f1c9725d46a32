package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Owns slotted content and shows the slot that is current: state holds the current Slot.
 * render composes a slot's content in a restart group, so a change of state recomposes it.
 */
public final class ContentOwner {
   private static final int RENDER_KEY = 0x6f776e72;

   public final MutableStateHolder state;

   public ContentOwner(Slot initial) {
      this.state = new MutableStateHolder(initial);
   }

   /** Makes slot the current one. */
   public void show(Slot slot) {
      state.setValue(slot);
   }

   public void render(Slot slot, Function2 content, UiComposer composer, int changed) {
      composer.startRestartGroup(RENDER_KEY);
      new ContentLambda3(slot, this, content).invoke(composer, changed | 1);
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ContentLambda3(this, slot, content, 0);
      }
   }
}
