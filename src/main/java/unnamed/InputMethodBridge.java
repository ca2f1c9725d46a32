package unnamed;

import android.content.Context;
import android.view.View;

/** A view with the input method manager of its context, fetched on first use. */
public final class InputMethodBridge {
   public final View view;
   public final LazyValue manager;

   public InputMethodBridge(View view) {
      this.view = view;
      this.manager = new LazyValue(() -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
   }
}
