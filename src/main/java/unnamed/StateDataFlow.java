package unnamed;

/**
 * A flow over a state: it never emits the same value twice in a row.
 */
public interface StateDataFlow extends DataFlow {
   Object getValue();
}
