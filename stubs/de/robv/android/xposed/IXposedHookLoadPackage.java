// STAND-IN for de.robv.android.xposed.IXposedHookLoadPackage of the Xposed framework (not served
// by any registry): the entry a module names in assets/xposed_init.
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_LoadPackage;

/** Module entry called once for each app package loaded into a process. */
public interface IXposedHookLoadPackage {
   void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) throws Throwable;
}
