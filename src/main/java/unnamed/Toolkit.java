package unnamed;

/**
 * Toolkit entry points the settings screens call.
 */
public final class Toolkit {
   private Toolkit() {}

   /** The elements in order, as an unmodifiable list. */
   public static java.util.List listOf(Object[] elements) {
      return java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements.clone()));
   }
}
