package unnamed;

/**
 * The character style of a span of styled text. Colors are packed longs, sizes packed text
 * units; the object-valued fields are null when the span does not set them.
 */
public final class SpanStyleData {
   /** How the glyphs are filled: a solid color. */
   public static final class Foreground {
      public final long color;

      public Foreground(long color) {
         this.color = color;
      }

      public long color() {
         return this.color;
      }
   }

   /** Normal (0) or italic (1). */
   public static final class FontStyle {
      public final int value;

      public FontStyle(int value) {
         this.value = value;
      }
   }

   /** Which styles the platform may synthesize: none (0), all (65535), weight (1), style (2). */
   public static final class FontSynthesis {
      public final int value;

      public FontSynthesis(int value) {
         this.value = value;
      }
   }

   /** A vertical shift of the baseline, as a fraction of the ascent. */
   public static final class BaselineShift {
      public final float multiplier;

      public BaselineShift(float multiplier) {
         this.multiplier = multiplier;
      }
   }

   /** Horizontal scale and skew of the glyphs. */
   public static final class GeometricTransform {
      public final float scaleX;
      public final float skewX;

      public GeometricTransform(float scaleX, float skewX) {
         this.scaleX = scaleX;
         this.skewX = skewX;
      }
   }

   /** Underline (1) and line-through (2) bits. */
   public static final class Decoration {
      public final int mask;

      public Decoration(int mask) {
         this.mask = mask;
      }
   }

   /** A text shadow: color, offset (x float bits high, y low) and blur radius. */
   public static final class TextShadow {
      public final long color;
      public final long offset;
      public final float blurRadius;

      public TextShadow(long color, long offset, float blurRadius) {
         this.color = color;
         this.offset = offset;
         this.blurRadius = blurRadius;
      }
   }

   public Foreground foreground = new Foreground(ColorTokens.unspecified);
   public long background = ColorTokens.unspecified;
   public long letterSpacing = TextUnit.unspecifiedValue;
   public long fontSize = TextUnit.unspecifiedValue;
   public FontWeights fontWeight;
   public FontStyle fontStyle;
   public FontSynthesis fontSynthesis;
   public String fontFeatureSettings;
   public BaselineShift baselineShift;
   public GeometricTransform geometricTransform;
   public Decoration decoration;
   public TextShadow shadow;
}
