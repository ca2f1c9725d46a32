/*
 * Describes a ValueNode by its source function. Equality and hashing depend only on source. create
 * builds a node holding that source. update leaves an equal source alone; otherwise it calls
 * onSourceChanged while the old source is still on the node, then assigns the new one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ValueNodeElement extends NodeElement {
    public Function1 source;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        // Sources are compared with Intrinsics.areEqual, so two null sources count as equal.
        if (!Intrinsics.areEqual(((ValueNodeElement) obj).source, this.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        ValueNode node = new ValueNode();
        node.source = this.source;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ValueNode node = (ValueNode) modifierNode;
        Function1 value = this.source;
        if (Intrinsics.areEqual(node.source, value)) {
            return;
        }
        // onSourceChanged runs before the assignment, so it still sees the previous source on the
        // node.
        node.onSourceChanged();
        node.source = value;
    }

    @Override
    public final int hashCode() {
        // The hash is the source's hash times 31, matching equals, which looks only at source.
        return this.source.hashCode() * 31;
    }

    public ValueNodeElement() {
    }
}
