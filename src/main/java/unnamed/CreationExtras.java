package unnamed;

import android.app.Application;

/** What a view model is created with: the Application, for models that read storage. */
public final class CreationExtras {
   public final Application application;

   public CreationExtras(Application application) {
      this.application = application;
   }
}
