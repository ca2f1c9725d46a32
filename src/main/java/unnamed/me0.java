package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Themed layouts of the settings pages. */
public final class me0 {
   private static final int LAYOUT_KEY = 0x6d653030;

   private me0() {
   }

   /**
    * Lays content (a composable of a column scope, composer and changed flags) out in a column
    * under the colours theme; modifier (may be null) goes on the column.
    */
   public static void layout(ThemeColors theme, Object modifier, Object content, UiComposer composer, int changed, int defaults) {
      composer.startReplaceGroup(LAYOUT_KEY);
      Function2 column = (c, ch) -> {
         UiComposer inner = (UiComposer) c;
         ComponentNodes.begin(inner, MeasurePolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, inner, 0),
               ComponentNodes.modifier(modifier));
         if (content instanceof Function3) {
            ((Function3) content).invoke(ColumnScope.instance, inner, 0);
         } else {
            ((Function2) content).invoke(inner, 0);
         }
         ComponentNodes.end(inner);
         return Unit.INSTANCE;
      };
      Providers.provide(ThemeLocals.localColors.provide(theme), column, composer, 0);
      composer.endGroup(false);
   }

   /** Content (may draw nothing) in a box with modifier, inset by insets and drawn at alpha. */
   public static void draw(UiModifier modifier, oh insets, float alpha, ql content, UiComposer composer, int changed) {
      composer.startReplaceGroup(LAYOUT_KEY + 1);
      UiModifier box = LayoutModifiers.alpha(insets.pad(modifier == null ? EmptyModifier.INSTANCE : modifier), alpha);
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false), box);
      content.invoke(composer, 0);
      ComponentNodes.end(composer);
      composer.endGroup(false);
   }
}
