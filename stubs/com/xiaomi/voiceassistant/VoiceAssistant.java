// STAND-IN for the voice assistant (a host program, not rebuilt): its core, which gets a recognised
// query and answers it with cards and speech. The module (HookEntry) hooks the methods marked
// "hooked" below; each routes its call through de.robv.android.xposed.Hooks so the hooks run.
package com.xiaomi.voiceassistant;

import android.content.Context;

import com.xiaomi.voiceassistant.card.CardContainer;
import com.xiaomi.voiceassistant.card.RnCard;
import com.xiaomi.voiceassistant.card.TextCard;
import com.xiaomi.voiceassistant.miclaw.AgentContext;
import com.xiaomi.voiceassistant.miclaw.MiClawToolExecutor;
import com.xiaomi.voiceassistant.miclaw.ToolResult;
import com.xiaomi.voiceassistant.operation.SwitchOperation;
import com.xiaomi.voiceassistant.settings.SystemSwitches;
import com.xiaomi.voiceassistant.tts.TtsPlayer;

import de.robv.android.xposed.Hooks;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The assistant's own handling of a query: a switch request runs a SwitchOperation; a search
 * request goes to webSearch and shows an RN card; an "open" request goes to openPage; anything
 * else is asked of the agent's knowledge tool, whose answer is shown in an RN card (or, when the
 * tool gives none, in a text card) and spoken.
 */
public class VoiceAssistant {
   static final Method ON_QUERY_RESULT = HostMembers.method(VoiceAssistant.class, "onQueryResult", String.class);
   static final Method OPEN_PAGE = HostMembers.method(VoiceAssistant.class, "openPage", String.class);
   static final Method WEB_SEARCH = HostMembers.method(VoiceAssistant.class, "webSearch", String.class);

   public final Context context;
   public final CardContainer cards;
   public final TtsPlayer tts;
   public final SystemSwitches switches;
   public final MiClawToolExecutor tools;
   private final List<String> openedPages = new ArrayList<>();
   private final List<String> searches = new ArrayList<>();
   private int dialogSeq;

   public VoiceAssistant(Context context) {
      this.context = context;
      this.cards = new CardContainer(context);
      this.tts = new TtsPlayer();
      this.switches = new SystemSwitches();
      this.tools = new MiClawToolExecutor();
   }

   /** Hooked. The recognition result of one utterance; returns the id of the dialog it started. */
   public String onQueryResult(String query) {
      return (String) Hooks.call(ON_QUERY_RESULT, this, new Object[]{query},
            (self, args) -> ((VoiceAssistant) self).answer((String) args[0]));
   }

   private String answer(String query) throws Exception {
      String dialogId = "dlg-" + (++dialogSeq);
      String[] parsed = SwitchOperation.parse(query);
      if (parsed != null) {
         tts.speak(new SwitchOperation(context, switches, cards, dialogId, parsed[0], Boolean.parseBoolean(parsed[1])).execute());
         return dialogId;
      }
      if (query.startsWith("搜索") || query.startsWith("搜一下")) {
         String words = query.replaceFirst("^(搜索|搜一下)", "").trim();
         webSearch(words);
         RnCard card = RnCard.create(context, dialogId);
         cards.addCard(card);
         card.render("为你搜索“" + words + "”");
         tts.speak("为你搜索" + words);
         return dialogId;
      }
      if (query.startsWith("打开")) {
         String target = query.substring(2).trim();
         openPage(target);
         tts.speak("正在打开" + target);
         return dialogId;
      }
      ToolResult result = tools.execute("knowledge_qa", new JSONObject().put("question", query).toString(),
            new AgentContext(dialogId, query));
      if (result != null && result.success) {
         RnCard card = RnCard.create(context, dialogId);
         cards.addCard(card);
         card.render(result.message);
         tts.speak(result.message);
      } else {
         String text = result != null ? result.message : "小爱没有听懂";
         cards.addCard(TextCard.create(context, dialogId, text));
         tts.speak(text);
      }
      return dialogId;
   }

   /** Hooked. Jumps to a page (an app or a settings screen) by name. */
   public void openPage(String target) {
      Hooks.call(OPEN_PAGE, this, new Object[]{target}, (self, args) -> {
         synchronized (self) {
            ((VoiceAssistant) self).openedPages.add((String) args[0]);
         }
         return null;
      });
   }

   /** Hooked. Opens a web search for the words. */
   public void webSearch(String words) {
      Hooks.call(WEB_SEARCH, this, new Object[]{words}, (self, args) -> {
         synchronized (self) {
            ((VoiceAssistant) self).searches.add((String) args[0]);
         }
         return null;
      });
   }

   public synchronized List<String> getOpenedPages() {
      return new ArrayList<>(openedPages);
   }

   public synchronized List<String> getSearches() {
      return new ArrayList<>(searches);
   }
}
