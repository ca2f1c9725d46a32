package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places one measured child at the origin: mode 1 at (0, 0) as is, mode 2 at (0, 0) mirrored in
 * right-to-left layouts.
 */
public final class OriginPlacement implements Function1 {
   public final Placeable placeable;
   public final int mode;

   public OriginPlacement(Placeable placeable, int mode) {
      this.placeable = placeable;
      this.mode = mode;
   }

   @Override
   public Object invoke(Object host) {
      PlacementHost scope = (PlacementHost) host;
      switch (mode) {
         case 1:
            scope.place(placeable.item, 0, 0);
            break;
         case 2:
            scope.placeRelative(placeable.item, 0, 0);
            break;
         default:
            throw new IllegalArgumentException("unknown placement mode " + mode);
      }
      return Unit.INSTANCE;
   }
}
