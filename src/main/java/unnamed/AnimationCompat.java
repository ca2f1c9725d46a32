/*
 * Sets the window-insets animation callback a view reports inset animations to; null removes it.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

/**
 * Window-insets animation callbacks on views.
 */
public final class AnimationCompat {
   private AnimationCompat() {
   }

   public static void setAnimationCallback(View view, WindowInsetsAnimation.Callback callback) {
      view.setWindowInsetsAnimationCallback(callback);
   }
}
