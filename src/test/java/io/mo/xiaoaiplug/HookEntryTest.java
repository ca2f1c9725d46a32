/*
 * Runs the module's hook path end to end under Robolectric. Each test starts a local LLM server,
 * writes settings through ConfigBridge, loads the class named in the xposed_init asset for the
 * assistant's package, and then speaks queries to a VoiceAssistant. turn() drives the main looper
 * until one new utterance arrives; screen() and lastMessages() read back what was shown and what
 * the LLM received. settings() must run before load(), and the showThinking field must be set
 * before that, because settings() reads it. After each test the server is stopped and the
 * registered hooks are cleared.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.voiceassistant.VoiceAssistant;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

/**
 * The hook side from its start, as RunHook does it: settings through the config provider (endpoint:
 * the local LLM stand-in), the xposed_init class called for the assistant's package, and the
 * stand-in assistant driven through a turn; each test checks what the user sees and hears.
 */
@RunWith(RobolectricTestRunner.class)
public class HookEntryTest {
   private final Context app = RuntimeEnvironment.getApplication();
   private LlmStubServer llm;
   /**
    * Read by settings(); a test that wants thinking hidden sets it before calling start.
    */
   private boolean showThinking = true;

   @Before
   public void startLlm() throws Throwable {
      // A new server per test, so requests() counts only this test's calls.
      llm = new LlmStubServer().start();
   }

   /** Stops the LLM and forgets the hooks, as a new assistant process would. */
   @After
   public void stop() throws Throwable {
      llm.stop();
      forgetHooks();
   }

   static void forgetHooks() throws Throwable {
      // The hook map is read reflectively with access checks off and then emptied, so the next
      // test's load registers its hooks on an empty map.
      Field hooks = XposedBridge.class.getDeclaredField("HOOKS");
      hooks.setAccessible(true);
      ((Map<?, ?>) hooks.get(null)).clear();
   }

   /** Stores settings through the provider, as the settings app does. */
   private void settings(String provider, String endpoint, String apiKey, boolean enabled) {
      // Apart from provider, endpoint, key and takeover, every test gets the same settings: both
      // blocks on with their default allow words, the answer spoken, context kept, and
      // showThinking taken from the field.
      assertTrue(ConfigBridge.writeConfig(app, new SettingsData(provider, endpoint, apiKey, "stub-model",
            DefaultPrompt.TEXT, enabled, true, SettingsData.DEFAULT_JUMP_ALLOW_WORDS, true,
            SettingsData.DEFAULT_WEB_SEARCH_ALLOW_WORDS, true, "", "", true, true, true, "", false, "", showThinking)));
   }

   /** Stores the settings, loads the module into the assistant and returns the assistant. */
   private VoiceAssistant start(String provider, String endpoint, String apiKey, boolean enabled) throws Throwable {
      settings(provider, endpoint, apiKey, enabled);
      return load(app);
   }

   /** Loads the module named by xposed_init into the assistant stand-in (settings as stored) and returns the assistant. */
   static VoiceAssistant load(Context app) throws Throwable {
      // The entry class name comes from the module's own xposed_init asset, read relative to the
      // working directory; trim drops surrounding whitespace such as a trailing newline.
      String entryName = new String(Files.readAllBytes(Paths.get("src/main/assets/xposed_init"))).trim();
      XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
      // Package and process are both set to the assistant's package name, as they are for the
      // assistant's main process.
      param.packageName = HookEntry.ASSISTANT_PACKAGE;
      param.processName = HookEntry.ASSISTANT_PACKAGE;
      // VoiceAssistant's class loader lets the hooks resolve the assistant classes on the test
      // class path.
      param.classLoader = VoiceAssistant.class.getClassLoader();
      ((IXposedHookLoadPackage) Class.forName(entryName).getDeclaredConstructor().newInstance()).handleLoadPackage(param);
      // The assistant is constructed only after handleLoadPackage returns, so its hooks are
      // already registered.
      return new VoiceAssistant(app);
   }

   private VoiceAssistant start(String provider) throws Throwable {
      // Uses the server's /v1 base, a fixed key and takeover on; tests that need other values call
      // the four-argument start.
      return start(provider, llm.url() + "/v1", "sk-local", true);
   }

