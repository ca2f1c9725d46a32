package unnamed;

/**
 * A modifier element that makes one node of the modifier chain. When a recomposition puts an
 * element of the same class at the same place, the node is kept and, if the elements are not
 * equal, updated from the new one.
 */
public abstract class ModifierNodeElement implements UiModifier {
   public abstract ModifierNode create();

   public abstract void update(ModifierNode node);
}
