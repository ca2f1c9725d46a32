/*
 * A modifier node holding a ParamState whose key is one shared static SwitchAction(1), the same
 * for every instance.
 */
package unnamed;

public final class ParamHolder extends ModifierNode implements KeyedNode {
    public static final SwitchAction defaultFactory;
    static {
        defaultFactory = new SwitchAction(1);
    }
    public ParamState state;

    @Override
    public final Object nodeKey() {
        return ParamHolder.defaultFactory;
    }
}
