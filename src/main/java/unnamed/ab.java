package unnamed;

import java.util.List;

/** Plain text and the style spans over it. */
public final class ab {
   public final List spans;
   public final String e;

   public ab(List spans, String text) {
      this.spans = spans;
      this.e = text;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ab && ((ab) other).e.equals(e) && ne0.l(((ab) other).spans, spans);
   }

   @Override
   public int hashCode() {
      return e.hashCode() * 31 + (spans == null ? 0 : spans.hashCode());
   }

   @Override
   public String toString() {
      return e;
   }
}
