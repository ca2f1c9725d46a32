package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Window settings across Android versions.
 */
public final class WindowSupport {
   private WindowSupport() {
   }

   /** Whether the window's content is laid out inside the system bars (true) or behind them. */
   public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         window.setDecorFitsSystemWindows(decorFitsSystemWindows);
         return;
      }
      View decor = window.getDecorView();
      int flags = decor.getSystemUiVisibility();
      int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
      decor.setSystemUiVisibility(decorFitsSystemWindows ? flags & ~layoutFlags : flags | layoutFlags);
   }
}
