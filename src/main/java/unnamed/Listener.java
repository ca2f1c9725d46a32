package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Change listeners of the screens' controls. Kinds 11 to 14 are the MCP server editor's name,
 * transport, URL and headers listeners: each writes the value its control reports into state.
 */
public final class Listener implements Function1 {
   public final int kind;
   public MutableStateHolder state;

   public Listener(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object value) {
      switch (this.kind) {
         case 11:
         case 12:
         case 13:
         case 14:
            this.state.setValue(value);
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException("Listener kind " + this.kind + " takes no value");
      }
   }

   /** A dialog's confirm: reports true as the value. */
   public void onConfirm() {
      invoke(Boolean.TRUE);
   }

   /** A dialog's cancel: reports false as the value. */
   public void onCancel() {
      invoke(Boolean.FALSE);
   }

   /** A text field's edit command, reported as the value. */
   public void onCommand(EditCommand command) {
      invoke(command);
   }
}
