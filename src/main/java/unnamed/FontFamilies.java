/*
 * Holds shared font families; monospace wraps the platform's monospace typeface.
 */
package unnamed;

import android.graphics.Typeface;

/** Font families. */
public final class FontFamilies {
   public static final FontFamily monospace = new FontFamily(Typeface.MONOSPACE);

   private FontFamilies() {
   }
}
