/*
 * Holds four insets that must each be zero or more, maps start and end onto left and right for a
 * layout direction, and compares by value. equals and hashCode both go through Float's bit-based
 * helpers, so two equal paddings always hash alike.
 */
package unnamed;

/** Four insets in dp: start, top, end and bottom. */
public final class PaddingValues {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public PaddingValues(float start, float top, float end, float bottom) {
      // A single negative side rejects the whole set before any field is written.
      if (start < 0.0F || top < 0.0F || end < 0.0F || bottom < 0.0F) {
         throw new IllegalArgumentException("Padding must be non-negative");
      }
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
   }

   /** The inset on the left for the given direction (start is on the right in right-to-left). */
   public float left(LayoutDirection direction) {
      // In Rtl, padding (4, 0, 12, 0) gives left 12 and right 4.
      return direction == LayoutDirection.Rtl ? end : start;
   }

   public float right(LayoutDirection direction) {
      return direction == LayoutDirection.Rtl ? start : end;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof PaddingValues)) {
         return false;
      }
      PaddingValues o = (PaddingValues) other;
      return Float.compare(start, o.start) == 0 && Float.compare(top, o.top) == 0
            && Float.compare(end, o.end) == 0 && Float.compare(bottom, o.bottom) == 0;
   }

   @Override
   public int hashCode() {
      return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
   }
}
