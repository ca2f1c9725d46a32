package unnamed;

import android.text.Layout;

/** The text layout of a text field as last measured. */
public final class LayoutSnapshot {
   public final Layout layout;

   public LayoutSnapshot(Layout layout) {
      this.layout = layout;
   }
}
