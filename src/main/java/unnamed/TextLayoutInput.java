package unnamed;

/** A field's text layout with the coordinates of its inner text area and of its decoration box. */
public final class TextLayoutInput {
   public final TextLayoutResult layout;
   public LayoutCoordinates innerCoordinates;
   public LayoutCoordinates decorationCoordinates;

   public TextLayoutInput(TextLayoutResult layout) {
      this.layout = layout;
   }
}
