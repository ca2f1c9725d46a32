package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Checks that an object is a function of a given number of arguments. */
public final class FunctionTypes {
   private FunctionTypes() {
   }

   /** function itself when it takes arity arguments; ClassCastException otherwise. */
   public static Object checkArity(int arity, Object function) {
      boolean fits;
      switch (arity) {
         case 0: fits = function instanceof Function0; break;
         case 1: fits = function instanceof Function1; break;
         case 2: fits = function instanceof Function2; break;
         case 3: fits = function instanceof Function3; break;
         default: fits = false;
      }
      if (function != null && !fits) {
         throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
      }
      return function;
   }
}
