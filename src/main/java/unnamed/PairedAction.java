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
        switch (kind) {
            case 0: {
                first.invoke(v);
                second.invoke(v);
                return Unit.INSTANCE;
            }
            default: {
                first.invoke(v);
                second.invoke(v);
                return Unit.INSTANCE;
            }
        }
    }
}
