package unnamed;

/**
 * What keeps view models alive (the settings Activity): its store, and the extras new view models
 * are created with.
 */
public interface ViewModelStoreOwner {
   ViewModelStore getViewModelStore();

   /** The extras a view model gets when none are passed: the owner's Application. */
   CreationExtras defaultExtras();
}
