/*
 * Builds modifier elements and appends them with UiModifier.then; each element makes its node in
 * create and copies its fields into an existing node in update. The layout nodes measure and place
 * the wrapped content, the clip and alpha nodes wrap scope.drawContent in a canvas save and
 * restore, and the placement node hands coordinates to a callback.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Layout modifiers: a custom measure-and-place step (layout{}), offsets, clipping to a shape,
 * alpha, placement callbacks and layout ids.
 */
public final class LayoutModifiers {
   private LayoutModifiers() {
   }

   /**
    * Measures and places the content with measure.invoke(MeasureScope, Measurable, constraints as
    * Long), which returns a MeasureResult.
    */
   public static UiModifier layout(UiModifier modifier, Function3 measure) {
      return modifier.then(new LayoutElement(measure));
   }

   /** Moves the content by x, y dp without changing its size. */
   public static UiModifier offset(UiModifier modifier, float x, float y) {
      return modifier.then(new OffsetElement(null, x, y));
   }

   /** Moves the content by the packed integer offset (see IntOffsets) offset.invoke(Density) returns, read at placement. */
   public static UiModifier offsetBy(UiModifier modifier, Function1 offset) {
      return modifier.then(new OffsetElement(offset, 0.0F, 0.0F));
   }

   /** Clips the content, and the touches it takes, to shape. */
   public static UiModifier clip(UiModifier modifier, OutlineShape shape) {
      return modifier.then(new ClipElement(shape));
   }

   /** Draws the content with opacity alpha (0 to 1). */
   public static UiModifier alpha(UiModifier modifier, float alpha) {
      return modifier.then(new AlphaElement(alpha));
   }

   /** Calls onPlaced with the coordinates (LayoutCoordinates) of the content each time it is placed. */
   public static UiModifier onPlaced(UiModifier modifier, Function1 onPlaced) {
      LayoutCallbackElement element = new LayoutCallbackElement();
      element.callback = onPlaced;
      return modifier.then(element);
   }

   /** Tags the content with id for its parent's measure policy (see LayoutIdNode). */
   public static UiModifier layoutId(UiModifier modifier, Object id) {
      return modifier.then(new LayoutIdNode.Element(id));
   }

   static final class LayoutElement extends ModifierNodeElement {
      final Function3 measure;

      LayoutElement(Function3 measure) {
         this.measure = measure;
      }

      @Override
      public ModifierNode create() {
         CustomLayoutNode node = new CustomLayoutNode();
         node.measure = measure;
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ((CustomLayoutNode) node).measure = measure;
         // A new function can measure differently, so the node asks for a new measure rather than
         // keeping the old result.
         node.invalidateMeasure();
      }

      @Override
      public boolean equals(Object o) {
         // Compares by identity, as hashCode does, so a new lambda instance counts as a different
         // element even if its code is the same.
         return o instanceof LayoutElement && ((LayoutElement) o).measure == measure;
      }

      @Override
      public int hashCode() {
         return System.identityHashCode(measure);
      }
   }

   static final class CustomLayoutNode extends ModifierNode implements LayoutModifierNode {
      Function3 measure;

