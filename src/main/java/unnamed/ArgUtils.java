package unnamed;

/** Access to the arguments of a hooked call. */
public final class ArgUtils {
   private ArgUtils() {
   }

   /** The argument at index, or null when the call has fewer arguments (or a negative index). */
   public static Object argAt(int index, Object[] args) {
      return index >= 0 && index < args.length ? args[index] : null;
   }
}
