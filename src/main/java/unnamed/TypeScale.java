package unnamed;

/**
 * The app's typography: fourteen text styles in a fixed order (body 17, body 17 with 1.2em line
 * height, callout 16, subhead 14, headline 17, footnote 13, caption 11, label 17, label 16,
 * emphasised 14, large title 32, title 24, dialog title 20, small title 18). The current one is
 * read under {@link ConfigKeys#configKey}.
 */
public final class TypeScale {
   /** The typography used where none is provided: the default of {@link ConfigKeys#configKey}. */
   public static final TypeScale DEFAULT = (TypeScale) ConfigKeys.configKey.defaultValue();

   private final TextStyleSpec[] styles;

   public TypeScale(TextStyleSpec body, TextStyleSpec bodyTall, TextStyleSpec callout, TextStyleSpec subhead, TextStyleSpec headline,
         TextStyleSpec footnote, TextStyleSpec caption, TextStyleSpec label, TextStyleSpec labelSmall, TextStyleSpec emphasized,
         TextStyleSpec largeTitle, TextStyleSpec title1, TextStyleSpec title2, TextStyleSpec title3) {
      this.styles = new TextStyleSpec[] {body, bodyTall, callout, subhead, headline, footnote, caption, label, labelSmall, emphasized,
            largeTitle, title1, title2, title3};
   }

   /** Body text, 17sp. */
   public TextStyleSpec body() {
      return this.styles[0];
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
