package unnamed;

/** Named keys: values remembered under a key are rebuilt when the key changes. */
public final class a3 {
   /** The key of the bounds tracker that composed modifiers remember (EmptyLambda case 5). */
   public static final a3 M = new a3("bounds tracker");
   /** The key of a coroutine's exception handler. */
   public static final a3 w = new a3("exception handler");

   public final String name;

   private a3(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
