package unnamed;

import android.app.Application;

/** The memory screen's access to the memories database, held through the application. */
public final class MemoryStore {
   public final Application application;

   public MemoryStore(Application application) {
      this.application = application;
   }
}
