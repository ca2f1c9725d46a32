package unnamed;

/**
 * The action an ActionHolder carries: run on its own, or with an invocation and the value looked
 * up for it (the plain run is the default for the latter).
 */
public interface Action {
    void invoke();

    default void invoke(Invocation invocation, Object value) {
        invoke();
    }
}
