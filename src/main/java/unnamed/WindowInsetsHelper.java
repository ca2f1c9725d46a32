package unnamed;

import android.os.Build;
import android.view.WindowManager;

/**
 * Which insets a window's frame is fitted inside (types and sides); 0 fits it inside none. Before
 * Android 11 windows have no such setting and these do nothing.
 */
public final class WindowInsetsHelper {
   public static final WindowInsetsHelper instance = new WindowInsetsHelper();

   private WindowInsetsHelper() {
   }

   public void setFitInsetsTypes(WindowManager.LayoutParams attributes, int types) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         attributes.setFitInsetsTypes(types);
      }
   }

   public void setFitInsetsSides(WindowManager.LayoutParams attributes, int sides) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         attributes.setFitInsetsSides(sides);
      }
   }
}
