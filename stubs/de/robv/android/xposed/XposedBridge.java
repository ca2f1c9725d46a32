// STAND-IN for de.robv.android.xposed.XposedBridge of the Xposed framework (not served by any
// registry). It stores hooks per Member; Hooks.call/Hooks.invoke run them, since a JVM cannot
// intercept calls the way the framework does on the device.
package de.robv.android.xposed;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the framework's hook registry and log. */
public final class XposedBridge {
   private static final Map<Member, List<XC_MethodHook>> HOOKS = new ConcurrentHashMap<>();

   private XposedBridge() {
   }

   /** Hooks one method or constructor; a callback already hooked on it is not added twice. */
   public static XC_MethodHook.Unhook hookMethod(Member hookMethod, XC_MethodHook callback) {
      if (!(hookMethod instanceof Method) && !(hookMethod instanceof Constructor)) {
         throw new IllegalArgumentException("Only methods and constructors can be hooked: " + hookMethod);
      }
      if (hookMethod.getDeclaringClass().isInterface()) {
         throw new IllegalArgumentException("Cannot hook interfaces: " + hookMethod);
      }
      if (Modifier.isAbstract(hookMethod.getModifiers())) {
         throw new IllegalArgumentException("Cannot hook abstract methods: " + hookMethod);
      }
      if (callback == null) {
         throw new IllegalArgumentException("callback must not be null");
      }
      List<XC_MethodHook> callbacks = HOOKS.computeIfAbsent(hookMethod, m -> new CopyOnWriteArrayList<>());
      ((CopyOnWriteArrayList<XC_MethodHook>) callbacks).addIfAbsent(callback);
      return callback.new Unhook(hookMethod);
   }

   /** Removes one callback from a method. */
   public static void unhookMethod(Member hookMethod, XC_MethodHook callback) {
      List<XC_MethodHook> callbacks = HOOKS.get(hookMethod);
      if (callbacks != null) {
         callbacks.remove(callback);
      }
   }

   /** Hooks every method of the class (declared there, not inherited) with the given name. */
   public static Set<XC_MethodHook.Unhook> hookAllMethods(Class<?> hookClass, String methodName,
         XC_MethodHook callback) {
      Set<XC_MethodHook.Unhook> unhooks = new HashSet<>();
      for (Method method : hookClass.getDeclaredMethods()) {
         if (method.getName().equals(methodName)) {
            unhooks.add(hookMethod(method, callback));
         }
      }
      return unhooks;
   }

   /** Hooks every constructor the class declares. */
   public static Set<XC_MethodHook.Unhook> hookAllConstructors(Class<?> hookClass, XC_MethodHook callback) {
      Set<XC_MethodHook.Unhook> unhooks = new HashSet<>();
      for (Constructor<?> constructor : hookClass.getDeclaredConstructors()) {
         unhooks.add(hookMethod(constructor, callback));
      }
      return unhooks;
   }

   /** Callbacks hooked on a member, in the order they were added (empty when none). */
   static List<XC_MethodHook> callbacksOf(Member method) {
      List<XC_MethodHook> callbacks = HOOKS.get(method);
      return callbacks != null ? callbacks : List.of();
   }

   /**
    * Calls a method or constructor without running its hooks. A method whose body routes through
    * Hooks.call runs that body directly.
    */
   public static Object invokeOriginalMethod(Member method, Object thisObject, Object[] args)
         throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
      return Hooks.invokeOriginal(method, thisObject, args);
   }

   /** Writes a line to the log under the tag "Xposed". */
   public static synchronized void log(String text) {
      try {
         Log.i("Xposed", text);
      } catch (Throwable outsideAndroid) {
         // android.util.Log needs Android or Robolectric; plain JVM runs print instead.
         System.err.println("Xposed: " + text);
      }
   }

   /** Writes a throwable with its stack trace to the log. */
   public static synchronized void log(Throwable t) {
      String trace;
      try {
         trace = Log.getStackTraceString(t);
      } catch (Throwable outsideAndroid) {
         java.io.StringWriter out = new java.io.StringWriter();
         t.printStackTrace(new java.io.PrintWriter(out));
         trace = out.toString();
      }
      log(trace);
   }
}
