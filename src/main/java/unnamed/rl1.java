package unnamed;

import android.graphics.Typeface;

/** Font families. */
public final class rl1 {
   public static final r60 b = new r60(Typeface.MONOSPACE);

   private rl1() {
   }
}
