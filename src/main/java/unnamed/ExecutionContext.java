package unnamed;

/**
 * A context element that installs a per-thread value while a block runs under it (the value is
 * put in its thread slot and the previous one restored afterwards).
 */
public final class ExecutionContext {
   private final ThreadLocal<Object> slot = new ThreadLocal<>();

   /** Installs value on this thread and returns what was there before. */
   public Object install(Object value) {
      Object old = this.slot.get();
      this.slot.set(value);
      return old;
   }

   /** Puts back a value that install returned. */
   public void restore(Object old) {
      this.slot.set(old);
   }

   /** The value installed on this thread, or null. */
   public Object current() {
      return this.slot.get();
   }
}
