package unnamed;

/**
 * A node made for an event source: its kind says what it handles and owner is the source it
 * reports to.
 */
public final class Task {
    public final int kind;
    public Source owner;

    public Task(int kind) {
        this.kind = kind;
    }
}
