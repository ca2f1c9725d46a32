package unnamed;

/** Named keys: values remembered under a key are rebuilt when the key changes. */
public final class NamedKey {
   /** The key of the bounds tracker that composed modifiers remember (EmptyLambda case 5). */
   public static final NamedKey BOUNDS_TRACKER = new NamedKey("bounds tracker");
   /** The key of a coroutine's exception handler. */
   public static final NamedKey EXCEPTION_HANDLER = new NamedKey("exception handler");

   public final String name;

   private NamedKey(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
