package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Modifier element compared by callback identity, so two different callback instances are never
 * equal. key must be non-null for hashCode.
 */
final class LayoutKey extends ModifierNodeElement {
        public Function1 key;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof LayoutKey) && this.key == ((LayoutKey) other).key;
        }

        @Override
        public final ModifierNode create() {
            return new LayoutKeyNode(this.key);
        }

        @Override
        public final void update(ModifierNode modifierNode) {
            LayoutKeyNode node = (LayoutKeyNode) modifierNode;
            Function1 newKey = this.key;
            node.keyValue = newKey;
            // Only an attached node pushes the new key to its delegate. A detached node just
            // stores it.
            if (node.node.isAttached) {
                LayoutKeyOwner owner = NodeUtil.findDelegate(node, 2).target;
                if (owner != null) {
                    owner.updateKey(newKey, true);
                }
            }
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }

        public LayoutKey() {
        }
    }
