package unnamed;

/**
 * The spacer: an empty layout that takes the size its modifier gives it (the minimum of its
 * constraints).
 */
public final class Spacers {
   private Spacers() {
   }

   static final MeasurePolicy spacerPolicy = (scope, measurables, constraints) -> scope.layout(
         PackedConstraints.hasBoundedWidth(constraints) ? PackedConstraints.minWidth(constraints) : 0,
         PackedConstraints.hasBoundedHeight(constraints) ? PackedConstraints.minHeight(constraints) : 0, null);

   public static void spacer(UiComposer composer, UiModifier modifier) {
      ComponentNodes.leaf(composer, spacerPolicy, modifier);
   }
}
