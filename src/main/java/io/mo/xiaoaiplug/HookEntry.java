package io.mo.xiaoaiplug;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppRegistry;
import unnamed.CardHookCallback;
import unnamed.CaseFunction;
import unnamed.ChatTurn;
import unnamed.ComposeUtil;
import unnamed.ConfigBridge;
import unnamed.DefaultPrompt;
import unnamed.DexScanReport;
import unnamed.DexScanResult;
import unnamed.DispatchFunction;
import unnamed.EntryCallback;
import unnamed.ExpandableModel;
import unnamed.ExpandableText;
import unnamed.HookFunction;
import unnamed.Tool;
import unnamed.LlmProvider;
import unnamed.MatchStatus;
import unnamed.MultiActionTask;
import unnamed.ProbeHook;
import unnamed.ProbeHook2;
import unnamed.ReasoningState;
import unnamed.ReplyCards;
import unnamed.ReplyTurns;
import unnamed.ResultFactory;
import unnamed.SettingsData;
import unnamed.SplitResult;
import unnamed.SymbolSet;
import unnamed.SymbolSpec;
import unnamed.SymbolState;
import unnamed.TurnCache;

/**
 * The module's entry in the voice assistant's process (assets/xposed_init names it). For the
 * assistant's package it hooks the assistant with the module's callbacks; when a recognised query
 * is taken over (settings enabled, the skip pattern does not match), the assistant's own handling
 * still runs but its effects are held back (switch writes from operations, switch cards, agent
 * tools, its speech, page jumps and web searches), its answer card is replaced by a native text
 * card, and the answer comes from the configured LLM: streamed into that card (with the thinking
 * shown above it when the settings ask), then spoken. The LLM may call the module's tools.
 */
public final class HookEntry implements IXposedHookLoadPackage {
   static final String TAG = "XiaoAiProbe";
   /** Package of the voice assistant the module is loaded into. */
   public static final String ASSISTANT_PACKAGE = "com.miui.voiceassist";

   static final String HOST = "com.xiaomi.voiceassistant.";
   static final String ASSISTANT_CLASS = HOST + "VoiceAssistant";
   static final String CARD_SINK_CLASS = HOST + "card.CardContainer";
   static final String TEXT_CARD_CLASS = HOST + "card.TextCard";
   static final String SWITCH_CARD_CLASS = HOST + "card.SwitchCard";
   static final String RN_CARD_CLASS = HOST + "card.RnCard";
   static final String TTS_CLASS = HOST + "tts.TtsPlayer";
   static final String SWITCHES_CLASS = HOST + "settings.SystemSwitches";
   static final String SETTINGS_PAGE_CLASS = HOST + "settings.SettingsPage";
   static final String OPERATION_CLASS = HOST + "operation.BaseOperation";
   static final String MICLAW_EXECUTOR_CLASS = HOST + "miclaw.MiClawToolExecutor";
   static final String MICLAW_RESULT_CLASS = HOST + "miclaw.ToolResult";

   /** Lifecycle callbacks of the assistant's RN card. */
   static final List<String> RN_CARD_CALLBACKS = List.of("onCardAttached", "onCardVisible", "onCardInvisible",
         "onCardDetached", "onCardRemoved", "onDestroy");
   /** Skip pattern used when the settings leave it blank (the settings screen's sample). */
   public static final String DEFAULT_SKIP_PATTERN = "闹钟|提醒|播放|上一首|下一首|暂停";
   /** Most tool rounds one answer may take. */
   static final int MAX_TOOL_ROUNDS = 5;
   /** Earlier exchanges sent along when context is enabled. */
   static final int CONTEXT_EXCHANGES = 6;

   // ---- state the hook callbacks read (CardHookCallback, ProbeHook2) ----

   /** The card sink that last had a card added. */
   public volatile WeakReference<Object> activeCardSink;
   /** Reply card to the sink that holds it, for the duplicate check of CardHookCallback. */
   public final Map<Object, WeakReference<Object>> cardSinks = Collections.synchronizedMap(new WeakHashMap<>());
   /** Identity hashes of RN cards that were detached; text is no longer injected into them. */
   public final Set<Integer> detachedCards = ConcurrentHashMap.newKeySet();
   /** The last recognised query. */
   public volatile String lastQueryText;
   /** Nesting depth of reply-card adds on this thread (0 outside any add). */
   public final ThreadLocal<Integer> replyAddDepth = ThreadLocal.withInitial(() -> 0);
   /** The module's reply card of each turn. */
   public final ReplyCards replyCards = new ReplyCards();
   /** The turn each taken-over dialog belongs to. */
   public final ReplyTurns replyTurns = new ReplyTurns();

   // ---- caches filled through HookFunction/DispatchFunction ----

   /** Card class to whether it is a native switch card (forClass). */
   static final ConcurrentHashMap<Class<?>, Boolean> SWITCH_CARD_CLASSES = new ConcurrentHashMap<>();
   /** Class name of a stack frame to its class in the assistant (forName). */
   static final ConcurrentHashMap<String, Class<?>> FRAME_CLASSES = new ConcurrentHashMap<>();
   /** Regular expression to its compiled pattern (forText). */
   static final ConcurrentHashMap<String, Pattern> PATTERNS = new ConcurrentHashMap<>();
   /** The assistant's class loader, for forName. */
   static volatile ClassLoader hostClassLoader;

   // ---- own state ----

