package unnamed;

/** The kind of value ComposeHelpers.dispatcher holds. */
public interface HelperDispatcher {
}
