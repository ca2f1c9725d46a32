package unnamed;

import kotlin.jvm.functions.Function2;

/** Shows a slot's content. */
public final class ContentRenderer {
   private static final int SLOT_KEY = 0x736c6f74;

   private ContentRenderer() {
   }

   /**
    * Composes content (a composable of composer and changed flags) in a box keyed by slot while
    * state (a MutableStateHolder of the current Slot) holds slot; otherwise emits nothing.
    */
   public static void render(Slot slot, MutableStateHolder state, Function2 content, UiComposer composer, int changed) {
      composer.startReplaceGroup(SLOT_KEY);
      if (state.getValue() == slot) {
         composer.startReplaceGroup(slot.name.hashCode());
         ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false), null);
         content.invoke(composer, 0);
         ComponentNodes.end(composer);
         composer.end(false);
      }
      composer.end(false);
   }
}
