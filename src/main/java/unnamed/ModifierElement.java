package unnamed;

/**
 * A modifier element that a traversal collects (CaseFunction case 21).
 */
public interface ModifierElement {
}
