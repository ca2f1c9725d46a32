package unnamed;

/** The payload that an ik0 entry carries for its owner. */
public interface qa1 {
}
