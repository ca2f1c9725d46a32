package unnamed;

import android.util.Log;

/**
 * Reports conditions the code recovers from by itself.
 */
public final class Logger {
   private static final String TAG = "xiaoaiplug";

   private Logger() {}

   /** Logs message as a warning; the caller carries on. */
   public static void warn(String message) {
      Log.w(TAG, message);
   }

   /** Logs that a branch the caller treats as impossible ran; the caller then returns early. */
   public static void unreachable() {
      Log.e(TAG, "unreachable branch reached", new IllegalStateException());
   }
}
