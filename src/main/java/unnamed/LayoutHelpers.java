package unnamed;

import java.util.List;

/**
 * Helpers of list layouts and list rows: the average size of the visible items, and the effect
 * that keeps a row's interaction source in line with its selected flag.
 */
public final class LayoutHelpers {
   private static final int SELECTION_EFFECT_KEY = 0x53656c65;

   private LayoutHelpers() {
   }

   /** The mean size along the list axis of the visible items; 0 when none is visible. */
   public static int averageItemSize(ListLayoutInfo info) {
      List<ListItemInfo> visible = info.visibleItemsInfo;
      if (visible.isEmpty()) {
         return 0;
      }
      long total = 0L;
      for (ListItemInfo item : visible) {
         total += item.size;
      }
      return (int) (total / visible.size());
   }

   /**
    * Shows a selected row as pressed: while selected is true the source reports pressed, and it
    * is released when selected turns false or the row leaves the composition.
    */
   public static void selectionEffect(boolean selected, InteractionSourceState source, UiComposer composer, int changed) {
      composer.startReplaceGroup(SELECTION_EFFECT_KEY);
      boolean invalid = composer.changed(selected) | composer.changed(source);
      Object effect = composer.rememberedValue();
      if (invalid || effect == ComposerMarkers.empty) {
         effect = (kotlin.jvm.functions.Function1) key -> {
            if (source != null && selected) {
               source.setPressed(true);
            }
            return (DisposableEffectResult) () -> {
               if (source != null && selected) {
                  source.setPressed(false);
               }
            };
         };
         composer.updateRememberedValue(effect);
      }
      // Keyed on both, so a change of either releases the old press and applies the new one.
      ComposeRuntime.disposableEffect(java.util.Arrays.asList(selected, source), (kotlin.jvm.functions.Function1) effect, composer);
      composer.end(false);
   }
}
