package unnamed;

import android.view.View;

/**
 * The composition local that tells composables which ViewModelStoreOwner their view models belong
 * to. Where no owner is provided, the one tagged on the host view or its ancestors
 * (ViewOwners.VIEW_MODEL_STORE_OWNER_TAG) is used; the settings Activity tags its host view.
 */
public final class ViewModelLocals {
   public static final CompositionKey LocalViewModelStoreOwner = Providers.localOf(() -> null);

   private ViewModelLocals() {
   }

   /** The owner provided around the current group, else the host view's owner, else null. */
   public static ViewModelStoreOwner current(UiComposer composer) {
      Object provided = composer.consume(LocalViewModelStoreOwner);
      if (provided != null) {
         return (ViewModelStoreOwner) provided;
      }
      Object tagged = ViewOwners.findViewModelStoreOwner((View) composer.consume(AndroidLocals.view));
      return tagged instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tagged : null;
   }
}
