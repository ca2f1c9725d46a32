package unnamed;

import java.util.List;

/** Where an object sits in a composition: the path of group keys (and slot) down to it. */
public final class CompositionPath {
   public final List path;
   public final Composition composition;

   public CompositionPath(List path, Composition composition) {
      this.path = path;
      this.composition = composition;
   }

   @Override
   public String toString() {
      return "path " + path;
   }
}
