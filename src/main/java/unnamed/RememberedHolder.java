package unnamed;

/** A slot entry that keeps a remembered object which wants to know when it is forgotten. */
public interface RememberedHolder {
   RetainObserver observer();
}
