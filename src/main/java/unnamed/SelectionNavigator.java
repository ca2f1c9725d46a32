/*
 * Computes cursor and selection moves for an editable text field. It works from the current
 * selection, the text layout, and an offset mapping between original and transformed text. Offsets
 * are converted to transformed positions for layout queries, and results are mapped back to
 * original offsets. The moveCursor methods clear cachedX and store a collapsed selection through
 * setSelection. offsetByLines fills cachedX only when it is empty, so repeated vertical moves
 * reuse one x position. The offset helpers return null when layout is null, and isLeftToRight then
 * reports true.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SelectionNavigator {
    public AnnotatedString originalText;
    public long originalSelection;
    public TextLayoutResult layout;
    public OffsetMapping offsetMapping;
    public CachedValue cachedX;
    public long selection;
    public AnnotatedString currentText;
    public TextValue fieldValue;
    public TextLayoutInput layoutInput;

    /**
     * With a collapsed selection, the command supplies the edit, and a null from it yields null.
     * With a range selected, the command is ignored: the range is replaced by empty text and the
     * cursor goes to the lower end, so 3..7 becomes 3..3.
     */
    public final List deleteSelectionOr(Function1 command) {
        if (TextRange.isCollapsed(selection)) {
            EditCommand result = (EditCommand) command.invoke(this);
            if (result != null) {
                return java.util.Collections.singletonList(result);
            }
            return null;
        }
        return CollectionsKt.listOf(new EditCommand[]{new CommitTextCommand(new AnnotatedString(""), 0),
                new SelectionCommand(TextRange.getMin(selection), TextRange.getMin(selection))});
    }

    public final Integer lineEndOffset() {
        OffsetMapping mapping = this.offsetMapping;
        TextLayoutResult layout = this.layout;
        if (layout != null) {
            TextLayoutLines lines = layout.lines;
            // The value from getLineForOffset is a line index. The selection's
            // upper end picks the line, and the result is mapped back to original offsets.
            return mapping.transformedToOriginal(lines.getLineEndOffset(
                    lines.getLineForOffset(mapping.originalToTransformed(TextRange.getMax(selection))), true));
        }
        return null;
    }

    public final Integer lineStartOffset() {
        OffsetMapping mapping = this.offsetMapping;
        TextLayoutResult layout = this.layout;
        if (layout != null) {
            // The lower end of the selection picks the line here, whereas lineEndOffset uses the
            // upper end.
            int transformed = mapping.originalToTransformed(TextRange.getMin(selection));
            return mapping.transformedToOriginal(layout.getLineStart(layout.lines.getLineForOffset(transformed)));
        }
        return null;
    }

    public final Integer nextWordOffset() {
        TextLayoutResult layout = this.layout;
        if (layout != null) {
            // The search starts at the transformed cursor and advances one character at a time
            // until a word end lies beyond it or the text end is reached.
            int offset = getCursorOffset();
            AnnotatedString original = this.originalText;
            while (true) {
                int result;
                // At or past the length of originalText, that length is returned without mapping.
                if (offset >= original.text.length()) {
                    result = original.text.length();
                } else {
                    // The query offset is clamped to the last index of currentText; for example,
                    // offset 5 in a 5-character text queries index 4.
                    int clamped = currentText.text.length() - 1;
                    if (offset <= clamped) {
                        clamped = offset;
                    }
                    long boundary = layout.getWordBoundary(clamped);
                    // The word end is the low 32 bits of the packed boundary.
                    int end = (int) (boundary & 0xffffffffL);
                    if (end <= offset) {
                        offset++;
                        continue;
                    }
                    result = offsetMapping.transformedToOriginal(end);
                }
                return result;
            }
        }
        return null;
    }

    public final Integer previousWordOffset() {
        TextLayoutResult layout = this.layout;
        if (layout != null) {
            int offset = getCursorOffset();
            while (true) {
                int result;
                // At offset 0 or below the result is 0.
                if (offset <= 0) {
                    result = 0;
                } else {
                    int clamped = currentText.text.length() - 1;
                    if (offset <= clamped) {
                        clamped = offset;
                    }
                    long boundary = layout.getWordBoundary(clamped);
                    // The word start is the high 32 bits of the packed boundary, and the offset
                    // steps back while that start is not before it.
                    int start = (int) (boundary >> 32);
                    if (start >= offset) {
                        offset--;
                        continue;
                    }
                    result = offsetMapping.transformedToOriginal(start);
                }
                return result;
            }
        }
        return null;
    }

    public final boolean isLeftToRight() {
        TextLayoutResult layout = this.layout;
        // A missing layout yields null, which is not Rtl, so the text is then treated as left to
        // right.
        return (layout != null ? layout.getParagraphDirection(getCursorOffset()) : null) != LayoutDirection.Rtl;
    }

    public final int offsetByLines(TextLayoutResult layout, int lineDelta) {
        int offset = getCursorOffset();
        CachedValue cache = this.cachedX;
        // The x position is captured only when cachedX is empty, so consecutive vertical moves
        // keep aiming at the column where they began.
        if (cache.value == null) {
            cache.value = layout.getCursorRect(offset).left;
        }
        TextLayoutLines lines = layout.lines;
        int line = lines.getLineForOffset(offset) + lineDelta;
        // Moving above the first line returns 0, and moving below the last line returns the text
        // length.
        if (line < 0) {
            return 0;
        }
        if (line >= lines.lineCount) {
            return this.currentText.text.length();
        }
        // The target y is 1.0 above the line bottom, so the position test falls inside the target
        // line.
        float y = lines.getLineBottom(line) - 1.0F;
        Number x = cache.value;
        float floatValue = x.floatValue();
        // If the saved x lies beyond the line's trailing edge (right for left-to-right text, left
        // otherwise), the line end is returned, so a short line puts the cursor at its end.
        if (isLeftToRight() && floatValue >= layout.getLineRight(line)
                || !isLeftToRight() && floatValue <= layout.getLineLeft(line)) {
            return lines.getLineEndOffset(line, true);
        }
        // x is packed into the high 32 bits and y into the low 32 bits of the position.
        long packedX = Float.floatToRawIntBits(x.floatValue());
        int position = lines.getOffsetForPosition(Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32);
        return offsetMapping.transformedToOriginal(position);
    }

    public final int offsetByPages(TextLayoutInput input, int pageDelta) {
        OffsetMapping mapping = this.offsetMapping;
        LayoutCoordinates inner = input.innerCoordinates;
        TextLayoutResult layout = input.layout;
        FloatRect visible;
        // The visible area is the inner coordinates' box within the decoration coordinates. If
        // either is missing, the zero rect is used, so y stays at the cursor top.
        if (inner != null) {
            LayoutCoordinates outer = input.decorationCoordinates;
            if (outer != null) {
                visible = outer.boundingBoxOf(inner, true);
            } else {
                visible = null;
            }
            if (visible == null) {
                visible = FloatRect.ZERO;
            }
        } else {
            visible = FloatRect.ZERO;
        }
        long valueSelection = fieldValue.selection;
        // The starting cursor comes from fieldValue.selection, not from selection.
        FloatRect cursor = layout.getCursorRect(mapping.originalToTransformed((int) (valueSelection & 0xffffffffL)));
        float x = cursor.left;
        float top = cursor.top;
        // Move down by the visible height once per page.
        float y = Float.intBitsToFloat((int) (visible.getSize() & 0xffffffffL)) * pageDelta + top;
        long packedX = Float.floatToRawIntBits(x);
        long position = Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
        return mapping.transformedToOriginal(layout.lines.getOffsetForPosition(position));
    }

    public final void moveCursorLeft() {
        CachedValue cache = this.cachedX;
        cache.value = null;
        AnnotatedString text = this.currentText;
        if (text.text.length() > 0) {
            // In left-to-right text, left means the previous character; otherwise the cursor moves
            // to the next character offset. A result of -1 leaves the selection unchanged.
            if (isLeftToRight()) {
                moveCursorPrev();
                return;
            }
            cache.value = null;
            if (text.text.length() > 0) {
                String value = text.text;
                long selection = this.selection;
                int next = TextRangeUtil.nextCharOffset(value, (int) (selection & 0xffffffffL));
                if (next != -1) {
                    setSelection(next, next);
                }
            }
        }
    }

    public final void moveCursorNextByWord() {
        this.cachedX.value = null;
        AnnotatedString text = this.currentText;
        String value = text.text;
        if (value.length() > 0) {
            int end = TextUi.nextWordEnd(value, TextRange.getMax(selection));
            // If the cursor already sits at a word end that is not the text end, one character is
            // skipped and the search runs again, so repeated calls move on to the next word.
            if (end == TextRange.getMax(selection) && end != value.length()) {
                end++;
                end = TextUi.nextWordEnd(value, end);
            }
            setSelection(end, end);
        }
    }

    public final void moveCursorPrev() {
        this.cachedX.value = null;
        AnnotatedString text = this.currentText;
        if (text.text.length() > 0) {
            String value = text.text;
            long selection = this.selection;
            int previous = TextRangeUtil.previousCharOffset(value, (int) (selection & 0xffffffffL));
            if (previous != -1) {
                setSelection(previous, previous);
            }
        }
    }

    public final void moveCursorPrevByWord() {
        this.cachedX.value = null;
        AnnotatedString text = this.currentText;
        String value = text.text;
        if (value.length() > 0) {
            int start = TextUi.previousWordStart(value, TextRange.getMin(this.selection));
            // If the cursor already sits at a word start other than 0, it steps back one character
            // and searches again, so repeated calls reach the earlier word.
            if (start == TextRange.getMin(this.selection) && start != 0) {
                start--;
                start = TextUi.previousWordStart(value, start);
            }
            setSelection(start, start);
        }
    }

    public final void moveCursorRight() {
        CachedValue cache = this.cachedX;
        cache.value = null;
        AnnotatedString text = this.currentText;
        if (text.text.length() > 0) {
            // Mirrors moveCursorLeft: next character in left-to-right text, previous character
            // otherwise.
            if (isLeftToRight()) {
                cache.value = null;
                if (text.text.length() > 0) {
                    String value = text.text;
                    long selection = this.selection;
                    int next = TextRangeUtil.nextCharOffset(value, (int) (selection & 0xffffffffL));
                    if (next != -1) {
                        setSelection(next, next);
                        return;
                    }
                }
            } else {
                moveCursorPrev();
            }
        }
    }

    public final void moveCursorToLineEnd() {
        cachedX.value = null;
        if (currentText.text.length() > 0) {
            Number number = lineEndOffset();
            if (number != null) {
                int intValue = number.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void moveCursorToLineStart() {
        cachedX.value = null;
        if (currentText.text.length() > 0) {
            Number number = lineStartOffset();
            if (number != null) {
                int intValue = number.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    // Keeps the original selection start and the current selection end.
    public final void anchorToOriginalStart() {
        // Nothing changes when currentText is empty.
        if (currentText.text.length() > 0) {
            long original = this.originalSelection;
            selection = PackedRange.pack((int) (original >> 32), (int) (selection & 0xffffffffL));
        }
    }

    public final void setSelection(int start, int end) {
        selection = PackedRange.pack(start, end);
    }

    /**
     * Returns the transformed position of the selection end, which is the low 32 bits.
     */
    public final int getCursorOffset() {
        OffsetMapping mapping = this.offsetMapping;
        long selection = this.selection;
        return mapping.originalToTransformed((int) (selection & 0xffffffffL));
    }
}
