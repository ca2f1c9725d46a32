// STAND-IN helper for the Xposed framework (not part of the real API). On a device the framework
// diverts every call of a hooked method into its callbacks; a JVM cannot, so code that plays the
// hooked app routes its calls through this class, and the hooks run as the framework runs them.
package de.robv.android.xposed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

/**
 * Runs the callbacks hooked on a Member around a call, as XposedBridge does on a device: before
 * hooks in the order they were added, the original unless a before hook set a result or
 * throwable, then after hooks in reverse order over the callbacks whose before hook ran. After
 * hooks see the result or throwable and may replace it. A callback that throws is logged, and the
 * result or throwable it would have changed is kept.
 *
 * <p>Two ways in:
 * <ul>
 *   <li>{@link #call} from inside a hooked method, which hands over its own body:
 *   {@code return (String) Hooks.call(REPLY, this, new Object[]{query}, (self, a) -> replyBody((String) a[0]));}
 *   The body gets the arguments after the before hooks changed them.</li>
 *   <li>{@link #invoke} at a call site, for a plain method or constructor: the original is the
 *   member itself, called by reflection. For a constructor it returns the new instance, which the
 *   after hooks see as thisObject.</li>
 * </ul>
 * A throwable that the call ends with is rethrown as it is, checked or not, as from the hooked
 * method.
 */
public final class Hooks {
   /** The original code of a hooked method, run on the arguments the before hooks left. */
   @FunctionalInterface
   public interface Original {
      Object run(Object thisObject, Object[] args) throws Throwable;
   }

   /** Member whose next routed call on this thread runs its original without hooks. */
   private static final ThreadLocal<Member> BYPASS = new ThreadLocal<>();

   private Hooks() {
   }

   /** Runs the hooks of method around original; returns the call's result. */
   public static Object call(Member method, Object thisObject, Object[] args, Original original) {
      if (method.equals(BYPASS.get())) {
         // Reached from XposedBridge.invokeOriginalMethod: the body runs without hooks.
         BYPASS.remove();
         try {
            return original.run(thisObject, args);
         } catch (Throwable t) {
            throw Hooks.<RuntimeException>rethrow(t);
         }
      }
      return run(method, thisObject, args, original).getResult();
   }

   /** Calls a method or constructor by reflection with its hooks around it. */
   public static Object invoke(Member method, Object thisObject, Object... args) {
      Original original = (self, a) -> {
         try {
            return reflect(method, self, a);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
      };
      XC_MethodHook.MethodHookParam param = run(method, thisObject, args, original);
      return method instanceof Constructor ? param.thisObject : param.getResult();
   }

   /** Runs one hooked call; returns its param, or throws the throwable the call ended with. */
   private static XC_MethodHook.MethodHookParam run(Member method, Object thisObject, Object[] args, Original original) {
      XC_MethodHook[] callbacks = XposedBridge.callbacksOf(method).toArray(new XC_MethodHook[0]);
      XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
      param.method = method;
      param.thisObject = thisObject;
      param.args = args != null ? args : new Object[0];

      int beforeIdx = 0;
      for (; beforeIdx < callbacks.length; beforeIdx++) {
         try {
            callbacks[beforeIdx].beforeHookedMethod(param);
         } catch (Throwable t) {
            XposedBridge.log(t);
            // A failing before hook neither sets a result nor skips the original.
            param.setResult(null);
            param.returnEarly = false;
            continue;
         }
         if (param.returnEarly) {
            beforeIdx++;
            break;
         }
      }

      if (!param.returnEarly) {
         try {
            Object value = original.run(param.thisObject, param.args);
            if (method instanceof Constructor && value != null && param.thisObject == null) {
               // The instance exists only now; after hooks see it as thisObject.
               param.thisObject = value;
               value = null;
            }
            param.setResult(value);
         } catch (Throwable t) {
            param.setThrowable(t);
         }
      }

      for (int afterIdx = beforeIdx - 1; afterIdx >= 0; afterIdx--) {
         Object lastResult = param.getResult();
         Throwable lastThrowable = param.getThrowable();
         try {
            callbacks[afterIdx].afterHookedMethod(param);
         } catch (Throwable t) {
            XposedBridge.log(t);
            if (lastThrowable == null) {
               param.setResult(lastResult);
            } else {
               param.setThrowable(lastThrowable);
            }
         }
      }

      if (param.hasThrowable()) {
         throw Hooks.<RuntimeException>rethrow(param.getThrowable());
      }
      return param;
   }

   /** Backs XposedBridge.invokeOriginalMethod: the member's own code, no hooks. */
   static Object invokeOriginal(Member method, Object thisObject, Object[] args)
         throws IllegalAccessException, InvocationTargetException {
      BYPASS.set(method);
      try {
         return reflect(method, thisObject, args);
      } finally {
         BYPASS.remove();
      }
   }

   private static Object reflect(Member method, Object thisObject, Object[] args)
         throws IllegalAccessException, InvocationTargetException {
      try {
         if (method instanceof Method) {
            Method m = (Method) method;
            m.setAccessible(true);
            return m.invoke(thisObject, args);
         }
         if (method instanceof Constructor) {
            Constructor<?> c = (Constructor<?>) method;
            c.setAccessible(true);
            return c.newInstance(args);
         }
      } catch (InstantiationException e) {
         throw new IllegalArgumentException(e);
      }
      throw new IllegalArgumentException("Not a method or constructor: " + method);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> T rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
