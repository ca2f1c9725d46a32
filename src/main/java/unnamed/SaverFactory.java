package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Makes StateSavers.
 */
public final class SaverFactory {
   private SaverFactory() {}

   /**
    * A saver that saves a value as the list that save (given the saver scope and the value) makes
    * of it, and restores it from that list with restore.
    */
   public static StateSaver listSaver(Function2 save, Function1 restore) {
      StateSaver saver = new StateSaver();
      saver.save = save;
      saver.converter = restore;
      return saver;
   }
}
