package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The state of a subcompose layout: its node measures by running the content with a
 * SubcomposeMeasureScope, and the content composes slots of UI on demand (subcompose) while
 * measuring. Each slot is a composition of its own under a virtual node, a child of the parent
 * composition's context (contextSetter), so it sees the locals in effect there. Slots the last measurement did not ask for
 * are disposed. The setters give the state, the parent context and the content to the node.
 */
public final class SubcomposeState {
   private LayoutNode root;
   private CompositionContext parentContext;
   private Function2 content;
   private final LinkedHashMap<Object, Slot> slots = new LinkedHashMap<>();
   private final ArrayList<Object> usedThisPass = new ArrayList<>();

   public final Function2<Object, Object, Object> stateSetter = (node, state) -> {
      attach((LayoutNode) node);
      return Unit.INSTANCE;
   };

   public final Function2<Object, Object, Object> contextSetter = (node, context) -> {
      parentContext = (CompositionContext) context;
      return Unit.INSTANCE;
   };

   public final Function2<Object, Object, Object> contentSetter = (node, newContent) -> {
      content = (Function2) newContent;
      ((LayoutNode) node).requestRemeasure();
      return Unit.INSTANCE;
   };

   /**
    * maxReusableSlots is how many unused slots are kept composed for reuse; the layouts here keep
    * none (0): a slot the last measurement did not ask for is disposed.
    */
   public SubcomposeState(int maxReusableSlots) {
      if (maxReusableSlots != 0) {
         throw new IllegalArgumentException("Keeping unused slots for reuse is not supported: " + maxReusableSlots);
      }
   }

   private static final class Slot {
      final LayoutNode node = new LayoutNode();
      Composition composition;
      Function2 content;
   }

   private void attach(LayoutNode node) {
      root = node;
      node.setMeasurePolicy(this::measure);
   }

   private MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
      usedThisPass.clear();
      MeasureResult result = (MeasureResult) content.invoke(new SubcomposeMeasureScope(this, scope), constraints);
      disposeUnused();
      return result;
   }

   /** Composes content as the slot slotId (again, if it changed) and returns its root nodes as measurables. */
   List<Measurable> subcompose(Object slotId, Function2 slotContent) {
      usedThisPass.add(slotId);
      Slot slot = slots.get(slotId);
      if (slot == null) {
         slot = new Slot();
         slot.node.isVirtual = true;
         slot.node.setMeasurePolicy(MeasurePolicies.defaultPolicy);
         root.insertAt(root.children.size(), slot.node);
         slot.composition = new Composition(new LayoutNodeApplier(slot.node, root::requestRemeasure), parentContext);
         slots.put(slotId, slot);
      }
      if (slot.content != slotContent) {
         slot.content = slotContent;
         slot.composition.setContent(slotContent);
      }
      List<Measurable> result = new ArrayList<>(slot.node.children.size());
      for (LayoutNode child : slot.node.laidOutChildren()) {
         result.add(child.nodes.outerCoordinator);
      }
      return result;
   }

   /** Composes every slot again with its content (after the parent composition changed). */
   public void forceRecomposeChildren() {
      for (Slot slot : slots.values()) {
         if (slot.content != null) {
            slot.composition.setContent(slot.content);
         }
      }
      if (root != null) {
         root.requestRemeasure();
      }
   }

   private void disposeUnused() {
      Iterator<Map.Entry<Object, Slot>> it = slots.entrySet().iterator();
      while (it.hasNext()) {
         Map.Entry<Object, Slot> entry = it.next();
         if (!usedThisPass.contains(entry.getKey())) {
            Slot slot = entry.getValue();
            slot.composition.dispose();
            int index = root.children.indexOf(slot.node);
            if (index >= 0) {
               root.removeAt(index, 1);
            }
            it.remove();
         }
      }
   }
}
