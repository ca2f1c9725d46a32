package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeHostView;
import unnamed.HostViews;
import unnamed.SettingsViewModel;
import updatestub.UpdateFeedServer;

/** The update check from MainActivity against the feed stand-in, and the update dialog it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateCheckTest {
   private final UpdateFeedServer feed = new UpdateFeedServer();

   @Before
   public void startFeed() throws Exception {
      UpdateCheck.feedUrl = feed.start().url();
   }

   @After
   public void stopFeed() {
      feed.stop();
      UpdateCheck.feedUrl = null;
   }

   /** Starts MainActivity and waits until its update check has ended. */
   private static ComposeHostView open() throws Exception {
      ComposeHostView host = AppRootTest.home();
      SettingsViewModel model = UpdateCheck.model((MainActivity) host.getContext());
      while ((Boolean) model.secondaryFlow.getValue()) {
         Thread.sleep(10);
      }
      ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
      return host;
   }

   @Test
   public void aNewerVersionShowsTheDialogAndLaterClosesIt() throws Exception {
      feed.offer("0.2.0", 1572864L, "# \u65b0\u589e", "\u652f\u6301 MCP \u670d\u52a1", "  \u5de5\u5177\u5f00\u5173");
      ComposeHostView host = open();
      HostViews.render(host, "update-check");
      assertNotNull(HostViews.findText(host.root, "\u53d1\u73b0\u65b0\u7248\u672c\uff01\uff080.2.0\uff09"));
      assertNotNull(HostViews.findText(host.root, "\u66f4\u65b0\u5927\u5c0f\uff1a1.5 MB"));
      assertNotNull(HostViews.findText(host.root, "\u5de5\u5177\u5f00\u5173"));
      AppRootTest.tap(host, "\u7a0d\u540e\u518d\u8bf4");
      ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
      assertNull(HostViews.findText(host.root, "\u7acb\u5373\u66f4\u65b0"));
      assertEquals(1, feed.feedRequests());
   }

   @Test
   public void theUpdateButtonOpensTheDownload() throws Exception {
      feed.offer("0.1.1", 2048L, "\u4fee\u590d\u95ea\u9000");
      ComposeHostView host = open();
      AppRootTest.tap(host, "\u7acb\u5373\u66f4\u65b0");
      Intent intent = Shadows.shadowOf((MainActivity) host.getContext()).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals(feed.url().replace("/feed", "/download/0.1.1.apk"), intent.getDataString());
   }

   @Test
   public void noDialogForAnOlderVersionWithAutoCheckOffOrAnUnreachableFeed() throws Exception {
      SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ui_prefs", 0);
      feed.offer("0.0.9", 2048L, "\u65e7\u7248");
      ComposeHostView host = open();
      assertNull(HostViews.findText(host.root, "\u7acb\u5373\u66f4\u65b0"));
      AppRootTest.tap(host, "\u8bbe\u7f6e");
      AppRootTest.tap(host, "\u81ea\u52a8\u68c0\u67e5\u66f4\u65b0");
      assertFalse(prefs.getBoolean("auto_check_update", true));
      feed.offer("0.2.0", 2048L, "\u65b0\u7248");
      host = open();
      assertNull(HostViews.findText(host.root, "\u7acb\u5373\u66f4\u65b0"));
      assertEquals(1, feed.feedRequests());
      AppRootTest.tap(host, "\u8bbe\u7f6e");
      AppRootTest.tap(host, "\u81ea\u52a8\u68c0\u67e5\u66f4\u65b0");
      assertTrue(prefs.getBoolean("auto_check_update", false));
      feed.stop();
      host = open();
      assertNull(HostViews.findText(host.root, "\u7acb\u5373\u66f4\u65b0"));
   }
}
