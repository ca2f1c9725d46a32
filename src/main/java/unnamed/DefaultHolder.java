/*
 * Holds one shared CompositionKey, created once when the class initializes.
 */
package unnamed;

public abstract class DefaultHolder {

    public static final CompositionKey DEFAULT;
    static {
        DEFAULT = new CompositionKey(new SwitchedSupplier(13));
    }
}
