package unnamed;

/**
 * The border modifier element: a stroke width dp wide (0 means one pixel), painted with brush
 * (a SolidBrush, Shader or colour Long) along shape, over the content.
 */
public final class BorderModifier extends ModifierNodeElement {
   public float width;
   public Object brush;
   public OutlineShape shape;

   @Override
   public ModifierNode create() {
      DrawModifiers.BorderNode node = new DrawModifiers.BorderNode();
      node.element = this;
      return node;
   }

   @Override
   public void update(ModifierNode node) {
      ((DrawModifiers.BorderNode) node).element = this;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof BorderModifier)) {
         return false;
      }
      BorderModifier b = (BorderModifier) o;
      return b.width == width && java.util.Objects.equals(b.brush, brush) && java.util.Objects.equals(b.shape, shape);
   }

   @Override
   public int hashCode() {
      return (Float.hashCode(width) * 31 + java.util.Objects.hashCode(brush)) * 31 + java.util.Objects.hashCode(shape);
   }
}
