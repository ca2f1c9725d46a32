/*
 * Runs one of four branches chosen by type, using a flag and a payload that must be placed in the
 * public fields before invoke is called; every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
   public boolean invoked;
   public Object value;
   public final int type;

   public ActionRunner(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      // Type 0 runs the stored action, and type 1 offers Unit to the source's sink; both act only
      // when invoked is true. Type 2 and every other type pass the negated flag to a callback, and
      // for type 2 that callback is read from a state holder and skipped when null.
      switch (this.type) {
         case 0: {
            boolean invoked = this.invoked;
            Function0 action = (Function0) this.value;
            if (invoked) {
               action.invoke();
            }
            return unit;
         }
         case 1: {
            boolean invoked = this.invoked;
            EventSource source = (EventSource) this.value;
            if (invoked) {
               EventSink sink = source.sink();
               if (sink != null) {
                  ((EventChannel) sink).offer(unit);
               }
            }
            return unit;
         }
         case 2: {
            boolean invoked = this.invoked;
            Function1 callback = (Function1) ((MutableStateHolder) this.value).getValue();
            if (callback != null) {
               callback.invoke(!invoked);
            }
            return unit;
         }
         default: {
            ((Function1) this.value).invoke(!this.invoked);
            return unit;
         }
      }
   }
}
