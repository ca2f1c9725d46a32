package unnamed;

/** A text style; sizes holds the size-related values (the font size as a packed TextUnit). */
public final class TextStyle {
   /** The sizes of a style. */
   public static final class Sizes {
      public final long fontSize;
      public final long lineHeight;

      Sizes(long fontSize, long lineHeight) {
         this.fontSize = fontSize;
         this.lineHeight = lineHeight;
      }
   }

   public final TextStyleSpec spec;
   public final Sizes sizes;

   public TextStyle(TextStyleSpec spec) {
      this.spec = spec;
      this.sizes = new Sizes(spec.fontSize(), spec.lineHeight);
   }
}
