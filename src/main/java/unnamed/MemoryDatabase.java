package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The memories database: one table, memories, with a row per remembered fact. source is "AUTO" for
 * what the assistant recorded and "MANUAL" once the user edited it; times are epoch milliseconds.
 * One helper is shared per application.
 */
public final class MemoryDatabase extends SQLiteOpenHelper {
   public static final String NAME = "memories.db";
   public static final int VERSION = 1;

   private static MemoryDatabase instance;

   private final Context application;

   private MemoryDatabase(Context application) {
      super(application, NAME, null, VERSION);
      this.application = application;
   }

   /** The helper of this context's application; made again only if the application changed. */
   public static synchronized MemoryDatabase get(Context context) {
      Context application = context.getApplicationContext();
      if (instance == null || instance.application != application) {
         instance = new MemoryDatabase(application);
      }
      return instance;
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE memories ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "content TEXT NOT NULL, "
            + "source TEXT NOT NULL DEFAULT 'AUTO', "
            + "created_at INTEGER NOT NULL, "
            + "updated_at INTEGER NOT NULL)");
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Version 1 is the only schema so far; a newer one adds its migration here.
      throw new IllegalStateException("no migration from memories schema " + oldVersion + " to " + newVersion);
   }
}
