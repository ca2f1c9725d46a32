package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback whose body kind picks. Kind 20: first is a set of changed objects,
 * second an ObservationScope; an observed object that is in the set is marked invalidated.
 */
public final class SwitchConsumer implements Function1 {
   public final int kind;
   public Object first;
   public Object second;

   public SwitchConsumer(int kind) {
      if (kind != 20) {
         throw new IllegalArgumentException("Unknown consumer kind " + kind);
      }
      this.kind = kind;
   }

   @Override
   public Object invoke(Object item) {
      if (((Set) first).contains(item)) {
         ((ObservationScope) second).invalidated.add(item);
      }
      return Unit.INSTANCE;
   }
}
