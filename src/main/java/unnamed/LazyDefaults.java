package unnamed;

public abstract class LazyDefaults {
    /**
     * Backed by SwitchedSupplier kind 21, which returns Presets.instance.
     */
    public static final ProvidedValue lazyValue = ValueProviders.provide(new SwitchedSupplier(21));
}
