// STAND-IN for de.robv.android.xposed.XC_MethodHook of the Xposed framework (not served by any
// registry). Only the members the module calls; the callbacks run through Hooks.call/Hooks.invoke.
package de.robv.android.xposed;

import java.lang.reflect.Member;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Xposed's method hook callback: beforeHookedMethod runs before the hooked method,
 * afterHookedMethod after it. Both do nothing unless overridden.
 *
 * <p>The framework declares both as {@code throws Throwable}. Here the thrown type is a type
 * variable, which erases to Throwable: an override may still declare {@code throws Throwable},
 * while a {@code super.afterHookedMethod(param)} call from a method without a throws clause
 * infers RuntimeException and needs no handler.
 */
public abstract class XC_MethodHook {
   public XC_MethodHook() {
   }

   protected <E extends Throwable> void beforeHookedMethod(MethodHookParam param) throws E {
   }

   protected <E extends Throwable> void afterHookedMethod(MethodHookParam param) throws E {
   }

   /** State of one hooked call, shared by all callbacks of that call. */
   public static final class MethodHookParam {
      /** The hooked method or constructor. */
      public Member method;
      /** The receiver; null for static methods, and for a constructor before the instance exists. */
      public Object thisObject;
      /** The arguments; callbacks may replace entries before the original runs. */
      public Object[] args;
      private Object result;
      private Throwable throwable;
      /** Set once a result or throwable is set; in a before-hook it skips the original call. */
      boolean returnEarly;
      private final Map<String, Object> objectExtras = new HashMap<>();

      public MethodHookParam() {
      }

      public Object getResult() {
         return result;
      }

      /** Sets the call's result and clears any throwable. */
      public void setResult(Object result) {
         this.result = result;
         this.throwable = null;
         this.returnEarly = true;
      }

      public Throwable getThrowable() {
         return throwable;
      }

      public boolean hasThrowable() {
         return throwable != null;
      }

      /** Makes the call throw the given throwable and clears the result. */
      public void setThrowable(Throwable throwable) {
         this.throwable = throwable;
         this.result = null;
         this.returnEarly = true;
      }

      /** Returns the result, or throws the throwable if one is set. */
      public Object getResultOrThrowable() throws Throwable {
         if (throwable != null) {
            throw throwable;
         }
         return result;
      }

      public Object getObjectExtra(String key) {
         return objectExtras.get(key);
      }

      public void setObjectExtra(String key, Object value) {
         objectExtras.put(key, value);
      }
   }

   /** Handle of one installed hook; unhook() removes it. */
   public final class Unhook {
      private final Member hookMethod;

      Unhook(Member hookMethod) {
         this.hookMethod = hookMethod;
      }

      public Member getHookedMethod() {
         return hookMethod;
      }

      public XC_MethodHook getCallback() {
         return XC_MethodHook.this;
      }

      public void unhook() {
         XposedBridge.unhookMethod(hookMethod, XC_MethodHook.this);
      }
   }
}
