package unnamed;

/**
 * A node of a layout node's modifier chain as ComposeHelpers.buildNode walks it: node the node the
 * chain holds for it (itself), kindSet its kind bits, aggregateChildKindSet the kind bits of it
 * and every node after it, child the next node, isAttached whether it is attached; layoutNode the
 * layout node it belongs to.
 */
public class ChainNode {
   public ChainNode node = this;
   public int kindSet;
   public int aggregateChildKindSet;
   public ChainNode child;
   public boolean isAttached;
   public ChainLayoutNode layoutNode;
}
