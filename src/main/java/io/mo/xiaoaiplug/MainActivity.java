package io.mo.xiaoaiplug;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ActivityLifecycle;
import unnamed.ComposeHelpers;
import unnamed.ComposeHostView;
import unnamed.CreationExtras;
import unnamed.UiComposer;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;
import unnamed.ViewOwners;

/**
 * The settings app's launcher Activity. It shows the settings screen in a ComposeHostView and is
 * the owner the screen finds on that view: the ViewModelStoreOwner whose store keeps the screen's
 * view models until the Activity finishes, and the LifecycleOwner whose lifecycle the screen's
 * state collectors follow.
 */
public class MainActivity extends Activity implements ViewModelStoreOwner, LifecycleOwner {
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
            // The window already keeps the content below the status bar, so the screen adds no
            // top inset of its own; the view models come from this Activity (flag bit 0 clear).
            ComposeHelpers.SettingsScreen(0.0F, null, null, (UiComposer) composer, 0);
            return Unit.INSTANCE;
         }
      });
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
