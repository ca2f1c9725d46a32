package unnamed;

import android.util.Log;

/** Severity of a log line written by TaskQueue.log, with its android.util.Log priority. */
public enum Level {
   ERROR(Log.ERROR);

   public final int priority;

   Level(int priority) {
      this.priority = priority;
   }
}
