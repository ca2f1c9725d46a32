package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Follows window-insets animations (the keyboard sliding in) of a host view: each step lays the
 * host out again so insets padding moves with the animation.
 */
public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
   private final ComposeHostView host;

   public InsetsAnimationCallback(ComposeHostView host) {
      super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
      this.host = host;
   }

   @Override
   public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
      host.root.requestRemeasure();
      return insets;
   }
}
