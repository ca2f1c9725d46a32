package unnamed;

/**
 * What ScreenState.lastExpanded holds before the chat screen acted on an expansion: the first pass only
 * records where the screen starts.
 */
public final class DefaultFlag {
   public static final DefaultFlag INSTANCE = new DefaultFlag();

   private DefaultFlag() {
   }
}
