/*
 * Holds one key whose default supplier, kind 21, returns Presets.instance.
 */
package unnamed;

public abstract class LazyDefaults {
    public static final CompositionKey lazyValue = Providers.localOf(new SwitchedSupplier(21));
}
