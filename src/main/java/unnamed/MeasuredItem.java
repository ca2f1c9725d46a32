package unnamed;

/**
 * A measured child, ready to be placed: width and height are its size within the constraints it was
 * measured with; a measured size outside them is centred in the constrained size when placed.
 */
public abstract class MeasuredItem {
   public int width;
   public int height;
   public int measuredWidth;
   public int measuredHeight;
   public long measurementConstraints;

   /** Stores the size the measurement produced and derives the constrained width and height. */
   protected final void setMeasuredSize(int measuredWidth, int measuredHeight) {
      this.measuredWidth = measuredWidth;
      this.measuredHeight = measuredHeight;
      this.width = PackedConstraints.constrainWidth(measurementConstraints, measuredWidth);
      this.height = PackedConstraints.constrainHeight(measurementConstraints, measuredHeight);
   }

   /** Places the item with its top-left corner at x, y of the parent's content. */
   protected abstract void placeAt(int x, int y);
}