   final TurnCache turns = new TurnCache();
   /** Reply of each taken-over turn, by turn key (forKey). */
   final ConcurrentHashMap<String, Reply> replies = new ConcurrentHashMap<>();
   /** RN cards seen for each dialog id. */
   final ConcurrentHashMap<String, Set<Object>> rnCards = new ConcurrentHashMap<>();
   /** Finished exchanges, oldest first: {user text, answer}. */
   final List<String[]> history = new ArrayList<>();
   /** Set while the module itself asks the assistant to handle a query natively (runWithText). */
   final ThreadLocal<Boolean> nativeRun = new ThreadLocal<>();
   /** Set while the module speaks through the assistant's TTS. */
   final ThreadLocal<Boolean> speakingOurs = new ThreadLocal<>();
   /** Whether the assistant's TTS is speaking the module's answer. */
   volatile boolean ourTtsActive;
   volatile Object assistant;
   volatile Context context;
   volatile Handler mainHandler;
   /** Hook points found and not found, reported once a context exists. */
   final Map<String, SymbolState> symbolStates = new LinkedHashMap<>();
   final Map<String, String> symbolSignatures = new LinkedHashMap<>();
   volatile boolean symbolsReported;
   long hookInstallMillis;
   /** Runs the LLM requests, one thread per running answer. */
   final ExecutorService worker = Executors.newCachedThreadPool(r -> {
      Thread thread = new Thread(r, "xiaoaiplug-llm");
      thread.setDaemon(true);
      return thread;
   });

   public HookEntry() {
      turns.entries = new LinkedHashMap<>();
      turns.clock = () -> System.currentTimeMillis();
   }

   /** What the module answered (or is answering) in one taken-over turn. */
   public static final class Reply {
      public final String turnKey;
      public volatile String query;
      public volatile SettingsData settings;
      public volatile String dialogId;
      public volatile String text = "";
      public volatile String thinking = "";
      public volatile boolean done;
      /** The thinking block starts open (显示思考过程: 思考区域默认展开); a tap on its title closes it. */
      public volatile boolean expanded = true;
      public volatile String error;
      /** The system prompt's part that carries the memories the app keeps (read once per answer). */
      volatile String memories = "";

      public Reply(String turnKey) {
         this.turnKey = turnKey;
      }
   }

   // =====================================================================================
   // Entry
   // =====================================================================================

