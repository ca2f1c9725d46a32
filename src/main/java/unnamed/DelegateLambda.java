package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 calls SettingsLayouts.draw, and any other kind calls UiHelpers.tapText. first, second and third
 * are cast to the types each branch expects.
 */
public final class DelegateLambda implements Function2 {
    public Object first;
    public Object second;
    public RestartCallback third;
    public float scale;
    public int changedFlags;
    public final int kind;

    public DelegateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                // Bit 0 is set before updateChangedFlags, so flags of 6 become 7.
                SettingsLayouts.draw((UiModifier) first, (Padding) second, scale, (ContentBlock) third, (UiComposer) composer, RuntimeKit.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // This uses the same bit-0 setting as kind 0. For example, 4 becomes 5.
                UiHelpers.tapText((String) first, scale, (Function0) second, (Function1) third, (UiComposer) composer, RuntimeKit.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
