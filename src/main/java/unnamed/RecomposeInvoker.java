package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-runs DrawStyle.settingsSwitch with its five captured fields and the composer
 * passed as arg1, forcing the low bit on in changedFlags.
 */
public final class RecomposeInvoker implements Function2 {
    public StateData stateHolder;
    public UiModifier modifier;
    public Callbacks callbacks;
    public EmptyMarker options;
    public KeyHolder keyHolder;
    public int changedFlags;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiComposer composer = (UiComposer) arg1;
        ((Integer) arg2).intValue();
        DrawStyle.settingsSwitch(stateHolder, modifier, callbacks, options,
                keyHolder, composer, RuntimeKit.updateChangedFlags(changedFlags | 1));

        return Unit.INSTANCE;
    }
}
