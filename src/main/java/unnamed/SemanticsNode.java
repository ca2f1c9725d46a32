package unnamed;

/**
 * A semantics node: the outermost semantics chain node of its layout node, whether its children's
 * semantics merge into it, the layout node and its semantics.
 */
public final class SemanticsNode {
   public final ChainNode outerNode;
   public final boolean mergingEnabled;
   public final ChainLayoutNode layoutNode;
   public final SemanticsConfiguration config;

   public SemanticsNode(ChainNode outer, boolean mergingEnabled, ChainLayoutNode layoutNode, SemanticsConfiguration config) {
      this.outerNode = outer;
      this.mergingEnabled = mergingEnabled;
      this.layoutNode = layoutNode;
      this.config = config;
   }
}
