package unnamed;

/**
 * Makes toolkit colour values from ARGB numbers as written in the sources (0xAARRGGBB), and
 * derives tones of a seed colour for the generated colour schemes.
 */
public final class ColorFactory {
   private ColorFactory() {
   }

   /** A colour from an ARGB number such as 0xFF0073DDL; bits above the low 32 are dropped. */
   public static long fromArgb(long argb) {
      return argb & 0xFFFFFFFFL;
   }

   /** A colour from a signed ARGB int, as Android colour ints are stored. */
   public static long fromArgbInt(int argb) {
      return argb & 0xFFFFFFFFL;
   }

   /**
    * The seed's hue and saturation at the given lightness (0..1), fully opaque. Used to build the
    * accent family of a scheme from one chosen colour.
    */
   public static long tone(long seed, float lightness) {
      float r = (seed >>> 16 & 0xFF) / 255.0F;
      float g = (seed >>> 8 & 0xFF) / 255.0F;
      float b = (seed & 0xFF) / 255.0F;
      float max = Math.max(r, Math.max(g, b));
      float min = Math.min(r, Math.min(g, b));
      float l = (max + min) / 2.0F;
      float d = max - min;
      float s = d == 0.0F ? 0.0F : d / (1.0F - Math.abs(2.0F * l - 1.0F));
      float hue;
      if (d == 0.0F) {
         hue = 0.0F;
      } else if (max == r) {
         hue = 60.0F * ((g - b) / d % 6.0F);
      } else if (max == g) {
         hue = 60.0F * ((b - r) / d + 2.0F);
      } else {
         hue = 60.0F * ((r - g) / d + 4.0F);
      }
      if (hue < 0.0F) {
         hue += 360.0F;
      }
      return fromHsl(hue, Math.min(1.0F, s), lightness);
   }

   private static long fromHsl(float hue, float saturation, float lightness) {
      float c = (1.0F - Math.abs(2.0F * lightness - 1.0F)) * saturation;
      float x = c * (1.0F - Math.abs(hue / 60.0F % 2.0F - 1.0F));
      float m = lightness - c / 2.0F;
      float r;
      float g;
      float b;
      if (hue < 60.0F) {
         r = c; g = x; b = 0.0F;
      } else if (hue < 120.0F) {
         r = x; g = c; b = 0.0F;
      } else if (hue < 180.0F) {
         r = 0.0F; g = c; b = x;
      } else if (hue < 240.0F) {
         r = 0.0F; g = x; b = c;
      } else if (hue < 300.0F) {
         r = x; g = 0.0F; b = c;
      } else {
         r = c; g = 0.0F; b = x;
      }
      return 0xFF000000L | (long) Math.round((r + m) * 255.0F) << 16 | (long) Math.round((g + m) * 255.0F) << 8 | Math.round((b + m) * 255.0F);
   }
}
