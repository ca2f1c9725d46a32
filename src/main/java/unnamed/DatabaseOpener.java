package unnamed;

import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

/** Gives the open helper of a database that lives in the application's storage. */
public interface DatabaseOpener {
   SQLiteOpenHelper open(Application application);
}
