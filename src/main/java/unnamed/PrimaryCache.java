package unnamed;

/** The kind of value ComposeHelpers.primaryCache holds. */
public interface PrimaryCache {
}
