/*
 * Declares four composition keys, each defaulting to a SwitchedSupplier of its own kind from 3 to
 * 6, all created once when the class initializes.
 */
package unnamed;

public abstract class SharedKeys {
   public static final CompositionKey firstKey;
   public static final CompositionKey secondKey;
   public static final CompositionKey thirdKey;
   public static final CompositionKey fourthKey;

   static {
      firstKey = new CompositionKey(new SwitchedSupplier(3));
      secondKey = new CompositionKey(new SwitchedSupplier(4));
      thirdKey = new CompositionKey(new SwitchedSupplier(5));
      fourthKey = new CompositionKey(new SwitchedSupplier(6));
   }
}
