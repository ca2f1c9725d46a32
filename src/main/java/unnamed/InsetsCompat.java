/*
 * Sets the view's window-insets listener, replacing any listener set on it before.
 */
package unnamed;

import android.view.View;

/**
 * Window-insets listeners on views.
 */
public final class InsetsCompat {
   private InsetsCompat() {
   }

   public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
      view.setOnApplyWindowInsetsListener(listener);
   }
}
