package unnamed;

import kotlin.jvm.functions.Function1;

/** What a settings switch tells its owner: onChange receives the new Boolean. */
public final class Callbacks {
   public final Function1 onChange;

   public Callbacks(Function1 onChange) {
      this.onChange = onChange;
   }
}
