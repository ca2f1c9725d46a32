package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The log screen's clearing actions on its LogViewModel (payload): kind 0 clears every entry,
 * kind 1 clears the entries that succeeded and keeps the failures.
 */
public final class ClearAction implements Function0 {
   public final int kind;
   public LogViewModel payload;

   public ClearAction(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      switch (kind) {
         case 0:
            payload.clear();
            return Unit.INSTANCE;
         case 1:
            payload.clearSucceeded();
            return Unit.INSTANCE;
         default:
            throw new IllegalArgumentException("unknown ClearAction kind " + kind);
      }
   }
}
