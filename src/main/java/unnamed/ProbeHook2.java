/*
 * Xposed method hook whose behavior is chosen by mode. Mode 0 logs card lifecycle callbacks before
 * they run and records detached cards. Mode 1 reacts after card callbacks by stopping the module's
 * own TTS or capturing the card for injection. Mode 2 intercepts a MiClaw tool call and, when
 * HookEntry claims its query, replaces the call's result. payload is the callback name in modes 0
 * and 1 and a ResultFactory in mode 2, so the constructor used decides how it is cast. Other modes
 * defer to the XC_MethodHook defaults.
 */
package unnamed;

import android.util.Log;

import de.robv.android.xposed.XC_MethodHook;

import io.mo.xiaoaiplug.HookEntry;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ProbeHook2 extends XC_MethodHook {
    /**
     * Selects the branch taken in both hook callbacks; the ResultFactory constructor fixes it at
     * 2.
     */
    public final int mode;
    public final HookEntry hookEntry;
    public final Serializable payload;

    public ProbeHook2(HookEntry hookEntry, ResultFactory payload) {
        super();
        this.mode = 2;
        this.hookEntry = hookEntry;
        this.payload = payload;
    }

    /**
     * type is the hooked callback's name; it is used both for branching and in log text.
     */
    public ProbeHook2(String type, HookEntry hookEntry, int mode) {
        super();
        this.mode = mode;
        this.payload = type;
        this.hookEntry = hookEntry;
    }

    @Override
    public void afterHookedMethod(MethodHookParam param) throws Throwable {
        switch (mode) {
            case 1:
                String type = (String) payload;
                try {
                    Object thisObj = param.thisObject;
                    // Exit-like callbacks may stop speech; every other callback attempts capture
                    // and injection instead.
                    if (CollectionsKt.listOf(new String[]{
                            "onCardInvisible", "onCardDetached",
                            "onCardRemoved", "onDestroy"}).contains(type)) {
                        Method getDialogId =
                                thisObj.getClass().getMethod("getDialogId");
                        Object dialogIdObj = getDialogId.invoke(thisObj);
                        String dialogIdStr = dialogIdObj instanceof String ? (String) dialogIdObj : null;
                        // Only dialogs with a recorded reply turn count; TTS stops only when no
                        // card is stored under that turn's key.
                        if (dialogIdStr != null && hookEntry.replyTurns.contains(dialogIdStr)) {
                            String key = hookEntry.replyTurns.get(dialogIdStr);
                            Object card = key != null ? hookEntry.replyCards.get(key) : null;
                            if (card == null) {
                                Log.i("XiaoAiProbe",
                                        "[rn] card exit/invisible (" + type + "), stopping TTS");
                                hookEntry.stopOurTts();
                            }
                        }
                    } else {
                        // Other card callbacks: capture the card and try to inject
                        Object dialogIdObj = thisObj.getClass()
                                .getMethod("getDialogId").invoke(thisObj);
                        // Blank or non-string ids are skipped; the card is captured before
                        // injection is attempted.
                        if (dialogIdObj instanceof String && !StringsKt.isBlank((String) dialogIdObj)) {
                            hookEntry.captureRnCard(thisObj, (String) dialogIdObj);
                            hookEntry.maybeInject((String) dialogIdObj);
                        }
                    }
                } catch (Throwable ignored) {}
                break;
            default:
                super.afterHookedMethod(param);
                break;
        }
    }

    @Override
    public void beforeHookedMethod(MethodHookParam param) throws Throwable {
        switch (mode) {
            case 0:
                // The identity hash tags the card instance without calling its own hashCode.
                int identityHash = System.identityHashCode(param.thisObject);
                String type = (String) payload;
                if (ComposeUtil.objectsEqual(type, "onCardDetached")) {
                    // Only detach events are recorded; every other callback type is just logged.
                    hookEntry.detachedCards.add(identityHash);
                }
                Log.i("XiaoAiProbe",
                        "[card] " + type + " hash=" + identityHash
                        + " class=" + param.thisObject.getClass().getName());
                break;
            case 2:
                try {
                    Object obj1 = param.args[0];
                    // A non-string first argument means no tool name, and the call passes through
                    // untouched.
                    String toolName = obj1 instanceof String ? (String) obj1 : null;
                    if (toolName != null) {
                        Object queryObj;
                        try {
                            // The third argument is optional; a null one leaves the query null.
                            Object arg3 = param.args[2];
                            Object originalQuery = null;
                            if (arg3 != null) {
                                Method m;
                                m = arg3.getClass().getMethod("getOriginalUserQuery");
                                if (m != null) {
                                    originalQuery = m.invoke(param.args[2]);
                                }
                            }
                            queryObj = originalQuery instanceof String ? (String) originalQuery : null;
                        } catch (Throwable t) {
                            // A failed lookup is wrapped as a Result.Failure, which the next line
                            // maps to null, so a failure acts like having no query.
                            queryObj = ResultKt.createFailure(t);
                        }
                        String query = queryObj instanceof Result.Failure ? null : (String) queryObj;

                        if (!hookEntry.isTakenOverMiClawQuery(query)) {
                            Log.i("XiaoAiProbe",
                                    "MiClaw tool passthrough: " + toolName
                                    + " query=" + (query != null ? StringTrimmer.truncate(query, 40) : null));
                        } else {
                            Log.i("XiaoAiProbe",
                                    "block MiClaw tool: " + toolName
                                    + " query=" + (query != null ? StringTrimmer.truncate(query, 40) : null)
                                    + " args=" + StringTrimmer.truncate(param.args[1].toString(), 200));
                            ResultFactory factory = (ResultFactory) payload;
                            // Builds the replacement through the reflected seven-argument
                            // constructor, passing a notice that another assistant has taken over,
                            // FALSE, factory.value, null, TRUE, null and null.
                            Object result = ((Constructor) factory.constructor).newInstance(
                                "该操作已由其他助手接管处理，无需执行。",
                                Boolean.FALSE,
                                factory.value,
                                null,
                                Boolean.TRUE,
                                null,
                                null);
                            // Setting a result in a before-hook makes Xposed skip the original
                            // method and return this value instead.
                            param.setResult(result);
                        }
                    }
                } catch (Throwable t) {
                    // Errors are logged, not rethrown; because no result was set, the original
                    // tool call runs normally.
                    JoinHelper.logError("hookMiClawTools error: ", t, "XiaoAiProbe");
                }
                break;
            default:
                super.beforeHookedMethod(param);
                break;
        }
    }
}
