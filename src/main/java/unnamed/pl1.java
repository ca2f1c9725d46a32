package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy value whose first computation runs once, under a lock. */
public final class pl1 implements ci0 {
   private Function0 initializer;
   private volatile Object value = rn1.i;

   public pl1(Function0 initializer) {
      this.initializer = initializer;
   }

   @Override
   public Object getValue() {
      Object current = value;
      if (current != rn1.i) {
         return current;
      }
      synchronized (this) {
         if (value == rn1.i) {
            value = initializer.invoke();
            initializer = null;
         }
         return value;
      }
   }

   @Override
   public boolean isInitialized() {
      return value != rn1.i;
   }

   @Override
   public String toString() {
      return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
   }
}
