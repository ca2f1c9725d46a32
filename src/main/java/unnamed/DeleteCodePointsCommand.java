/*
 * Removes whole code points on both sides of an EditBuffer's selection, found by walking the text
 * with Character, then moves the selection left by what was removed before it.
 */
package unnamed;

/**
 * Deletes whole code points around the selection: lengthBefore before its start and lengthAfter
 * after its end (surrogate pairs count as one).
 */
public final class DeleteCodePointsCommand implements EditCommand {
    public final int lengthBefore;
    public final int lengthAfter;

    public DeleteCodePointsCommand(int lengthBefore, int lengthAfter) {
        this.lengthBefore = lengthBefore;
        this.lengthAfter = lengthAfter;
    }

    @Override
    public void execute(EditBuffer buffer) {
        CharSequence text = buffer.source;
        int selMin = buffer.selectionMin();
        int selMax = buffer.selectionMax();
        int end = selMax;
        // Stops at the text end, so a count larger than what is left deletes only what exists.
        for (int i = 0; i < lengthAfter && end < text.length(); i++) {
            end += Character.charCount(Character.codePointAt(text, end));
        }
        int start = selMin;
        for (int i = 0; i < lengthBefore && start > 0; i++) {
            start -= Character.charCount(Character.codePointBefore(text, start));
        }
        // The text after the selection goes first, so start and selMin still index the same
        // characters for the second cut.
        buffer.replace(selMax, end, "");
        buffer.replace(start, selMin, "");
        buffer.setSelection(start, start + selMax - selMin);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBefore + ", lengthAfterCursor=" + lengthAfter + ")";
    }
}
