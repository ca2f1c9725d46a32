package unnamed;

/**
 * A value a ValueHolder's state takes (CaseFunction case 20).
 */
public interface Value {
}
