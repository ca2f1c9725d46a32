package unnamed;

/** An empty box that takes the size its modifier gives it. */
public final class ImageLoader {
   private ImageLoader() {
   }

   public static void a(UiModifier modifier, UiComposer composer, int changed) {
      ComponentNodes.leaf(composer, MeasurePolicies.defaultPolicy, modifier);
   }
}
