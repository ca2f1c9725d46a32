package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;

/**
 * Checks on function objects passed across the Java/Kotlin boundary.
 */
public final class SupportFunctions {
   private SupportFunctions() {
   }

   /** Throws ClassCastException when function does not take exactly arity arguments. */
   public static void checkArity(int arity, Object function) {
      int actual;
      if (function instanceof FunctionBase) {
         actual = ((FunctionBase) function).getArity();
      } else if (function instanceof kotlin.jvm.functions.Function0) {
         actual = 0;
      } else if (function instanceof kotlin.jvm.functions.Function1) {
         actual = 1;
      } else if (function instanceof kotlin.jvm.functions.Function2) {
         actual = 2;
      } else if (function instanceof kotlin.jvm.functions.Function3) {
         actual = 3;
      } else {
         actual = -1;
      }
      if (!(function instanceof Function) || actual != arity) {
         throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
      }
   }
}
