package io.mo.xiaoaiplug;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActivityLifecycle;
import io.mo.xiaoaiplug.auto.UiAutoService;

import unnamed.ComposeHostView;
import unnamed.ConfigBridge;
import unnamed.CreationExtras;
import unnamed.HomeTabs;
import unnamed.MutableStateHolder;
import unnamed.SettingsData;
import unnamed.StateFactory;
import unnamed.ThemeColorProvider;
import unnamed.UiComposer;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;
import unnamed.ViewOwners;

/**
 * The settings app's launcher Activity. It shows the app's root (AppRoot, in the colour scheme) in
 * a ComposeHostView and is the owner the screen finds on that view: the ViewModelStoreOwner whose
 * store keeps the screen's view models until the Activity finishes, and the LifecycleOwner whose
 * lifecycle the screen's state collectors follow. It is also the navigation owner: invoke(route)
 * opens a page (null returns to the tabs), and the back key leaves an open page.
 */
public class MainActivity extends Activity implements ViewModelStoreOwner, LifecycleOwner, Function1<Object, Object> {
   /** The open page (a RouteAction route), or null for the tabs. */
   public final MutableStateHolder page = StateFactory.mutableStateOf(null);
   /** The tab shown when no page is open (HomeTabs: home first). */
   public final MutableStateHolder tab = StateFactory.mutableStateOf(HomeTabs.HOME);
   private final ViewModelStore viewModelStore = new ViewModelStore();
   private final ActivityLifecycle lifecycle = new ActivityLifecycle(this);
   private ComposeHostView host;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      lifecycle.handleEvent(Lifecycle.Event.ON_CREATE);
      host = new ComposeHostView(this);
      host.setTag(ViewOwners.VIEW_MODEL_STORE_OWNER_TAG, this);
      host.setTag(ViewOwners.LIFECYCLE_OWNER_TAG, this);
      setContentView(host);
      host.setContent(new Function2<Object, Object, Object>() {
         @Override
         public Object invoke(Object composer, Object changed) {
            ThemeColorProvider.ProvideColorScheme((UiComposer) composer, 0);
            return Unit.INSTANCE;
         }
      });
      SettingsData settings = ConfigBridge.readConfig(this);
      if (settings != null && settings.autoFixAccessibility && UiAutoService.registered.isEmpty()) {
         enableAccessibilityService();
      }
      UpdateCheck.start(this);
   }

   /**
    * 无障碍自启: adds UiAutoService to the enabled accessibility services, through the secure
    * settings when the app holds WRITE_SECURE_SETTINGS, else with the root shell (off the main thread).
    */
   private void enableAccessibilityService() {
      ContentResolver resolver = getContentResolver();
      String service = new ComponentName(this, UiAutoService.class).flattenToString();
      String enabled = Settings.Secure.getString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
      String services = enabled == null || enabled.isEmpty() ? service
            : enabled.contains(service) ? enabled : enabled + ":" + service;
      if (checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS) == PackageManager.PERMISSION_GRANTED) {
         Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, services);
         Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1);
      } else {
         new Thread(() -> {
            try {
               ToolRunner.shell("settings put secure enabled_accessibility_services " + services
                     + " && settings put secure accessibility_enabled 1", true);
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
            }
         }).start();
      }
   }

   @Override
   public Object invoke(Object route) {
      page.setValue(route);
      return Unit.INSTANCE;
   }

   @Override
   public void onBackPressed() {
      if (page.getValue() != null) {
         invoke(null);
      } else {
         super.onBackPressed();
      }
   }

   @Override
   protected void onStart() {
      super.onStart();
      lifecycle.handleEvent(Lifecycle.Event.ON_START);
   }

   @Override
   protected void onResume() {
      super.onResume();
      lifecycle.handleEvent(Lifecycle.Event.ON_RESUME);
   }

   @Override
   protected void onPause() {
      lifecycle.handleEvent(Lifecycle.Event.ON_PAUSE);
      super.onPause();
   }

   @Override
   protected void onStop() {
      lifecycle.handleEvent(Lifecycle.Event.ON_STOP);
      super.onStop();
   }

   @Override
   protected void onDestroy() {
      lifecycle.handleEvent(Lifecycle.Event.ON_DESTROY);
      host.disposeComposition();
      if (!isChangingConfigurations()) {
         viewModelStore.clear();
      }
      super.onDestroy();
   }

   @Override
   public Lifecycle getLifecycle() {
      return lifecycle;
   }

   @Override
   public ViewModelStore getViewModelStore() {
      return viewModelStore;
   }

   @Override
   public CreationExtras defaultExtras() {
      return new CreationExtras(getApplication());
   }
}
