package unnamed;

import kotlin.jvm.functions.Function1;

/** Screen parts the Kotlin screens call: the scaffold of the settings screen. */
public final class ScreenParts {
   private ScreenParts() {
   }

   /**
    * The settings screen's scaffold: title, the top inset (dp) above the list, and the list built
    * by content (see {@link ListScaffold}). The two unnamed parameters (navigation icon, colours)
    * must be null.
    */
   public static void settingsScaffold(String title, float topPadding, Object navigationIcon, Object colors, Function1 content, UiComposer composer, int changed,
         int defaults) {
      if (navigationIcon != null || colors != null) {
         throw new UnsupportedOperationException("navigation icon and colours of the scaffold are not supported");
      }
      ListScaffold.section(title, topPadding, null, null, content, composer);
   }

   /** A marker that is no value: what a lookup gives when it found nothing. */
   public static final Object noValue = new Object() {
      @Override
      public String toString() {
         return "NO_VALUE";
      }
   };

   /** The label of the log screen's clear-all action, as composable content. */
   public static final kotlin.jvm.functions.Function2 clearAllLabel = actionLabel("清空");
   /** The label of the log screen's clear-succeeded action, as composable content. */
   public static final kotlin.jvm.functions.Function2 clearedLabel = actionLabel("清除成功");

   private static kotlin.jvm.functions.Function2 actionLabel(String label) {
      return (composer, changed) -> {
         TextUi.text(label, null, ColorTokens.unspecified, TextUnit.unspecifiedValue, FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 1,
               null, (UiComposer) composer, 0, 0, 0x400);
         return kotlin.Unit.INSTANCE;
      };
   }
}
