package unnamed;

/** An empty box that takes the size its modifier gives it. */
public final class Boxes {
   private Boxes() {
   }

   public static void box(UiModifier modifier, UiComposer composer, int changed) {
      ComponentNodes.leaf(composer, MeasurePolicies.defaultPolicy, modifier);
   }
}
