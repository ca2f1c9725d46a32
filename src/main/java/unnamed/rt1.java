package unnamed;

import kotlin.jvm.functions.Function1;

/** Converts values of an animated type to animation vectors and back. */
public final class rt1 {
   public final Function1 a;
   public final Function1 b;

   public rt1(Function1 toVector, Function1 fromVector) {
      this.a = toVector;
      this.b = fromVector;
   }
}
