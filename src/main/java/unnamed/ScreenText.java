package unnamed;

/** Text for the tool and log screens: takes their TextWeight weights and TextStyle styles and draws through TextUi. */
public final class ScreenText {
   private ScreenText() {
   }

   /**
    * Draws text. fontWeight is a TextWeight or null, fontFamily a FontFamily or null, style a TextStyle or null; the
    * other arguments and the trailing flags are those of TextUi.text.
    */
   public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
         Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, UiComposer composer,
         int changed, int changed1, int defaults) {
      FontWeights weight = fontWeight == null ? null : ((TextWeight) fontWeight).weight;
      TextStyleSpec spec = style == null ? null : ((TextStyle) style).spec;
      TextUi.text(text, modifier, color, fontSize, weight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
            minLines, spec, composer, changed, changed1, defaults);
   }
}
