package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Decides whether a text rectangle counts as inside a selection area: mode 4 when the two overlap,
 * any other mode when the area contains the text rectangle's centre.
 */
public final class RectMatcher {
   public static final int OVERLAP = 4;
   public static final int CENTER = 0;

   public final int mode;

   public RectMatcher(int mode) {
      this.mode = mode;
   }

   /** The check as a function of (text rect, area rect), both android.graphics.RectF. */
   public Function2 predicate() {
      SwitchFunction check = new SwitchFunction(0);
      check.target = this;
      return check;
   }
}
