/*
 * Opens a column node from spec, composes every child into it in list order, then closes it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Column layouts. */
public final class Column {
   private Column() {
   }

   /** Composes spec's children one below the other. */
   public static void column(ColumnSpec spec, UiComposer composer, int changed) {
      ComponentNodes.begin(composer, MeasurePolicies.column(spec.arrangement, spec.alignment), spec.modifier);
      for (Function2 child : spec.children) {
         // Children are passed changed 0 whatever the column received.
         child.invoke(composer, 0);
      }
      ComponentNodes.end(composer);
   }
}
