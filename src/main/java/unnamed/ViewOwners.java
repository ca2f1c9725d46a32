package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Finds the owners (lifecycle, view-model store, saved-state registry) that a view tree carries as
 * view tags, on a view or the nearest ancestor that has one.
 */
public final class ViewOwners {
   public static final int LIFECYCLE_OWNER_TAG = 2131099765;
   public static final int SAVED_STATE_OWNER_TAG = 2131099768;
   public static final int VIEW_MODEL_STORE_OWNER_TAG = 2131099769;

   private ViewOwners() {
   }

   private static Object findTag(View view, int tag) {
      View current = view;
      while (current != null) {
         Object value = current.getTag(tag);
         if (value != null) {
            return value;
         }
         ViewParent parent = current.getParent();
         current = parent instanceof View ? (View) parent : null;
      }
      return null;
   }

   public static Object findLifecycleOwner(View view) {
      return findTag(view, LIFECYCLE_OWNER_TAG);
   }

   public static Object findViewModelStoreOwner(View view) {
      return findTag(view, VIEW_MODEL_STORE_OWNER_TAG);
   }

   public static Object findSavedStateOwner(View view) {
      return findTag(view, SAVED_STATE_OWNER_TAG);
   }
}
