package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings app's own preferences (how the app looks and behaves, not the module's settings),
 * kept in SharedPreferences and published as state flows: themeMode (ThemeMode), accentState
 * (AccentColor) and autoCheckUpdate (Boolean). One store per process; a write updates the flow
 * first and then the preference.
 */
public final class PreferenceStore {
   public static final String PREFS_NAME = "ui_prefs";
   static final String KEY_THEME_MODE = "theme_mode";
   static final String KEY_ACCENT = "accent";
   static final String KEY_AUTO_CHECK_UPDATE = "auto_check_update";

   private static PreferenceStore instance;
   private static Context application;

   public final SharedPreferences prefs;
   public final FlowState themeMode;
   public final FlowState accentState;
   public final FlowState autoCheckUpdate;

   private PreferenceStore(SharedPreferences prefs) {
      this.prefs = prefs;
      this.themeMode = new FlowState(stored(ThemeMode.class, prefs.getString(KEY_THEME_MODE, null), ThemeMode.SYSTEM));
      this.accentState = new FlowState(stored(AccentColor.class, prefs.getString(KEY_ACCENT, null), AccentColor.BLUE));
      this.autoCheckUpdate = new FlowState(prefs.getBoolean(KEY_AUTO_CHECK_UPDATE, true));
   }

   /** The store of context's application, made on first use and again only if the application changed. */
   public static synchronized PreferenceStore getInstance(Context context) {
      Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      if (instance == null || application != app) {
         application = app;
         instance = new PreferenceStore(app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
      }
      return instance;
   }

   /** The constant stored by name, or fallback when none is stored or the name is unknown. */
   private static <E extends Enum<E>> E stored(Class<E> type, String name, E fallback) {
      if (name == null) {
         return fallback;
      }
      try {
         return Enum.valueOf(type, name);
      } catch (IllegalArgumentException e) {
         return fallback;
      }
   }
}
