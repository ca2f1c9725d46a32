package unnamed;

/** One editing step of a text field (insert, delete, move the selection), run on its buffer. */
public interface EditCommand {
   void execute(EditBuffer buffer);
}
