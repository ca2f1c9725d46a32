package unnamed;

/** The payload that an OwnedEntry entry carries for its owner. */
public interface EntryPayload {
}
