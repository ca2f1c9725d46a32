package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Screen parts the Kotlin screens call: the section scaffold of the memory screen. */
public final class Updaters {
   private Updaters() {
   }

   /**
    * A section titled title with a back button calling onBack, topPadding dp above its list, and
    * the list built by content (see {@link ListScaffold}).
    */
   public static void section(String title, float topPadding, Function0 onBack, Function1 content, UiComposer composer, int changed) {
      ListScaffold.section(title, topPadding, onBack, null, content, composer);
   }
}
