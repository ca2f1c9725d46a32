package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "add service" click of the MCP server list (kind 0): shows the server dialog, which then
 * adds to the list held in services.
 */
public final class AddServiceClick implements Function0 {
   public final int kind;
   public MutableStateHolder services;
   public MutableStateHolder dialogVisible;

   public AddServiceClick(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      if (kind != 0) {
         throw new IllegalArgumentException("unknown AddServiceClick kind " + kind);
      }
      dialogVisible.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
