/*
 * Builds padding elements and the node that lays out with them: fixed dp values go into
 * PaddingElement, which rejects negatives, and InsetValues go into ValuesPaddingElement. Both
 * create or update a PaddingNode, whose measure shrinks the incoming constraints by the padding in
 * pixels, measures the child, and places it at the left and top insets.
 */
package unnamed;

/**
 * Padding modifiers: space in dp around the content, on each side, symmetric or all round. A
 * trailing int mask marks arguments left to their default of 0 (bit i for the i-th value).
 */
public final class PaddingModifiers {
   private PaddingModifiers() {
   }

   /**
    * Gives 0 when bit is set in mask; for example mask 0b0101 zeroes start and end in padding and
    * keeps top and bottom.
    */
   private static float arg(float value, int mask, int bit) {
      return (mask & 1 << bit) != 0 ? 0.0F : value;
   }

   /** Padding at the start, top, end and bottom. */
   public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
      return modifier.then(new PaddingElement(arg(start, mask, 0), arg(top, mask, 1), arg(end, mask, 2), arg(bottom, mask, 3)));
   }

   public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
      // Bit 0 defaults horizontal and bit 1 vertical; each value is used for both of its sides.
      float h = arg(horizontal, mask, 0);
      float v = arg(vertical, mask, 1);
      return modifier.then(new PaddingElement(h, v, h, v));
   }

   public static UiModifier paddingAll(UiModifier modifier, float all) {
      return modifier.then(new PaddingElement(all, all, all, all));
   }

   /** Padding from values that can change while the element stays (window insets, a delegate). */
   public static UiModifier padding(UiModifier modifier, InsetValues values) {
      return modifier.then(new ValuesPaddingElement(values));
   }

   static final class PaddingElement extends ModifierNodeElement {
      final float start;
      final float top;
      final float end;
      final float bottom;

      PaddingElement(float start, float top, float end, float bottom) {
         // The check runs after defaults are applied, so a masked argument never fails it.
         if (start < 0 || top < 0 || end < 0 || bottom < 0) {
            throw new IllegalArgumentException("Padding must be non-negative");
         }
         this.start = start;
         this.top = top;
         this.end = end;
         this.bottom = bottom;
      }

      @Override
      public ModifierNode create() {
         PaddingNode node = new PaddingNode();
         // Fills the new node through update, so both paths store the values the same way.
         update(node);
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         PaddingNode padding = (PaddingNode) node;
         padding.values = new EdgePadding(start, top, end, bottom);
         // Invalidates so the layout measures again with the new insets.
         padding.invalidateMeasure();
      }

      @Override
      public boolean equals(Object o) {
         if (!(o instanceof PaddingElement)) {
            return false;
         }
         PaddingElement e = (PaddingElement) o;
         return e.start == start && e.top == top && e.end == end && e.bottom == bottom;
      }

      @Override
      public int hashCode() {
         return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
      }
   }

   static final class ValuesPaddingElement extends ModifierNodeElement {
      final InsetValues values;

      ValuesPaddingElement(InsetValues values) {
         this.values = values;
      }

      @Override
      public ModifierNode create() {
         PaddingNode node = new PaddingNode();
         node.values = values;
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ((PaddingNode) node).values = values;
         // Storing values alone does not re-measure; this makes the next measure read the new
         // insets.
         node.invalidateMeasure();
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof ValuesPaddingElement && ((ValuesPaddingElement) o).values.equals(values);
      }

      @Override
      public int hashCode() {
         return values.hashCode();
      }
   }

   static final class PaddingNode extends ModifierNode implements LayoutModifierNode {
      InsetValues values;

      @Override
      public MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
         LayoutDirection direction = scope.getLayoutDirection();
         // Left and right depend on the layout direction; top and bottom do not.
         int left = scope.roundToPx(values.calculateLeftPadding(direction));
         int top = scope.roundToPx(values.calculateTopPadding());
         int right = scope.roundToPx(values.calculateRightPadding(direction));
         int bottom = scope.roundToPx(values.calculateBottomPadding());
         int horizontal = left + right;
         int vertical = top + bottom;
         // Each bound shrinks by the padding but not below 0, and unbounded stays unbounded: width
         // 50..100 with 8 px per side gives the child 34..84, while 120 px of padding gives 0..0.
         MeasuredItem item = measurable.measure(PackedConstraints.offset(c, -horizontal, -vertical));
         // The size is child plus padding, clamped to the incoming bounds: in the 120 px case a
         // 0-wide child yields 120, which clamps to 100.
         int width = PackedConstraints.constrainWidth(c, item.width + horizontal);
         int height = PackedConstraints.constrainHeight(c, item.height + vertical);
         return scope.layout(width, height, new PlacementBlock(p -> p.place(item, left, top)));
      }
   }
}
