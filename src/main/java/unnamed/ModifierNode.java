package unnamed;

/**
 * One node of a layout node's modifier chain, made by a modifier element (ModifierNodeElement) and
 * kept across recompositions while its element keeps its place and class. parent and child link
 * the chain from the outermost node (head) to the innermost; kindSet holds the roles the node
 * plays (the KIND_ bits) and aggregateChildKindSet those of it and every node after it. A node
 * plays a role by implementing LayoutModifierNode, DrawModifierNode, PointerInputNode,
 * ParentDataNode, PlacedNode or SemanticsModifier.
 */
public class ModifierNode {
   public static final int KIND_ANY = 1;
   public static final int KIND_LAYOUT = 2;
   public static final int KIND_DRAW = 4;
   public static final int KIND_SEMANTICS = 8;
   public static final int KIND_POINTER = 16;
   public static final int KIND_PARENT_DATA = 64;
   public static final int KIND_PLACED = 128;
   public static final int KIND_LOCALS_CONSUMER = 32768;

   /** The node the chain holds for this one; a node stands for itself. */
   public ModifierNode node = this;
   /** The node whose locals are refreshed when the layout node's locals change; itself. */
   public ModifierNode delegate = this;
   public ModifierNode parent;
   public ModifierNode child;
   public int kindSet;
   public int aggregateChildKindSet;
   public boolean isAttached;
   /** Set when the locals changed while the node was detached; attaching refreshes it. */
   public boolean pendingUpdate;
   public LayoutNode layoutNode;
   /** The coordinator whose bounds this node draws, hit-tests or is placed in. */
   public Coordinator coordinator;
   /** Released when the node is detached (an EventRegistry sets one on the nodes it listens to). */
   public NodeCallback callback;

   /** The role bits of a node, from the interfaces it implements. */
   static int kindsOf(ModifierNode node) {
      int kinds = KIND_ANY;
      if (node instanceof LayoutModifierNode) {
         kinds |= KIND_LAYOUT;
      }
      if (node instanceof DrawModifierNode) {
         kinds |= KIND_DRAW;
      }
      if (node instanceof SemanticsModifier) {
         kinds |= KIND_SEMANTICS;
      }
      if (node instanceof PointerInputNode) {
         kinds |= KIND_POINTER;
      }
      if (node instanceof ParentDataNode) {
         kinds |= KIND_PARENT_DATA;
      }
      if (node instanceof PlacedNode) {
         kinds |= KIND_PLACED;
      }
      if (node instanceof LocalsConsumerNode) {
         kinds |= KIND_LOCALS_CONSUMER;
      }
      if (node instanceof FocusTargetUiNode) {
         kinds |= FocusTargetUiNode.KIND_FOCUS_TARGET;
      }
      if (node instanceof BringIntoViewParent) {
         kinds |= BringIntoViewParent.KIND_BRING_INTO_VIEW;
      }
      return kinds;
   }

   final void attach(LayoutNode owner) {
      layoutNode = owner;
      isAttached = true;
      onAttach();
      if (pendingUpdate) {
         pendingUpdate = false;
         onStyleChanged();
      }
   }

   final void detach() {
      if (isAttached) {
         onDetach();
         isAttached = false;
         if (callback != null) {
            callback.release();
         }
      }
   }

   /** Called when the node joins an attached layout node; nodes that start work override it. */
   public void onAttach() {
      invalidateDraw();
   }

   /** Called when the node leaves the tree; nodes that hold work or state override it. */
   public void onDetach() {
      invalidateDraw();
   }

   /** The density or layout direction of the layout node changed: measure and draw again. */
   public void onStyleChanged() {
      invalidateMeasure();
   }

   /** Asks the host to draw this node's layout again. */
   public final void invalidateDraw() {
      if (layoutNode != null) {
         layoutNode.invalidate();
      }
   }

   /** Asks the host to measure and place this node's layout again. */
   public final void invalidateMeasure() {
      if (layoutNode != null) {
         layoutNode.requestRemeasure();
      }
   }

   /** The density of the layout node, or 1 before it is attached. */
   public final Density requireDensity() {
      return layoutNode != null ? layoutNode.density : new Density(1.0F, 1.0F);
   }
}
