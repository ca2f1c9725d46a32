package unnamed;

import android.text.Layout;

/**
 * Starts or moves a selection in a text field (state, a TextState) from a pointer position.
 */
public final class Selector {
    public final Object state;

    public Selector(TextState state) {
        this.state = state;
    }

    /**
     * Puts the selection at the character under position (a packed offset in the text's layout).
     * With AppTheme.Adjustment.WORD it covers the word there. When isStartHandle is true the
     * selection instead runs from there to the current cursor (the start handle was dragged).
     */
    public void select(TextState.FieldValue value, long position, boolean isStartHandle, AppTheme.Adjustment adjustment) {
        TextState textState = (TextState) state;
        Layout layout = textState.layout.result();
        int line = layout.getLineForVertical(Math.round(Offsets.y(position)));
        int offset = layout.getOffsetForHorizontal(line, Offsets.x(position));
        String text = value.annotatedText.text;
        int start = offset;
        int end = offset;
        if (adjustment == AppTheme.Adjustment.WORD) {
            while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
                start--;
            }
            while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
                end++;
            }
        }
        if (isStartHandle) {
            end = value.cursor;
        }
        textState.controller.apply(new SelectionCommand(start, end));
    }
}
