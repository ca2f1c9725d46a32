package unnamed;

/**
 * Owner of a result registry (the Activity), provided through AndroidLocals.registryOwner.
 */
public interface RegistryOwner {
   /** The registry results for launched requests come back through. */
   Object registry();
}
