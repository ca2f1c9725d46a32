package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a measurement returns: the size of the measured layout and the block that places its
 * children, invoked with a PlacementHost.
 */
public final class MeasureResult {
   public final int width;
   public final int height;
   private final Function1 placement;

   public MeasureResult(int width, int height, Function1 placement) {
      this.width = width;
      this.height = height;
      this.placement = placement;
   }

   public void placeChildren(PlacementHost scope) {
      if (placement != null) {
         placement.invoke(scope);
      }
   }
}
