package unnamed;

/**
 * Something known by a name; DispatchFunction kind 19 selects the name.
 */
public final class Named {
    public final String name;

    public Named(String name) {
        this.name = name;
    }
}
