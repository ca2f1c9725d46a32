/*
 * Inserts a row straight into the memories table and edits it with UpdateMemoryContent, the way
 * the memory screen does. It then reads the row back to check the stored content and source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A memory stored in the memories table, then edited by UpdateMemoryContent as the memory screen does. */
@RunWith(RobolectricTestRunner.class)
public class UpdateMemoryContentTest {
   @Test
   public void storedMemoryIsUpdated() {
      Application application = RuntimeEnvironment.getApplication();
      MemoryStore store = new MemoryStore(application);
      SQLiteDatabase db = MemoryRepository.DATABASE_OPENER.open(application).getWritableDatabase();
      ContentValues row = new ContentValues();
      row.put("content", "喜欢喝美式");
      row.put("created_at", 1000L);
      row.put("updated_at", 1000L);
      // insert returns the new row id, which the update and the query below both use.
      long id = db.insert("memories", null, row);

      CoroutineScope scope = () -> EmptyCoroutineContext.INSTANCE;
      // The row is read right after this call, so the test expects the update to have finished
      // before invoke returns.
      new UpdateMemoryContent(store, id, "  喜欢喝拿铁  ", null).invoke(scope, null);

      try (Cursor cursor = db.rawQuery("SELECT content, source FROM memories WHERE id = ?", new String[]{String.valueOf(id)})) {
         cursor.moveToFirst();
         // The padded text is stored trimmed. The source becomes MANUAL even though the insert set
         // none.
         assertEquals("喜欢喝拿铁", cursor.getString(0));
         assertEquals("MANUAL", cursor.getString(1));
      }
   }
}
