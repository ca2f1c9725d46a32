package unnamed;

/**
 * The modifier node that tags a child with a layout id, which its parent's measure policy reads
 * (layoutIdOf) to tell the children apart.
 */
public final class LayoutIdNode extends ModifierNode implements ParentDataNode {
   public Object layoutId;

   @Override
   public Object modifyParentData(Density density, Object parentData) {
      return this;
   }

   /** The layout id of a child, or null when it has none. */
   public static Object layoutIdOf(Measurable measurable) {
      Object data = measurable.getParentData();
      return data instanceof LayoutIdNode ? ((LayoutIdNode) data).layoutId : null;
   }

   static final class Element extends ModifierNodeElement {
      final Object id;

      Element(Object id) {
         this.id = id;
      }

      @Override
      public ModifierNode create() {
         LayoutIdNode node = new LayoutIdNode();
         node.layoutId = id;
         return node;
      }

      @Override
      public void update(ModifierNode node) {
         ((LayoutIdNode) node).layoutId = id;
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof Element && java.util.Objects.equals(((Element) o).id, id);
      }

      @Override
      public int hashCode() {
         return java.util.Objects.hashCode(id);
      }
   }
}
