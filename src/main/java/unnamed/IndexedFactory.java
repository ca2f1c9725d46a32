package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * The default factories of ComposeUtil: kind 0 (ComposeUtil.defaultFactory) and kind 2 (the
 * saved-state provider of a dialog) both make a new empty Bundle to save state into.
 */
public final class IndexedFactory implements Function0 {
   public final int kind;

   public IndexedFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      if (this.kind != 0 && this.kind != 2) {
         throw new IllegalStateException("IndexedFactory kind " + this.kind + " does not exist");
      }
      return new Bundle();
   }
}
