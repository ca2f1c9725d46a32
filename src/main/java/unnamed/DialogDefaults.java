package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content a dialog layout has before its real content is set: it emits nothing.
 */
public final class DialogDefaults {
   public static final Function2<Object, Object, Object> content = (composerArg, changedArg) -> {
      UiComposer composer = (UiComposer) composerArg;
      int changed = ((Integer) changedArg).intValue();
      if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   };

   private DialogDefaults() {
   }
}
