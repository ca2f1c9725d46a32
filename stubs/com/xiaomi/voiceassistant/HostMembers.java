// STAND-IN for the voice assistant (the host program the module is loaded into; not rebuilt here).
// A helper of the stand-in only: looks up the members its hooked methods route through Hooks.
package com.xiaomi.voiceassistant;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/** Finds the stand-in's own methods and constructors, the keys its hooked calls run under. */
public final class HostMembers {
   private HostMembers() {
   }

   public static Method method(Class<?> owner, String name, Class<?>... parameterTypes) {
      try {
         return owner.getDeclaredMethod(name, parameterTypes);
      } catch (NoSuchMethodException e) {
         throw new IllegalStateException(e);
      }
   }

   public static Constructor<?> constructor(Class<?> owner, Class<?>... parameterTypes) {
      try {
         return owner.getDeclaredConstructor(parameterTypes);
      } catch (NoSuchMethodException e) {
         throw new IllegalStateException(e);
      }
   }
}
