/*
 * Walks the memory page from an empty store. It adds two memories by hand, edits one, and swipes
 * the other away with synthetic touch events. It then opens the recording entry while the memory
 * tool is off. After the swipe, a fresh MemoryStore confirms what remains, showing that the page's
 * changes reach storage.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ToolCatalog;
import unnamed.ComposeHostView;
import unnamed.ConfigBridge;
import unnamed.HostViews;
import unnamed.LayoutNode;

/** The memory page from MainActivity: 录入, adding by hand, editing and swiping a memory away. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemoryPageTest {
   @Test
   public void userAddsEditsAndSwipesAwayMemories() throws Exception {
      ComposeHostView host = AppRootTest.start();
      AppRootTest.tap(host, "\u8bb0\u5fc6");
      assertNotNull(HostViews.await(host, "\u8fd8\u6ca1\u6709\u4efb\u4f55\u8bb0\u5fc6"));
      for (String memory : new String[] {"\u4f4f\u5728\u676d\u5dde", "\u559c\u6b22\u559d\u7eff\u8336"}) {
         AppRootTest.tap(host, "\u65b0\u7684\u8bb0\u5fc6");
         HostViews.type(host, memory);
         AppRootTest.tap(host, "\u6dfb\u52a0");
         assertNotNull(HostViews.await(host, memory));
      }
      // The input's placeholder shows again, so each add clears the field.
      assertNotNull(HostViews.findText(host.root, "\u65b0\u7684\u8bb0\u5fc6"));
      HostViews.render(host, "memory-page");

      AppRootTest.tap(host, "\u559c\u6b22\u559d\u7eff\u8336");
      // The second tap hits the text again to place the editor in it. Typing then appends to the
      // existing text.
      HostViews.tap(host, HostViews.await(host, "\u559c\u6b22\u559d\u7eff\u8336"));
      HostViews.type(host, "\u548c\u4e4c\u9f99");
      AppRootTest.tap(host, "\u4fdd\u5b58");
      assertNotNull(HostViews.await(host, "\u559c\u6b22\u559d\u7eff\u8336\u548c\u4e4c\u9f99"));

      // Layout runs first so that positions and heights are real.
      HostViews.layout(host);
      LayoutNode card = HostViews.findText(host.root, "\u4f4f\u5728\u676d\u5dde");
      // The touch lands at the card's vertical middle.
      float y = HostViews.y(card) + card.getHeight() / 2f;
      long t = SystemClock.uptimeMillis();
      host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, y, 0));
      // Ten moves 16 ms apart, each 50 px further left, go from 550 after the first to 100 after
      // the tenth. The gesture covers 500 px before the up event at 100.
      for (int i = 1; i <= 10; i++) {
         host.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 600 - i * 50, y, 0));
      }
      host.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, y, 0));
      // Two seconds of looper time let the dismissal finish and the deletion run.
      ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
      assertNull(HostViews.findText(host.root, "\u4f4f\u5728\u676d\u5dde"));
      // Only the edited memory remains, and editing replaced its text rather than adding a third
      // entry.
      assertEquals("[\u559c\u6b22\u559d\u7eff\u8336\u548c\u4e4c\u9f99]",
            new unnamed.MemoryStore(RuntimeEnvironment.getApplication()).all().stream().map(m -> m.content).collect(java.util.stream.Collectors.toList()).toString());

      AppRootTest.tap(host, "\u4e2a\u6027\u5316\u5f55\u5165");
      // With the fresh config, the catalogue check on enabledTools is false, and the page says the
      // tool is off.
      assertFalse(ToolCatalog.isEnabled(ConfigBridge.readConfig(RuntimeEnvironment.getApplication()).enabledTools));
      assertNotNull(HostViews.findText(host.root, "\u4e2a\u6027\u5316\u5f55\u5165\u5de5\u5177\u672a\u542f\u7528\uff0c\u6a21\u578b\u4e0d\u4f1a\u8bb0\u4f4f\u65b0\u7684\u5185\u5bb9"));
   }
}
