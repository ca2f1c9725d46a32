package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import com.xiaomi.voiceassistant.VoiceAssistant;

import java.util.ArrayList;
import java.util.List;

import llmstub.LlmStubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigBridge;
import unnamed.DefaultPrompt;
import unnamed.SettingsData;

/** The tool catalogue on the hook side: tools run in the assistant's process, as offered, under the shell policy, or with markers. */
@RunWith(RobolectricTestRunner.class)
public class ToolsHookTest {
   private final Context app = RuntimeEnvironment.getApplication();
   private final AudioManager audio = app.getSystemService(AudioManager.class);
   private LlmStubServer llm;

   @Before
   public void startLlm() throws Throwable {
      llm = new LlmStubServer().start();
   }

   @After
   public void stop() throws Throwable {
      llm.stop();
      HookEntryTest.forgetHooks();
   }

   private void settings(String model, String enabledTools, String shellPolicy, boolean nativeCalls) {
      assertTrue(ConfigBridge.writeConfig(app, new SettingsData("openai", llm.url() + "/v1", "sk-local", model, DefaultPrompt.TEXT, true,
            true, SettingsData.DEFAULT_JUMP_ALLOW_WORDS, true, SettingsData.DEFAULT_WEB_SEARCH_ALLOW_WORDS, true, enabledTools,
            shellPolicy, nativeCalls, false, true, "", false, "", false)));
   }

   /** The names of the tools a request offered natively. */
   private List<String> offered(int request) {
      List<String> names = new ArrayList<>();
      JSONArray tools = llm.requests().get(request).body.optJSONArray("tools");
      for (int i = 0; tools != null && i < tools.length(); i++) {
         names.add(tools.optJSONObject(i).optJSONObject("function").optString("name"));
      }
      return names;
   }

   /** A switch from ValueConverter runs as a shell command (the host has no cmd: the shell reports it), a re-chosen entry through AudioManager. */
   @Test
   public void darkModeAndRingerRunInTheAssistantsProcess() throws Throwable {
      settings("stub-model", "", "", true);
      VoiceAssistant assistant = HookEntryTest.load(app);
      String said = HookEntryTest.turn(assistant, "dark_mode on");
      assertTrue(said, said.matches("Tool result: (已执行|命令失败（sh，退出码 \\d+）)：cmd uimode night yes.*"));
      assertEquals(29, offered(0).size());
      said = HookEntryTest.turn(assistant, "ringer vibrate");
      assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
      assertEquals("Tool result: 响铃模式已设为 vibrate", said);
      assertTrue(HookEntryTest.screen(assistant).contains(said));
   }

   @Test
   public void disabledToolIsNotOffered() throws Throwable {
      settings("stub-model", "wifi,volume", "", true);
      String said = HookEntryTest.turn(HookEntryTest.load(app), "bluetooth off");
      assertEquals(List.of("wifi", "volume"), offered(0));
      assertEquals(1, llm.requests().size());
      assertFalse(said, said.startsWith("Tool result"));
   }

   /** Policy off refuses the preset command; any also offers a free shell command, which runs, and is ended after 10 s. */
   @Test
   public void shellPolicyOffRefusesAndAnyRunsAFreeCommand() throws Throwable {
      settings("stub-model", "", "off", true);
      VoiceAssistant assistant = HookEntryTest.load(app);
      assertEquals("Tool result: 设置里已禁止执行命令：svc bluetooth enable", HookEntryTest.turn(assistant, "bluetooth on"));
      assertFalse(offered(0).contains("shell"));
      settings("stub-model", "", "any", true);
      String said = HookEntryTest.turn(assistant, "shell echo $((6*7))");
      assertEquals("Tool result: 已执行：echo $((6*7))，输出：42", said);
      assertTrue(offered(2).contains("shell"));
      long started = System.nanoTime();
      said = HookEntryTest.turn(assistant, "shell sleep 14; echo late");
      assertEquals("Tool result: 命令超时：sleep 14; echo late", said);
      assertTrue(System.nanoTime() - started < 13_000_000_000L);
   }

   /** Native calling off: the tools are described in the system prompt, the marked call runs and its result is answered. */
   @Test
   public void withNativeCallingOffTheMarkedCallRuns() throws Throwable {
      settings("stub-model", "", "", false);
      VoiceAssistant assistant = HookEntryTest.load(app);
      String said = HookEntryTest.turn(assistant, "volume 3");
      assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
      assertTrue(said, said.startsWith("Tool result: 媒体音量已调到 3/"));
      JSONObject first = llm.requests().get(0).body;
      assertFalse(first.has("tools"));
      assertTrue(first.getJSONArray("messages").getJSONObject(0).getString("content").contains("- volume：调节媒体音量"));
      assertEquals(2, llm.requests().size());
      assertEquals(List.of(said), HookEntryTest.screen(assistant));
   }

   /** An endpoint that answers 400 to tools gets the same turn again with markers. */
   @Test
   public void endpointRefusingToolsGetsMarkers() throws Throwable {
      settings("stub-no-tools", "", "", true);
      String said = HookEntryTest.turn(HookEntryTest.load(app), "volume 2");
      assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
      assertTrue(said, said.startsWith("Tool result: 媒体音量已调到 2/"));
      assertEquals(3, llm.requests().size());
      assertEquals(29, offered(0).size());
      assertFalse(llm.requests().get(1).body.has("tools"));
   }
}
