package unnamed;

public abstract class ConfigKeys {
   /**
    * Created once at class load. All readers share this single key instance.
    */
   public static final CompositionKey configKey;

   static {
      SwitchedSupplier defaults = new SwitchedSupplier(22);
      configKey = new CompositionKey(defaults);
   }
}
