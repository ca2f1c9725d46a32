package unnamed;

final class ValueNodeElement extends xs0 {
    public zt0 source;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        if (!ne0.l(((ValueNodeElement) obj).source, this.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final ss0 f() {
        zt0 value = this.source;
        la0 node = new la0();
        node.r = value;
        return node;
    }

    /**
     * Equal values leave the node untouched. Otherwise j1() runs before the new value is stored.
     */
    @Override
    public final void g(ss0 modifierNode) {
        la0 node = (la0) modifierNode;
        zt0 value = this.source;
        if (ne0.l(node.r, value)) {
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
