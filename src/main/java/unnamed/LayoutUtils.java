package unnamed;

/**
 * Helpers of layout code.
 */
public final class LayoutUtils {
   private LayoutUtils() {
   }

   /**
    * Asks the chat screen's state for expanded while composing: records it and the action for a
    * change to it (onExpand when true, onCollapse when false); StateSyncAction runs that action
    * after the pass.
    */
   public static void bindScreenState(ScreenState state, boolean expanded, kotlin.jvm.functions.Function0 onExpand,
         kotlin.jvm.functions.Function0 onCollapse, UiComposer composer, int changed) {
      state.expanded.setValue(expanded);
      state.action.setValue(expanded ? onExpand : onCollapse);
   }
}
