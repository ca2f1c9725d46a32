package unnamed;

/**
 * The composition locals a host view (ComposeHostView) provides to its content: the Android
 * context, configuration and view, the density, the layout direction, the view configuration
 * (touch slop, timeouts), and the owners found on the view tree (lifecycle, saved-state registry).
 */
public final class AndroidLocals {
   private AndroidLocals() {
   }

   private static CompositionKey required(String name) {
      return Providers.localOf(() -> {
         throw new IllegalStateException("CompositionLocal " + name + " not present: compose inside a ComposeHostView");
      });
   }

   /** android.content.Context of the host view. */
   public static final CompositionKey context = required("LocalContext");
   /** android.content.res.Configuration of the host view's resources. */
   public static final CompositionKey configuration = required("LocalConfiguration");
   /** The host view, an android.view.View. */
   public static final CompositionKey view = required("LocalView");
   /** The Density of the host's display. */
   public static final CompositionKey density = required("LocalDensity");
   /** The LayoutDirection of the host view. */
   public static final CompositionKey layoutDirection = Providers.localOf(() -> LayoutDirection.Ltr);
   /** android.view.ViewConfiguration of the host's context. */
   public static final CompositionKey viewConfiguration = required("LocalViewConfiguration");
   /** The lifecycle owner tagged on the host view or its ancestors, or null. */
   public static final CompositionKey lifecycleOwner = Providers.localOf(() -> null);
   /** The saved-state registry owner tagged on the host view or its ancestors, or null. */
   public static final CompositionKey registryOwner = Providers.localOf(() -> null);
}
