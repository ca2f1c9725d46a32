package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Themed layouts of the settings pages. */
public final class SettingsLayouts {
   private static final int LAYOUT_KEY = 0x6d653030;

   private SettingsLayouts() {
   }

   /**
    * Lays content (a composable of a column scope, composer and changed flags) out in a settings card
    * (Layouts.card), drawn in the colours the composition provides; theme is the colours where it
    * provides none (ThemeLocals' default). modifier (may be null) goes on the card.
    */
   public static void layout(ThemeColors theme, Object modifier, Object content, UiComposer composer, int changed, int defaults) {
      Layouts.card((UiModifier) modifier, null, content, composer, changed, defaults);
   }

   /** Content (may draw nothing) in a box with modifier, inset by insets and drawn at alpha. */
   public static void draw(UiModifier modifier, Padding insets, float alpha, ContentBlock content, UiComposer composer, int changed) {
      composer.startReplaceGroup(LAYOUT_KEY + 1);
      UiModifier box = LayoutModifiers.alpha(insets.pad(modifier == null ? EmptyModifier.INSTANCE : modifier), alpha);
      ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false), box);
      content.invoke(composer, 0);
      ComponentNodes.end(composer);
      composer.end(false);
   }
}
