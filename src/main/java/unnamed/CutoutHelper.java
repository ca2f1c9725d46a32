/*
 * Sets a window's attributes so its content may extend into the display cutout: on every edge from
 * API 30, on the short edges from API 28, unchanged below that.
 */
package unnamed;

import android.os.Build;
import android.view.WindowManager;

/**
 * Lets a window extend into the display cutout area on every edge.
 */
public final class CutoutHelper {
   public static final CutoutHelper instance = new CutoutHelper();

   private CutoutHelper() {
   }

   public void applyCutoutMode(WindowManager.LayoutParams attributes) {
      // The newest level is checked first, because the ALWAYS mode only exists from API 30.
      if (Build.VERSION.SDK_INT >= 30) {
         attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
      } else if (Build.VERSION.SDK_INT >= 28) {
         attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
      }
   }
}
