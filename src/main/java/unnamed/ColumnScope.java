package unnamed;

/**
 * The scope of a column's content: children take a weight of the column's height, or align
 * themselves horizontally on their own.
 */
public final class ColumnScope {
   public static final ColumnScope instance = new ColumnScope();

   private ColumnScope() {
   }

   public UiModifier weight(UiModifier modifier, float weight, boolean fill) {
      return modifier.then(new LayoutWeight(weight, fill));
   }

   public UiModifier align(UiModifier modifier, Alignment alignment) {
      return modifier.then(new RowScope.CrossAlignElement(alignment));
   }
}
