package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the last layout pass of a list measured: the item count, the visible items, the
 * orientation and the viewport size (width in the high 32 bits, height in the low 32 bits).
 */
public final class ListLayoutInfo {
   public int totalItemsCount;
   public List<ListItemInfo> visibleItemsInfo = new ArrayList<>();
   public ScrollAxis orientation = ScrollAxis.Vertical;
   public long viewport;

   public long viewportSize() {
      return this.viewport;
   }
}
