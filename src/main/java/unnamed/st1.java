package unnamed;

import kotlin.jvm.functions.Function1;

/** Screen parts the Kotlin screens call: the scaffold of the settings screen. */
public final class st1 {
   private st1() {
   }

   /**
    * The settings screen's scaffold: title, actions (a composable, may be null) at the end of the
    * top bar, and the list built by content (see {@link ListScaffold}). The two unnamed
    * parameters (navigation icon, colours) must be null.
    */
   public static void h(String title, Object actions, Object navigationIcon, Object colors, Function1 content, UiComposer composer, int changed,
         int defaults) {
      if (navigationIcon != null || colors != null) {
         throw new UnsupportedOperationException("navigation icon and colours of the scaffold are not supported");
      }
      ListScaffold.section(title, 0.0F, null, actions, content, composer);
   }
}
