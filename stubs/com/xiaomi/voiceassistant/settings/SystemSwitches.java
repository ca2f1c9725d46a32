// STAND-IN for the voice assistant (a host program, not rebuilt): its writer of system switches.
package com.xiaomi.voiceassistant.settings;

import android.content.Context;

import com.xiaomi.voiceassistant.HostMembers;

import de.robv.android.xposed.Hooks;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/** Writes switches such as WLAN or Bluetooth by key; here the values are kept in memory. */
public class SystemSwitches {
   static final Method SET_SWITCH = HostMembers.method(SystemSwitches.class, "setSwitch", Context.class, String.class,
         boolean.class);

   private final Map<String, Boolean> values = new LinkedHashMap<>();

   /** Sets the switch; true when the write succeeded. */
   public boolean setSwitch(Context context, String key, boolean on) {
      return (Boolean) Hooks.call(SET_SWITCH, this, new Object[]{context, key, on}, (self, args) -> {
         synchronized (self) {
            ((SystemSwitches) self).values.put((String) args[1], (Boolean) args[2]);
         }
         return Boolean.TRUE;
      });
   }

   /** The switch's value, or null when it was never written. */
   public synchronized Boolean get(String key) {
      return values.get(key);
   }
}
