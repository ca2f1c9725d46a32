package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument actions over a state: kind 4 calls the function the state holds (a row's newest
 * onClick); kind 22 flips the Boolean the state holds (a memory card's expanded flag).
 */
public final class StateReaderLambda implements Function0 {
   public final int kind;
   public MutableStateHolder state;

   public StateReaderLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 4:
            ((Function0) this.state.getValue()).invoke();
            return Unit.INSTANCE;
         case 22:
            this.state.setValue(!((Boolean) this.state.getValue()));
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException("StateReaderLambda kind " + this.kind + " does not exist");
      }
   }
}
