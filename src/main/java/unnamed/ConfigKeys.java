/*
 * Holds one composition key whose default comes from a SwitchedSupplier of kind 22.
 */
package unnamed;

public abstract class ConfigKeys {
   public static final CompositionKey configKey;

   static {
      configKey = new CompositionKey(new SwitchedSupplier(22));
   }
}
