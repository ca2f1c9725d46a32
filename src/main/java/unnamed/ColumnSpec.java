package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** The children of a column (each a composable (composer, changed)) and their arrangement. */
public final class ColumnSpec {
   public final List<Function2> children;
   public final Arrangement arrangement;
   public final Alignment alignment;
   public final UiModifier modifier;

   public ColumnSpec(List<Function2> children, Arrangement arrangement, Alignment alignment, UiModifier modifier) {
      this.children = children;
      this.arrangement = arrangement;
      this.alignment = alignment;
      this.modifier = modifier;
   }
}
