package unnamed;

import android.app.ActivityOptions;

/** Activity option helpers (API 34 and up). */
public final class ActivityOptionsApi34 {
   private ActivityOptionsApi34() {
   }

   /** The options, allowing the sender's background activity start for a pending intent. */
   public static ActivityOptions allowBackgroundStart(ActivityOptions options) {
      return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
   }
}
