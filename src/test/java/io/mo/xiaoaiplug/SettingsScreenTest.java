/*
 * Starts the real MainActivity, opens one tab by tapping its text, and checks that six section
 * texts are in the composed tree. It then reads contextEnabled from the saved config, taps the
 * switch row with the given label, and reads the config again to see the value flipped.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeHostView;
import unnamed.ConfigBridge;
import unnamed.HostViews;

/** The settings app from its Activity: the sections show, and a switch saves through the provider. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsScreenTest {
   @Test
   public void showsSectionsAndSavesASwitch() throws Exception {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
      // The content frame's first child must be the ComposeHostView; the cast fails if the
      // activity sets any other view there.
      ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
      ShadowLooper.idleMainLooper();
      AppRootTest.tap(host, "\u8bbe\u7f6e");
      HostViews.render(host, "settings-screen");
      for (String text : new String[]{"\u8bbe\u7f6e", "\u8fde\u901a\u6027", "\u6d4b\u8bd5\u8fde\u63a5", "\u7cfb\u7edf\u63d0\u793a\u8bcd",
            "\u5bf9\u8bdd\u4e0a\u4e0b\u6587", "\u5916\u89c2"}) {
         assertNotNull(text, HostViews.findText(host.root, text));
      }

      // Reading the stored value first lets the check pass whatever the default is.
      boolean before = ConfigBridge.readConfig(activity).contextEnabled;
      HostViews.tap(host, HostViews.findText(host.root, "\u8bb0\u4f4f\u524d\u51e0\u8f6e\u8bf4\u8fc7\u4ec0\u4e48"));
      assertEquals(!before, ConfigBridge.readConfig(activity).contextEnabled);
      HostViews.render(host, "settings-screen-after-tap");
   }
}
