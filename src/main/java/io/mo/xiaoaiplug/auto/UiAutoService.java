package io.mo.xiaoaiplug.auto;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The module's accessibility service, through which the module's tools act on other apps' screens.
 * {@link #registered} holds the instances the system has connected and not yet unbound or
 * destroyed, so code can tell whether the service is live and reach it.
 */
public class UiAutoService extends AccessibilityService {
   /** Live connected instances (weakly held, so a leaked reference cannot keep a dead one). */
   public static final Set<UiAutoService> registered = Collections.synchronizedSet(
         Collections.newSetFromMap(new WeakHashMap<>()));

   @Override
   protected void onServiceConnected() {
      super.onServiceConnected();
      registered.add(this);
   }

   @Override
   public void onAccessibilityEvent(AccessibilityEvent event) {
      // Window content is read on demand by the tools; events need no handling.
   }

   @Override
   public void onInterrupt() {
      // Nothing runs in the background that could be interrupted.
   }

   @Override
   public boolean onUnbind(Intent intent) {
      registered.remove(this);
      return super.onUnbind(intent);
   }

   @Override
   public void onDestroy() {
      registered.remove(this);
      super.onDestroy();
   }
}
