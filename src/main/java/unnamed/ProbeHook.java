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
    public final void afterHookedMethod(MethodHookParam _hookParam) {
        switch (mode) {
            case 0:
                Object dt = null;
                try {
                    Object self = _hookParam.thisObject;
                    dt = self.getClass().getMethod("getDialogId", new Class[0]).invoke(self, new Object[0]);
                } catch (Throwable t) {
                    // dialogId stays null when the card has no getDialogId()
                }
                String name = _hookParam.thisObject.getClass().getName();
                int h = System.identityHashCode(_hookParam.thisObject);
                Log.i("XiaoAiProbe", "[card] new " + name + " dialogId=" + dt + " hash=" + h);
                break;
            case 1:
                // This replaces whatever the hooked method returned.
                _hookParam.setResult(Boolean.TRUE);
                break;
            default:
                Object[] args = _hookParam.args;
                Object rt = ArgUtils.argAt(0, args);
                if (rt != null) {
                    try {
                        // Failures are logged and swallowed, so the hooked call still completes
                        // normally.
                        SettingsEntryInjector.register(rt);
                    } catch (Throwable t2) {
                        Log.w("XiaoAiProbe", "settings: 注入入口失败", t2);
                    }
                }
                break;
        }
    }
}
