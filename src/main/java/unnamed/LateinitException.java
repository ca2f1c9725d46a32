package unnamed;

/**
 * Thrown when a lateinit property is read before it was set.
 */
public final class LateinitException extends RuntimeException {
   public LateinitException(String message) {
      super(message);
   }
}
