package unnamed;

import java.util.List;

/** What a lazy list laid out: the visible items and the spacing between items in px. */
public final class LazyListLayoutInfo {
   public List<?> visibleItemsInfo;
   public int mainAxisItemSpacing;
}
