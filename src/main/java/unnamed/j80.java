package unnamed;

import android.app.ActivityOptions;

/** Activity option helpers (API 34 and up). */
public final class j80 {
   private j80() {
   }

   /** The options, allowing the sender's background activity start for a pending intent. */
   public static ActivityOptions f(ActivityOptions options) {
      return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
   }
}
