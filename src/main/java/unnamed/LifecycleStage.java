package unnamed;

/**
 * The stages of a dialog's lifecycle, in order.
 */
public enum LifecycleStage {
   DESTROYED,
   INITIALIZED,
   CREATED,
   STARTED,
   RESUMED
}