      @Override
      public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
         // The constraints are boxed to a Long for the call, and the function's result must be a
         // MeasureResult or the cast throws ClassCastException.
         return (MeasureResult) measure.invoke(scope, measurable, constraints);
      }
   }

   static final class OffsetElement extends ModifierNodeElement {
      /**
       * When non-null, offset wins and x, y are ignored; offsetBy passes 0, 0 for them and offset
       * passes a null lambda.
       */
      final Function1 offset;
      final float x;
      final float y;

      OffsetElement(Function1 offset, float x, float y) {
         this.offset = offset;
         this.x = x;
         this.y = y;
      }

      @Override
      public ModifierNode create() {
         OffsetNode node = new OffsetNode();
         update(node);
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         OffsetNode offsetNode = (OffsetNode) node;
         offsetNode.offset = offset;
         offsetNode.x = x;
         offsetNode.y = y;
         node.invalidateMeasure();
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof OffsetElement && ((OffsetElement) o).offset == offset && ((OffsetElement) o).x == x && ((OffsetElement) o).y == y;
      }

      @Override
      public int hashCode() {
         // Mixes the same three fields that equals compares: the identity hash of the lambda plus
         // the float hashes weighted by 31 and 961 (31 squared).
         return System.identityHashCode(offset) + 31 * Float.hashCode(x) + 961 * Float.hashCode(y);
      }
   }

   static final class OffsetNode extends ModifierNode implements LayoutModifierNode {
      Function1 offset;
      float x;
      float y;

      @Override
      public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
         MeasuredItem item = measurable.measure(constraints);
         // The layout takes the child's measured size, so the offset moves the content without
         // changing the size the parent sees; the placement block runs at placement, so the offset
         // is read then.
         return scope.layout(item.width, item.height, new PlacementBlock(p -> {
            if (offset != null) {
               // The lambda returns a packed integer offset as a Number, and IntOffsets splits it
               // into pixel x and y.
               long packed = ((Number) offset.invoke(scope.getDensity())).longValue();
               p.placeRelative(item, IntOffsets.x(packed), IntOffsets.y(packed));
            } else {
               // Fixed offsets are dp rounded to pixels with the scope's density, e.g. x = 4 dp at
               // density 2.5 gives 10 px.
               p.placeRelative(item, scope.roundToPx(x), scope.roundToPx(y));
            }
         }));
      }
   }

   static final class ClipElement extends ModifierNodeElement {
      final OutlineShape shape;

      ClipElement(OutlineShape shape) {
         this.shape = shape;
      }

      @Override
      public ModifierNode create() {
         ClipShapeNode node = new ClipShapeNode();
         node.shape = shape;
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ((ClipShapeNode) node).shape = shape;
      }

      @Override
      public boolean equals(Object o) {
         // Uses the shape's equals, so two distinct but equal shapes make the same element, and
         // hashCode uses the shape's hash to match.
         return o instanceof ClipElement && ((ClipElement) o).shape.equals(shape);
      }

      @Override
      public int hashCode() {
         return shape.hashCode();
      }
   }

   static final class ClipShapeNode extends ModifierNode implements ClipNode {
      OutlineShape shape;

      @Override
      public void draw(DrawScope scope) {
         Canvas canvas = scope.canvas;
         int saved = canvas.save();
         // The outline is built at each draw from the current size, density and layout direction,
         // so it follows size changes without an update.
         Path outline = shape.outline(scope.width, scope.height, scope.density, scope.layoutDirection);
         canvas.clipPath(outline);
         scope.drawContent();
         canvas.restoreToCount(saved);
      }
   }

   static final class AlphaElement extends ModifierNodeElement {
      final float alpha;

      AlphaElement(float alpha) {
         this.alpha = alpha;
      }

      @Override
      public ModifierNode create() {
         AlphaNode node = new AlphaNode();
         node.alpha = alpha;
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ((AlphaNode) node).alpha = alpha;
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof AlphaElement && ((AlphaElement) o).alpha == alpha;
      }

      @Override
      public int hashCode() {
         return Float.hashCode(alpha);
      }
   }

   static final class AlphaNode extends ModifierNode implements DrawModifierNode {
      float alpha;

      @Override
      public void draw(DrawScope scope) {
         // Clamps alpha to 0..1: full opacity draws the content directly, zero skips drawing, and
         // anything between goes through a layer, e.g. 0.5 gives layer alpha Math.round(127.5) =
         // 128.
         float a = Math.max(0.0F, Math.min(1.0F, alpha));
         if (a >= 1.0F) {
            scope.drawContent();
            return;
         }
         if (a <= 0.0F) {
            return;
         }
         // The layer covers the node's bounds and is blended at that alpha on restore, so
         // overlapping parts of the content fade as one image.
         int saved = scope.canvas.saveLayerAlpha(0.0F, 0.0F, scope.width, scope.height, Math.round(a * 255));
         scope.drawContent();
         scope.canvas.restoreToCount(saved);
      }
   }

   /** Calls its callback with the coordinates of the layout each time it is placed. */
   static final class OnPlacedNode extends ModifierNode implements PlacedNode {
      Function1 onPlaced;

      @Override
      public void onPlaced(LayoutCoordinates coordinates) {
         // LayoutCallbackElement sets onPlaced in both create and update, so the node calls the
         // element's latest callback.
         onPlaced.invoke(coordinates);
      }
   }
}
