package unnamed;

/**
 * Holds the saveable-state registry that decides which values can be saved (CaseFunction case 25).
 */
public final class Holder3 {
    public final Registry registry;

    public Holder3(Registry registry) {
        this.registry = registry;
    }
}
