package unnamed;

/**
 * Holds a state whose value CaseFunction case 20 sets.
 */
public final class ValueHolder {
    public final MutableStateHolder state;

    public ValueHolder(MutableStateHolder state) {
        this.state = state;
    }
}
