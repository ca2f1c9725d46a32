package unnamed;

import kotlin.jvm.functions.Function1;

/** Holds the callback that receives each be event. */
public final class sn1 {
   public Function1 d;

   public sn1(Function1 callback) {
      this.d = callback;
   }
}
