package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The log screen's view model over the app process's log: entries holds the LogEntry records
 * (CHAT, TOOL, ERROR), newest first, at most MAX_ENTRIES of them. The log belongs to the process,
 * so every LogViewModel shows the same records; record() adds one, clear() empties the log.
 */
public final class LogViewModel extends ViewModel {
   public static final int MAX_ENTRIES = 500;
   private static final FlowState LOG = new FlowState(Collections.emptyList());
   private static long lastId;

   public final fj1 entries = LOG;

   /** Adds a record stamped with the current time; returns it. */
   public static LogEntry record(String type, String title, String detail, long durationMs, boolean ok) {
      synchronized (LOG) {
         LogEntry entry = new LogEntry(++lastId, System.currentTimeMillis(), type, title, detail, durationMs, ok);
         @SuppressWarnings("unchecked")
         List<LogEntry> current = (List<LogEntry>) LOG.getValue();
         List<LogEntry> updated = new ArrayList<>(Math.min(current.size() + 1, MAX_ENTRIES));
         updated.add(entry);
         updated.addAll(current.subList(0, Math.min(current.size(), MAX_ENTRIES - 1)));
         LOG.setValue(Collections.unmodifiableList(updated));
         return entry;
      }
   }

   public void clear() {
      synchronized (LOG) {
         LOG.setValue(Collections.emptyList());
      }
   }

   /** Drops the entries that succeeded; the failures stay, in their order. */
   public void clearSucceeded() {
      synchronized (LOG) {
         @SuppressWarnings("unchecked")
         List<LogEntry> current = (List<LogEntry>) LOG.getValue();
         List<LogEntry> failures = new ArrayList<>();
         for (LogEntry entry : current) {
            if (!entry.ok) {
               failures.add(entry);
            }
         }
         LOG.setValue(Collections.unmodifiableList(failures));
      }
   }
}
