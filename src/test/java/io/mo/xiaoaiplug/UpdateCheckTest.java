/*
 * Runs MainActivity's update check against a local UpdateFeedServer whose URL is put into the
 * static UpdateCheck.feedUrl before each test. open() starts the home page and waits until the
 * SettingsViewModel's checking flag drops, then gives the main looper a second so any dialog is
 * composed. The tests cover the dialog's size and blur in both themes, closing it, the update
 * button's VIEW intent, and three cases with no dialog: an older version, auto check turned off in
 * ui_prefs, and a stopped feed.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeHostView;
import unnamed.HostViews;
import unnamed.LayoutNode;
import unnamed.PreferenceStore;
import unnamed.SettingsViewModel;
import unnamed.ThemeMode;
import updatestub.UpdateFeedServer;

/** The update check from MainActivity against the feed stand-in, and the update dialog it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateCheckTest {
   private final UpdateFeedServer feed = new UpdateFeedServer();

   @Before
   public void startFeed() throws Exception {
      // The static field is read by every MainActivity, so it is set before open() and cleared
      // again after each test.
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
      // The loop sleeps without idling the main looper, so it ends only when the check clears
      // checking away from the main thread; it has no time limit of its own.
      while ((Boolean) model.checking.getValue()) {
         Thread.sleep(10);
      }
      // One second of looper time lets what the finished check posted to the main thread run, so
      // the dialog is composed before any search.
      ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
      return host;
   }

   /** The largest brightness step between neighbouring pixels of a row inside the rectangle: sharp glyphs make large ones. */
   private static int sharpest(Bitmap screen, float left, float top, float right, float bottom) {
      // Example: a row with brightnesses 10, 200, 190 gives steps 190 and 10, so 190; x stops one
      // short of right so x + 1 stays inside, and an empty rectangle gives 0.
      int step = 0;
      for (int y = (int) top; y < bottom; y++) {
         for (int x = (int) left; x + 1 < right; x++) {
            step = Math.max(step, Math.abs(AppRootTest.brightness(screen.getPixel(x, y)) - AppRootTest.brightness(screen.getPixel(x + 1, y))));
         }
      }
      return step;
   }

   /** The dialog over the home page, in light and dark: the card fits its content and shows the page blurred, its own text sharp. */
   @Test
   @Config(qualifiers = "xhdpi")
   public void aNewerVersionShowsTheDialogAndLaterClosesIt() throws Exception {
      // 1572864 bytes is 1.5 × 1048576, which the dialog must show as 1.5 MB; the note indented by
      // two spaces is later found without them.
      feed.offer("0.2.0", 1572864L, "# \u65b0\u589e", "\u652f\u6301 MCP \u670d\u52a1", "  \u5de5\u5177\u5f00\u5173");
      ComposeHostView host = open();
      HostViews.layout(host);
      LayoutNode title = HostViews.findText(host.root, "\u53d1\u73b0\u65b0\u7248\u672c\uff01\uff080.2.0\uff09");
      assertNotNull(HostViews.findText(host.root, "\u66f4\u65b0\u5927\u5c0f\uff1a1.5 MB"));
      assertNotNull(HostViews.findText(host.root, "\u5de5\u5177\u5f00\u5173"));
      LayoutNode card = title;
      // Climbs from the title while the parent is narrower than the screen, so card ends as the
      // outermost node that is not full width.
      while (card.parent.getWidth() < host.getWidth()) {
         card = card.parent;
      }
      LayoutNode update = HostViews.findText(host.root, "\u7acb\u5373\u66f4\u65b0");
      float padding = 24 * host.getResources().getDisplayMetrics().density;
      // Card bottom minus button-text bottom; staying under the padding means the card ends at its
      // content rather than stretching.
      float gap = HostViews.y(card) + card.getHeight() - HostViews.y(update) - update.getHeight();
      assertTrue("the card's content ends " + gap + " px below the button text", gap < padding);
      // The card's padding at its start edge shows only the page behind it, over the feature rows.
      float left = HostViews.x(card) - padding + 4;
      // The strip runs from the feature heading down to the button, inside the padding left of the
      // card node, 4 px in from each side.
      float top = HostViews.y(HostViews.findText(host.root, "\u65b0\u529f\u80fd\u4eae\u70b9"));
      float bottom = HostViews.y(update);
      for (ThemeMode mode : List.of(ThemeMode.LIGHT, ThemeMode.DARK)) {
         PreferenceStore.getInstance(host.getContext()).themeMode.setValue(mode);
         ShadowLooper.idleMainLooper();
         Bitmap screen = HostViews.render(host, "update-check-" + mode);
         // Behind the card the strip may step by less than 40, while the title's own box must step
         // by more than 150, in each theme.
         assertTrue(mode + " page behind the card", sharpest(screen, left, top, left + padding - 8, bottom) < 40);
         assertTrue(mode + " title", sharpest(screen, HostViews.x(title), HostViews.y(title), HostViews.x(title) + title.getWidth(),
               HostViews.y(title) + title.getHeight()) > 150);
      }
      AppRootTest.tap(host, "\u7a0d\u540e\u518d\u8bf4");
      ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
      assertNull(HostViews.findText(host.root, "\u7acb\u5373\u66f4\u65b0"));
      assertEquals(1, feed.feedRequests());
      // Without the dialog the same place shows the page's text sharp.
      assertTrue(sharpest(HostViews.render(host, "update-check-closed"), left, top, left + padding - 8, bottom) > 150);
   }

   @Test
   public void theUpdateButtonOpensTheDownload() throws Exception {
      feed.offer("0.1.1", 2048L, "\u4fee\u590d\u95ea\u9000");
      ComposeHostView host = open();
      AppRootTest.tap(host, "\u7acb\u5373\u66f4\u65b0");
      Intent intent = Shadows.shadowOf((MainActivity) host.getContext()).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      // The download address is the feed URL with /feed replaced by /download/0.1.1.apk.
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
      // With auto check off this open asks the feed nothing, so the count stays at the first
      // open's one request.
      host = open();
      assertNull(HostViews.findText(host.root, "\u7acb\u5373\u66f4\u65b0"));
      assertEquals(1, feed.feedRequests());
      AppRootTest.tap(host, "\u8bbe\u7f6e");
      AppRootTest.tap(host, "\u81ea\u52a8\u68c0\u67e5\u66f4\u65b0");
      assertTrue(prefs.getBoolean("auto_check_update", false));
      // With the server stopped the feed is unreachable; the check still ends, so open() returns,
      // and no dialog shows.
      feed.stop();
      host = open();
      assertNull(HostViews.findText(host.root, "\u7acb\u5373\u66f4\u65b0"));
   }
}
