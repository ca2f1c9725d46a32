package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy value without any guard, for use from one thread. */
public final class pu1 implements ci0 {
   public Function0 d;
   public Object e = rn1.i;

   @Override
   public Object getValue() {
      if (e == rn1.i) {
         e = d.invoke();
         d = null;
      }
      return e;
   }

   @Override
   public boolean isInitialized() {
      return e != rn1.i;
   }
}
