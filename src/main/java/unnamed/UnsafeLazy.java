package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy value without any guard, for use from one thread. */
public final class UnsafeLazy implements LazyRef {
   public Function0 initializer;
   public Object value = Uninitialized.VALUE;

   @Override
   public Object getValue() {
      if (value == Uninitialized.VALUE) {
         value = initializer.invoke();
         initializer = null;
      }
      return value;
   }

   @Override
   public boolean isInitialized() {
      return value != Uninitialized.VALUE;
   }
}
