package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A launcher bound to a result registry: deliver(result) stores the result in its state and hands
 * it to the callback (which reads the newest caller callback).
 */
public final class RegistryLauncher {
   public Object registry;
   public Function1 callback;
   /** The last result delivered; null until one arrives. */
   public MutableStateHolder result;

   /** Records result and passes it to the callback. */
   public void deliver(Object value) {
      this.result.setValue(value);
      this.callback.invoke(value);
   }
}
