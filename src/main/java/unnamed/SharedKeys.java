package unnamed;

public abstract class SharedKeys {
   public static final CompositionKey firstKey;
   public static final CompositionKey secondKey;
   public static final CompositionKey thirdKey;
   public static final CompositionKey fourthKey;

   static {
      LocalDefaults firstDefaults = new LocalDefaults(3);
      firstKey = new CompositionKey(firstDefaults);
      LocalDefaults secondDefaults = new LocalDefaults(4);
      secondKey = new CompositionKey(secondDefaults);
      LocalDefaults thirdDefaults = new LocalDefaults(5);
      thirdKey = new CompositionKey(thirdDefaults);
      LocalDefaults fourthDefaults = new LocalDefaults(6);
      fourthKey = new CompositionKey(fourthDefaults);
   }
}
