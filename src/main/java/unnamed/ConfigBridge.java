/*
 * Bridges this process and a content provider at a fixed content URI through ContentResolver.call,
 * using the methods get, set, report_dex_symbols, log and dex_artifact. readConfig turns the
 * provider's string-valued bundle into a SettingsData with defaults. writeConfig sends the same
 * twenty keys back, storing booleans with String.valueOf so that "true" and "false" parse back the
 * same way. Each method catches failures of the provider call, so an unreachable provider shows up
 * as null or false.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;

public final class ConfigBridge {
   public static final Uri CONFIG_URI;

   static {
      CONFIG_URI = Uri.parse("content://io.mo.xiaoaiplug.config");
   }

   /**
    * Returns null when the provider throws or answers with no bundle, so callers must handle a
    * missing config. Otherwise the plain string fields fall back to "" when their key is absent.
    */
   public static SettingsData readConfig(Context context) {
      BaseBundle bundle = null;
      try {
         bundle = context.getContentResolver().call(CONFIG_URI, "get", null, null);
      } catch (Throwable e) {
         // provider not reachable
      }

      if (bundle == null) {
         return null;
      }

      String blockViewJump = bundle.getString("block_view_jump");
      String jumpAllowWords = bundle.getString("jump_allow_words");
      String blockWebSearch = bundle.getString("block_web_search");
      String webSearchAllowWords = bundle.getString("web_search_allow_words");
      String speakAnswer = bundle.getString("speak_answer");
      String useNativeTools = bundle.getString("use_native_tools");
      String contextEnabled = bundle.getString("context_enabled");
      String skipTakeoverEnabled = bundle.getString("skip_takeover_enabled");
      String autoFixAccessibility = bundle.getString("auto_fix_accessibility");
      String provider = bundle.getString("provider");
      if (provider == null) {
         provider = "";
      }

      String endpoint = bundle.getString("endpoint");
      if (endpoint == null) {
         endpoint = "";
      }

      String apiKey = bundle.getString("api_key");
      if (apiKey == null) {
         apiKey = "";
      }

      String model = bundle.getString("model");
      if (model == null) {
         model = "";
      }

      String systemPromptValue = bundle.getString("system_prompt");
      String systemPrompt = systemPromptValue == null ? "" : systemPromptValue;
      // enabled is true only for the exact string "true"; a missing key gives false.
      boolean enabled = ComposeUtil.objectsEqual(bundle.getString("enabled"), "true");

      // Boolean flags below default to true when missing or empty.
      boolean blockJump;
      // Example: a missing value, "" or "true" gives true; "false" or any other text gives false.
      // The same rule holds for the search, speak, native tools, context and skip takeover flags
      // below.
      if (blockViewJump != null && blockViewJump.length() != 0 && !blockViewJump.equals("true")) {
         blockJump = false;
      } else {
         blockJump = true;
      }

      // Missing or empty allow-word lists fall back to built-in comma-separated defaults.
      String jumpWords = jumpAllowWords != null && jumpAllowWords.length() != 0 ? jumpAllowWords
            : "打开,开启,进入,去,跳转,启动";
      boolean blockSearch = blockWebSearch == null || blockWebSearch.length() == 0 || blockWebSearch.equals("true");
      String searchWords = webSearchAllowWords == null || webSearchAllowWords.length() == 0
            ? "搜索,搜一下,搜下,搜搜,百度,上网搜,网上搜"
            : webSearchAllowWords;
      boolean speak = speakAnswer == null || speakAnswer.length() == 0 || speakAnswer.equals("true");
      String enabledToolsValue = bundle.getString("enabled_tools");
      String enabledTools = enabledToolsValue == null ? "" : enabledToolsValue;
      String shellPolicyValue = bundle.getString("shell_policy");
      String shellPolicy = shellPolicyValue == null ? "" : shellPolicyValue;
      boolean nativeTools = useNativeTools == null || useNativeTools.length() == 0 || useNativeTools.equals("true");
      boolean withContext = contextEnabled == null || contextEnabled.length() == 0 || contextEnabled.equals("true");
      boolean skipTakeover = skipTakeoverEnabled == null || skipTakeoverEnabled.length() == 0
            || skipTakeoverEnabled.equals("true");
      String skipPatternValue = bundle.getString("skip_takeover_pattern");
      String skipPattern = skipPatternValue == null ? "" : skipPatternValue;
      // Unlike the flags above, autoFix and showThinking follow the enabled rule: only "true"
      // turns them on.
      boolean autoFix = ComposeUtil.objectsEqual(autoFixAccessibility, "true");
      String mcpServersValue = bundle.getString("mcp_servers");
      String mcpServers = mcpServersValue == null ? "" : mcpServersValue;
      boolean showThinking = ComposeUtil.objectsEqual(bundle.getString("show_thinking"), "true");
      return new SettingsData(provider, endpoint, apiKey, model, systemPrompt, enabled, blockJump, jumpWords,
            blockSearch, searchWords, speak, enabledTools, shellPolicy, nativeTools, withContext, skipTakeover,
            skipPattern, autoFix, mcpServers, showThinking);
   }

   /**
    * Packs a dex scan report into extras and sends it with report_dex_symbols, returning true only
    * when the reply has ok set. Bits of defaults override the arguments: bit 0x8 set forces manual
    * to false, and bit 0x10 set replaces observedId with null. For example, 0x18 gives manual
    * false and observed null, while 0 gives manual true and keeps observedId.
    */
   public static boolean reportDexSymbols(Context context, DexScanReport report, String appVersion, String observedId,
         int defaults) {
      boolean manual;
      if ((defaults & 8) != 0) {
         manual = false;
      } else {
         manual = true;
      }

      String observed = (defaults & 0x10) != 0 ? null : observedId;
      Bundle extras = new Bundle();
      DexScanResult result = report.result;
      SymbolSet symbols = result.symbols;
      Map states = result.states;
      extras.putString("symbols_json", symbols.toJson().toString());
      extras.putString("states_json", ComposeHelpers.statesToJson(states).toString());
      extras.putLong("duration", report.duration);
      extras.putString("source", report.source);
      extras.putString("app_version", appVersion);
      extras.putString("summary", result.summary());
      extras.putBoolean("cacheable", result.isCacheable());
      extras.putBoolean("manual", manual);
      extras.putString("observed_id", observed);
      DexArtifact artifact = report.artifact;
      extras.putString("artifact", artifact != null ? artifact.toJson().toString() : null);
      // The diagnostic starts with the summary, then adds one line per symbol with name, id,
      // status label and duration. A matched symbol taking 12 ms yields a line ending " · 12ms",
      // followed by an indented signature line.
      StringBuilder diagnostic = new StringBuilder(result.summary());
      diagnostic.append('\n');
      for (SymbolSpec spec : (List<SymbolSpec>) result.symbols.entries()) {
         SymbolState symbolState = (SymbolState) states.get(spec.id);
         if (symbolState == null) {
            // A symbol with no recorded state is reported with the default status, 0 ms and an
            // empty note, which adds no note line.
            symbolState = new SymbolState(MatchStatus.DEFAULT, 0L, "");
         }

         String note = symbolState.note;
         MatchStatus status = symbolState.status;
         String name = spec.name;
         String id = spec.id;
         String label = status.label;
         long durationMs = symbolState.durationMs;
         diagnostic.append(JoinHelper.builderOf(name, " (", id, "): ", label).append(" \u00b7 ").append(durationMs)
               .append("ms").toString());
         diagnostic.append('\n');
         if (status == MatchStatus.MATCHED) {
            diagnostic.append("  " + spec.signature);
            diagnostic.append('\n');
         }

         // Blank notes are left out; any other note goes on its own line, indented by two spaces.
         if (!StringsKt.isBlank(note)) {
            diagnostic.append("  ".concat(note));
            diagnostic.append('\n');
         }
      }

      extras.putString("diagnostic", diagnostic.toString());
      // loaded_id is sent only for non-manual reports, and is null when the report has no
      // artifact.
      if (!manual) {
         extras.putString("loaded_id", artifact != null ? artifact.id : null);
      }

      try {
         // Any exception, or a reply whose ok flag is missing or false, yields false.
         BaseBundle response = context.getContentResolver().call(CONFIG_URI, "report_dex_symbols", null, extras);
         if (response != null && response.getBoolean("ok")) {
            return true;
         }
      } catch (Exception e) {
         // provider not reachable
      }

      return false;
   }

   /** Sends one activity log entry (type CHAT, TOOL or ERROR) to the app's log. */
   public static void reportLog(Context context, String type, String title, String detail, long durationMs, boolean ok) {
      Bundle extras = new Bundle();
      extras.putString("type", type);
      extras.putString("title", title);
      extras.putString("detail", detail);
      extras.putLong("duration", durationMs);
      extras.putBoolean("ok", ok);
      // When the provider cannot be reached the entry is lost.
      call(context, "log", null, extras);
   }

   /** The dex scan artifact (JSON) the app keeps from the last report, or null. */
   public static String readDexArtifact(Context context) {
      Bundle response = call(context, "dex_artifact", null, null);
      return response != null ? response.getString("artifact") : null;
   }

   /**
    * Mirror of readConfig: booleans are written as "true"/"false" text so readConfig's parsing
    * restores them, and replaceEnabled goes under the enabled key. Returns true only when the
    * reply has ok set; a thrown failure yields false.
    */
   public static boolean writeConfig(Context context, SettingsData config) {
      Bundle extras = new Bundle();
      extras.putString("provider", config.provider);
      extras.putString("endpoint", config.endpoint);
      extras.putString("api_key", config.apiKey);
      extras.putString("model", config.model);
      extras.putString("system_prompt", config.systemPrompt);
      extras.putString("enabled", String.valueOf(config.replaceEnabled));
      extras.putString("block_view_jump", String.valueOf(config.blockViewJump));
      extras.putString("jump_allow_words", config.jumpAllowWords);
      extras.putString("block_web_search", String.valueOf(config.blockWebSearch));
      extras.putString("web_search_allow_words", config.webSearchAllowWords);
      extras.putString("speak_answer", String.valueOf(config.speakAnswer));
      extras.putString("show_thinking", String.valueOf(config.showThinking));
      extras.putString("enabled_tools", config.enabledTools);
      extras.putString("shell_policy", config.shellPolicy);
      extras.putString("use_native_tools", String.valueOf(config.nativeFunctionCalling));
      extras.putString("context_enabled", String.valueOf(config.contextEnabled));
      extras.putString("skip_takeover_enabled", String.valueOf(config.skipTakeoverEnabled));
      extras.putString("skip_takeover_pattern", config.skipTakeoverPattern);
      extras.putString("auto_fix_accessibility", String.valueOf(config.autoFixAccessibility));
      extras.putString("mcp_servers", config.mcpServers);
      try {
         BaseBundle response = context.getContentResolver().call(CONFIG_URI, "set", null, extras);
         if (response != null && response.getBoolean("ok")) {
            return true;
         }
      } catch (Throwable e) {
         // provider not reachable
      }

      return false;
   }

   /** Calls the provider's method; null when the provider cannot be reached. */
   public static Bundle call(Context context, String method, String arg, Bundle extras) {
      try {
         return context.getContentResolver().call(CONFIG_URI, method, arg, extras);
      } catch (Exception e) {
         return null;
      }
   }
}
