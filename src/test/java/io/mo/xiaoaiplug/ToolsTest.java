/*
 * Opens the tools page through AppRootTest and checks that every title from ToolCatalog.commands()
 * is shown, then turns one tool off and afterwards all tools on. After each change it reads
 * enabledTools back through ConfigBridge and finds the count both on the page and, after going
 * back, on the settings row.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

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
import unnamed.Tool;

/** The tools page from MainActivity: the catalogue's entries, their switches and 全部启用, counted on the settings row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
   private final Context app = RuntimeEnvironment.getApplication();

   @Test
   public void toolsPageListsTheToolsAndSavesTheirSwitches() throws Exception {
      ComposeHostView host = AppRootTest.start();
      AppRootTest.tap(host, "工具");
      for (Tool tool : ToolCatalog.commands()) {
         assertNotNull(tool.title, HostViews.findText(host.root, tool.title));
      }
      // One switch turned off drops the count from 29 to 28, both on the page and on the row.
      AppRootTest.tap(host, "蓝牙");
      assertFalse(ToolCatalog.isEnabled(ConfigBridge.readConfig(app).enabledTools, "bluetooth"));
      assertNotNull(HostViews.findText(host.root, "已启用 28/29"));
      HostViews.render(host, "tools-page");
      back(host);
      assertNotNull(HostViews.findText(host.root, "28/29 已启用"));
      AppRootTest.tap(host, "工具");
      AppRootTest.tap(host, "全部启用");
      assertEquals("", ConfigBridge.readConfig(app).enabledTools);
      assertNotNull(HostViews.findText(host.root, "已启用 29/29"));
      back(host);
      assertNotNull(HostViews.findText(host.root, "29/29 已启用"));
   }

   /**
    * Goes back through the activity's own onBackPressed, then idles the looper so the previous
    * page is composed before it is searched.
    */
   private static void back(ComposeHostView host) {
      ((MainActivity) host.getContext()).onBackPressed();
      ShadowLooper.idleMainLooper();
   }
}
