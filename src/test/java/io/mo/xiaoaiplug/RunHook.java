package io.mo.xiaoaiplug;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.voiceassistant.VoiceAssistant;
import com.xiaomi.voiceassistant.card.BaseCard;
import com.xiaomi.voiceassistant.settings.SettingsPage;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import llmstub.LlmStubServer;

import mcpstub.McpStubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ConfigBridge;
import unnamed.DefaultPrompt;
import unnamed.McpServerConfig;
import unnamed.MemoryStore;
import unnamed.SettingsData;

/**
 * Not a test (surefire's default includes do not match its name): an example that does the Xposed
 * framework's part for the hook side. It stores settings through the config provider (endpoint: the
 * local LLM stand-in), loads the class that assets/xposed_init names, calls handleLoadPackage with
 * the assistant stand-in's class loader and package name, and drives the stand-in assistant through
 * turns: a question (answered by the LLM in the assistant's card, thinking shown, spoken), a switch
 * request (the native switch is held back), a tool call (clipboard), a search (answered inside the
 * assistant's RN card, whose leaving stops the speech), a query the skip pattern leaves to the
 * assistant, a catalogue tool (dark mode), a memory the model records and a tool of an MCP server
 * (the MCP stand-in). It prints the module's log, the cards and what was spoken.
 * Run it with:  mvn test -Dtest=RunHook
 */
@RunWith(RobolectricTestRunner.class)
public class RunHook {

   @Test
   public void run() throws Throwable {
      ShadowLog.stream = System.out;
      Context app = RuntimeEnvironment.getApplication();
      LlmStubServer llm = new LlmStubServer().start();
      McpStubServer mcp = new McpStubServer().start();
      try {
         // The settings app's part: provider, endpoint, key, thinking shown, answers spoken.
         SettingsData settings = new SettingsData("openai", llm.url() + "/v1", "sk-local", "stub-model",
               DefaultPrompt.TEXT, true, true, SettingsData.DEFAULT_JUMP_ALLOW_WORDS, true,
               SettingsData.DEFAULT_WEB_SEARCH_ALLOW_WORDS, true, "", "", true, true, true, "", false,
               McpServerConfig.listToJson(List.of(new McpServerConfig("calc", "calc", "streamable_http", mcp.url(), "", true))), true);
         System.out.println("RunHook: settings stored: " + ConfigBridge.writeConfig(app, settings));

         // The framework's part: the entry class named in xposed_init, called for the assistant.
         String entryName = new String(Files.readAllBytes(Paths.get("src/main/assets/xposed_init")),
               StandardCharsets.UTF_8).trim();
         IXposedHookLoadPackage entry = (IXposedHookLoadPackage) Class.forName(entryName).getDeclaredConstructor()
               .newInstance();
         XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
         param.packageName = HookEntry.ASSISTANT_PACKAGE;
         param.processName = HookEntry.ASSISTANT_PACKAGE;
         param.classLoader = VoiceAssistant.class.getClassLoader();
         param.isFirstApplication = true;
         entry.handleLoadPackage(param);

         // The assistant's part.
         SettingsPage page = new SettingsPage(app);
         page.show();
         System.out.println("RunHook: assistant settings list: " + texts(page.getList()));

         VoiceAssistant assistant = new VoiceAssistant(app);
         turn(assistant, "帮我写一首关于秋天的短诗");
         // The reply's thinking block shows open; a tap on its toggle closes it.
         TextView toggle = findText(assistant.cards.getView(), "已深度思考");
         if (toggle != null) {
            toggle.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            BaseCard first = assistant.cards.getCards().get(0);
            System.out.println("RunHook: after tapping the toggle: " + texts((View) first.getView().getParent()));
         }
         turn(assistant, "打开WLAN");
         System.out.println("RunHook: WLAN switch as the assistant left it: " + assistant.switches.get("wlan"));
         turn(assistant, "请用 clipboard 明天九点开会");
         ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
         System.out.println("RunHook: clipboard: "
               + (clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText() : null));
         turn(assistant, "搜索 秋天的诗");
         // The search shows an RN card, which carries the answer; when it leaves, our speech stops.
         System.out.println("RunHook: speaking before the cards leave: " + assistant.tts.isSpeaking());
         assistant.cards.clear();
         System.out.println("RunHook: speaking after the cards left: " + assistant.tts.isSpeaking()
               + "; searches: " + assistant.getSearches());
         turn(assistant, "定一个明天七点的闹钟");
         turn(assistant, "请用 dark_mode 打开深色模式");
         turn(assistant, "请用 memory 我住在杭州");
         System.out.println("RunHook: memories the app keeps: " + new MemoryStore(RuntimeEnvironment.getApplication()).all().size());
         turn(assistant, "用 mcp_calc_add 算 3 加 4");
         System.out.println("RunHook: LLM requests: " + llm.requests().size());
      } finally {
         mcp.stop();
         llm.stop();
      }
   }

   /** Drives one query and waits (running the main looper) until the assistant has spoken for it. */
   private static void turn(VoiceAssistant assistant, String query) throws InterruptedException {
      int spokenBefore = assistant.tts.getSpoken().size();
      System.out.println("\nRunHook: >>> " + query);
      String dialogId = assistant.onQueryResult(query);
      long deadline = System.currentTimeMillis() + 20000;
      while (System.currentTimeMillis() < deadline && assistant.tts.getSpoken().size() == spokenBefore) {
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(20);
      }
      // Let the last posted updates through.
      for (int i = 0; i < 10; i++) {
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(20);
      }
      System.out.println("RunHook: dialog " + dialogId + "; cards now:");
      for (BaseCard card : assistant.cards.getCards()) {
         System.out.println("RunHook:   " + card.getClass().getSimpleName() + " " + card.getDialogId() + " "
               + texts(card.getView().getParent() instanceof ViewGroup
                     && card.getView().getParent() != assistant.cards.getView()
                     ? (View) card.getView().getParent() : card.getView()));
      }
      List<String> spoken = assistant.tts.getSpoken();
      System.out.println("RunHook: spoken: " + spoken.subList(spokenBefore, spoken.size()));
   }

   /** The first visible text view under a view whose text is the given one, or null. */
   private static TextView findText(View view, String text) {
      if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
         return (TextView) view;
      }
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) {
            TextView found = findText(group.getChildAt(i), text);
            if (found != null) {
               return found;
            }
         }
      }
      return null;
   }

   /** The texts of the visible text views under a view, in layout order. */
   private static String texts(View view) {
      StringBuilder out = new StringBuilder("[");
      collect(view, out);
      return out.append("]").toString();
   }

   private static void collect(View view, StringBuilder out) {
      if (view.getVisibility() != View.VISIBLE) {
         return;
      }
      if (view instanceof TextView) {
         if (out.length() > 1) {
            out.append(" | ");
         }
         out.append(((TextView) view).getText().toString().replace('\n', ' '));
      }
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) {
            collect(group.getChildAt(i), out);
         }
      }
   }

   public static void main(String[] args) {
      Result result = JUnitCore.runClasses(RunHook.class);
      result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
      System.exit(result.wasSuccessful() ? 0 : 1);
   }
}