   @Override
   public void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) {
      if (!ASSISTANT_PACKAGE.equals(lpparam.packageName)) {
         return;
      }
      ClassLoader loader = lpparam.classLoader;
      hostClassLoader = loader;
      Log.i(TAG, "loaded into " + lpparam.packageName + " (" + lpparam.processName + ")");
      long start = System.currentTimeMillis();

      // The recognised query: decides whether the turn is taken over.
      install("query_result", loader, ASSISTANT_CLASS, "onQueryResult", new QueryHook());
      // Cards added to the card list (mode 0) and system switch writes (mode 1).
      install("card_sink_add", loader, CARD_SINK_CLASS, "addCard", new CardHookCallback(this, loader, 0));
      install("switch_write", loader, SWITCHES_CLASS, "setSwitch", new CardHookCallback(this, loader, 1));
      // The assistant's speech, muted on taken-over turns except the module's own.
      install("tts_speak", loader, TTS_CLASS, "speak", new TtsHook());
      // Agent tool calls of a taken-over turn return a "taken over" result instead of running.
      install("miclaw_tool_result", loader, MICLAW_RESULT_CLASS, null, null);
      ResultFactory factory = resultFactory(loader);
      if (factory != null) {
         install("miclaw_tool_call", loader, MICLAW_EXECUTOR_CLASS, "execute", new ProbeHook2(this, factory));
      }
      // Page jumps and web searches, held back on taken-over turns unless the query allows them.
      install("open_page", loader, ASSISTANT_CLASS, "openPage", new JumpHook(false));
      install("web_search", loader, ASSISTANT_CLASS, "webSearch", new JumpHook(true));
      // Probes: a log line for each new card; text cards made updatable, so a shown reply card
      // takes the streamed text; the module's entry in the assistant's settings list.
      for (String cardClass : List.of(TEXT_CARD_CLASS, SWITCH_CARD_CLASS, RN_CARD_CLASS)) {
         Class<?> type = XposedHelpers.findClassIfExists(cardClass, loader);
         if (type != null) {
            XposedBridge.hookAllConstructors(type, new ProbeHook(0));
         }
      }
      install(null, loader, TEXT_CARD_CLASS, "isUpdatable", new ProbeHook(1));
      install(null, loader, SETTINGS_PAGE_CLASS, "onBindEntries", new ProbeHook(2));
      // RN card lifecycle: detached cards are noted (mode 0); visible cards of a taken-over dialog
      // get the answer, and leaving ones stop the module's speech (mode 1).
      for (String callback : RN_CARD_CALLBACKS) {
         install(null, loader, RN_CARD_CLASS, callback, new ProbeHook2(callback, this, 0));
         install(null, loader, RN_CARD_CLASS, callback, new ProbeHook2(callback, this, 1));
      }
      hookInstallMillis = System.currentTimeMillis() - start;
      Log.i(TAG, "hooks installed in " + hookInstallMillis + " ms: " + symbolStates.size() + " symbols");
   }

   /**
    * Hooks every method of that name in the class; with a null method name only looks the class
    * up. A symbol id records the outcome for the dex symbol report.
    */
   private void install(String symbolId, ClassLoader loader, String className, String methodName,
         XC_MethodHook callback) {
      long start = System.nanoTime();
      MatchStatus status;
      String note = "";
      String signature = "";
      try {
         Class<?> type = XposedHelpers.findClass(className, loader);
         if (methodName == null) {
            Constructor<?>[] constructors = type.getDeclaredConstructors();
            status = constructors.length == 1 ? MatchStatus.MATCHED : MatchStatus.AMBIGUOUS;
            signature = constructors.length > 0 ? constructors[0].toGenericString() : type.getName();
         } else {
            Set<XC_MethodHook.Unhook> hooks = XposedBridge.hookAllMethods(type, methodName, callback);
            if (hooks.isEmpty()) {
               status = MatchStatus.NOT_FOUND;
               note = className + "#" + methodName + " not found";
            } else {
               status = hooks.size() == 1 ? MatchStatus.MATCHED : MatchStatus.AMBIGUOUS;
               Member member = hooks.iterator().next().getHookedMethod();
               signature = member instanceof java.lang.reflect.Method
                     ? ((java.lang.reflect.Method) member).toGenericString() : member.toString();
            }
         }
      } catch (Throwable e) {
         status = e instanceof XposedHelpers.ClassNotFoundError ? MatchStatus.NOT_FOUND : MatchStatus.FAILED;
         note = String.valueOf(e);
         Log.w(TAG, "hook " + className + "#" + methodName + " failed: " + e);
      }
      if (symbolId != null) {
         long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
         synchronized (symbolStates) {
            symbolStates.put(symbolId, new SymbolState(status, millis, note));
            symbolSignatures.put(symbolId, signature);
         }
      }
   }

   /** The result a blocked agent tool returns: the host result constructor with seven parameters. */
   private ResultFactory resultFactory(ClassLoader loader) {
      Class<?> resultClass = XposedHelpers.findClassIfExists(MICLAW_RESULT_CLASS, loader);
      if (resultClass == null) {
         return null;
      }
      for (Constructor<?> constructor : resultClass.getDeclaredConstructors()) {
         Class<?>[] types = constructor.getParameterTypes();
         if (types.length == 7 && types[0] == String.class && types[2].isEnum()) {
            constructor.setAccessible(true);
            Object skipped = null;
            for (Object constant : types[2].getEnumConstants()) {
               if ("SKIPPED".equals(((Enum<?>) constant).name())) {
                  skipped = constant;
               }
            }
            return new ResultFactory(constructor, skipped);
         }
      }
      Log.w(TAG, "no seven-argument constructor in " + MICLAW_RESULT_CLASS);
      return null;
   }

   /** Sends the hook points found to the settings app, once, when a context is first known. */
   private void reportSymbolsOnce(Context ctx) {
      if (symbolsReported) {
         return;
      }
      symbolsReported = true;
      try {
         List<SymbolSpec> specs = new ArrayList<>();
         Map<String, SymbolState> states;
         synchronized (symbolStates) {
            for (SymbolSpec spec : new SymbolSet().entries()) {
               String signature = symbolSignatures.get(spec.id);
               specs.add(spec.withSignature(signature != null ? signature : ""));
            }
            states = new LinkedHashMap<>(symbolStates);
         }
         DexScanResult result = new DexScanResult(new SymbolSet(specs), states, null);
         DexScanReport report = HookReports.dex(ctx, result, hookInstallMillis);
         String version = "unknown";
         try {
            version = String.valueOf(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName);
         } catch (Throwable ignored) {
            // no package info: the version stays unknown
         }
         // Not a manual scan (0x8) and no observed id (0x10).
         boolean ok = ConfigBridge.reportDexSymbols(ctx, report, version, null, 0x18);
         Log.i(TAG, "dex symbols reported (" + result.summary() + "): " + ok);
      } catch (Throwable e) {
         Log.w(TAG, "dex symbol report failed", e);
      }
   }

   // =====================================================================================
   // Members the hook callbacks call
   // =====================================================================================

   /** True while the current turn is taken over, except inside a native run the module started. */
   public boolean takenOverTurnNow() {
      if (Boolean.TRUE.equals(nativeRun.get())) {
         return false;
      }
      return turns.isCurrentDone();
   }

   /** Whether the card is one of the assistant's switch cards (by class, cached). */
   public boolean isNativeSwitchCard(Object card) {
      HookFunction function = new HookFunction(0);
      function.callback = new DispatchFunction(0);
      return Boolean.TRUE.equals(SWITCH_CARD_CLASSES.computeIfAbsent(card.getClass(), function));
   }

   /** A card class is a switch card when it or a superclass is named ...SwitchCard. */
   public static Boolean forClass(Class<?> type) {
      for (Class<?> c = type; c != null; c = c.getSuperclass()) {
         if (c.getSimpleName().endsWith("SwitchCard")) {
            return Boolean.TRUE;
         }
      }
      return Boolean.FALSE;
   }

   /** The assistant's class of that name, or null (not cached then). */
   public static Class<?> forName(String className) {
      ClassLoader loader = hostClassLoader;
      try {
         return Class.forName(className, false, loader != null ? loader : HookEntry.class.getClassLoader());
      } catch (Throwable e) {
         return null;
      }
   }

   /** A fresh reply for a turn key. */
   public static Reply forKey(String turnKey) {
      return new Reply(turnKey);
   }

   /** The pattern of a regular expression; one that does not compile never matches. */
   public static Pattern forText(String regex) {
      try {
         return Pattern.compile(regex);
      } catch (PatternSyntaxException e) {
         Log.w(TAG, "bad skip pattern \"" + regex + "\": " + e.getDescription());
         return Pattern.compile("(?!)");
      }
   }

   // The bodies of HookFunction's variants: each applies the function HookFunction carries.

   /** Variant 0: a cache's value computed by a DispatchFunction (switch-card classes). */
   public static Boolean mapWithDispatch(DispatchFunction function, Object key) {
      return (Boolean) function.invoke(key);
   }

   /** Variant 1: a stream element mapped by an EntryCallback (tool declarations). */
   public static Object mapWithEntryCallback(EntryCallback callback, Object entry) {
      return callback.invoke(entry);
   }

   /** Variant 2: a class looked up by a DispatchFunction (stack frames). */
   public static Class<?> lookupWithDispatch(DispatchFunction function, Object key) {
      return (Class<?>) function.invoke(key);
   }

   /** Variant 3: a value made by a DispatchFunction for a key (replies, patterns). */
   public static Object wrapWithDispatch(DispatchFunction function, Object key) {
      return function.invoke(key);
   }

   /**
    * Whether the current call comes from one of the assistant's operations (a frame on the stack is
    * an operation class), as opposed to the user flipping a switch.
    */
   public boolean calledFromOperation(ClassLoader loader) {
      Class<?> operation = XposedHelpers.findClassIfExists(OPERATION_CLASS, loader);
      if (operation == null) {
         return false;
      }
      for (StackTraceElement frame : new Throwable().getStackTrace()) {
         HookFunction function = new HookFunction(2);
         function.callback = new DispatchFunction(1);
         Class<?> type = FRAME_CLASSES.computeIfAbsent(frame.getClassName(), function);
         if (type != null && type != operation && operation.isAssignableFrom(type)) {
            return true;
         }
      }
      return false;
   }

   /**
    * The card to add instead of one the assistant adds: the card itself when it is a reply card;
    * the turn's reply text card for an answer card of a taken-over turn (created on first use);
    * null (no change) otherwise. RN cards stay; the answer is injected into them instead.
    */
   public Object replyCardForSink(ClassLoader loader, Object card) {
      if (replyCards.keyOf(card) != null) {
         return card;
      }
      if (!takenOverTurnNow() || isNativeSwitchCard(card) || card.getClass().getName().equals(RN_CARD_CLASS)) {
         return null;
      }
      ChatTurn turn = currentTurn();
      if (turn == null) {
         return null;
      }
      String dialogId = dialogIdOf(card);
      Reply reply = replyFor(turn.key);
      if (dialogId != null) {
         replyTurns.put(dialogId, turn.key);
         reply.dialogId = dialogId;
      }
      Object existing = replyCards.get(turn.key);
      if (existing != null) {
         return existing;
      }
      Object created = createReplyCard(loader, context(card), reply, dialogId);
      post(reply);
      return created;
   }

   /** A native text card of the assistant that will show the reply of the turn. */
   private Object createReplyCard(ClassLoader loader, Context ctx, Reply reply, String dialogId) {
      Object created = XposedHelpers.newInstance(XposedHelpers.findClass(TEXT_CARD_CLASS, loader), ctx, dialogId, reply.text);
      replyCards.put(reply.turnKey, created);
      Log.i(TAG, "[reply-ui] reply card " + replyCards.describe(created) + " for dialog " + dialogId);
      return created;
   }

   /** Remembers an RN card of a dialog that belongs to a taken-over turn. */
   public void captureRnCard(Object card, String dialogId) {
      String turnKey = replyTurns.get(dialogId);
      if (turnKey == null) {
         // A dialog first seen now belongs to the current turn only when that turn is taken over.
         turnKey = turns.getTurnId(dialogId);
         if (turnKey == null) {
            return;
         }
         replyTurns.put(dialogId, turnKey);
         replyFor(turnKey).dialogId = dialogId;
      }
      HookFunction function = new HookFunction(4);
      function.callback = new DispatchFunction(5);
      Set<Object> cards = rnCards.computeIfAbsent(dialogId, function);
      if (cards.add(card)) {
         Log.i(TAG, "[rn] captured card@" + System.identityHashCode(card) + " for " + dialogId + " (" + turnKey + ")");
      }
   }

   /** Shows the turn's answer so far in the dialog's RN cards that are still attached. */
   public void maybeInject(String dialogId) {
      String turnKey = replyTurns.get(dialogId);
      Reply reply = turnKey != null ? replies.get(turnKey) : null;
      Set<Object> cards = rnCards.get(dialogId);
      if (reply == null || cards == null || (reply.text.isEmpty() && reply.thinking.isEmpty() && !reply.done)) {
         return;
      }
      for (Object card : cards) {
         if (!detachedCards.contains(System.identityHashCode(card))) {
            show(card, reply);
         }
      }
   }

   /** Whether an agent tool call belongs to the taken-over turn (same query), so it must not run. */
   public boolean isTakenOverMiClawQuery(String query) {
      if (!takenOverTurnNow()) {
         return false;
      }
      ChatTurn turn = currentTurn();
      if (query == null || turn == null) {
         // The query could not be read: the current turn is the module's.
         return true;
      }
      return normalize(query).equals(normalize(turn.text));
   }

   /** Stops the assistant's TTS when it is speaking the module's answer. */
   public void stopOurTts() {
      if (!ourTtsActive) {
         return;
      }
      ourTtsActive = false;
      Object tts = ttsOf(assistant);
      if (tts != null) {
         XposedHelpers.callMethod(tts, "stop");
         Log.i(TAG, "[tts] stopped our speech");
      }
   }

   /**
    * Tool body run on the main thread: hands text to the assistant as a query of its own, handled
    * natively (not taken over). Returns what the tool reports to the LLM.
    */
   public static Object runWithText(HookEntry entry, String text) {
      Object host = entry.assistant;
      if (host == null) {
         return "小爱尚未就绪，无法执行：" + text;
      }
      entry.nativeRun.set(Boolean.TRUE);
      try {
         Object dialogId = XposedHelpers.callMethod(host, "onQueryResult", text);
         return "已交给小爱执行：" + text + "（" + dialogId + "）";
      } finally {
         entry.nativeRun.remove();
      }
   }

   // =====================================================================================
   // The module's own hooks
   // =====================================================================================

   /** Before the assistant handles a recognised query: decides whether the turn is taken over. */
   final class QueryHook extends XC_MethodHook {
      @Override
      protected void beforeHookedMethod(MethodHookParam param) {
         if (Boolean.TRUE.equals(nativeRun.get())) {
            return;
         }
         try {
            param.setObjectExtra("turnKey", onQuery(param.thisObject, (String) param.args[0]));
         } catch (Throwable e) {
            Log.e(TAG, "query hook error", e);
         }
      }

      /** The assistant returns the dialog it started: that dialog belongs to the taken-over turn. */
      @Override
      protected void afterHookedMethod(MethodHookParam param) {
         Object turnKey = param.getObjectExtra("turnKey");
         Object dialogId = param.getResult();
         if (turnKey instanceof String && dialogId instanceof String) {
            replyTurns.put((String) dialogId, (String) turnKey);
            Reply reply = replies.get(turnKey);
            if (reply != null && reply.dialogId == null) {
               reply.dialogId = (String) dialogId;
            }
         }
      }
   }

   /** The assistant's speech: muted on a taken-over turn unless it is the module's answer. */
   final class TtsHook extends XC_MethodHook {
      @Override
      protected void beforeHookedMethod(MethodHookParam param) {
         if (Boolean.TRUE.equals(speakingOurs.get())) {
            return;
         }
         if (takenOverTurnNow()) {
            Log.i(TAG, "[tts] mute native speech on taken-over turn: " + param.args[0]);
            param.setResult(null);
         }
      }
   }

   /**
    * A page jump (or a web search) of the assistant on a taken-over turn: blocked when the settings
    * block it and the query has none of the allow words.
    */
   final class JumpHook extends XC_MethodHook {
      final boolean search;

      JumpHook(boolean search) {
         this.search = search;
      }

      @Override
      protected void beforeHookedMethod(MethodHookParam param) {
         if (!takenOverTurnNow()) {
            return;
         }
         Reply reply = currentReply();
         SettingsData settings = reply != null ? reply.settings : null;
         if (settings == null) {
            return;
         }
         boolean block = search ? settings.blockWebSearch : settings.blockViewJump;
         String words = search ? settings.webSearchAllowWords : settings.jumpAllowWords;
         String query = lastQueryText;
         if (block && !containsAnyWord(query, words)) {
            Log.i(TAG, "block native " + (search ? "web search" : "view jump") + " " + param.args[0] + ": query=\""
                  + query + "\"");
            param.setResult(null);
         }
      }
   }

   /** Starts a turn for the query; returns its key when the turn is taken over, else null. */
   private String onQuery(Object host, String query) {
      assistant = host;
      Context ctx = context;
      if (ctx == null) {
         ctx = (Context) XposedHelpers.getObjectField(host, "context");
         context = ctx;
         mainHandler = new Handler(Looper.getMainLooper());
      }
      reportSymbolsOnce(ctx);
      lastQueryText = query;
      // Whatever the assistant speaks from now on is not the module's earlier answer.
      ourTtsActive = false;
      // A repeated callback for the same words within 1.5 s gets the same turn.
      ChatTurn turn = turns.obtainTurn("query@" + System.nanoTime(), query, false);
      if (turn.started) {
         return null;
      }
      turn.started = true;
      SettingsData settings = ConfigBridge.readConfig(ctx);
      String reason = skipReason(settings, query);
      if (reason != null) {
         Log.i(TAG, "native turn " + turn.key + " (" + reason + "): " + query);
         return null;
      }
      turns.markTurnDone(turn.key);
      Reply reply = replyFor(turn.key);
      reply.query = query;
      reply.settings = settings;
      Log.i(TAG, "take over " + turn.key + ": " + query);
      worker.execute(() -> answer(reply));
      return turn.key;
   }

   /** Why a query is left to the assistant, or null when it is taken over. */
   static String skipReason(SettingsData settings, String query) {
      if (settings == null) {
         return "settings provider not reachable";
      }
      if (!settings.replaceEnabled) {
         return "takeover disabled";
      }
      if (settings.endpoint == null || settings.endpoint.trim().isEmpty()) {
         return "no endpoint";
      }
      if (settings.skipTakeoverEnabled) {
         String regex = settings.skipTakeoverPattern == null || settings.skipTakeoverPattern.trim().isEmpty()
               ? DEFAULT_SKIP_PATTERN : settings.skipTakeoverPattern.trim();
         HookFunction function = new HookFunction(3);
         function.callback = new DispatchFunction(3);
         if (PATTERNS.computeIfAbsent(regex, function).matcher(query).find()) {
            return "matches skip pattern";
         }
      }
      return null;
   }

   // =====================================================================================
   // Answering with the LLM
   // =====================================================================================

   /** The reply of a turn, made on first use; only the 64 most recent turns keep theirs. */
   Reply replyFor(String turnKey) {
      HookFunction function = new HookFunction(3);
      function.callback = new DispatchFunction(2);
      Reply reply = replies.computeIfAbsent(turnKey, function);
      if (replies.size() > 64) {
         long newest = turnNumber(turnKey);
         replies.keySet().removeIf(key -> turnNumber(key) <= newest - 64);
      }
      return reply;
   }

   /** The number in a turn key such as "turn-12". */
   private static long turnNumber(String turnKey) {
      return Long.parseLong(turnKey.substring(turnKey.lastIndexOf('-') + 1));
   }

   /** The turn the latest query started (read under the cache's lock). */
   ChatTurn currentTurn() {
      synchronized (turns) {
         return turns.currentTurn;
      }
   }

   Reply currentReply() {
      ChatTurn turn = currentTurn();
      return turn != null ? replies.get(turn.key) : null;
   }

   /** Runs on the worker: asks the LLM (with tool rounds), streams into the card, then speaks. */
   void answer(Reply reply) {
      long started = System.currentTimeMillis();
      SettingsData settings = reply.settings;
      boolean anthropic = settings.getProvider() == LlmProvider.ANTHROPIC;
      List<Tool> tools = McpTools.withServerTools(ToolRunner.offered(settings), settings);
      ToolRunner runner = new ToolRunner(this, settings, tools);
      // Native function calling off: the tools are described in the system prompt, the calls marked in the text.
      boolean markers = !settings.nativeFunctionCalling;
      JSONArray messages = new JSONArray();
      String thinkingBefore = "";
      Bundle stored = ConfigBridge.call(context, "memories", null, null);
      if (stored != null && !stored.getStringArrayList("memories").isEmpty()) {
         reply.memories = "\n\n关于用户，你已记住：\n- " + String.join("\n- ", stored.getStringArrayList("memories"));
      }
      try {
         if (settings.contextEnabled) {
            synchronized (history) {
               int from = Math.max(0, history.size() - CONTEXT_EXCHANGES);
               for (String[] exchange : history.subList(from, history.size())) {
                  messages.put(new JSONObject().put("role", "user").put("content", exchange[0]));
                  messages.put(new JSONObject().put("role", "assistant").put("content", exchange[1]));
               }
            }
         }
         messages.put(new JSONObject().put("role", "user").put("content", reply.query));
         for (int round = 0; round < MAX_TOOL_ROUNDS; round++) {
            final String earlier = thinkingBefore;
            JSONObject message;
            try {
               message = request(reply, anthropic, messages, tools, markers, partial -> onPartial(reply, earlier, partial));
            } catch (IOException e) {
               if (markers || tools.isEmpty() || !String.valueOf(e.getMessage()).startsWith("HTTP 400")) {
                  throw e;
               }
               // The endpoint refuses native tools: the same round again, with markers.
               markers = true;
               round--;
               continue;
            }
            SplitResult split = ComposeUtil.splitMessage(message);
            reply.text = ToolRunner.MARKER.matcher(split.cleanContent).replaceAll("");
            reply.thinking = join(earlier, split.joinedReasoning);
            thinkingBefore = reply.thinking;
            post(reply);
            if (markers) {
               String results = tools.isEmpty() ? null : runner.runMarked(split.cleanContent);
               if (results == null) {
                  break;
               }
               messages.put(new JSONObject().put("role", "assistant").put("content", split.cleanContent));
               messages.put(new JSONObject().put("role", "user").put("content", results));
               continue;
            }
            JSONArray calls = message.optJSONArray("tool_calls");
            if (calls == null || calls.length() == 0 || tools.isEmpty()) {
               break;
            }
            appendToolRound(anthropic, messages, message, calls, runner);
         }
         if (reply.text.trim().isEmpty()) {
            reply.text = "（大模型没有给出回答）";
         }
      } catch (SupersededException e) {
         Log.i(TAG, "answer of " + reply.turnKey + " dropped: a newer query came");
         return;
      } catch (Throwable e) {
         Log.w(TAG, "LLM request failed for " + reply.turnKey, e);
         reply.error = String.valueOf(e.getMessage());
         reply.text = "大模型请求失败：" + e.getMessage();
      }
      reply.done = true;
      post(reply);
      if (reply.error == null) {
         synchronized (history) {
            history.add(new String[]{reply.query, reply.text});
            while (history.size() > 50) {
               history.remove(0);
            }
         }
      }
      if (settings.speakAnswer && turns.isCurrentTurn(reply.turnKey)) {
         speak(reply.text);
      }
      Log.i(TAG, "answered " + reply.turnKey + ": " + reply.text);
      HookReports.answer(context, reply, started);
   }

   /**
    * Listener of the stream parsers: the running request's text so far, split into answer and
    * thinking (the OpenAI parser), or the message built so far (the Anthropic parser).
    */
   private Object onPartial(Reply reply, String earlierThinking, Object partial) {
      SplitResult split;
      if (partial instanceof SplitResult) {
         split = (SplitResult) partial;
      } else if (partial instanceof JSONObject) {
         split = ComposeUtil.splitMessage((JSONObject) partial);
      } else {
         return Unit.INSTANCE;
      }
      reply.text = split.cleanContent;
      reply.thinking = join(earlierThinking, split.joinedReasoning);
      post(reply);
      return Unit.INSTANCE;
   }

   /** Thrown when a newer query replaced the turn whose answer is being read. */
   static final class SupersededException extends IOException {
      SupersededException(String turnKey) {
         super(turnKey + " is no longer the current turn");
      }
   }

   /**
    * One streamed request for the reply's turn; returns the assistant message (OpenAI shape, the
    * Anthropic content kept). The tools go native, or with markers into the system prompt. Stops
    * reading once a newer turn has started.
    */
   JSONObject request(Reply reply, boolean anthropic, JSONArray messages, List<Tool> tools, boolean markers,
         Function1<Object, Object> listener) throws IOException, JSONException {
      SettingsData settings = reply.settings;
      JSONObject body = new JSONObject().put("model", settings.model).put("stream", true);
      String system = settings.systemPrompt.trim().isEmpty() ? DefaultPrompt.TEXT : settings.systemPrompt;
      system += reply.memories;
      if (markers && !tools.isEmpty()) {
         system += ToolRunner.markerPrompt(tools);
      }
      if (anthropic) {
         body.put("max_tokens", 4096);
         body.put("system", system);
         body.put("messages", messages);
      } else {
         JSONArray all = new JSONArray().put(new JSONObject().put("role", "system").put("content", system));
         for (int i = 0; i < messages.length(); i++) {
            all.put(messages.get(i));
         }
         body.put("messages", all);
      }
      if (!markers && !tools.isEmpty()) {
         HookFunction function = new HookFunction(1);
         function.callback = new EntryCallback(anthropic);
         body.put("tools", new JSONArray((List<?>) tools.stream().map(function).collect(Collectors.toList())));
      }
      HttpURLConnection connection = (HttpURLConnection) new URL(endpointUrl(settings.endpoint, anthropic)).openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setConnectTimeout(15000);
      connection.setReadTimeout(120000);
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept", "text/event-stream");
      if (anthropic) {
         connection.setRequestProperty("x-api-key", settings.apiKey);
         connection.setRequestProperty("anthropic-version", "2023-06-01");
      } else {
         connection.setRequestProperty("Authorization", "Bearer " + settings.apiKey);
      }
      try (OutputStream out = connection.getOutputStream()) {
         out.write(body.toString().getBytes(StandardCharsets.UTF_8));
      }
      int code = connection.getResponseCode();
      if (code / 100 != 2) {
         InputStream error = connection.getErrorStream();
         String text = error != null ? readAll(error) : "";
         throw new IOException("HTTP " + code + (text.isEmpty() ? "" : ": " + text));
      }
      CaseFunction parser = new CaseFunction(anthropic ? 3 : 4);
      ReasoningState state = null;
      AppRegistry scope = null;
      if (anthropic) {
         scope = new AppRegistry(new HashMap<Integer, StringBuilder>(), listener, new TreeMap<Integer, JSONObject>());
         parser.captured = scope;
      } else {
         state = new ReasoningState(listener);
         parser.captured = state;
      }
      try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
         String line;
         while ((line = in.readLine()) != null) {
            if (!turns.isCurrentTurn(reply.turnKey)) {
               throw new SupersededException(reply.turnKey);
            }
            if (!line.startsWith("data:")) {
               continue;
            }
            String data = line.substring(5).trim();
            if (data.equals("[DONE]")) {
               break;
            }
            if (!data.isEmpty()) {
               parser.invoke(data);
            }
         }
      } finally {
         connection.disconnect();
      }
      if (anthropic) {
         return ComposeUtil.jsonToMessage(scope.toJson());
      }
      JSONObject message = new JSONObject().put("role", "assistant").put("content", state.content.toString());
      List<String> reasoning = new ArrayList<>();
      for (StringBuilder part : state.reasoning.values()) {
         if (part.length() > 0) {
            reasoning.add(part.toString());
         }
      }
      if (!reasoning.isEmpty()) {
         message.put("reasoning_content", String.join("\n\n", reasoning));
      }
      if (!state.toolCalls.isEmpty()) {
         message.put("tool_calls", new JSONArray(state.toolCalls.values()));
      }
      return message;
   }

   /**
    * The settings app's connection test: one streamed request with a short question to the
    * endpoint and model the settings name, on a turn of its own; returns the answer text (an
    * IOException says what failed).
    */
   public static String testConnection(SettingsData settings) throws IOException, JSONException {
      HookEntry entry = new HookEntry();
      try {
         Reply reply = new Reply(entry.turns.obtainTurn("connection-test", "connection test", true).key);
         reply.settings = settings;
         reply.query = "ping";
         JSONArray messages = new JSONArray().put(new JSONObject().put("role", "user").put("content", "ping"));
         JSONObject message = entry.request(reply, settings.getProvider() == LlmProvider.ANTHROPIC, messages, List.of(), false, partial -> kotlin.Unit.INSTANCE);
         return ComposeUtil.splitMessage(message).cleanContent;
      } finally {
         entry.worker.shutdown();
      }
   }

   /** The request URL: the endpoint, with the API path appended unless it already ends in one. */
   static String endpointUrl(String endpoint, boolean anthropic) {
      String base = endpoint.trim();
      while (base.endsWith("/")) {
         base = base.substring(0, base.length() - 1);
      }
      String path = anthropic ? "/messages" : "/chat/completions";
      return base.endsWith(path) ? base : base + path;
   }

   /** Adds the assistant's tool calls and the tools' results to the conversation. */
   private void appendToolRound(boolean anthropic, JSONArray messages, JSONObject message, JSONArray calls, ToolRunner runner)
         throws JSONException {
      JSONArray results = new JSONArray();
      if (anthropic) {
         messages.put(new JSONObject().put("role", "assistant").put("content", message.getJSONArray("anthropic_content")));
      } else {
         JSONArray wireCalls = new JSONArray();
         for (int i = 0; i < calls.length(); i++) {
            JSONObject call = calls.getJSONObject(i);
            JSONObject function = call.getJSONObject("function");
            Object arguments = function.opt("arguments");
            wireCalls.put(new JSONObject().put("id", call.optString("id", "call_" + i)).put("type", "function")
                  .put("function", new JSONObject().put("name", function.optString("name"))
                        .put("arguments", arguments instanceof String ? arguments : String.valueOf(arguments))));
         }
         messages.put(new JSONObject().put("role", "assistant").put("content", message.optString("content"))
               .put("tool_calls", wireCalls));
      }
      for (int i = 0; i < calls.length(); i++) {
         JSONObject call = calls.getJSONObject(i);
         JSONObject function = call.getJSONObject("function");
         String id = call.optString("id", "call_" + i);
         String name = function.optString("name");
         String result = runner.run(name, function.opt("arguments"));
         if (anthropic) {
            results.put(new JSONObject().put("type", "tool_result").put("tool_use_id", id).put("content", result));
         } else {
            messages.put(new JSONObject().put("role", "tool").put("tool_call_id", id).put("content", result));
         }
      }
      if (anthropic) {
         messages.put(new JSONObject().put("role", "user").put("content", results));
      }
   }

   // =====================================================================================
   // Tools
   // =====================================================================================

   /** Runs a task on the main thread and waits for its result (at most 10 s). */
   Object onMain(MultiActionTask task) throws Exception {
      if (Looper.myLooper() == Looper.getMainLooper()) {
         return task.invoke();
      }
      FutureTask<Object> future = new FutureTask<>(task::invoke);
      mainHandler.post(future);
      return future.get(10, TimeUnit.SECONDS);
   }

   // =====================================================================================
   // Showing and speaking the answer
   // =====================================================================================

   /** Renders the reply on the main thread. */
   void post(Reply reply) {
      Handler handler = mainHandler;
      if (handler != null) {
         handler.post(() -> render(reply));
      }
   }

   /** Shows the reply in its text card and in the RN cards of its dialog (main thread). */
   void render(Reply reply) {
      if (!turns.isCurrentTurn(reply.turnKey) && !reply.done) {
         return;
      }
      Object card = replyCards.get(reply.turnKey);
      if (card == null && !hasLiveRnCard(reply)) {
         // The assistant showed no answer card of its own (or only one that was dropped): the
         // reply card goes into the sink that last had a card added.
         WeakReference<Object> sinkRef = activeCardSink;
         Object sink = sinkRef != null ? sinkRef.get() : null;
         ClassLoader loader = hostClassLoader;
         if (sink != null && loader != null) {
            card = createReplyCard(loader, context, reply, reply.dialogId);
            XposedHelpers.callMethod(sink, "addCard", card);
         }
      }
      if (card != null) {
         show(card, reply);
      }
      String dialogId = reply.dialogId;
      if (dialogId != null) {
         maybeInject(dialogId);
      }
   }

   /** Whether the reply's dialog has an RN card still attached, which shows the reply instead. */
   private boolean hasLiveRnCard(Reply reply) {
      Set<Object> cards = reply.dialogId != null ? rnCards.get(reply.dialogId) : null;
      if (cards != null) {
         for (Object card : cards) {
            if (!detachedCards.contains(System.identityHashCode(card))) {
               return true;
            }
         }
      }
      return false;
   }

   /** Puts the reply into one card's text view, with the thinking block when the settings ask. */
   private void show(Object card, Reply reply) {
      Handler handler = mainHandler;
      if (handler != null && Looper.myLooper() != Looper.getMainLooper()) {
         handler.post(() -> show(card, reply));
         return;
      }
      try {
         TextView textView = (TextView) XposedHelpers.callMethod(card, "getTextView");
         SettingsData settings = reply.settings;
         String text = reply.text;
         if (settings != null && settings.showThinking) {
            String toggle = reply.done ? "已深度思考" : "思考中…";
            ExpandableModel model = new ExpandableModel(reply.expanded, toggle, !reply.done && text.isEmpty(),
                  reply.thinking, text);
            ExpandableText.bindExpandable(textView, model, () -> {
               toggleThinking(reply.turnKey);
               return Unit.INSTANCE;
            });
         } else if (!text.contentEquals(textView.getText())) {
            try {
               // The card's own setter, which keeps a shown native card unchanged unless it is
               // updatable (ProbeHook mode 1 makes it so).
               XposedHelpers.callMethod(card, "setText", text);
            } catch (NoSuchMethodError e) {
               textView.setText(text);
            }
         }
      } catch (Throwable e) {
         Log.w(TAG, "[reply-ui] render failed for " + reply.turnKey + ": " + e);
      }
   }

   /** Opens or closes the thinking block of a turn's reply (the toggle's click). */
   public void toggleThinking(String turnKey) {
      Reply reply = replies.get(turnKey);
      if (reply != null) {
         reply.expanded = !reply.expanded;
         render(reply);
      }
   }

   /** Speaks text with the assistant's TTS as the module's own speech (main thread). */
   void speak(String text) {
      Object tts = ttsOf(assistant);
      if (tts == null) {
         return;
      }
      Runnable speak = () -> {
         speakingOurs.set(Boolean.TRUE);
         try {
            XposedHelpers.callMethod(tts, "speak", text);
            ourTtsActive = true;
         } finally {
            speakingOurs.remove();
         }
      };
      Handler handler = mainHandler;
      if (handler == null || Looper.myLooper() == Looper.getMainLooper()) {
         speak.run();
      } else {
         handler.post(speak);
      }
   }

   private static Object ttsOf(Object host) {
      return host == null ? null : XposedHelpers.getObjectField(host, "tts");
   }

   // =====================================================================================
   // Small helpers
   // =====================================================================================

   private Context context(Object card) {
      Context ctx = context;
      return ctx != null ? ctx : (Context) XposedHelpers.getObjectField(card, "context");
   }

   private static String dialogIdOf(Object card) {
      try {
         Object id = card.getClass().getMethod("getDialogId").invoke(card);
         return id instanceof String ? (String) id : null;
      } catch (ReflectiveOperationException e) {
         return null;
      }
   }

   /** Whether the text contains one of the comma-separated words. */
   static boolean containsAnyWord(String text, String words) {
      if (text == null || words == null) {
         return false;
      }
      for (String word : words.split("[,，]")) {
         String trimmed = word.trim();
         if (!trimmed.isEmpty() && text.contains(trimmed)) {
            return true;
         }
      }
      return false;
   }

   /** The text without blanks and punctuation, for comparing queries. */
   static String normalize(String text) {
      return text == null ? "" : text.replaceAll("[\\s\\p{P}]+", "");
   }

   private static String join(String first, String second) {
      if (first == null || first.isEmpty()) {
         return second == null ? "" : second;
      }
      return second == null || second.isEmpty() ? first : first + "\n\n" + second;
   }

   static String readAll(InputStream in) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) > 0) {
         out.write(buffer, 0, n);
      }
      return out.toString(StandardCharsets.UTF_8.name());
   }
}
