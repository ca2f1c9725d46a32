/*
 * Joins two modifiers so the collected element list holds outer's elements followed by inner's;
 * equality and hash depend on both parts and their order.
 */
package unnamed;

import java.util.List;

/**
 * Two modifier chains applied one after the other: outer, then inner.
 */
public final class CombinedModifier implements UiModifier {
   public final UiModifier outer;
   public final UiModifier inner;

   public CombinedModifier(UiModifier outer, UiModifier inner) {
      this.outer = outer;
      this.inner = inner;
   }

   @Override
   public void collectElements(List<UiModifier> out) {
      outer.collectElements(out);
      inner.collectElements(out);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof CombinedModifier && ((CombinedModifier) o).outer.equals(outer) && ((CombinedModifier) o).inner.equals(inner);
   }

   @Override
   public int hashCode() {
      // Weighting inner by 31 makes swapped pairs hash differently in most cases.
      return outer.hashCode() + 31 * inner.hashCode();
   }
}
