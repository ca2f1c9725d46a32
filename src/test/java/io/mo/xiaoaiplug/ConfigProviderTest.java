/*
 * Checks ConfigBridge against the app's config provider under Robolectric. A fresh read gives
 * SettingsData.DEFAULTS, a written value is read back unchanged, and a dex scan report lands in
 * the provider's report preferences.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigBridge;
import unnamed.DexScanReport;
import unnamed.DexScanResult;
import unnamed.MatchStatus;
import unnamed.SettingsData;
import unnamed.SymbolSet;
import unnamed.SymbolState;

/** The config provider through ConfigBridge, found by the manifest's authority. */
@RunWith(RobolectricTestRunner.class)
public class ConfigProviderTest {
   /**
    * Robolectric gives each test a fresh application, so the first read finds no stored settings.
    */
   private final Context context = RuntimeEnvironment.getApplication();

   @Test
   public void readConfigAnswersTheDefaultsThenWhatWriteConfigWrote() {
      assertEquals(SettingsData.DEFAULTS, ConfigBridge.readConfig(context));
      // All twenty constructor arguments are set explicitly, so the round trip covers every field.
      SettingsData written = new SettingsData("anthropic", "http://127.0.0.1:8765/v1", "sk-test", "m1", "be brief",
            false, false, "打开设置", true, "搜索", false, "clipboard,location", "OFF", true, false, true, "闹钟",
            true, "[]", true);
      assertTrue(ConfigBridge.writeConfig(context, written));
      // assertEquals compares through SettingsData.equals, so every field must survive the write
      // and the read.
      assertEquals(written, ConfigBridge.readConfig(context));
   }

   @Test
   public void reportDexSymbolsIsAnsweredOkAndStored() {
      SymbolSet symbols = new SymbolSet();
      // Uses the first entry's id, so the state map names a symbol the set really contains.
      String firstId = symbols.entries().get(0).id;
      DexScanResult result = new DexScanResult(symbols,
            Map.of(firstId, new SymbolState(MatchStatus.NOT_FOUND, 12L, "no candidate")), null);
      // The 340 passed here must come back under the duration key, and "6.0" under app_version.
      assertTrue(ConfigBridge.reportDexSymbols(context, new DexScanReport(result, 340L, "scan", null), "6.0", "obs", 0));

      SharedPreferences stored = context.getSharedPreferences(ConfigProvider.DEX_REPORT_PREFS, Context.MODE_PRIVATE);
      assertEquals(340L, stored.getLong("duration", 0L));
      assertEquals(result.summary(), stored.getString("summary", null));
      assertTrue(stored.getBoolean("manual", false));
      assertEquals("6.0", stored.getString("app_version", null));
      // The diagnostic must carry the per-symbol reason given in the state above.
      assertTrue(stored.getString("diagnostic", "").contains("no candidate"));
   }
}
