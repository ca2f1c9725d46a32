package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Mutable holder of a node's style, value, owner, content, source and three state flags.
 */
public final class NodeState {
    public NodeStyle style;
    public Object value;
    public NodeOwner owner;
    public Function2 content;
    public NodeSource source;
    public boolean isVisible;
    public boolean isPending;
    public boolean isEnabled;
}
