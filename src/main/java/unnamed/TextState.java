package unnamed;

/**
 * The state of a text field a selection gesture acts on: its controller (text, selection, focus)
 * and its laid-out text.
 */
public final class TextState {
    public final TextFieldController controller;
    public TextLayout layout;

    public TextState(TextFieldController controller) {
        this.controller = controller;
    }

    /** Active while the field has focus. */
    public boolean isActive() {
        return controller.isFocused();
    }

    /** The text and cursor now. */
    public FieldValue value() {
        return new FieldValue(new AnnotatedString(controller.getText()), controller.getSelectionEnd());
    }

    /** A field's text with its cursor (the moving end of the selection). */
    public static final class FieldValue {
        public final AnnotatedString annotatedText;
        public final int cursor;

        public FieldValue(AnnotatedString annotatedText, int cursor) {
            this.annotatedText = annotatedText;
            this.cursor = cursor;
        }
    }
}
