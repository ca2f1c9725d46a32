package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Reads the device's memory class. */
public final class DeviceMemory {
   public static final DeviceMemory INSTANCE = new DeviceMemory();

   private DeviceMemory() {
   }

   /** The memory class of the device in MB (the heap an app should stay within), 16 when unknown. */
   public int memoryClass(Context context) {
      ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      return manager == null ? 16 : manager.getMemoryClass();
   }
}
