package unnamed;

/**
 * A draw scope as a shape-backed draw node sees it: its draw context (whose size() is the packed
 * size being drawn), with the scope's density and layout direction.
 */
public final class ShapeDrawScope {
   public final DrawContext drawContext;
   private final DrawScope scope;

   public ShapeDrawScope(DrawScope scope) {
      this.scope = scope;
      this.drawContext = new DrawContext(scope);
   }

   public LayoutDirection getLayoutDirection() {
      return scope.layoutDirection;
   }

   public Density getDensity() {
      return scope.density;
   }

   /** The canvas and size of one draw pass. */
   public static final class DrawContext {
      private final DrawScope scope;

      DrawContext(DrawScope scope) {
         this.scope = scope;
      }

      /** The size drawn into: width's float bits high, height's low. */
      public long size() {
         return ((long) Float.floatToRawIntBits(scope.width) << 32) | (Float.floatToRawIntBits(scope.height) & 0xffffffffL);
      }
   }
}
