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
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                first.invoke(value);
                second.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                first.invoke(value);
                second.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
