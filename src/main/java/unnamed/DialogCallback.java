package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy parts of a dialog: kind 0 makes its lifecycle, kind 1 its back dispatcher.
 */
public final class DialogCallback implements Function0 {
   public final int kind;
   public DialogWrapper dialog;

   public DialogCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0:
            return new DialogLifecycle();
         case 1:
            return new BackDispatcher();
         default:
            throw new IllegalStateException("DialogCallback kind " + this.kind + " does not exist");
      }
   }
}
