package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The place in a parent composition that a child composition (a dialog window, a subcomposed
 * layout) is composed from: the child sees the composition locals in effect there, and is
 * recomposed when they change.
 */
public final class CompositionContext {
   private LocalMap locals = LocalMap.EMPTY;
   private final List<Composition> children = new ArrayList<>();

   /** The locals a child composition starts from. */
   public LocalMap getLocals() {
      return locals;
   }

   void updateLocals(LocalMap newLocals) {
      if (newLocals.equals(locals)) {
         return;
      }
      locals = newLocals;
      for (Composition child : new ArrayList<>(children)) {
         child.invalidateAll();
      }
   }

   void register(Composition child) {
      children.add(child);
   }

   void unregister(Composition child) {
      children.remove(child);
   }
}
