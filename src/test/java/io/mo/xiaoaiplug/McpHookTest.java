/*
 * Checks how the hook side uses MCP servers listed in the settings. Enabled servers' tools join
 * the tool list sent to the LLM stub and are called through the MCP stub. Disabled or unreachable
 * servers are dropped, and the turn is still answered. Both stubs start before each test and stop
 * after it, and the hooks are forgotten so each load starts over. Settings can be rewritten
 * between turns without reloading, and the next turn follows them.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.xiaomi.voiceassistant.VoiceAssistant;

import java.util.ArrayList;
import java.util.List;

import llmstub.LlmStubServer;
import mcpstub.McpStubServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ConfigBridge;
import unnamed.DefaultPrompt;
import unnamed.McpServerConfig;
import unnamed.SettingsData;

/** The hook side with MCP servers in the settings: their tools offered to the LLM and called, failing servers left out. */
@RunWith(RobolectricTestRunner.class)
public class McpHookTest {
   private final Context app = RuntimeEnvironment.getApplication();
   private LlmStubServer llm;
   private McpStubServer mcp;

   @Before
   public void startServers() throws Exception {
      llm = new LlmStubServer().start();
      mcp = new McpStubServer().start();
   }

   @After
   public void stop() throws Throwable {
      llm.stop();
      mcp.stop();
      HookEntryTest.forgetHooks();
   }

   private VoiceAssistant load(McpServerConfig... servers) throws Throwable {
      settings(servers);
      return HookEntryTest.load(app);
   }

   private void settings(McpServerConfig... servers) {
      // The servers go into the settings as the JSON from McpServerConfig.listToJson. Every other
      // field is fixed.
      assertTrue(ConfigBridge.writeConfig(app, new SettingsData("openai", llm.url() + "/v1", "sk-local", "stub-model", DefaultPrompt.TEXT,
            true, true, SettingsData.DEFAULT_JUMP_ALLOW_WORDS, true, SettingsData.DEFAULT_WEB_SEARCH_ALLOW_WORDS, true, "", "", true, true,
            true, "", false, McpServerConfig.listToJson(List.of(servers)), false)));
   }

   /** Names of the tools the LLM was offered in request i. */
   private List<String> offered(int i) throws Exception {
      // Reads the OpenAI-style tool list, where each name sits under function.name.
      JSONArray tools = llm.requests().get(i).body.getJSONArray("tools");
      List<String> names = new ArrayList<>();
      for (int j = 0; j < tools.length(); j++) {
         names.add(tools.getJSONObject(j).getJSONObject("function").getString("name"));
      }
      return names;
   }

   @Test
   public void enabledServersToolsAreOfferedCalledAndAnswered() throws Throwable {
      // Both entries point at the same stub, once over streamable_http and once over sse, so each
      // one exposes add and reverse.
      VoiceAssistant assistant = load(new McpServerConfig("a", "Calc \u8ba1\u7b97", "streamable_http", mcp.url(), "", true),
            new McpServerConfig("b", "\u6587\u672c", "sse", mcp.sseUrl(), "", true));
      String said = HookEntryTest.turn(assistant, "\u7528 mcp_calc_add \u7b97 3 \u52a0 4");
      // Built-in tools such as wifi stay alongside the MCP ones. The second server's tools are
      // expected under the mcp_s2_ prefix.
      assertTrue(offered(0).toString(), offered(0).containsAll(List.of("wifi", "mcp_calc_add", "mcp_calc_reverse", "mcp_s2_add", "mcp_s2_reverse")));
      JSONArray messages = HookEntryTest.lastMessages(llm);
      // The tool message fed back holds the sum 7, from 3 plus 4.
      assertEquals("7", messages.getJSONObject(messages.length() - 1).getString("content"));
      assertTrue(said, said.endsWith(": 7"));
      said = HookEntryTest.turn(assistant, "mcp_s2_reverse \u4f60\u597d\u4e16\u754c");
      // The reverse tool's result is the query's last four characters in reverse order.
      assertTrue(said, said.endsWith(": \u754c\u4e16\u597d\u4f60"));
      // Switched off: the model still names the tool from the context, and it is refused without a call.
      settings(new McpServerConfig("a", "Calc \u8ba1\u7b97", "streamable_http", mcp.url(), "", false));
      said = HookEntryTest.turn(assistant, "\u518d\u7528 mcp_calc_add \u7b97 5 \u52a0 6");
      // The request before the last one, sent for this turn after the settings change, offers no
      // MCP tool.
      assertFalse(offered(llm.requests().size() - 2).toString(), offered(llm.requests().size() - 2).toString().contains("mcp_"));
      // The refusal becomes the tool result and is spoken as is, naming the refused tool.
      assertEquals("Tool result: \u6ca1\u6709\u8fd9\u4e2a\u5de5\u5177\uff0c\u6216\u5b83\u672a\u542f\u7528\uff1amcp_calc_add", said);
   }

   @Test
   public void downOrDisabledServerIsLeftOutAndTheTurnAnswered() throws Throwable {
      // Started and stopped at once to get a URL that nothing answers any more.
      McpStubServer down = new McpStubServer().start();
      String url = down.url();
      down.stop();
      VoiceAssistant assistant = load(new McpServerConfig("a", "down", "streamable_http", url, "", true),
            new McpServerConfig("b", "off", "sse", mcp.sseUrl(), "", false),
            new McpServerConfig("c", "calc", "streamable_http", mcp.url(), "", true));
      String said = HookEntryTest.turn(assistant, "\u4f60\u597d");
      // The answer ends with the query's two characters reversed, so the turn completed despite
      // the dead server.
      assertTrue(said, said.endsWith("\u597d\u4f60"));
      assertTrue(offered(0).toString(), offered(0).contains("mcp_calc_add"));
      assertFalse(offered(0).toString(), offered(0).toString().contains("mcp_down") || offered(0).toString().contains("mcp_off"));
      // The dead server is reported in the module's log with its name and URL.
      assertTrue(ShadowLog.getLogsForTag(HookEntry.TAG).stream().anyMatch(log -> log.msg.startsWith("[mcp] down (" + url + ") left out")));
   }
}
