package unnamed;

/** A short piece of text in a colour (packed ARGB) and size (packed TextUnit). */
public final class TokenSpec {
   public final String text;
   public final long color;
   public final long fontSize;

   public TokenSpec(String text, long color, long fontSize) {
      this.text = text;
      this.color = color;
      this.fontSize = fontSize;
   }
}
