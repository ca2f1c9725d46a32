/*
 * Turns input-method calls into edit commands for a text input service and answers text queries
 * from the field value it was last given. The constructor adds a weak reference to itself to
 * service.connections. closeConnection clears active and removes that entry. After that, edits,
 * key events and editor actions are refused by returning false.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * An input method's connection to the field a text input service serves: its edits go to the
 * service's onEditCommand as edit commands, and it reads the field's value the service last passed
 * it (state). While extractedTextMonitor is set, the service sends extracted text under its token.
 */
public final class ImeConnection extends BaseInputConnection {
   public final ImeTextInputService service;
   public TextValue state;
   public boolean active = true;
   public boolean extractedTextMonitor;
   public int extractedTextToken;

   public ImeConnection(ImeTextInputService service) {
      super(service.view, false);
      this.service = service;
      this.state = service.state;
      service.connections.add(new WeakReference<>(this));
   }

   /**
    * Each edit method funnels through here. The command is sent as a one-element list only while
    * active, and the returned flag tells the input method whether the edit was taken.
    */
   private boolean edit(EditCommand command) {
      if (active) {
         service.onEditCommand.invoke(Collections.singletonList(command));
      }
      return active;
   }

   @Override
   public boolean commitText(CharSequence text, int newCursorPosition) {
      return edit(new CommitTextCommand(new AnnotatedString(text.toString()), newCursorPosition));
   }

   @Override
   public boolean deleteSurroundingText(int beforeLength, int afterLength) {
      return edit(new DeleteTextCommand(beforeLength, afterLength));
   }

   @Override
   public boolean setSelection(int start, int end) {
      return edit(new SelectionCommand(start, end));
   }

   @Override
   public boolean sendKeyEvent(KeyEvent event) {
      // Key events go straight to the host view rather than becoming edit commands, and are
      // refused once closed.
      return active && service.view.dispatchKeyEvent(event);
   }

   @Override
   public boolean performEditorAction(int actionCode) {
      if (active) {
         service.onImeAction.invoke(actionCode);
      }
      return active;
   }

   @Override
   public CharSequence getTextBeforeCursor(int n, int flags) {
      // Clipped at 0: with cursor 3 and n 5, this returns the substring from 0 to 3.
      int cursor = TextRange.getMin(state.selection);
      return state.text.text.substring(Math.max(0, cursor - n), cursor);
   }

   @Override
   public CharSequence getTextAfterCursor(int n, int flags) {
      String text = state.text.text;
      // With text length 10, cursor 8 and n 5, the end clamps to 10, so two characters come back.
      int cursor = TextRange.getMax(state.selection);
      return text.substring(cursor, Math.min(text.length(), cursor + n));
   }

   @Override
   public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
      // The monitor flag is recomputed on every call, so a request without
      // GET_EXTRACTED_TEXT_MONITOR turns monitoring off. The token is replaced only while
      // monitoring, and becomes 0 for a null request.
      extractedTextMonitor = (flags & InputConnection.GET_EXTRACTED_TEXT_MONITOR) != 0;
      if (extractedTextMonitor) {
         extractedTextToken = request != null ? request.token : 0;
      }
      return TextFieldInputKt.toExtractedText(state);
   }

   @Override
   public void closeConnection() {
      // active goes false first, so edits arriving during teardown are refused. removeIf matches
      // the referent by identity and drops only this connection's entry.
      active = false;
      service.connections.removeIf(ref -> ((WeakReference) ref).get() == this);
      super.closeConnection();
   }
}
