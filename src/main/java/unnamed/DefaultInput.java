package unnamed;

/**
 * What ScreenState.expanded holds before a composition of the chat screen asked for an expansion.
 */
public final class DefaultInput {
   public static final DefaultInput INSTANCE = new DefaultInput();

   private DefaultInput() {
   }
}
