/*
 * Builds layout modifiers that fix, bound or fill a child's size. width, height, size and heightIn
 * chain a new SizeElement onto the given modifier, while fillMaxWidth and fillMaxSize are shared
 * FillElement instances. On create and on update, an element hands its settings to its node and
 * calls invalidateMeasure. The node's measure turns those settings into packed pixel constraints,
 * measures the one child with them, and places it at the origin at the child's measured size.
 */
package unnamed;

/**
 * Size modifiers: fixed width, height or size, height bounds, and filling the available width.
 * Sizes are in dp; Float.NaN leaves a bound to the incoming constraints. A trailing int mask marks
 * arguments left to their defaults (bit i for the i-th value argument).
 */
public final class SizeModifiers {
   private SizeModifiers() {
   }

   /** Takes the whole available width. */
   public static final UiModifier fillMaxWidth = new FillElement(true, false, 1.0F);
   /** Takes the whole available width and height. */
   public static final UiModifier fillMaxSize = new FillElement(true, true, 1.0F);

   public static UiModifier width(UiModifier modifier, float width) {
      // Equal min and max pin the width. The NaN height bounds become 0 to
      // PackedConstraints.INFINITY in SizeNode.measure, so the height is left to the incoming
      // constraints.
      return modifier.then(new SizeElement(width, width, Float.NaN, Float.NaN, true));
   }

   public static UiModifier height(UiModifier modifier, float height) {
      return modifier.then(new SizeElement(Float.NaN, Float.NaN, height, height, true));
   }

   public static UiModifier size(UiModifier modifier, float size) {
      return modifier.then(new SizeElement(size, size, size, size, true));
   }

   public static UiModifier size(UiModifier modifier, float width, float height) {
      return modifier.then(new SizeElement(width, width, height, height, true));
   }

   /** Bounds the height between min and max; a default (mask bit) bound stays open. */
   public static UiModifier heightIn(UiModifier modifier, float min, float max, int mask) {
      // Bit value 1 drops min and bit value 2 drops max. For example, heightIn(m, 48, 0, 2) bounds
      // only the minimum, at 48 dp, and ignores the 0.
      float minHeight = (mask & 1) != 0 ? Float.NaN : min;
      float maxHeight = (mask & 2) != 0 ? Float.NaN : max;
      return modifier.then(new SizeElement(Float.NaN, Float.NaN, minHeight, maxHeight, true));
   }

   /** Width, height or both taken from the available space, scaled by fraction. */
   static final class FillElement extends ModifierNodeElement {
      final boolean width;
      final boolean height;
      final float fraction;

      FillElement(boolean width, boolean height, float fraction) {
         this.width = width;
         this.height = height;
         this.fraction = fraction;
      }

      @Override
      public ModifierNode create() {
         FillNode node = new FillNode();
         update(node);
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         FillNode fill = (FillNode) node;
         fill.width = width;
         fill.height = height;
         fill.fraction = fraction;
         // Invalidating after the copy makes the next measure use the new width, height and
         // fraction flags.
         fill.invalidateMeasure();
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof FillElement && ((FillElement) o).width == width && ((FillElement) o).height == height && ((FillElement) o).fraction == fraction;
      }

      @Override
      public int hashCode() {
         // The two booleans add 0 to 3 and the fraction hash is scaled by 31. Elements that are
         // equal under equals therefore hash alike.
         return (width ? 1 : 0) + (height ? 2 : 0) + 31 * Float.hashCode(fraction);
      }
   }

   static final class FillNode extends ModifierNode implements LayoutModifierNode {
      boolean width;
      boolean height;
      float fraction;

