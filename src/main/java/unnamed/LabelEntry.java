package unnamed;

/**
 * An entry shown under a label; DispatchFunction kind 18 selects the label.
 */
public final class LabelEntry {
    public final String label;

    public LabelEntry(String label) {
        this.label = label;
    }
}
