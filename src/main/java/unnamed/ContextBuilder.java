package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context being built up: of starts it from two parts, plus adds one more. */
public final class ContextBuilder {
   public final CoroutineContext context;

   private ContextBuilder(CoroutineContext context) {
      this.context = context;
   }

   /** first joined with second. */
   public static ContextBuilder of(CoroutineContext first, CoroutineContext second) {
      return new ContextBuilder(first.plus(second));
   }

   /** This context joined with other (other's elements win on equal keys). */
   public ContextBuilder plus(CoroutineContext other) {
      return new ContextBuilder(context.plus(other));
   }
}
