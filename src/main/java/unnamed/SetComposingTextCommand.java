package unnamed;

/**
 * Sets the composing text of an input method. The edit buffer keeps no composing region, so the
 * text goes in as committed text at the selection, with the same cursor rule as CommitTextCommand.
 */
public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedString annotatedText;
    public final int newCursorPosition;

    public SetComposingTextCommand(AnnotatedString annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void execute(EditBuffer buffer) {
        new CommitTextCommand(annotatedText, newCursorPosition).execute(buffer);
    }
}
