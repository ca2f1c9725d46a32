package unnamed;

import android.app.Application;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The memory screen's view model over the memories database (MemoryRepository). entries holds the
 * stored memories, most recently changed first (a List of MemoryEntry); status holds the message of
 * the last failed database call, or null while the calls succeed. Edits go through
 * UpdateMemoryContent, so they are trimmed, capped and marked manual as everywhere else.
 */
public final class MemoryViewModel extends ViewModel {
   public final MemoryStore store;
   public final FlowState entries = new FlowState(Collections.emptyList());
   public final FlowState status = new FlowState(null);

   public MemoryViewModel(Application application) {
      this.store = new MemoryStore(application);
      refresh();
   }

   private SQLiteDatabase database() {
      return MemoryRepository.DATABASE_OPENER.open(store.application).getWritableDatabase();
   }

   /** Reads all memories again. */
   public void refresh() {
      List<MemoryEntry> rows = new ArrayList<>();
      try (Cursor cursor = database().query("memories",
            new String[] {"id", "content", "source", "created_at", "updated_at"}, null, null, null, null,
            "updated_at DESC, id DESC")) {
         while (cursor.moveToNext()) {
            rows.add(new MemoryEntry(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                  cursor.getLong(4)));
         }
      } catch (SQLException e) {
         status.setValue(e.getMessage());
         return;
      }
      entries.setValue(Collections.unmodifiableList(rows));
      status.setValue(null);
   }

   /** Replaces the text of memory id; a text that is blank after trimming leaves it unchanged. */
   public void update(long id, String content) {
      try {
         new UpdateMemoryContent(store, id, content, null).invokeSuspend(Unit.INSTANCE);
      } catch (SQLException e) {
         status.setValue(e.getMessage());
         return;
      }
      refresh();
   }

   public void delete(long id) {
      try {
         database().delete("memories", "id = ?", new String[] {String.valueOf(id)});
      } catch (SQLException e) {
         status.setValue(e.getMessage());
         return;
      }
      refresh();
   }
}
