package unnamed;

/**
 * The weight modifier element of a row or column child: the child shares the space the others
 * leave in proportion to weight, filling its share when fill is set.
 */
public final class LayoutWeight extends ModifierNodeElement {
   public final float weight;
   public final boolean fill;

   public LayoutWeight(float weight, boolean fill) {
      if (!(weight > 0.0F)) {
         throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
      }
      this.weight = weight;
      this.fill = fill;
   }

   @Override
   public ModifierNode create() {
      WeightNode node = new WeightNode();
      update(node);
      return node;
   }

   @Override
   public void update(ModifierNode node) {
      WeightNode weightNode = (WeightNode) node;
      weightNode.weight = weight;
      weightNode.fill = fill;
      node.invalidateMeasure();
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof LayoutWeight && ((LayoutWeight) o).weight == weight && ((LayoutWeight) o).fill == fill;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(weight) * 2 + (fill ? 1 : 0);
   }

   static final class WeightNode extends ModifierNode implements ParentDataNode {
      float weight;
      boolean fill;

      @Override
      public Object modifyParentData(Density density, Object parentData) {
         RowColumnParentData data = RowColumnParentData.of(parentData);
         data.weight = weight;
         data.fill = fill;
         return data;
      }
   }
}
