package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 calls me0.draw, and any other kind calls ComposeApplier.apply. first, second and third
 * are cast to the types each branch expects.
 */
public final class DelegateLambda implements Function2 {
    public Object first;
    public Object second;
    public y50 third;
    public float scale;
    public int changedFlags;
    public final int kind;

    public DelegateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final int k = kind;
        final Object u = Unit.INSTANCE;
        switch (k) {
            case 0: {
                UiModifier m = (UiModifier) first;
                oh ins = (oh) second;
                float al = scale;
                ql fn = (ql) third;
                int f = changedFlags;
                UiComposer composer2 = (UiComposer) composer;
                // Bit 0 is set before updateChangedFlags, so flags of 6 become 7.
                int t = zl.updateChangedFlags(f | 1);
                me0.draw(m, ins, al, fn, composer2, t);
                return u;
            }
            default: {
                String info = (String) first;
                float size = scale;
                Function0 cb = (Function0) second;
                Function1 f1 = (Function1) third;
                UiComposer c2 = (UiComposer) composer;
                int ch2 = changedFlags;
                // This uses the same bit-0 setting as kind 0. For example, 4 becomes 5.
                int p = zl.updateChangedFlags(ch2 | 1);
                ComposeApplier.apply(info, size, cb, f1, c2, p);
                return u;
            }
        }
    }
}
