package unnamed;

/** An owner that OwnedEntry entries are made for. */
public interface EntryOwner {
}
