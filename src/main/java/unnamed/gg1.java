package unnamed;

/** Text for the tool and log screens: takes their u40 weights and mq1 styles and draws through TextUi. */
public final class gg1 {
   private gg1() {
   }

   /**
    * Draws text. fontWeight is a u40 or null, fontFamily an r60 or null, style an mq1 or null; the
    * other arguments and the trailing flags are those of TextUi.text.
    */
   public static void d(String text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
         Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, UiComposer composer,
         int changed, int changed1, int defaults) {
      FontWeights weight = fontWeight == null ? null : ((u40) fontWeight).weight;
      TextStyleSpec spec = style == null ? null : ((mq1) style).spec;
      TextUi.text(text, modifier, color, fontSize, weight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
            minLines, spec, composer, changed, changed1, defaults);
   }
}
