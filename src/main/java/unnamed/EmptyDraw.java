package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The drawing of a border that has nothing to draw (no width or no area): it leaves the canvas as
 * it is.
 */
public final class EmptyDraw implements Function1 {
    public final int kind;

    public EmptyDraw(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
