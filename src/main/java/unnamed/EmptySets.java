package unnamed;

/** The shared empty ObjectSet. */
public final class EmptySets {
   public static final ObjectSet EMPTY = new ObjectSet(0);

   private EmptySets() {
   }
}
