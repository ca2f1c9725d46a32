package unnamed;

/** A field's text layout with the coordinates of its inner text area and of its decoration box. */
public final class TextLayoutInput {
   public final Recycler layout;
   public ug0 innerCoordinates;
   public ug0 decorationCoordinates;

   public TextLayoutInput(Recycler layout) {
      this.layout = layout;
   }
}
