package unnamed;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * The memories database (MemoryRepository) of the application: the memory screen's and the config
 * provider's access to it.
 */
public final class MemoryStore {
   public final Application application;

   public MemoryStore(Application application) {
      this.application = application;
   }

   private SQLiteDatabase database() {
      return MemoryRepository.DATABASE_OPENER.open(application).getWritableDatabase();
   }

   /** All memories, most recently changed first. */
   public List<MemoryEntry> all() {
      List<MemoryEntry> rows = new ArrayList<>();
      try (Cursor cursor = database().query("memories",
            new String[] {"id", "content", "source", "created_at", "updated_at"}, null, null, null, null,
            "updated_at DESC, id DESC")) {
         while (cursor.moveToNext()) {
            rows.add(new MemoryEntry(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3),
                  cursor.getLong(4)));
         }
      }
      return rows;
   }

   /** Stores content (trimmed, capped at 500 characters, as edits are) from source (AUTO or MANUAL); blank stores nothing. */
   public void add(String content, String source) {
      String trimmed = StringsKt.take(StringsKt.trim(content).toString(), 500);
      if (trimmed.length() != 0) {
         long now = System.currentTimeMillis();
         ContentValues values = new ContentValues();
         values.put("content", trimmed);
         values.put("source", source);
         values.put("created_at", now);
         values.put("updated_at", now);
         database().insert("memories", null, values);
      }
   }

   public void delete(long id) {
      database().delete("memories", "id = ?", new String[] {String.valueOf(id)});
   }
}
