package unnamed;

import android.graphics.Typeface;

/** A font family, as the typeface that draws it. */
public final class r60 {
   public final Typeface typeface;

   public r60(Typeface typeface) {
      this.typeface = typeface;
   }
}
