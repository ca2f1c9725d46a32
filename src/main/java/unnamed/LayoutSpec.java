package unnamed;

/** How a surface lays out its row of content: the padding around it and the gap between items, in dp. */
public final class LayoutSpec {
   public final Padding padding;
   public final float spacing;

   public LayoutSpec(Padding padding, float spacing) {
      this.padding = padding;
      this.spacing = spacing;
   }
}
