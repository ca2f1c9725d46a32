package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * The window insets of a host view, one holder per view (viewInsets): systemBars is the padding
 * the status and navigation bars take.
 */
public final class InsetsHolder {
   public static final WeakHashMap viewInsets = new WeakHashMap();

   public final InsetsSpec systemBars;

   private InsetsHolder(View view) {
      systemBars = new InsetsSpec(view, WindowInsets.Type.systemBars());
   }

   /** The holder of the host view the calling composable is in. */
   @SuppressWarnings("unchecked")
   public static InsetsHolder current(UiComposer composer) {
      View view = (View) composer.consume(AndroidLocals.view);
      synchronized (viewInsets) {
         InsetsHolder holder = (InsetsHolder) viewInsets.get(view);
         if (holder == null) {
            holder = new InsetsHolder(view);
            viewInsets.put(view, holder);
         }
         return holder;
      }
   }
}
