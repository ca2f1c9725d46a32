package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RangeSelectionFunction extends Lambda implements Function3 {
    public final Function1 predicate;
    public final ct1 state;

    public RangeSelectionFunction(Function1 predicate, ct1 state) {
        super(3);
        this.predicate = predicate;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kr0 scope = (kr0) obj;
        k31 placeable = ((dr0) obj2).e(((wo) obj3).a);
        long j;
        if (scope.x()) {
            Object value = this.state.d.getValue();
            if (!((Boolean) this.predicate.invoke(value)).booleanValue()) {
                j = 0L;
            } else {
                j = ((long) placeable.d << 32) | (placeable.e & 4294967295L);
            }
        } else {
            j = ((long) placeable.d << 32) | (placeable.e & 4294967295L);
        }
        u3 placement = new u3(placeable, 2);
        return scope.B0((int) (j >> 32), (int) (j & 4294967295L), o00.d, placement);
    }
}