   /** Says the query and runs the main looper until the assistant has spoken; returns what it said. */
   static String turn(VoiceAssistant assistant, String query) throws InterruptedException {
      // Counts utterances first, so a turn on an assistant that has already spoken waits for one
      // more rather than the first.
      int before = assistant.tts.getSpoken().size();
      assistant.onQueryResult(query);
      // Polls every 20 ms for up to 20 s, idling the main looper each time so work posted back
      // from background threads runs; it stops as soon as the count grows.
      for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
            && assistant.tts.getSpoken().size() == before; Thread.sleep(20)) {
         shadowOf(Looper.getMainLooper()).idle();
      }
      // A short extra wait and idle lets late posts land, so a card update or second utterance
      // arriving just after the first is still seen.
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idle();
      List<String> spoken = assistant.tts.getSpoken();
      // Requires exactly one new utterance. A timeout gives before + 0 and a double answer gives
      // before + 2; both fail here with the whole list in the message.
      assertEquals("spoken once: " + spoken, before + 1, spoken.size());
      return spoken.get(before);
   }

   /** The visible texts on the assistant's screen. */
   private static List<String> screen(View view, List<String> out) {
      // A pre-order walk that adds parent text before its children. A view that is not VISIBLE is
      // skipped together with everything under it.
      if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
         out.add(((TextView) view).getText().toString());
      }
      for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup
            && i < ((ViewGroup) view).getChildCount(); i++) {
         screen(((ViewGroup) view).getChildAt(i), out);
      }
      return out;
   }

   static List<String> screen(VoiceAssistant assistant) {
      return screen(assistant.cards.getView(), new ArrayList<>());
   }

   static JSONArray lastMessages(LlmStubServer llm) {
      List<LlmStubServer.Request> requests = llm.requests();
      // The messages array of the newest request, i.e. what the LLM saw on the latest call; null
      // when that body has none.
      return requests.get(requests.size() - 1).body.optJSONArray("messages");
   }

   @Test
   public void questionIsAnsweredByTheLlmInTheCardAndSpoken() throws Throwable {
      VoiceAssistant assistant = start("openai");
      String said = turn(assistant, "帮我写一首关于秋天的短诗");
      // The reply is expected to end with the query reversed character by character.
      assertTrue(said, said.endsWith("诗短的天秋于关首一写我帮"));
      assertTrue(screen(assistant).toString(), screen(assistant).contains(said));
      assertEquals(1, llm.requests().size());
      assertTrue(llm.requests().get(0).path.endsWith("/v1/chat/completions"));
      // The last message sent must be the user's query, verbatim.
      assertEquals("帮我写一首关于秋天的短诗", lastMessages(llm).getJSONObject(lastMessages(llm).length() - 1)
            .getString("content"));
   }

   @Test
   public void anthropicAnswerShowsItsThinkingOpenAndATapClosesIt() throws Throwable {
      VoiceAssistant assistant = start("anthropic");
      String said = turn(assistant, "秋天 的 诗");
      assertTrue(llm.requests().get(0).path.endsWith("/v1/messages"));
      assertTrue(screen(assistant).contains(said));
      // The thinking text counts the query: "秋天 的 诗" has 3 space-separated words and 6 characters,
      // the two spaces included.
      assertTrue(screen(assistant).contains("已深度思考"));
      assertTrue(screen(assistant).toString(), screen(assistant).contains("The user wrote 3 words and 6 characters."));
      // Clicking the heading must hide the thinking; idling the looper lets the click reach the
      // views before screen() looks.
      findText(assistant.cards.getView(), "已深度思考").performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(screen(assistant).contains("The user wrote 3 words and 6 characters."));
   }

   @Test
   public void switchRequestIsHeldBackAndAnswered() throws Throwable {
      VoiceAssistant assistant = start("openai");
      String said = turn(assistant, "打开WLAN");
      // No entry for wlan means the switch was left untouched.
      assertNull(assistant.switches.get("wlan"));
      // Checks the exact list and its order: heading, thinking, answer. "打开WLAN" counts as 1 word
      // and 6 characters.
      assertEquals(List.of("已深度思考", "The user wrote 1 words and 6 characters.", said), screen(assistant));
      assertEquals(1, llm.requests().size());
   }

   @Test
   public void clipboardToolRunsAndItsResultGoesBackToTheLlm() throws Throwable {
      VoiceAssistant assistant = start("openai");
      String said = turn(assistant, "请用 clipboard 明天九点开会");
      ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
      assertEquals("明天九点开会", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
      // Two requests: after the first, the tool ran, and the second carried its result as a
      // message with role tool.
      assertEquals(2, llm.requests().size());
      JSONObject result = lastMessages(llm).getJSONObject(lastMessages(llm).length() - 1);
      assertEquals("tool", result.getString("role"));
      assertTrue(result.toString(), result.getString("content").contains("明天九点开会"));
      // The spoken answer must quote that tool result.
      assertTrue(said, said.contains(result.getString("content")));
      assertTrue(screen(assistant).contains(said));
   }

   @Test
   public void queryMatchingTheSkipPatternIsLeftToTheAssistant() throws Throwable {
      VoiceAssistant assistant = start("openai");
      String said = turn(assistant, "定一个明天七点的闹钟");
      assertTrue(said, said.contains("定一个明天七点的闹钟"));
      assertEquals(List.of(said), screen(assistant));
      // Nothing may reach the LLM; only the answer is shown, with the query echoed in it.
      assertEquals(0, llm.requests().size());
   }

   @Test
   public void dexSymbolScanIsReportedToTheProvider() throws Throwable {
      turn(start("openai"), "你好");
      SharedPreferences report = app.getSharedPreferences(ConfigProvider.DEX_REPORT_PREFS, Context.MODE_PRIVATE);
      // Eight of eight symbols matched, with eight entries in states_json; source hook and manual
      // false mark a scan run from the hook.
      assertEquals("已匹配 8/8 个符号", report.getString("summary", null));
      assertEquals("hook", report.getString("source", null));
      assertFalse(report.getBoolean("manual", true));
      JSONObject states = new JSONObject(report.getString("states_json", "{}"));
      assertEquals(8, states.length());
   }

   /** Takeover off, or no endpoint: the assistant answers as it would without the module. */
   @Test
   public void withoutTakeoverOrEndpointTheAssistantAnswers() throws Throwable {
      // Takeover off, with an endpoint that lacks the /v1 suffix.
      VoiceAssistant off = start("openai", llm.url(), "sk-local", false);
      assertTrue(turn(off, "今天天气").contains("小爱暂时没有找到答案"));
      // The same assistant, now with takeover on but a blank endpoint. It must still give the
      // assistant's own answer, and neither turn may reach the server.
      settings("openai", " ", "sk-local", true);
      assertTrue(turn(off, "明天天气").contains("小爱暂时没有找到答案"));
      assertEquals(0, llm.requests().size());
   }

   /** Thinking off: the answer alone, streamed into the shown card through its own setter. */
   @Test
   public void withThinkingOffTheCardShowsOnlyTheAnswer() throws Throwable {
      // Set before start, because settings() reads it when writing.
      showThinking = false;
      VoiceAssistant assistant = start("openai");
      // The card holds only the spoken answer, with no heading or thinking.
      assertEquals(List.of(turn(assistant, "秋天")), screen(assistant));
   }

   /** A refused request (no API key: HTTP 401) is answered with the failure, not left silent. */
   @Test
   public void llmErrorIsAnsweredGracefully() throws Throwable {
      // An empty key and a trailing slash after /v1. The answer must start with the failure text
      // and HTTP 401, and must also be shown in the card.
      VoiceAssistant assistant = start("anthropic", llm.url() + "/v1/", "", true);
      String said = turn(assistant, "你好");
      assertTrue(said, said.startsWith("大模型请求失败：HTTP 401"));
      assertTrue(screen(assistant).contains(said));
   }

   /** With context on, the next question carries the earlier exchange. */
   @Test
   public void earlierExchangeIsSentAlong() throws Throwable {
      VoiceAssistant assistant = start("openai");
      String first = turn(assistant, "第一个问题");
      turn(assistant, "第二个问题");
      JSONArray messages = lastMessages(llm);
      // Counting back from the end: the first question, then the first spoken answer, then the new
      // question, which is not checked.
      assertEquals("第一个问题", messages.getJSONObject(messages.length() - 3).getString("content"));
      assertEquals(first, messages.getJSONObject(messages.length() - 2).getString("content"));
   }

   private static TextView findText(View view, String text) {
      // contentEquals compares the CharSequence from getText, which may be styled rather than a
      // String; visibility is ignored here, unlike in screen().
      if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
         return (TextView) view;
      }
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
         TextView found = findText(((ViewGroup) view).getChildAt(i), text);
         if (found != null) {
            return found;
         }
      }
      return null;
   }
}
