package io.mo.xiaoaiplug;

import android.content.Context;
import android.content.pm.PackageManager;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ColorTokens;
import unnamed.FeatureEntry;
import unnamed.FeatureKind;
import unnamed.PreferenceStore;
import unnamed.SettingsViewModel;
import unnamed.UpdateInfo;
import unnamed.ViewActionTask;
import unnamed.ViewModels;

/**
 * The update check when the app opens: reads the update feed (JSON: versionName, url, size and
 * features, each {kind, level, text}) and offers a version newer than the app's own as the
 * SettingsViewModel's pending update, which the update dialog shows.
 */
public final class UpdateCheck {
   /** The update feed's address; the app checks only when one is set. */
   public static String feedUrl;

   private UpdateCheck() {
   }

   /** With auto-check on, fetches the feed once off the main thread, the checking flag set meanwhile. */
   static void start(MainActivity activity) {
      if (feedUrl == null || !(Boolean) PreferenceStore.getInstance(activity).autoCheckUpdate.getValue()) {
         return;
      }
      SettingsViewModel model = model(activity);
      String current = versionName(activity);
      String feed = feedUrl;
      model.setLoading(true);
      new Thread(() -> {
         try {
            JSONObject json = new JSONObject(HookEntry.readAll(new URL(feed).openStream()));
            if (newer(json.getString("versionName"), current)) {
               List<FeatureEntry> features = new ArrayList<>();
               JSONArray list = json.getJSONArray("features");
               for (int i = 0; i < list.length(); i++) {
                  JSONObject feature = list.getJSONObject(i);
                  features.add(new FeatureEntry(FeatureKind.valueOf(feature.getString("kind")), feature.optInt("level"), feature.getString("text")));
               }
               model.pendingUpdate.setValue(new UpdateInfo(json.getString("versionName"), json.optLong("size"), json.getString("url"), features));
            }
         } catch (Exception e) {
            ColorTokens.logError(e);
         } finally {
            ViewActionTask stop = new ViewActionTask(2);
            stop.owner = model;
            stop.invoke();
         }
      }, "update-check").start();
   }

   /** The Activity's SettingsViewModel, the one the settings screen and the dialog use. */
   static SettingsViewModel model(MainActivity activity) {
      return (SettingsViewModel) ViewModels.viewModel(JvmClassMappingKt.getKotlinClass(SettingsViewModel.class), activity, null, null);
   }

   /** The app's own versionName (from its manifest). */
   static String versionName(Context context) {
      try {
         return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
         throw new IllegalStateException(e);
      }
   }

   /** Whether dotted version a is later than b, comparing numbers part by part (a missing part is 0). */
   static boolean newer(String a, String b) {
      String[] x = a.split("\\.");
      String[] y = b.split("\\.");
      for (int i = 0; i < Math.max(x.length, y.length); i++) {
         int diff = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
         if (diff != 0) {
            return diff > 0;
         }
      }
      return false;
   }
}
