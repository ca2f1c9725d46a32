package unnamed;

/**
 * Holds the saveable-state registry that decides which values can be saved (CaseFunction case 25).
 */
public final class RegistryRef {
    public final Registry registry;

    public RegistryRef(Registry registry) {
        this.registry = registry;
    }
}
