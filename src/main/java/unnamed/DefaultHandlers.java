package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The task handlers the app uses when none is given. */
public final class DefaultHandlers {
   /**
    * Runs a task on the main thread: at once when already there, else posted to the main
    * looper.
    */
   public static final TaskHandler standard = new TaskHandler() {
      private Handler main;

      @Override
      public void post(Runnable task) {
         Looper looper = Looper.getMainLooper();
         if (Looper.myLooper() == looper) {
            task.run();
            return;
         }
         synchronized (this) {
            if (main == null) {
               main = new Handler(looper);
            }
         }
         main.post(task);
      }
   };

   private DefaultHandlers() {
   }
}
