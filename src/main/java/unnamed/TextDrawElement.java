package unnamed;

/**
 * The modifier element that draws a text node's laid-out text in the node's bounds.
 */
final class TextDrawElement extends ModifierNodeElement {
   final TextLayoutDrawing drawing;

   TextDrawElement(TextLayoutDrawing drawing) {
      this.drawing = drawing;
   }

   /** The chain node: draws the text over what the earlier nodes drew. */
   static final class Node extends ModifierNode implements DrawModifierNode {
      TextLayoutDrawing drawing;

      @Override
      public void draw(DrawScope scope) {
         scope.drawContent();
         int save = scope.canvas.save();
         scope.canvas.clipRect(0.0F, 0.0F, scope.width, scope.height);
         this.drawing.draw(scope.canvas);
         scope.canvas.restoreToCount(save);
      }
   }

   @Override
   public ModifierNode create() {
      Node node = new Node();
      node.drawing = this.drawing;
      return node;
   }

   @Override
   public void update(ModifierNode node) {
      ((Node) node).drawing = this.drawing;
      node.invalidateDraw();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextDrawElement && ((TextDrawElement) other).drawing == this.drawing;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.drawing);
   }
}
