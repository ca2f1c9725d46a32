package unnamed;

/**
 * A focus target's modifier node (kind 0x400). beyondBoundsNode() is the nearest lazy
 * beyond-bounds node above it, which ComposeUtil.searchBeyondBounds asks to lay out more items.
 */
public class FocusTargetUiNode extends ModifierNode {
   public static final int KIND_FOCUS_TARGET = 0x400;

   /** The nearest LazyBeyondBoundsNode before this node in its chain or in an ancestor's chain. */
   public LazyBeyondBoundsNode beyondBoundsNode() {
      ModifierNode current = this.node.parent;
      LayoutNode layoutNode = this.layoutNode;
      while (true) {
         while (current != null) {
            if (current instanceof LazyBeyondBoundsNode) {
               return (LazyBeyondBoundsNode) current;
            }
            current = current.parent;
         }
         if (layoutNode == null) {
            return null;
         }
         layoutNode = layoutNode.parent();
         current = layoutNode != null && layoutNode.nodes != null ? layoutNode.nodes.tail : null;
      }
   }
}
