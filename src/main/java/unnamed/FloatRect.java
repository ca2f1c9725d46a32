package unnamed;

/**
 * A rectangle in float pixels: left, top, right and bottom edges.
 */
public final class FloatRect {
   public static final FloatRect ZERO = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);

   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public FloatRect(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public float getWidth() {
      return right - left;
   }

   public float getHeight() {
      return bottom - top;
   }

   /** The size packed as float bits, width high and height low (see Offsets). */
   public long getSize() {
      return Offsets.of(getWidth(), getHeight());
   }

   /** The centre as a packed float offset (see Offsets). */
   public long center() {
      return Offsets.of((left + right) / 2.0F, (top + bottom) / 2.0F);
   }

   /** Whether the packed float offset lies inside; the right and bottom edges are outside. */
   public boolean contains(long offset) {
      float x = Offsets.x(offset);
      float y = Offsets.y(offset);
      return x >= left && x < right && y >= top && y < bottom;
   }

   public boolean overlaps(FloatRect other) {
      return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
   }

   public FloatRect translate(float dx, float dy) {
      return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
   }

   public FloatRect intersect(FloatRect other) {
      return new FloatRect(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof FloatRect)) {
         return false;
      }
      FloatRect r = (FloatRect) o;
      return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
   }

   @Override
   public int hashCode() {
      return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
   }

   @Override
   public String toString() {
      return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
   }
}
