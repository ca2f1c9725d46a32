package unnamed;

/** The kind of value ComposeHelpers.secondaryStore holds. */
public interface SecondaryStore {
}
