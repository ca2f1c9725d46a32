package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The log screen's view model over the app's activity log: the LogEntry records (CHAT, TOOL, ERROR)
 * that the hook side reports through the config provider, newest first, at most MAX_ENTRIES of
 * them, kept as a JSON list in the app's SharedPreferences (PREFS). entries follows the stored log
 * in this process; record() adds one, clear() empties the log.
 */
public final class LogViewModel extends ViewModel {
   public static final int MAX_ENTRIES = 500;
   public static final String PREFS = "activity_log";
   private static final FlowState LOG = new FlowState(Collections.emptyList());

   public final StateFlow entries = LOG;
   private final Context context;

   public LogViewModel(Application application) {
      context = application;
      synchronized (LOG) {
         LOG.setValue(Collections.unmodifiableList(load(application)));
      }
   }

   /** Adds a record stamped with the current time to the stored log; returns it. */
   public static LogEntry record(Context context, String type, String title, String detail, long durationMs, boolean ok) {
      synchronized (LOG) {
         List<LogEntry> current = load(context);
         long id = current.isEmpty() ? 1 : current.get(0).id + 1;
         LogEntry entry = new LogEntry(id, System.currentTimeMillis(), type, title, detail, durationMs, ok);
         List<LogEntry> updated = new ArrayList<>(Math.min(current.size() + 1, MAX_ENTRIES));
         updated.add(entry);
         updated.addAll(current.subList(0, Math.min(current.size(), MAX_ENTRIES - 1)));
         store(context, updated);
         return entry;
      }
   }

   public void clear() {
      synchronized (LOG) {
         store(context, new ArrayList<>());
      }
   }

   /** Drops the entries that succeeded; the failures stay, in their order. */
   public void clearSucceeded() {
      synchronized (LOG) {
         List<LogEntry> failures = new ArrayList<>();
         for (LogEntry entry : load(context)) {
            if (!entry.ok) {
               failures.add(entry);
            }
         }
         store(context, failures);
      }
   }

   private static SharedPreferences prefs(Context context) {
      return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
   }

   private static List<LogEntry> load(Context context) {
      List<LogEntry> entries = new ArrayList<>();
      try {
         JSONArray list = new JSONArray(prefs(context).getString("entries", "[]"));
         for (int i = 0; i < list.length(); i++) {
            JSONObject e = list.getJSONObject(i);
            entries.add(new LogEntry(e.getLong("id"), e.getLong("time"), e.getString("type"), e.optString("title"),
                  e.optString("detail"), e.getLong("durationMs"), e.getBoolean("ok")));
         }
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
      return entries;
   }

   /** Writes the log and hands it to entries. */
   private static void store(Context context, List<LogEntry> entries) {
      JSONArray list = new JSONArray();
      try {
         for (LogEntry e : entries) {
            list.put(new JSONObject().put("id", e.id).put("time", e.time).put("type", e.type).put("title", e.title)
                  .put("detail", e.detail).put("durationMs", e.durationMs).put("ok", e.ok));
         }
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
      prefs(context).edit().putString("entries", list.toString()).commit();
      LOG.setValue(Collections.unmodifiableList(entries));
   }
}
