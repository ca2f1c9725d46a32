package io.mo.xiaoaiplug;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.LogViewModel;
import unnamed.MemoryEntry;
import unnamed.MemoryStore;
import unnamed.SettingsData;

/**
 * The settings provider at content://io.mo.xiaoaiplug.config, called by ConfigBridge from the
 * assistant's process. Only call() is served: "get" answers every setting as a string (the default
 * for one never written), "set" stores the settings sent, "report_dex_symbols" stores the last dex
 * scan report (with the time it came), "dex_artifact" answers the artifact kept with it, "log" adds
 * an entry to the activity log (LogViewModel); "add_memory" stores arg as a memory the model
 * recorded, "memories" answers the stored memories' texts (newest first). Values live in the app's
 * SharedPreferences, memories in its memories database.
 */
public final class ConfigProvider extends ContentProvider {
   public static final String AUTHORITY = "io.mo.xiaoaiplug.config";
   public static final String SETTINGS_PREFS = "config";
   public static final String DEX_REPORT_PREFS = "dex_symbols";

   /** Text fields of a dex scan report, as ConfigBridge.reportDexSymbols sends them. */
   private static final String[] REPORT_STRINGS = {"symbols_json", "states_json", "source", "app_version", "summary",
         "observed_id", "artifact", "diagnostic", "loaded_id"};
   private static final String[] REPORT_BOOLEANS = {"cacheable", "manual"};
   private static final String REPORT_DURATION = "duration";

   /** Every key ConfigBridge reads and writes, with the value it has until it is first written. */
   public static Map<String, String> defaults() {
      SettingsData defaults = SettingsData.DEFAULTS;
      Map<String, String> values = new LinkedHashMap<>();
      values.put("provider", defaults.provider);
      values.put("endpoint", defaults.endpoint);
      values.put("api_key", defaults.apiKey);
      values.put("model", defaults.model);
      values.put("system_prompt", defaults.systemPrompt);
      values.put("enabled", String.valueOf(defaults.replaceEnabled));
      values.put("block_view_jump", String.valueOf(defaults.blockViewJump));
      values.put("jump_allow_words", defaults.jumpAllowWords);
      values.put("block_web_search", String.valueOf(defaults.blockWebSearch));
      values.put("web_search_allow_words", defaults.webSearchAllowWords);
      values.put("speak_answer", String.valueOf(defaults.speakAnswer));
      values.put("show_thinking", String.valueOf(defaults.showThinking));
      values.put("enabled_tools", defaults.enabledTools);
      values.put("shell_policy", defaults.shellPolicy);
      values.put("use_native_tools", String.valueOf(defaults.nativeFunctionCalling));
      values.put("context_enabled", String.valueOf(defaults.contextEnabled));
      values.put("skip_takeover_enabled", String.valueOf(defaults.skipTakeoverEnabled));
      values.put("skip_takeover_pattern", defaults.skipTakeoverPattern);
      values.put("auto_fix_accessibility", String.valueOf(defaults.autoFixAccessibility));
      values.put("mcp_servers", defaults.mcpServers);
      return values;
   }

   @Override
   public boolean onCreate() {
      return true;
   }

   @Override
   public Bundle call(String method, String arg, Bundle extras) {
      switch (method) {
         case "get":
            return readSettings();
         case "set":
            return answer(extras != null && writeSettings(extras));
         case "report_dex_symbols":
            return answer(extras != null && storeReport(extras));
         case "add_memory":
            memories().add(arg, "AUTO");
            return answer(true);
         case "memories": {
            ArrayList<String> texts = new ArrayList<>();
            for (MemoryEntry memory : memories().all()) {
               texts.add(memory.content);
            }
            Bundle result = new Bundle();
            result.putStringArrayList("memories", texts);
            return result;
         }
         case "dex_artifact": {
            Bundle result = new Bundle();
            result.putString("artifact", prefs(DEX_REPORT_PREFS).getString("artifact", null));
            return result;
         }
         case "log":
            return answer(extras != null && LogViewModel.record(getContext(), extras.getString("type"), extras.getString("title"),
                  extras.getString("detail"), extras.getLong("duration"), extras.getBoolean("ok")) != null);
         default:
            return super.call(method, arg, extras);
      }
   }

   private SharedPreferences prefs(String name) {
      return getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
   }

   private MemoryStore memories() {
      return new MemoryStore((Application) getContext().getApplicationContext());
   }

   private static Bundle answer(boolean ok) {
      Bundle result = new Bundle();
      result.putBoolean("ok", ok);
      return result;
   }

   private Bundle readSettings() {
      SharedPreferences prefs = prefs(SETTINGS_PREFS);
      Bundle result = new Bundle();
      for (Map.Entry<String, String> entry : defaults().entrySet()) {
         result.putString(entry.getKey(), prefs.getString(entry.getKey(), entry.getValue()));
      }
      return result;
   }

   /** Stores the known keys present in extras; a key sent as null goes back to its default. */
   private boolean writeSettings(Bundle extras) {
      SharedPreferences.Editor editor = prefs(SETTINGS_PREFS).edit();
      for (String key : defaults().keySet()) {
         if (extras.containsKey(key)) {
            editor.putString(key, extras.getString(key));
         }
      }
      return editor.commit();
   }

   /** Overwrites the stored report with the fields sent; loaded_id is kept when a report leaves it out. */
   private boolean storeReport(Bundle extras) {
      SharedPreferences.Editor editor = prefs(DEX_REPORT_PREFS).edit();
      for (String key : REPORT_STRINGS) {
         if (extras.containsKey(key)) {
            editor.putString(key, extras.getString(key));
         }
      }
      for (String key : REPORT_BOOLEANS) {
         editor.putBoolean(key, extras.getBoolean(key));
      }
      editor.putLong(REPORT_DURATION, extras.getLong(REPORT_DURATION));
      editor.putLong("reported_at", System.currentTimeMillis());
      return editor.commit();
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      throw new UnsupportedOperationException("the config provider only answers call()");
   }

   @Override
   public String getType(Uri uri) {
      throw new UnsupportedOperationException("the config provider only answers call()");
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      throw new UnsupportedOperationException("the config provider only answers call()");
   }

   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {
      throw new UnsupportedOperationException("the config provider only answers call()");
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      throw new UnsupportedOperationException("the config provider only answers call()");
   }
}
