package unnamed;

/** A counter that can be read. */
public interface oc {
   int get();
}
