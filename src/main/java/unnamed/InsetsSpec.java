/*
 * Reads the root window insets of the chosen types and converts them to dp each time a padding is
 * asked for. Zero insets are used while the view has no root window insets.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets of one kind (system bars, ...) of a host view, as padding in dp. Read when asked,
 * so the padding follows the window.
 */
public final class InsetsSpec implements InsetValues {
   private final View view;
   private final int types;

   InsetsSpec(View view, int types) {
      this.view = view;
      this.types = types;
   }

   private Insets insets() {
      WindowInsets windowInsets = view.getRootWindowInsets();
      return windowInsets == null ? Insets.NONE : windowInsets.getInsets(types);
   }

   private float dp(int px) {
      // Divides by display density: 63 px at density 2.625 gives 24 dp.
      return px / view.getResources().getDisplayMetrics().density;
   }

   @Override
   public float calculateLeftPadding(LayoutDirection layoutDirection) {
      // layoutDirection is ignored on both sides, because insets are physical left and right.
      return dp(insets().left);
   }

   @Override
   public float calculateRightPadding(LayoutDirection layoutDirection) {
      return dp(insets().right);
   }

   @Override
   public float calculateTopPadding() {
      return dp(insets().top);
   }

   @Override
   public float calculateBottomPadding() {
      return dp(insets().bottom);
   }

   @Override
   public boolean equals(Object o) {
      // Specs of the same view instance and types are equal even if created separately. hashCode
      // matches this by using the view's identity hash.
      return o instanceof InsetsSpec && ((InsetsSpec) o).view == view && ((InsetsSpec) o).types == types;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(view) * 31 + types;
   }
}
