package unnamed;

import kotlin.jvm.functions.Function1;

/** The input-method side of text fields: starts and stops input for a field, shows the keyboard, passes on its state. */
public interface TextInputBackend {
   void startInput();

   /** Starts input for a field with value; edits arrive at onEditCommand as lists of EditCommand, actions at onImeAction. */
   void startInput(TextValue value, InputOptions options, Function1 onEditCommand, Function1 onImeAction);

   void stopInput();

   void showKeyboard();

   void hideKeyboard();

   void updateState(TextValue oldValue, TextValue newValue);

   void notifyFocusedRect(FloatRect rect);

   void updateTextLayout(TextValue state, OffsetMapping offsetMapping, TextLayoutResult layout, Function1 transform, FloatRect innerRect,
         FloatRect decorationRect);
}
