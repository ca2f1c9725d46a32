package unnamed;

/**
 * Searches of the modifier-node tree.
 */
public final class NodeUtil {
   private NodeUtil() {
   }

   /** What findDelegate found: the nearest ancestor node that takes keys, or null. */
   public static final class DelegateSearch {
      public final sw0 target;

      DelegateSearch(sw0 target) {
         this.target = target;
      }
   }

   /**
    * The nearest node before node (in its chain, then in the chains of the parent layout nodes,
    * innermost first) whose kinds include kind and which takes keys (sw0).
    */
   public static DelegateSearch findDelegate(ModifierNode2 node, int kind) {
      ModifierNode2 current = node.parent;
      LayoutNode layout = node.layoutNode;
      while (layout != null) {
         for (; current != null; current = current.parent) {
            if ((current.kindSet & kind) != 0 && current instanceof sw0) {
               return new DelegateSearch((sw0) current);
            }
         }
         layout = layout.parent;
         current = layout != null ? layout.nodes.tail : null;
      }
      return new DelegateSearch(null);
   }

   /** The layout node a modifier node belongs to; the node must be attached. */
   public static LayoutNode requireLayoutNode(Object node) {
      LayoutNode layoutNode = ((ModifierNode2) node).layoutNode;
      if (layoutNode == null) {
         throw new IllegalStateException("The node is not attached to a layout node");
      }
      return layoutNode;
   }

   /** The coordinates of the layout a modifier node draws and takes touches in. */
   public static ug0 requireCoordinates(Object node) {
      ModifierNode2 modifierNode = (ModifierNode2) node;
      if (!modifierNode.isAttached || modifierNode.coordinator == null) {
         throw new IllegalStateException("Cannot get coordinates of a node that is not attached");
      }
      return modifierNode.coordinator;
   }
}
