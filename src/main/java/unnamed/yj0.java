package unnamed;

import java.util.List;

/** What a lazy list laid out: the visible items and the spacing between items in px. */
public final class yj0 {
   public List<?> k;
   public int q;
}
