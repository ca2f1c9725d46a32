package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a dispatcher runs for a back press that reaches callback (registered for dialog).
 */
public final class BackEventHandler implements Function0 {
   private final BackCallback callback;
   public final DialogWrapper dialog;

   public BackEventHandler(BackCallback callback, DialogWrapper dialog) {
      this.callback = callback;
      this.dialog = dialog;
   }

   @Override
   public Object invoke() {
      this.callback.handleOnBackPressed();
      return Unit.INSTANCE;
   }
}
