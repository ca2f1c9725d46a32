package unnamed;

/**
 * A modifier node made of other nodes: children is the first of the nodes it delegates to, linked
 * by child. Walks over the chain look into it for nodes of the kinds they want.
 */
public abstract class ChildrenNode extends ModifierNode {
   public ModifierNode children;
}
