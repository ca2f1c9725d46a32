package unnamed;

/**
 * What the children of a box can ask for: matchParentSize() makes a child take the box's size
 * after the other children set it, instead of taking part in it.
 */
public final class BoxScope {
   public UiModifier matchParentSize() {
      return EmptyModifier.INSTANCE.then(new MatchParentElement());
   }

   /** Marks the child's BoxChildData as matching the parent's size. */
   static final class MatchParentNode extends ModifierNode implements ParentDataNode {
      @Override
      public Object modifyParentData(Density density, Object parentData) {
         BoxChildData data = BoxChildData.of(parentData);
         data.matchParentSize = true;
         return data;
      }
   }

   static final class MatchParentElement extends ModifierNodeElement {
      @Override
      public ModifierNode create() {
         return new MatchParentNode();
      }

      @Override
      public void update(ModifierNode node) {
      }

      @Override
      public boolean equals(Object o) {
         return o instanceof MatchParentElement;
      }

      @Override
      public int hashCode() {
         return MatchParentElement.class.hashCode();
      }
   }
}
