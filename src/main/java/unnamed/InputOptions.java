package unnamed;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

/** How a field asks the input method to edit it: one line with a Done action, or several lines. */
public final class InputOptions {
   public final boolean singleLine;

   public InputOptions(boolean singleLine) {
      this.singleLine = singleLine;
   }

   /** Fills the editor attributes of a new input connection to a field with value. */
   public void fill(EditorInfo outAttrs, TextValue value) {
      outAttrs.inputType = InputType.TYPE_CLASS_TEXT | (singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
      outAttrs.imeOptions = singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NONE;
      outAttrs.initialSelStart = PackedRange.start(value.selection);
      outAttrs.initialSelEnd = PackedRange.end(value.selection);
   }
}
