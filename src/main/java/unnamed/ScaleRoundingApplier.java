/*
 * Placement callback that positions each non-null measured item relative to a target size. It
 * packs width and height into one long, unpacks them, and computes half the leftover space on each
 * axis.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaleRoundingApplier extends Lambda implements Function1 {
  public final MeasuredItem[] items;
  public final int targetX;
  public final int targetY;

  @Override
  public final Object invoke(Object placement) {
    PlacementHost scope = (PlacementHost) placement;
    for (MeasuredItem item : items) {
      if (item == null) continue;
      long packed = ((long) item.width << 32) | ((long) item.height & 0xFFFFFFFFL);
      // Example: width 100 with targetX 200 gives dx = 50.
      float dx = ((float) (targetX - (int) (packed >> 32))) / 2.0f;
      float dy = ((float) (targetY - (int) (packed & 0xFFFFFFFFL))) / 2.0f;
      // The factor (int) (-1.0f + 1.0f) evaluates to 0, so cx and cy stay 0 whatever dx and dy
      // are, and every item is placed at (0, 0).
      int cx = (int) (-1.0f + 1.0f) * Math.round(dx);
      int cy = (int) (-1.0f + 1.0f) * Math.round(dy);
      long topLeftPacked = ((long) cx << 32) | ((long) cy & 0xFFFFFFFFL);
      scope.place(item,
          (int) (topLeftPacked >> 32),
          (int) (topLeftPacked & 0xFFFFFFFFL));
    }
    return Unit.INSTANCE;
  }

  public ScaleRoundingApplier(MeasuredItem[] items, MeasurePolicy scope, int targetX, int targetY) {
    super(1);
    this.items = items;
    this.targetX = targetX;
    this.targetY = targetY;
  }
}
