package unnamed;

import android.util.Log;

import de.robv.android.xposed.XC_MethodHook;

/**
 * Xposed after-hook whose behaviour depends on mode. Mode 0 logs each new card. Mode 1 forces the
 * hooked method to return true. Any other mode registers the first argument with SettingsEntryInjector.
 */
public final class ProbeHook extends XC_MethodHook {
    public final int mode;

    public ProbeHook(int mode) {
        this.mode = mode;
    }

    @Override
    public final void afterHookedMethod(MethodHookParam param) {
        switch (mode) {
            case 0:
                Object dialogId = null;
                try {
                    Object self = param.thisObject;
                    dialogId = self.getClass().getMethod("getDialogId", new Class[0]).invoke(self, new Object[0]);
                } catch (Throwable t) {
                    // dialogId stays null when the card has no getDialogId()
                }
                String name = param.thisObject.getClass().getName();
                int hash = System.identityHashCode(param.thisObject);
                Log.i("XiaoAiProbe", "[card] new " + name + " dialogId=" + dialogId + " hash=" + hash);
                break;
            case 1:
                // This replaces whatever the hooked method returned.
                param.setResult(Boolean.TRUE);
                break;
            default:
                Object[] args = param.args;
                Object target = ArgUtils.argAt(0, args);
                if (target != null) {
                    try {
                        // Failures are logged and swallowed, so the hooked call still completes
                        // normally.
                        SettingsEntryInjector.register(target);
                    } catch (Throwable e) {
                        Log.w("XiaoAiProbe", "settings: 注入入口失败", e);
                    }
                }
                break;
        }
    }
}
