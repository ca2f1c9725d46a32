package unnamed;

/**
 * A text style: the span part (colour, size, weight, letter spacing) plus alignment and line
 * height. Values left unset are taken from the style it is merged onto.
 */
public final class TextStyleSpec {

   public final SpanStyle spanStyle;
   /** 0 start, 1 centre, 2 end. */
   public final int textAlign;
   public final long lineHeight;

   /**
    * The style from its parts. A bit set in defaultsMask marks the matching parameter as not
    * given: bit 0 colour, 1 size, 2 weight, 7 letter spacing, 15 alignment, 17 line height.
    */
   public TextStyleSpec(long color, long fontSize, FontWeights fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaultsMask) {
      this.spanStyle = new SpanStyle((defaultsMask & 1) != 0 ? ColorTokens.unspecified : color,
            (defaultsMask & 2) != 0 ? TextUnit.unspecifiedValue : fontSize,
            (defaultsMask & 4) != 0 ? null : fontWeight,
            (defaultsMask & 0x80) != 0 ? TextUnit.unspecifiedValue : letterSpacing);
      this.textAlign = (defaultsMask & 0x8000) != 0 ? 0 : textAlign;
      this.lineHeight = (defaultsMask & 0x20000) != 0 ? TextUnit.unspecifiedValue : lineHeight;
   }

   /** This style with the values set in other laid over it. */
   public TextStyleSpec merge(TextStyleSpec other) {
      if (other == null) {
         return this;
      }
      SpanStyle a = this.spanStyle;
      SpanStyle b = other.spanStyle;
      return new TextStyleSpec(ColorTokens.isSpecified(b.color) ? b.color : a.color,
            TextUnitKt.isUnspecified(b.fontSize) ? a.fontSize : b.fontSize,
            b.fontWeight != null ? b.fontWeight : a.fontWeight,
            TextUnitKt.isUnspecified(b.letterSpacing) ? a.letterSpacing : b.letterSpacing,
            other.textAlign != 0 ? other.textAlign : this.textAlign,
            TextUnitKt.isUnspecified(other.lineHeight) ? this.lineHeight : other.lineHeight, 0);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextStyleSpec && this.spanStyle.equals(((TextStyleSpec) other).spanStyle)
            && this.textAlign == ((TextStyleSpec) other).textAlign && this.lineHeight == ((TextStyleSpec) other).lineHeight;
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hash(this.spanStyle, this.textAlign, this.lineHeight);
   }

   public long color() {
      return this.spanStyle.color;
   }

   public long fontSize() {
      return this.spanStyle.fontSize;
   }

   public FontWeights fontWeight() {
      return this.spanStyle.fontWeight;
   }
}
