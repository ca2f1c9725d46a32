package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** A view with the input method manager of its context, fetched on first use. */
public final class InputMethodBridge {
   public final View view;
   public final Lazy manager;

   public InputMethodBridge(View view) {
      this.view = view;
      this.manager = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
   }
}
