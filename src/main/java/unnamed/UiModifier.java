package unnamed;

import java.util.List;

/**
 * An ordered chain of modifier elements, applied outermost first. then() appends another chain;
 * collectElements lists the elements in order. An element is a ModifierNodeElement (or NodeElement),
 * which makes a node of the chain, or a ComposedModifier, which materialize expands first.
 */
public interface UiModifier {
   default UiModifier then(UiModifier other) {
      if (other == null || other == EmptyModifier.INSTANCE) {
         return this;
      }
      if (this == EmptyModifier.INSTANCE) {
         return other;
      }
      return new CombinedModifier(this, other);
   }

   /** Adds the elements of this chain to out, outermost first. */
   default void collectElements(List<UiModifier> out) {
      out.add(this);
   }
}
