package unnamed;

/**
 * Looks up a view tag from the current view up through its parents (CaseFunction case 10); kind
 * picks the tag key.
 */
public final class Finder {
    public final int kind;

    public Finder(int kind) {
        this.kind = kind;
    }
}
