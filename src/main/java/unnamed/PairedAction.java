package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calls first and then second with the same value. Both kinds behave identically. Neither callback
 * may be null.
 */
public final class PairedAction implements Function1 {
    public Function1 first;
    public Function1 second;
    public final int kind;

    public PairedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object v) {
        final int k = kind;
        final Object u = Unit.INSTANCE;
        switch (k) {
            case 0: {
                Function1 a = first;
                Function1 c = second;
                a.invoke(v);
                c.invoke(v);
                return u;
            }
            default: {
                Function1 a = first;
                Function1 b = second;
                a.invoke(v);
                b.invoke(v);
                return u;
            }
        }
    }
}
