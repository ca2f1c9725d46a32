package unnamed;

/** A mutable int count. */
public final class Counter {
   public int value;

   public Counter(int value) {
      this.value = value;
   }

   /** Adds one and returns the new count. */
   public int increment() {
      return ++value;
   }

   /** Subtracts one and returns the new count. */
   public int decrement() {
      return --value;
   }
}
