package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DexScanResult;
import unnamed.MatchStatus;
import unnamed.SettingsData;
import unnamed.SymbolSet;
import unnamed.SymbolState;

/** The config provider as ConfigBridge calls it, found through the manifest's authority. */
@RunWith(RobolectricTestRunner.class)
public class ConfigProviderTest {
   private static final Uri CONFIG_URI = Uri.parse("content://io.mo.xiaoaiplug.config");

   private final Context context = RuntimeEnvironment.getApplication();
   private final ContentResolver resolver = context.getContentResolver();

   @Test
   public void getAnswersWhatSetWroteAndDefaultsForTheRest() {
      Bundle extras = new Bundle();
      extras.putString("provider", "anthropic");
      extras.putString("endpoint", "http://127.0.0.1:8765/v1");
      extras.putString("enabled", "true");
      extras.putString("speak_answer", "false");
      assertTrue(resolver.call(CONFIG_URI, "set", null, extras).getBoolean("ok"));

      Bundle got = resolver.call(CONFIG_URI, "get", null, null);
      assertEquals("anthropic", got.getString("provider"));
      assertEquals("http://127.0.0.1:8765/v1", got.getString("endpoint"));
      assertEquals("true", got.getString("enabled"));
      assertEquals("false", got.getString("speak_answer"));
      // Never written: the defaults.
      assertEquals("true", got.getString("block_view_jump"));
      assertEquals(SettingsData.DEFAULT_JUMP_ALLOW_WORDS, got.getString("jump_allow_words"));
      assertEquals("false", got.getString("show_thinking"));
      assertEquals("", got.getString("api_key"));
      for (Map.Entry<String, String> key : ConfigProvider.defaults().entrySet()) {
         assertTrue(key.getKey(), got.containsKey(key.getKey()));
      }
   }

   @Test
   public void reportDexSymbolsIsAnsweredOkAndStored() throws Exception {
      SymbolSet symbols = new SymbolSet();
      String firstId = symbols.entries().get(0).id;
      DexScanResult result = new DexScanResult(symbols,
            Map.of(firstId, new SymbolState(MatchStatus.NOT_FOUND, 12L, "no candidate")), null);
      Bundle extras = new Bundle();
      extras.putString("symbols_json", symbols.toJson().toString());
      extras.putString("summary", result.summary());
      extras.putLong("duration", 340L);
      extras.putBoolean("cacheable", result.isCacheable());
      extras.putBoolean("manual", true);
      assertTrue(resolver.call(CONFIG_URI, "report_dex_symbols", null, extras).getBoolean("ok"));

      SharedPreferences stored = context.getSharedPreferences(ConfigProvider.DEX_REPORT_PREFS, Context.MODE_PRIVATE);
      assertEquals(340L, stored.getLong("duration", 0L));
      assertEquals(result.summary(), stored.getString("summary", null));
      assertTrue(stored.getBoolean("manual", false));
      assertEquals("", new JSONObject(stored.getString("symbols_json", "{}")).getString(firstId));
   }
}
