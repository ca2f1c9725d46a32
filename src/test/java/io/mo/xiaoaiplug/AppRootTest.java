/*
 * Drives MainActivity under Robolectric with native graphics, so renders produce real pixels that
 * the tests count and compare. home() builds the activity, lets the main looper run and returns
 * the compose host in the content frame. start() adds a tap on the settings tab, and tap() asserts
 * that a text node exists before tapping it. Tests change state through taps, direct database
 * inserts or ConfigBridge writes, then check found texts, pixel colours or Settings.Secure.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccentColor;
import unnamed.ComposeHostView;
import unnamed.ConfigBridge;
import unnamed.HostViews;
import unnamed.MemoryDatabase;
import unnamed.SettingsData;

/** The app's root from MainActivity: theme and accent, the pages the settings rows open, 无障碍自启. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRootTest {
   /** Starts MainActivity on its first page, home. */
   static ComposeHostView home() {
      // setup() runs the activity's lifecycle up to resumed, and visible() shows its window, so
      // the host can lay out and draw.
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
      // Runs whatever setup posted to the main looper, so the first page is in place before
      // anything searches it.
      ShadowLooper.idleMainLooper();
      // The compose host is expected to be the first child of the android.R.id.content frame; the
      // cast fails if the activity puts something else there.
      return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
   }

   /** Starts MainActivity and opens its settings tab. */
   static ComposeHostView start() {
      ComposeHostView host = home();
      tap(host, "\u8bbe\u7f6e");
      return host;
   }

   static void tap(ComposeHostView host, String text) {
      // The label is also the assertion message, so a missing text fails with its name instead of
      // a null reaching HostViews.tap.
      assertNotNull(text, HostViews.findText(host.root, text));
      HostViews.tap(host, HostViews.findText(host.root, text));
   }

   /**
    * Counts pixels exactly equal to argb. The long is narrowed to int, so an opaque colour such as
    * 0xFF000000L becomes -16777216, the signed value getPixel returns for it.
    */
   static int count(Bitmap bitmap, long argb) {
      int n = 0;
      for (int x = 0; x < bitmap.getWidth(); x++) {
         for (int y = 0; y < bitmap.getHeight(); y++) {
            n += bitmap.getPixel(x, y) == (int) argb ? 1 : 0;
         }
      }
      return n;
   }

   @Test
   public void darkThemeAndAccentRecolourAtOnceAndAfterARestart() throws Exception {
      ComposeHostView host = start();
      Bitmap light = HostViews.render(host, "root-light");
      assertTrue(count(light, AccentColor.BLUE.value) > 0);
      // These four taps must switch the theme to dark and the accent from blue to green; the
      // checks below look only at the pixels this produces.
      tap(host, "\u8ddf\u968f\u7cfb\u7edf");
      tap(host, "\u6df1\u8272");
      tap(host, "\u84dd");
      tap(host, "\u7eff");
      Bitmap dark = HostViews.render(host, "root-dark");
      // Both renders are sampled at the same pixel (2,2): the light background must average above
      // 200 and the dark one below 80.
      assertTrue(brightness(dark.getPixel(2, 2)) < 80 && brightness(light.getPixel(2, 2)) > 200);
      assertEquals(0, count(dark, AccentColor.BLUE.value));
      assertTrue(count(dark, AccentColor.GREEN.value) > 0);
      // start() builds a second MainActivity, so a matching pixel shows that the dark choice was
      // stored and read back, not only held by the first activity.
      assertEquals(dark.getPixel(2, 2), HostViews.render(start(), "root-restarted").getPixel(2, 2));
   }

   static int brightness(int pixel) {
      // Mean of red, green and blue, with alpha ignored: 0xFF202020 gives (32+32+32)/3 = 32.
      return ((pixel >> 16 & 0xff) + (pixel >> 8 & 0xff) + (pixel & 0xff)) / 3;
   }

   @Test
   public void memoryRowOpensTheMemoryPageAndBackReturns() throws Exception {
      Context app = RuntimeEnvironment.getApplication();
      ContentValues row = new ContentValues();
      // The row goes straight into the memories table, bypassing the UI, so the memory page can
      // only show it by reading the database.
      row.put("content", "\u559c\u6b22\u559d\u7eff\u8336");
      row.put("created_at", 1L);
      row.put("updated_at", 1L);
      MemoryDatabase.get(app).getWritableDatabase().insert("memories", null, row);
      ComposeHostView host = start();
      tap(host, "\u8bb0\u5fc6");
      assertNotNull(HostViews.findText(host.root, "\u559c\u6b22\u559d\u7eff\u8336"));
      HostViews.render(host, "root-memory");
      ((MainActivity) host.getContext()).onBackPressed();
      ShadowLooper.idleMainLooper();
      // After back, the memory text must be gone and a text from the page beneath must be found
      // again.
      assertNull(HostViews.findText(host.root, "\u559c\u6b22\u559d\u7eff\u8336"));
      assertNotNull(HostViews.findText(host.root, "\u8fde\u901a\u6027"));
   }

   @Test
   public void accessibilityAutoStartEnablesTheServiceOnlyWhenSwitchedOn() {
      Context app = RuntimeEnvironment.getApplication();
      // Grants the permission that writing Settings.Secure requires.
      Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);
      start();
      // The first start runs with the default settings, which must leave the enabled-services list
      // unset.
      assertNull(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES));
      SettingsData defaults = SettingsData.DEFAULTS;
      // A copy of the defaults where only the eighteenth argument is true, the switch this test
      // turns on. It is written through the provider before the second start.
      ConfigBridge.writeConfig(app, new SettingsData(defaults.provider, defaults.endpoint, defaults.apiKey, defaults.model, defaults.systemPrompt, defaults.replaceEnabled,
            defaults.blockViewJump, defaults.jumpAllowWords, defaults.blockWebSearch, defaults.webSearchAllowWords, defaults.speakAnswer, defaults.enabledTools,
            defaults.shellPolicy, defaults.nativeFunctionCalling, defaults.contextEnabled, defaults.skipTakeoverEnabled, defaults.skipTakeoverPattern, true,
            defaults.mcpServers, defaults.showThinking));
      start();
      // After the restart, the module's accessibility service must be the listed component, and
      // accessibility must be switched on.
      assertEquals("io.mo.xiaoaiplug/io.mo.xiaoaiplug.auto.UiAutoService",
            Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES));
      assertFalse(Settings.Secure.getInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 0);
   }
}
