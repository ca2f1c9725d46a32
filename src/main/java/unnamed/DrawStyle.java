package unnamed;

import android.graphics.Paint;

/**
 * How a shape is painted: filled (DrawStyles.FILL) or stroked (StrokeStyle). Sets up a paint.
 */
public interface DrawStyle {
    void applyTo(Paint paint);

    /**
     * A settings switch row (in a box with modifier), kept with its item by keyHolder: shows
     * state's title, subtitle and on/off value; a tap stores the new value in state and tells
     * callbacks.onChange. options is the empty marker when the caller gave none (there are none).
     */
    static void settingsSwitch(StateData state, UiModifier modifier, Callbacks callbacks, EmptyMarker options, KeyHolder keyHolder, UiComposer composer,
            int changed) {
        composer.startReplaceGroup(keyHolder.key == null ? 0 : keyHolder.key.hashCode());
        ComponentNodes.begin(composer, MeasurePolicies.box(Alignments.topStart, false), modifier);
        TextItems.switchRow((Boolean) state.checked.getValue(), value -> {
            state.checked.setValue(value);
            callbacks.onChange.invoke(value);
            return kotlin.Unit.INSTANCE;
        }, state.title, state.subtitle, composer, 0);
        ComponentNodes.end(composer);
        composer.end(false);
    }
}
