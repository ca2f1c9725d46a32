package unnamed;

public abstract class SharedKeys {
   public static final CompositionKey firstKey;
   public static final CompositionKey secondKey;
   public static final CompositionKey thirdKey;
   public static final CompositionKey fourthKey;

   static {
      SwitchedSupplier firstDefaults = new SwitchedSupplier(3);
      firstKey = new CompositionKey(firstDefaults);
      SwitchedSupplier secondDefaults = new SwitchedSupplier(4);
      secondKey = new CompositionKey(secondDefaults);
      SwitchedSupplier thirdDefaults = new SwitchedSupplier(5);
      thirdKey = new CompositionKey(thirdDefaults);
      SwitchedSupplier fourthDefaults = new SwitchedSupplier(6);
      fourthKey = new CompositionKey(fourthDefaults);
   }
}
