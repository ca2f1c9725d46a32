package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The editing state of one text field: its text and selection, whether it has the focus of its
 * host view, and the edits typed into it. Each edit runs as an {@link EditCommand} on an
 * {@link EditBuffer}; a changed text goes to the field's onValueChange, and the field shows what
 * its caller passes back. Keys reach the focused field through its key node; an input method
 * reaches it through {@link #createInputConnection}, which the host view's
 * onCreateInputConnection calls.
 */
public final class TextFieldController {
   /** The focused field of each host view. */
   private static final Map<View, TextFieldController> FOCUSED = new WeakHashMap<>();

   private String text = "";
   private int selectionStart;
   private int selectionEnd;
   /** Read by the field's drawing, so a change of focus redraws the border and cursor. */
   final MutableStateHolder focused = new MutableStateHolder(Boolean.FALSE);
   Function1 onValueChange;
   boolean singleLine;
   boolean readOnly;
   View host;
   /** Called after the text or selection changed here, to measure and draw the field again. */
   Runnable onChanged;

   public String getText() {
      return this.text;
   }

   public int getSelectionEnd() {
      return this.selectionEnd;
   }

   public boolean isFocused() {
      return FOCUSED.get(this.host) == this && this.host != null;
   }

   /** Takes the value the caller passes; the selection is kept within it. */
   void sync(String value) {
      String v = value == null ? "" : value;
      if (!v.equals(this.text)) {
         boolean atEnd = this.selectionEnd == this.text.length();
         this.text = v;
         int end = atEnd ? v.length() : Math.min(this.selectionEnd, v.length());
         this.selectionStart = Math.min(this.selectionStart, end);
         this.selectionEnd = end;
         if (!this.isFocused()) {
            this.selectionStart = this.selectionEnd;
         }
      }
   }

   /** Runs the commands on the text; a changed text is passed to onValueChange. */
   public void apply(EditCommand... commands) {
      if (this.readOnly) {
         return;
      }
      EditBuffer buffer = new EditBuffer(this.text, this.selectionStart, this.selectionEnd);
      for (EditCommand command : commands) {
         command.execute(buffer);
      }
      String newText = buffer.toString();
      if (this.singleLine) {
         newText = newText.replace('\n', ' ');
      }
      boolean textChanged = !newText.equals(this.text);
      this.text = newText;
      this.selectionStart = buffer.selectionStart;
      this.selectionEnd = buffer.selectionEnd;
      if (textChanged && this.onValueChange != null) {
         this.onValueChange.invoke(newText);
      }
      notifyChanged();
   }

   /** Types text at the cursor, replacing the selection. */
   public void type(String typed) {
      apply(new CommitTextCommand(new AnnotatedString(typed), 1));
   }

   /** Gives this field the focus of its host view; the previous focused field loses it. */
   public void requestFocus() {
      if (this.host == null) {
         return;
      }
      TextFieldController previous = FOCUSED.put(this.host, this);
      if (previous != null && previous != this) {
         previous.focused.setValue(Boolean.FALSE);
         previous.notifyChanged();
      }
      this.focused.setValue(Boolean.TRUE);
      notifyChanged();
      if (this.host.isFocusable() || this.host.isFocusableInTouchMode()) {
         this.host.requestFocus();
      }
      InputMethodManager imm = (InputMethodManager) this.host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
         imm.restartInput(this.host);
         imm.showSoftInput(this.host, 0);
      }
   }

   /** Drops the focus if this field has it. */
   public void clearFocus() {
      if (this.host != null && FOCUSED.get(this.host) == this) {
         FOCUSED.remove(this.host);
      }
      this.focused.setValue(Boolean.FALSE);
      notifyChanged();
   }

   private void notifyChanged() {
      if (this.onChanged != null) {
         this.onChanged.run();
      }
   }

   /** Handles a key for this field when it is focused; returns whether the key was used. */
   public boolean onKey(KeyEvent event) {
      if (!isFocused()) {
         return false;
      }
      if (event.getAction() == KeyEvent.ACTION_MULTIPLE && event.getCharacters() != null) {
         type(event.getCharacters());
         return true;
      }
      if (event.getAction() != KeyEvent.ACTION_DOWN) {
         return false;
      }
      int min = Math.min(this.selectionStart, this.selectionEnd);
      int max = Math.max(this.selectionStart, this.selectionEnd);
      switch (event.getKeyCode()) {
         case KeyEvent.KEYCODE_DEL:
            apply(min != max ? new CommitTextCommand(new AnnotatedString(""), 1) : new DeleteTextCommand(1, 0));
            return true;
         case KeyEvent.KEYCODE_FORWARD_DEL:
            apply(min != max ? new CommitTextCommand(new AnnotatedString(""), 1) : new DeleteTextCommand(0, 1));
            return true;
         case KeyEvent.KEYCODE_DPAD_LEFT:
            apply(new SelectionCommand(min == max ? min - 1 : min, min == max ? min - 1 : min));
            return true;
         case KeyEvent.KEYCODE_DPAD_RIGHT:
            apply(new SelectionCommand(min == max ? max + 1 : max, min == max ? max + 1 : max));
            return true;
         case KeyEvent.KEYCODE_MOVE_HOME:
            apply(new SelectionCommand(0, 0));
            return true;
         case KeyEvent.KEYCODE_MOVE_END:
            apply(new SelectionCommand(this.text.length(), this.text.length()));
            return true;
         case KeyEvent.KEYCODE_ENTER:
            if (this.singleLine) {
               return false;
            }
            type("\n");
            return true;
         default:
            int unicode = event.getUnicodeChar();
            if (unicode != 0 && (unicode & android.view.KeyCharacterMap.COMBINING_ACCENT) == 0) {
               type(new String(Character.toChars(unicode)));
               return true;
            }
            return false;
      }
   }

   /**
    * An input connection to the focused field of host, for the host view's
    * onCreateInputConnection; null when no field is focused.
    */
   public static InputConnection createInputConnection(View host, EditorInfo outAttrs) {
      TextFieldController field = FOCUSED.get(host);
      if (field == null) {
         return null;
      }
      outAttrs.inputType = InputType.TYPE_CLASS_TEXT | (field.singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
      outAttrs.imeOptions = field.singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NONE;
      outAttrs.initialSelStart = field.selectionStart;
      outAttrs.initialSelEnd = field.selectionEnd;
      return new FieldConnection(host, field);
   }

   /** Passes an input method's edits to a field as edit commands. */
   private static final class FieldConnection extends BaseInputConnection {
      private final TextFieldController field;

      FieldConnection(View host, TextFieldController field) {
         super(host, false);
         this.field = field;
      }

      @Override
      public boolean commitText(CharSequence text, int newCursorPosition) {
         this.field.apply(new CommitTextCommand(new AnnotatedString(text.toString()), newCursorPosition));
         return true;
      }

      @Override
      public boolean deleteSurroundingText(int beforeLength, int afterLength) {
         this.field.apply(new DeleteTextCommand(beforeLength, afterLength));
         return true;
      }

      @Override
      public boolean setSelection(int start, int end) {
         this.field.apply(new SelectionCommand(start, end));
         return true;
      }

      @Override
      public boolean sendKeyEvent(KeyEvent event) {
         return this.field.onKey(event);
      }

      @Override
      public CharSequence getTextBeforeCursor(int n, int flags) {
         int cursor = Math.min(this.field.selectionStart, this.field.selectionEnd);
         return this.field.text.substring(Math.max(0, cursor - n), cursor);
      }

      @Override
      public CharSequence getTextAfterCursor(int n, int flags) {
         int cursor = Math.max(this.field.selectionStart, this.field.selectionEnd);
         return this.field.text.substring(cursor, Math.min(this.field.text.length(), cursor + n));
      }
   }
}
