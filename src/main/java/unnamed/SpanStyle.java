package unnamed;

/**
 * The character part of a text style: colour, size, weight and letter spacing. Zero colours and
 * unspecified sizes mean "not set" and are filled from the surrounding style.
 */
public final class SpanStyle {
   public final long color;
   public final long fontSize;
   public final FontWeights fontWeight;
   public final long letterSpacing;

   public SpanStyle(long color, long fontSize, FontWeights fontWeight, long letterSpacing) {
      this.color = color;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.letterSpacing = letterSpacing;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof SpanStyle)) {
         return false;
      }
      SpanStyle o = (SpanStyle) other;
      return this.color == o.color && this.fontSize == o.fontSize && java.util.Objects.equals(this.fontWeight, o.fontWeight)
            && this.letterSpacing == o.letterSpacing;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(this.color, this.fontSize, this.fontWeight, this.letterSpacing);
   }
}
