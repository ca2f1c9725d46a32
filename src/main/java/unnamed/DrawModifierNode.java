package unnamed;

/**
 * A modifier node that draws in the bounds of the layout it modifies (background, border, clip,
 * alpha). It calls scope.drawContent() where the content goes.
 */
public interface DrawModifierNode {
   void draw(DrawScope scope);
}
