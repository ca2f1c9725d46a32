package unnamed;

/**
 * Searches of the modifier-node tree.
 */
public final class NodeUtil {
   private NodeUtil() {
   }

   /** What findDelegate found: the nearest ancestor node that takes keys, or null. */
   public static final class DelegateSearch {
      public final LayoutKeyOwner target;

      DelegateSearch(LayoutKeyOwner target) {
         this.target = target;
      }
   }

   /**
    * The nearest node before node (in its chain, then in the chains of the parent layout nodes,
    * innermost first) whose kinds include kind and which takes keys (LayoutKeyOwner).
    */
   public static DelegateSearch findDelegate(ModifierNode node, int kind) {
      ModifierNode current = node.parent;
      LayoutNode layout = node.layoutNode;
      while (layout != null) {
         for (; current != null; current = current.parent) {
            if ((current.kindSet & kind) != 0 && current instanceof LayoutKeyOwner) {
               return new DelegateSearch((LayoutKeyOwner) current);
            }
         }
         layout = layout.parent;
         current = layout != null ? layout.nodes.tail : null;
      }
      return new DelegateSearch(null);
   }

   /** The layout node a modifier node belongs to; the node must be attached. */
   public static LayoutNode requireLayoutNode(Object node) {
      LayoutNode layoutNode = ((ModifierNode) node).layoutNode;
      if (layoutNode == null) {
         throw new IllegalStateException("The node is not attached to a layout node");
      }
      return layoutNode;
   }

   /** The coordinates of the layout a modifier node draws and takes touches in. */
   public static LayoutCoordinates requireCoordinates(Object node) {
      ModifierNode modifierNode = (ModifierNode) node;
      if (!modifierNode.isAttached || modifierNode.coordinator == null) {
         throw new IllegalStateException("Cannot get coordinates of a node that is not attached");
      }
      return modifierNode.coordinator;
   }
}
