package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The modifier nodes of one layout node, outermost (head) to innermost, ending in a tail node of
 * its own, and the coordinators built from them: one per layout modifier node, outermost first,
 * then the inner coordinator that runs the measure policy. Draw, pointer and placed nodes belong
 * to the first coordinator after them.
 */
public final class NodeChain {
   private final LayoutNode layoutNode;
   public ModifierNode head;
   public final ModifierNode tail = new ModifierNode();
   public Coordinator outerCoordinator;
   public final Coordinator innerCoordinator;
   private final ArrayList<UiModifier> elements = new ArrayList<>();
   private final ArrayList<ModifierNode> chain = new ArrayList<>();

   NodeChain(LayoutNode layoutNode) {
      this.layoutNode = layoutNode;
      innerCoordinator = new Coordinator.Inner(layoutNode);
      outerCoordinator = innerCoordinator;
      head = tail;
      tail.kindSet = ModifierNode.KIND_ANY;
      tail.aggregateChildKindSet = ModifierNode.KIND_ANY;
      tail.layoutNode = layoutNode;
      tail.coordinator = innerCoordinator;
   }

   private static ModifierNode create(UiModifier element) {
      if (element instanceof ModifierNodeElement) {
         return ((ModifierNodeElement) element).create();
      }
      if (element instanceof NodeElement) {
         return ((NodeElement) element).create();
      }
      throw new IllegalArgumentException("Modifier " + element + " is not materialized; pass it through ComposedModifiers.materialize");
   }

   private static void update(UiModifier element, ModifierNode node) {
      if (element instanceof ModifierNodeElement) {
         ((ModifierNodeElement) element).update(node);
      } else {
         ((NodeElement) element).update(node);
      }
   }

   /** Brings the nodes in line with a new modifier chain, keeping the nodes whose element kept its class and place. */
   void update(UiModifier modifier) {
      ArrayList<UiModifier> newElements = new ArrayList<>();
      modifier.collectElements(newElements);
      ArrayList<ModifierNode> newChain = new ArrayList<>(newElements.size());
      List<ModifierNode> removed = new ArrayList<>();
      for (int i = 0; i < newElements.size(); i++) {
         UiModifier element = newElements.get(i);
         if (i < elements.size() && elements.get(i).getClass() == element.getClass()) {
            ModifierNode node = chain.get(i);
            if (!elements.get(i).equals(element)) {
               update(element, node);
               node.invalidateDraw();
            }
            newChain.add(node);
         } else {
            if (i < chain.size()) {
               removed.add(chain.get(i));
            }
            newChain.add(create(element));
         }
      }
      for (int i = newElements.size(); i < chain.size(); i++) {
         removed.add(chain.get(i));
      }
      for (ModifierNode node : removed) {
         node.detach();
         node.layoutNode = null;
         node.coordinator = null;
      }
      elements.clear();
      elements.addAll(newElements);
      chain.clear();
      chain.addAll(newChain);
      link();
      if (layoutNode.isAttached()) {
         for (ModifierNode node : chain) {
            if (!node.isAttached) {
               node.attach(layoutNode);
            }
         }
      }
   }

   /** Links the nodes, works out the role bits and rebuilds the coordinators. */
   private void link() {
      ModifierNode previous = null;
      for (ModifierNode node : chain) {
         node.parent = previous;
         if (previous != null) {
            previous.child = node;
         }
         node.layoutNode = layoutNode;
         node.kindSet = ModifierNode.kindsOf(node);
         previous = node;
      }
      if (previous != null) {
         previous.child = tail;
      }
      tail.parent = previous;
      head = chain.isEmpty() ? tail : chain.get(0);
      int aggregate = tail.kindSet;
      tail.aggregateChildKindSet = aggregate;
      for (int i = chain.size() - 1; i >= 0; i--) {
         aggregate |= chain.get(i).kindSet;
         chain.get(i).aggregateChildKindSet = aggregate;
      }

      // Coordinators from the innermost out: each layout node wraps the coordinator after it,
      // and the nodes before it (back to the previous layout node) attach to it.
      Coordinator parentOuter = outerCoordinator.outer;
      Coordinator current = innerCoordinator;
      innerCoordinator.attachedNodes.clear();
      ArrayList<ModifierNode> pending = new ArrayList<>();
      for (int i = chain.size() - 1; i >= 0; i--) {
         ModifierNode node = chain.get(i);
         if (node instanceof LayoutModifierNode) {
            attachTo(current, pending);
            Coordinator coordinator = node.coordinator instanceof Coordinator.LayoutModifier
                  && ((Coordinator.LayoutModifier) node.coordinator).node == node
                  ? node.coordinator : new Coordinator.LayoutModifier(layoutNode, (LayoutModifierNode) node);
            coordinator.attachedNodes.clear();
            coordinator.wrapped = current;
            current.outer = coordinator;
            node.coordinator = coordinator;
            current = coordinator;
            if ((node.kindSet & ~(ModifierNode.KIND_ANY | ModifierNode.KIND_LAYOUT)) != 0) {
               // A layout node that also draws, takes touches or hears placement does so in its own bounds.
               pending.add(node);
            }
         } else {
            pending.add(0, node);
         }
      }
      attachTo(current, pending);
      current.outer = parentOuter;
      outerCoordinator = current;
   }

   private static void attachTo(Coordinator coordinator, List<ModifierNode> pending) {
      for (ModifierNode node : pending) {
         node.coordinator = coordinator;
      }
      coordinator.attachedNodes.addAll(0, pending);
      pending.clear();
   }

   void attach() {
      tail.attach(layoutNode);
      for (ModifierNode node : chain) {
         node.attach(layoutNode);
      }
   }

   void detach() {
      for (ModifierNode node : chain) {
         node.detach();
      }
      tail.detach();
   }
}
