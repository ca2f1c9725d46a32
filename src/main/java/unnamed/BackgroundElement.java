package unnamed;

/**
 * The background modifier element: the shape filled behind the content with a colour (kind 2) or
 * a brush (kind 1; a SolidBrush, a Shader or a colour Long).
 */
public final class BackgroundElement extends ModifierNodeElement {
   final long color;
   final Object brush;
   final OutlineShape shape;
   final int kind;

   public BackgroundElement(long color, Object brush, OutlineShape shape, int kind) {
      this.color = color;
      this.brush = brush;
      this.shape = shape;
      this.kind = kind;
   }

   @Override
   public ModifierNode create() {
      DrawModifiers.BackgroundNode node = new DrawModifiers.BackgroundNode();
      update(node);
      return node;
   }

   @Override
   public void update(ModifierNode node) {
      ((DrawModifiers.BackgroundNode) node).element = this;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof BackgroundElement)) {
         return false;
      }
      BackgroundElement e = (BackgroundElement) o;
      return e.kind == kind && e.color == color && java.util.Objects.equals(e.brush, brush) && e.shape.equals(shape);
   }

   @Override
   public int hashCode() {
      return ((Long.hashCode(color) * 31 + java.util.Objects.hashCode(brush)) * 31 + shape.hashCode()) * 3 + kind;
   }
}
