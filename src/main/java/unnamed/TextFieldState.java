package unnamed;

/** The state of a text field: its current value, and its laid-out text once it has one. */
public final class TextFieldState {
   public TextFieldValue value;
   private TextFieldLayout layout;

   public TextFieldState(TextFieldValue value) {
      this.value = value;
   }

   /** The laid-out text, or null before the first layout. */
   public TextFieldLayout getLayout() {
      return layout;
   }

   public void setLayout(TextFieldLayout layout) {
      this.layout = layout;
   }
}
