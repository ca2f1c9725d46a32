// STAND-IN for de.robv.android.xposed.XC_MethodReplacement of the Xposed framework (not served
// by any registry).
package de.robv.android.xposed;

/** Hook that replaces the hooked method: its result or throwable becomes the call's. */
public abstract class XC_MethodReplacement extends XC_MethodHook {
   /** Replacement that skips the method and returns null. */
   public static final XC_MethodReplacement DO_NOTHING = new XC_MethodReplacement() {
      @Override
      protected Object replaceHookedMethod(MethodHookParam param) {
         return null;
      }
   };

   public XC_MethodReplacement() {
   }

   @Override
   protected final <E extends Throwable> void beforeHookedMethod(MethodHookParam param) throws E {
      try {
         param.setResult(replaceHookedMethod(param));
      } catch (Throwable t) {
         param.setThrowable(t);
      }
   }

   @Override
   protected final <E extends Throwable> void afterHookedMethod(MethodHookParam param) throws E {
   }

   /** The code run instead of the hooked method. */
   protected abstract Object replaceHookedMethod(MethodHookParam param) throws Throwable;

   /** Replacement that skips the method and returns the given value. */
   public static XC_MethodReplacement returnConstant(Object result) {
      return new XC_MethodReplacement() {
         @Override
         protected Object replaceHookedMethod(MethodHookParam param) {
            return result;
         }
      };
   }
}
