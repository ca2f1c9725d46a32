package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context being built up: of starts it from two parts, plus adds one more. */
public final class mn {
   public final CoroutineContext context;

   private mn(CoroutineContext context) {
      this.context = context;
   }

   /** first joined with second. */
   public static mn R(CoroutineContext first, CoroutineContext second) {
      return new mn(first.plus(second));
   }

   /** This context joined with other (other's elements win on equal keys). */
   public mn i(CoroutineContext other) {
      return new mn(context.plus(other));
   }
}
