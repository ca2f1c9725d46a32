package unnamed;

/**
 * The app's typography: fourteen text styles in a fixed order (body 17, body 17 with 1.2em line
 * height, callout 16, subhead 14, headline 17, footnote 13, caption 11, label 17, label 16,
 * emphasised 14, large title 32, title 24, dialog title 20, small title 18). The current one is
 * provided under {@link TypographyLocals#LOCAL}.
 */
public final class TypeScale {
   /** The default styles, the same sizes and weights as the typography default of the settings. */
   public static final TypeScale DEFAULT = new TypeScale(
         size(17), new TextStyleSpec(0L, TextUnitKt.sp(17), null, 0L, 0, TextUnitKt.em(1.2F), 0xFDFFFD), size(16), size(14),
         size(17), size(13), size(11), size(17), size(16),
         new TextStyleSpec(0L, TextUnitKt.sp(14), FontWeights.semiBold, 0L, 0, 0L, 0xFFFFF9),
         size(32), size(24), size(20), size(18));

   private final TextStyleSpec[] styles;

   public TypeScale(TextStyleSpec body, TextStyleSpec bodyTall, TextStyleSpec callout, TextStyleSpec subhead, TextStyleSpec headline,
         TextStyleSpec footnote, TextStyleSpec caption, TextStyleSpec label, TextStyleSpec labelSmall, TextStyleSpec emphasized,
         TextStyleSpec largeTitle, TextStyleSpec title1, TextStyleSpec title2, TextStyleSpec title3) {
      this.styles = new TextStyleSpec[] {body, bodyTall, callout, subhead, headline, footnote, caption, label, labelSmall, emphasized,
            largeTitle, title1, title2, title3};
   }

   private static TextStyleSpec size(int sp) {
      return new TextStyleSpec(0L, TextUnitKt.sp(sp), null, 0L, 0, 0L, 0xFFFFFD);
   }

   /** Body text, 17sp. */
   public TextStyleSpec body() {
      return this.styles[0];
   }

   /** Subhead, 14sp: the size of list secondary lines and field text. */
   public TextStyleSpec subhead() {
      return this.styles[3];
   }

   /** Footnote, 13sp. */
   public TextStyleSpec footnote() {
      return this.styles[5];
   }

   /** Caption, 11sp. */
   public TextStyleSpec caption() {
      return this.styles[6];
   }

   /** Title of a dialog, 20sp. */
   public TextStyleSpec title() {
      return this.styles[12];
   }

   /** Label of a button, 16sp. */
   public TextStyleSpec label() {
      return this.styles[8];
   }
}