      @Override
      public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
         int minWidth = PackedConstraints.minWidth(constraints);
         int maxWidth = PackedConstraints.maxWidth(constraints);
         int minHeight = PackedConstraints.minHeight(constraints);
         int maxHeight = PackedConstraints.maxHeight(constraints);
         // An unbounded axis keeps its incoming min and max, since there is no finite space to
         // fill. On a bounded axis, the rounded fraction of the max is clamped to [min, max] and
         // pins both. For example, max 400 with fraction 0.5 and min 250 gives round(200), which
         // is raised to 250.
         if (width && PackedConstraints.hasBoundedWidth(constraints)) {
            int w = Math.max(minWidth, Math.min(maxWidth, Math.round(maxWidth * fraction)));
            minWidth = w;
            maxWidth = w;
         }
         if (height && PackedConstraints.hasBoundedHeight(constraints)) {
            int h = Math.max(minHeight, Math.min(maxHeight, Math.round(maxHeight * fraction)));
            minHeight = h;
            maxHeight = h;
         }
         MeasuredItem item = measurable.measure(PackedConstraints.of(minWidth, maxWidth, minHeight, maxHeight));
         // The reported size is the child's own, and the child sits at offset (0, 0).
         return scope.layout(item.width, item.height, new PlacementBlock(p -> p.placeRelative(item, 0, 0)));
      }
   }

   /** Size bounds in dp (NaN for none), kept within the incoming constraints when enforceIncoming. */
   static final class SizeElement extends ModifierNodeElement {
      final float minWidth;
      final float maxWidth;
      final float minHeight;
      final float maxHeight;
      final boolean enforceIncoming;

      SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean enforceIncoming) {
         this.minWidth = minWidth;
         this.maxWidth = maxWidth;
         this.minHeight = minHeight;
         this.maxHeight = maxHeight;
         this.enforceIncoming = enforceIncoming;
      }

      @Override
      public ModifierNode create() {
         SizeNode node = new SizeNode();
         update(node);
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ((SizeNode) node).element = this;
         // The node keeps a reference to the element itself instead of copying its fields. The
         // element's fields are final, so they cannot change under the node.
         node.invalidateMeasure();
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof SizeElement)) {
            return false;
         }
         SizeElement e = (SizeElement) o;
         // Float.compare treats two NaN bounds as equal, where == would not. This lets elements
         // with open bounds match.
         return Float.compare(e.minWidth, minWidth) == 0 && Float.compare(e.maxWidth, maxWidth) == 0
               && Float.compare(e.minHeight, minHeight) == 0 && Float.compare(e.maxHeight, maxHeight) == 0 && e.enforceIncoming == enforceIncoming;
      }

      @Override
      public int hashCode() {
         return ((Float.hashCode(minWidth) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxHeight);
      }
   }

   static final class SizeNode extends ModifierNode implements LayoutModifierNode {
      SizeElement element;

      private static int px(MeasureScope scope, float dp, int fallback) {
         // A NaN bound takes the fallback. A set bound is rounded to pixels and never goes below
         // 0.
         return Float.isNaN(dp) ? fallback : Math.max(0, scope.roundToPx(dp));
      }

      @Override
      public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
         SizeElement e = element;
         int maxW = px(scope, e.maxWidth, PackedConstraints.INFINITY);
         int maxH = px(scope, e.maxHeight, PackedConstraints.INFINITY);
         // Each minimum is capped at its maximum so the packed constraints keep min <= max. For
         // example, min 100 dp at 300 px with max 50 dp at 150 px gives minW 150.
         int minW = Math.min(px(scope, e.minWidth, 0), maxW);
         int minH = Math.min(px(scope, e.minHeight, 0), maxH);
         long own = PackedConstraints.of(minW, maxW, minH, maxH);
         // Bounds left unspecified fall back to the incoming ones; the rest are kept inside them.
         long target = e.enforceIncoming ? PackedConstraints.constrainWithin(constraints, own) : own;
         MeasuredItem item = measurable.measure(target);
         return scope.layout(item.width, item.height, new PlacementBlock(p -> p.placeRelative(item, 0, 0)));
      }
   }
}
