package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The outline of a dialog layout (kind 0): its whole rectangle, fully transparent, so the window
 * casts the elevation shadow the content draws itself.
 */
public final class RoundedOutline extends ViewOutlineProvider {
   public final int kind;

   public RoundedOutline(int kind) {
      this.kind = kind;
   }

   @Override
   public void getOutline(View view, Outline outline) {
      outline.setRect(0, 0, view.getWidth(), view.getHeight());
      outline.setAlpha(0.0F);
   }
}
