package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Screen parts the Kotlin screens call: the section scaffold of the memory screen. */
public final class Updaters {
   private Updaters() {
   }

   /** NodeUpdater.set. */
   public static void set(kotlin.jvm.functions.Function2 setter, UiComposer composer, Object value) {
      NodeUpdater.set(setter, composer, value);
   }

   /** NodeUpdater.apply. */
   public static void apply(kotlin.jvm.functions.Function2 block, UiComposer composer) {
      NodeUpdater.apply(block, composer);
   }

   /**
    * A section titled title with a back button calling onBack, topPadding dp above its list, and
    * the list built by content (see {@link ListScaffold}).
    */
   public static void section(String title, float topPadding, Function0 onBack, Function1 content, UiComposer composer, int changed) {
      ListScaffold.section(title, topPadding, onBack, null, content, composer);
   }
}
