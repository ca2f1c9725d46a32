package unnamed;

/** The kind of value ComposeHelpers.defaultConfig holds. */
public interface HelperConfig {
}
