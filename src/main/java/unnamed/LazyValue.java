package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value made by init on first use and kept afterwards.
 */
public final class LazyValue implements Lazy<Object> {
   private Function0 init;
   private Object value;
   private boolean initialized;

   public LazyValue(Function0 init) {
      this.init = init;
   }

   @Override
   public Object getValue() {
      if (!this.initialized) {
         this.value = this.init.invoke();
         this.initialized = true;
         this.init = null;
      }
      return this.value;
   }

   @Override
   public boolean isInitialized() {
      return this.initialized;
   }
}
