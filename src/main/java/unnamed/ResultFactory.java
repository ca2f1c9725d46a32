package unnamed;

import java.io.Serializable;

/**
 * What a blocked assistant tool call returns instead of running (ProbeHook2 mode 2): the host's
 * tool-result constructor and the status value passed as its third argument.
 */
public final class ResultFactory implements Serializable {
   /** A java.lang.reflect.Constructor of the host's tool-result class (seven parameters). */
   public final transient Object constructor;
   /** The host's status value for a call that was not run. */
   public final transient Object value;

   public ResultFactory(Object constructor, Object value) {
      this.constructor = constructor;
      this.value = value;
   }
}
