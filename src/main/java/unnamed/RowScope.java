package unnamed;

/**
 * The scope of a row's content: children take a weight of the row's width, or align themselves
 * vertically on their own.
 */
public final class RowScope {
   public static final RowScope instance = new RowScope();

   private RowScope() {
   }

   public UiModifier weight(UiModifier modifier, float weight, boolean fill) {
      return modifier.then(new LayoutWeight(weight, fill));
   }

   public UiModifier align(UiModifier modifier, Alignment alignment) {
      return modifier.then(new CrossAlignElement(alignment));
   }

   /** The element of a child's own cross-axis alignment in a row or column. */
   static final class CrossAlignElement extends ModifierNodeElement {
      final Alignment alignment;

      CrossAlignElement(Alignment alignment) {
         this.alignment = alignment;
      }

      @Override
      public ModifierNode create() {
         CrossAlignNode node = new CrossAlignNode();
         node.alignment = alignment;
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ((CrossAlignNode) node).alignment = alignment;
         node.invalidateMeasure();
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof CrossAlignElement && ((CrossAlignElement) o).alignment.equals(alignment);
      }

      @Override
      public int hashCode() {
         return alignment.hashCode();
      }
   }

   static final class CrossAlignNode extends ModifierNode implements ParentDataNode {
      Alignment alignment;

      @Override
      public Object modifyParentData(Density density, Object parentData) {
         RowColumnParentData data = RowColumnParentData.of(parentData);
         data.crossAlignment = alignment;
         return data;
      }
   }
}
