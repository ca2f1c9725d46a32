package unnamed;

/** A text style; sizes holds the size-related values (the font size as a packed TextUnit). */
public final class mq1 {
   /** The sizes of a style. */
   public static final class Sizes {
      public final long b;
      public final long lineHeight;

      Sizes(long fontSize, long lineHeight) {
         this.b = fontSize;
         this.lineHeight = lineHeight;
      }
   }

   public final TextStyleSpec spec;
   public final Sizes a;

   public mq1(TextStyleSpec spec) {
      this.spec = spec;
      this.a = new Sizes(spec.fontSize(), spec.lineHeight);
   }
}
