package unnamed;

/** A chain node that gives its layout node semantics (the kind bit 8). */
public interface SemanticsModifierNode {
}
