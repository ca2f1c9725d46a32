/*
 * Runs three hook-side turns against the LLM stub and then checks what the settings app shows of
 * them. On the home page that is the scan summary, the per-type counts and the diagnostic copy. On
 * the log page it is the rows, the expandable tool detail and clearing. It also checks the dex
 * scan report kept in DEX_REPORT_PREFS across a second load. Each test gets its own stub, started
 * in the constructor and stopped in stop(), which also drops the installed hooks so the next load
 * starts over.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.voiceassistant.VoiceAssistant;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import llmstub.LlmStubServer;

import org.json.JSONArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ComposeHostView;
import unnamed.ConfigBridge;
import unnamed.DefaultPrompt;
import unnamed.HostViews;
import unnamed.SettingsData;

/** After the hook side's turns, the app's home page (report, today, quick switches) and log page; the dex scan artifact. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogHomeTest {
   private final Context app = RuntimeEnvironment.getApplication();
   /**
    * JUnit builds a new instance for each test, so each test has its own stub and port.
    */
   private final LlmStubServer llm;
   /**
    * Holds the tool message content the LLM got after the clipboard call. The log detail must show
    * it verbatim.
    */
   private String toolResult;

   public LogHomeTest() throws IOException {
      llm = new LlmStubServer().start();
   }

   @After
   public void stop() throws Throwable {
      llm.stop();
      HookEntryTest.forgetHooks();
   }

   private void settings(String apiKey) {
      // OpenAI-style settings aimed at the stub's /v1 path. Only the API key varies between calls.
      assertTrue(ConfigBridge.writeConfig(app, new SettingsData("openai", llm.url() + "/v1", apiKey, "stub-model", DefaultPrompt.TEXT,
            true, true, SettingsData.DEFAULT_JUMP_ALLOW_WORDS, true, SettingsData.DEFAULT_WEB_SEARCH_ALLOW_WORDS, true, "", "", true, true,
            true, "", false, "", true)));
   }

   /** A chat, a tool call (and its chat), and an LLM error (no API key: 401). */
   private void turns() throws Throwable {
      settings("sk-local");
      VoiceAssistant assistant = HookEntryTest.load(app);
      HookEntryTest.turn(assistant, "\u4f60\u597d");
      HookEntryTest.turn(assistant, "\u8bf7\u7528 clipboard \u660e\u5929\u4e5d\u70b9\u5f00\u4f1a");
      // The last request's final message is the tool result the hook fed back after the clipboard
      // call.
      JSONArray messages = HookEntryTest.lastMessages(llm);
      toolResult = messages.getJSONObject(messages.length() - 1).getString("content");
      // An empty key makes the next turn fail at the LLM, which produces the error entry.
      settings("");
      HookEntryTest.turn(assistant, "\u518d\u89c1");
   }

   @Test
   public void homeShowsTheScanReportTodaysCountsAndTheQuickSwitches() throws Throwable {
      turns();
      ComposeHostView host = AppRootTest.home();
      HostViews.render(host, "home");
      assertNotNull(HostViews.findText(host.root, "\u5df2\u5339\u914d 8/8 \u4e2a\u7b26\u53f7"));
      // Counts expected from turns(): two chats (the first turn and the chat around the tool
      // call), one tool call and one error.
      assertNotNull(HostViews.findText(host.root, "\u5bf9\u8bdd 2 \u00b7 \u5de5\u5177 1 \u00b7 \u9519\u8bef 1"));
      assertNotNull(HostViews.findText(host.root, "\u542f\u7528\u66ff\u6362"));
      AppRootTest.tap(host, "\u590d\u5236\u8bca\u65ad");
      // The diagnostic copy puts the stored diagnostic string on the clipboard unchanged.
      assertEquals(app.getSharedPreferences(ConfigProvider.DEX_REPORT_PREFS, Context.MODE_PRIVATE).getString("diagnostic", null),
            app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
      AppRootTest.tap(host, "\u8bbe\u7f6e");
      assertNotNull(HostViews.findText(host.root, "\u8fde\u901a\u6027"));
      // The quick switches are shown on the home page only.
      assertNull(HostViews.findText(host.root, "\u542f\u7528\u66ff\u6362"));
   }

   @Test
   public void logPageListsTheTurnsExpandsOneAndClears() throws Throwable {
      turns();
      ComposeHostView host = AppRootTest.home();
      AppRootTest.tap(host, "\u65e5\u5fd7");
      HostViews.render(host, "log");
      for (String type : new String[]{"\u5bf9\u8bdd", "\u5de5\u5177", "\u9519\u8bef", "\u5931\u8d25"}) {
         assertNotNull(type, HostViews.findText(host.root, type));
      }
      // The argument is the query's text after clipboard, as sent in turns(). The captured tool
      // result follows on a new line.
      String detail = "\u53c2\u6570\uff1a{\"text\":\"\u660e\u5929\u4e5d\u70b9\u5f00\u4f1a\"}\n\u7ed3\u679c\uff1a" + toolResult;
      // A collapsed row hides this detail until it is tapped.
      assertNull(HostViews.findText(host.root, detail));
      AppRootTest.tap(host, "clipboard");
      // Lets the expansion settle before rendering.
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      HostViews.render(host, "log-expanded");
      assertNotNull(HostViews.findText(host.root, detail));
      AppRootTest.tap(host, "\u6e05\u7a7a");
      HostViews.render(host, "log-empty");
      assertNotNull(HostViews.findText(host.root, "\u6682\u65f6\u6ca1\u6709\u8bb0\u5f55"));
      // Clearing removes the rows and brings up the empty-state text.
      assertNull(HostViews.findText(host.root, "clipboard"));
   }

   @Test
   public void secondLoadReportsTheStoredArtifact() throws Throwable {
      // A single turn is enough to make the first load scan and store its report.
      settings("sk-local");
      HookEntryTest.turn(HookEntryTest.load(app), "\u4f60\u597d");
      SharedPreferences report = app.getSharedPreferences(ConfigProvider.DEX_REPORT_PREFS, Context.MODE_PRIVATE);
      // Kept so the test can show that the second load reuses the same artifact.
      String id = report.getString("loaded_id", null);
      assertNotNull(report.getString("artifact", null));
      assertEquals("hook", report.getString("source", null));
      // Dropping the hooks forces a real second load, which must take the stored artifact instead
      // of scanning again.
      HookEntryTest.forgetHooks();
      HookEntryTest.turn(HookEntryTest.load(app), "\u4f60\u597d");
      assertEquals("cache", report.getString("source", null));
      assertEquals(id, report.getString("loaded_id", null));
      assertEquals("\u5df2\u5339\u914d 8/8 \u4e2a\u7b26\u53f7", report.getString("summary", null));
   }
}
