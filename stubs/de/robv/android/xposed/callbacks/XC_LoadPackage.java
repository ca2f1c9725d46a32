// STAND-IN for de.robv.android.xposed.callbacks.XC_LoadPackage of the Xposed framework (not
// served by any registry): only the parameter object the framework hands to handleLoadPackage.
package de.robv.android.xposed.callbacks;

import android.content.pm.ApplicationInfo;

/** Holder of the load-package parameter type. */
public final class XC_LoadPackage {
   private XC_LoadPackage() {
   }

   /** What the framework tells a module about the package being loaded; whoever plays the framework fills it. */
   public static final class LoadPackageParam {
      /** Package name of the app being loaded. */
      public String packageName;
      /** Name of the process it is loaded into. */
      public String processName;
      /** Class loader of the app's code. */
      public ClassLoader classLoader;
      /** The app's ApplicationInfo, when known. */
      public ApplicationInfo appInfo;
      /** True for the first app loaded into this process. */
      public boolean isFirstApplication;

      public LoadPackageParam() {
      }
   }
}
