package unnamed;

import android.graphics.Typeface;

/** A font family, as the typeface that draws it. */
public final class FontFamily {
   public final Typeface typeface;

   public FontFamily(Typeface typeface) {
      this.typeface = typeface;
   }
}
