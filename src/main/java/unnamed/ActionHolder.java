package unnamed;

/**
 * Holds an action (may be null) that DispatchFunction kind 21 and CaseFunction case 2 run.
 */
public final class ActionHolder {
    /** The composition local whose value an action gets with its invocation (null by default). */
    public static final CompositionKey LOCAL = Providers.localOf(() -> null);

    public Action action;
    /** The composition locals where the holder sits (read by ShapeOutline.lookup). */
    public LocalMap locals = LocalMap.EMPTY;

    public ActionHolder(Action action) {
        this.action = action;
    }
}
