/*
 * Drives the MCP page from MainActivity. It adds a server in the editor dialog, renames it,
 * switches it off and deletes it. After each change the test taps the page's own save, then checks
 * both the summary on the settings row and the server list stored in the config. Saving the dialog
 * updates the list on the page before that page save.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import mcpstub.McpStubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ComposeHostView;
import unnamed.ConfigBridge;
import unnamed.DialogWrapper;
import unnamed.HostViews;
import unnamed.McpServerConfig;

/** The MCP page from MainActivity: adding, editing, disabling and deleting a server, counted on the settings row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class McpPageTest {
   /**
    * Built with the instance but started only inside the test. stop() runs either way.
    */
   private final McpStubServer mcp = new McpStubServer();

   @After
   public void stop() throws Exception {
      mcp.stop();
   }

   /** Types text at the end of field i of the open editor dialog (0 name, 2 URL). */
   private static void type(int field, String text) {
      // The editor's fields sit at even child indices from 2 in the dialog's inner column: field 0
      // at 2 and field 2 at 6.
      ComposeHostView dialog = ((DialogWrapper) ShadowDialog.getLatestDialog()).dialogLayout;
      HostViews.tap(dialog, dialog.root.children.get(0).children.get(0).children.get(2 + 2 * field));
      // Typing appends to whatever the field already holds.
      HostViews.type(dialog, text);
   }

   private static void saveDialog() {
      AppRootTest.tap(((DialogWrapper) ShadowDialog.getLatestDialog()).dialogLayout, "\u4fdd\u5b58");
   }

   private static List<McpServerConfig> stored() {
      // Parses the JSON list kept in the mcpServers setting.
      return McpServerConfig.parseList(ConfigBridge.readConfig(RuntimeEnvironment.getApplication()).mcpServers);
   }

   @Test
   public void userAddsEditsDisablesAndDeletesAServer() throws Exception {
      mcp.start();
      ComposeHostView host = AppRootTest.start();
      AppRootTest.tap(host, "MCP \u670d\u52a1");
      assertNotNull(HostViews.findText(host.root, "\u6dfb\u52a0\u7b2c\u4e00\u4e2a MCP \u670d\u52a1"));
      AppRootTest.tap(host, "+ \u6dfb\u52a0\u670d\u52a1");
      type(0, "calc");
      type(2, mcp.url());
      saveDialog();
      assertNotNull(HostViews.findText(host.root, "\u5df2\u914d\u7f6e\u670d\u52a1 (1)"));
      // No transport was picked, so the row shows streamable_http.
      assertNotNull(HostViews.findText(host.root, mcp.url() + " \u00b7 streamable_http"));
      HostViews.render(host, "mcp-page-added");
      AppRootTest.tap(host, "\u4fdd\u5b58");
      // The settings row counts enabled servers over configured ones.
      assertNotNull(HostViews.findText(host.root, "\u5b9e\u9a8c\u6027\u529f\u80fd \u00b7 1/1 \u5df2\u542f\u7528"));

      AppRootTest.tap(host, "MCP \u670d\u52a1");
      AppRootTest.tap(host, "calc");
      // Appends to the existing name, giving calc 2.
      type(0, " 2");
      saveDialog();
      assertNotNull(HostViews.findText(host.root, "calc 2"));
      // Switches the only server off, so the count below drops to 0 of 1.
      AppRootTest.tap(host, "\u542f\u7528");
      AppRootTest.tap(host, "\u4fdd\u5b58");
      assertNotNull(HostViews.findText(host.root, "\u5b9e\u9a8c\u6027\u529f\u80fd \u00b7 0/1 \u5df2\u542f\u7528"));
      assertEquals("calc 2", stored().get(0).name);
      assertFalse(stored().get(0).enabled);

      AppRootTest.tap(host, "MCP \u670d\u52a1");
      AppRootTest.tap(host, "\u5220\u9664");
      AppRootTest.tap(host, "\u4fdd\u5b58");
      assertNotNull(HostViews.findText(host.root, "\u5b9e\u9a8c\u6027\u529f\u80fd \u00b7 \u672a\u914d\u7f6e"));
      // Deleting the only server leaves an empty stored list and the row's unconfigured text.
      assertTrue(stored().isEmpty());
   }
}
