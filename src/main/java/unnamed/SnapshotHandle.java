package unnamed;

/** The snapshot that applied a set of changes, by its id. */
public interface SnapshotHandle {
   long getId();
}
