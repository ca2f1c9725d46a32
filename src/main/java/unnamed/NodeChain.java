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
   public ModifierNode2 head;
   public final ModifierNode2 tail = new ModifierNode2();
   public Coordinator outerCoordinator;
   public final Coordinator innerCoordinator;
   private final ArrayList<UiModifier> elements = new ArrayList<>();
   private final ArrayList<ModifierNode2> chain = new ArrayList<>();

   NodeChain(LayoutNode layoutNode) {
      this.layoutNode = layoutNode;
      innerCoordinator = new Coordinator.Inner(layoutNode);
      outerCoordinator = innerCoordinator;
      head = tail;
      tail.kindSet = ModifierNode2.KIND_ANY;
      tail.aggregateChildKindSet = ModifierNode2.KIND_ANY;
      tail.layoutNode = layoutNode;
      tail.coordinator = innerCoordinator;
   }

   private static ModifierNode2 create(UiModifier element) {
      if (element instanceof ModifierNodeElement) {
         return ((ModifierNodeElement) element).create();
      }
      if (element instanceof xs0) {
         return ((xs0) element).f();
      }
      throw new IllegalArgumentException("Modifier " + element + " is not materialized; pass it through ComposedModifiers.materialize");
   }

   private static void update(UiModifier element, ModifierNode2 node) {
      if (element instanceof ModifierNodeElement) {
         ((ModifierNodeElement) element).update(node);
      } else {
         ((xs0) element).g(node);
      }
   }

   /** Brings the nodes in line with a new modifier chain, keeping the nodes whose element kept its class and place. */
   void update(UiModifier modifier) {
      ArrayList<UiModifier> newElements = new ArrayList<>();
      modifier.collectElements(newElements);
      ArrayList<ModifierNode2> newChain = new ArrayList<>(newElements.size());
      List<ModifierNode2> removed = new ArrayList<>();
      for (int i = 0; i < newElements.size(); i++) {
         UiModifier element = newElements.get(i);
         if (i < elements.size() && elements.get(i).getClass() == element.getClass()) {
            ModifierNode2 node = chain.get(i);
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
      for (ModifierNode2 node : removed) {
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
         for (ModifierNode2 node : chain) {
            if (!node.isAttached) {
               node.attach(layoutNode);
            }
         }
      }
   }

   /** Links the nodes, works out the role bits and rebuilds the coordinators. */
   private void link() {
      ModifierNode2 previous = null;
      for (ModifierNode2 node : chain) {
         node.parent = previous;
         if (previous != null) {
            previous.child = node;
         }
         node.layoutNode = layoutNode;
         node.kindSet = ModifierNode2.kindsOf(node);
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
      ArrayList<ModifierNode2> pending = new ArrayList<>();
      for (int i = chain.size() - 1; i >= 0; i--) {
         ModifierNode2 node = chain.get(i);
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
            if ((node.kindSet & ~(ModifierNode2.KIND_ANY | ModifierNode2.KIND_LAYOUT)) != 0) {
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

   private static void attachTo(Coordinator coordinator, List<ModifierNode2> pending) {
      for (ModifierNode2 node : pending) {
         node.coordinator = coordinator;
      }
      coordinator.attachedNodes.addAll(0, pending);
      pending.clear();
   }

   void attach() {
      tail.attach(layoutNode);
      for (ModifierNode2 node : chain) {
         node.attach(layoutNode);
      }
   }

   void detach() {
      for (ModifierNode2 node : chain) {
         node.detach();
      }
      tail.detach();
   }
}
