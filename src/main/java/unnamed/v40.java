package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Reads the device's memory class. */
public final class v40 {
   public static final v40 a = new v40();

   private v40() {
   }

   /** The memory class of the device in MB (the heap an app should stay within), 16 when unknown. */
   public int a(Context context) {
      ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      return manager == null ? 16 : manager.getMemoryClass();
   }
}
