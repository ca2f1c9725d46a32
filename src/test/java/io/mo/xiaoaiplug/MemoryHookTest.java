/*
 * Checks the memory tool end to end. With the tool enabled, a chat asking for it stores the text
 * in MemoryStore. Later turns list the stored memories in the system message sent to the LLM stub,
 * and the memory page shows them. Each load starts a new stub and writes settings with an empty
 * prompt and the memory tool's switch set as asked. stop() closes the stub and forgets the hooks.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.xiaomi.voiceassistant.VoiceAssistant;

import llmstub.LlmStubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ToolCatalog;
import unnamed.ComposeHostView;
import unnamed.ConfigBridge;
import unnamed.HostViews;
import unnamed.MemoryStore;
import unnamed.SettingsData;

/** Memories from chats: the memory tool stores through the provider, and later answers get them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemoryHookTest {
   private final Context app = RuntimeEnvironment.getApplication();
   /**
    * Reads the same app storage the hook writes to, so memories the hook stores are visible here.
    */
   private final MemoryStore store = new MemoryStore(RuntimeEnvironment.getApplication());
   private LlmStubServer llm;

   @After
   public void stop() throws Throwable {
      llm.stop();
      HookEntryTest.forgetHooks();
   }

   private VoiceAssistant load(boolean record) throws Throwable {
      llm = new LlmStubServer().start();
      SettingsData defaults = SettingsData.DEFAULTS;
      // ToolCatalog.setEnabled on an empty list turns the memory tool on or off according to
      // record.
      assertTrue(ConfigBridge.writeConfig(app, new SettingsData("openai", llm.url() + "/v1", "sk-local", "stub-model", "", true,
            defaults.blockViewJump, defaults.jumpAllowWords, defaults.blockWebSearch, defaults.webSearchAllowWords, true, ToolCatalog.setEnabled("", "memory", record),
            defaults.shellPolicy, true, false, defaults.skipTakeoverEnabled, defaults.skipTakeoverPattern, false, defaults.mcpServers, false)));
      return HookEntryTest.load(app);
   }

   private String lastSystemPrompt() throws Exception {
      // The system message must come first in the last request.
      JSONObject first = HookEntryTest.lastMessages(llm).getJSONObject(0);
      assertEquals("system", first.getString("role"));
      return first.getString("content");
   }

   @Test
   public void aRecordedMemoryShowsOnThePageAndLaterAnswersGetIt() throws Throwable {
      VoiceAssistant assistant = load(true);
      HookEntryTest.turn(assistant, "\u8bf7\u7528 memory \u6211\u4f4f\u5728\u676d\u5dde");
      // The stored content is exactly the query's text after memory.
      assertEquals("\u6211\u4f4f\u5728\u676d\u5dde", store.all().get(0).content);
      HookEntryTest.turn(assistant, "\u6211\u4f4f\u54ea");
      // Memories appear in the system message as lines starting with a dash.
      assertTrue(lastSystemPrompt(), lastSystemPrompt().contains("- \u6211\u4f4f\u5728\u676d\u5dde"));

      ComposeHostView host = AppRootTest.start();
      AppRootTest.tap(host, "\u8bb0\u5fc6");
      // The page reads the same store the hook wrote to.
      assertNotNull(HostViews.await(host, "\u6211\u4f4f\u5728\u676d\u5dde"));

      // Deleting through the store rather than the page is enough. The next turn's prompt no
      // longer names the memory, so the prompt is rebuilt from the store on each turn.
      store.delete(store.all().get(0).id);
      HookEntryTest.turn(assistant, "\u6211\u5728\u54ea\u91cc\u4f4f");
      assertFalse(lastSystemPrompt(), lastSystemPrompt().contains("\u676d\u5dde"));
   }

   @Test
   public void withRecordingOffNothingIsStored() throws Throwable {
      HookEntryTest.turn(load(false), "\u8bf7\u7528 memory \u6211\u4f4f\u5728\u676d\u5dde");
      assertTrue(store.all().isEmpty());
      // With recording off, the tool is not offered at all: its quoted name is absent from the
      // first request.
      assertFalse(llm.requests().get(0).body.toString().contains("\"memory\""));
   }
}
