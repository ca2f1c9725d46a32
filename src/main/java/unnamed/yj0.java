package unnamed;

import java.util.List;

/** What a lazy list laid out: k the visible items (zj0), q the spacing between items in px. */
public final class yj0 {
   public List<?> k;
   public int q;
}
