package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The input state of a text field: whether autofill filled it, whether its text changed, the
 * edit processor holding its value, the callback for new values, the running input session (or
 * null) and the text layout last measured.
 */
public final class InputSessionState {
   public final MutableStateHolder autofillApplied = new MutableStateHolder(Boolean.FALSE);
   public final MutableStateHolder textChanged = new MutableStateHolder(Boolean.FALSE);
   public final EditProcessor editProcessor;
   public final Function1 onValueChange;
   public InputSession session;
   private LayoutSnapshot layout;

   public InputSessionState(TextValue initial, Function1 onValueChange) {
      this.editProcessor = new EditProcessor(initial);
      this.onValueChange = onValueChange;
   }

   public LayoutSnapshot currentLayout() {
      return layout;
   }

   public void setLayout(LayoutSnapshot layout) {
      this.layout = layout;
   }
}
