package unnamed;

/**
 * The state a ParamHolder node carries for the nodes that look it up by its key.
 */
public interface ParamState {
}
