package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ValueNodeElement extends xs0 {
    public Function1 source;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        if (!Intrinsics.areEqual(((ValueNodeElement) obj).source, this.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode2 f() {
        la0 node = new la0();
        node.r = this.source;
        return node;
    }

    /**
     * Equal values leave the node untouched. Otherwise j1() runs before the new value is stored.
     */
    @Override
    public final void g(ModifierNode2 modifierNode) {
        la0 node = (la0) modifierNode;
        Function1 value = this.source;
        if (Intrinsics.areEqual(node.r, value)) {
            return;
        }
        node.j1();
        node.r = value;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() * 31;
    }

    public ValueNodeElement() {
    }
}
