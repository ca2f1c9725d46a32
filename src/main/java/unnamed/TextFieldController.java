package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The editing state of one text field: its text and selection, whether it has the focus of its
 * host view, and the edits typed into it. Each edit runs as an {@link EditCommand} on an
 * {@link EditBuffer}; a changed text goes to the field's onValueChange, and the field shows what
 * its caller passes back. Keys reach the focused field through its key node (cursor moves and
 * deletes through a {@link SelectionNavigator}); the input method is
 * served by the host view's {@link ImeTextInputService}, whose connections ({@link #createInputConnection})
 * send the focused field their edits.
 */
public final class TextFieldController {
   /** The focused field of each host view. */
   private static final Map<View, TextFieldController> FOCUSED = new WeakHashMap<>();
   /** The text input service of each host view. */
   private static final Map<View, ImeTextInputService> SERVICES = new WeakHashMap<>();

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
         TextValue oldValue = value();
         boolean atEnd = this.selectionEnd == this.text.length();
         this.text = v;
         int end = atEnd ? v.length() : Math.min(this.selectionEnd, v.length());
         this.selectionStart = Math.min(this.selectionStart, end);
         this.selectionEnd = end;
         if (!this.isFocused()) {
            this.selectionStart = this.selectionEnd;
         }
         sendState(oldValue);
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
      sendState(null);
      notifyChanged();
   }

   /** Passes the value to the input method; with oldValue (a value set from outside) a changed text restarts input. */
   private void sendState(TextValue oldValue) {
      ImeTextInputService service = SERVICES.get(this.host);
      if (isFocused() && service != null && service.editorActive) {
         service.updateState(oldValue, value());
      }
   }

   private TextValue value() {
      return new TextValue(4, PackedRange.pack(this.selectionStart, this.selectionEnd), this.text);
   }

   private static ImeTextInputService service(View host) {
      ImeTextInputService service = SERVICES.get(host);
      if (service == null) {
         service = new ImeTextInputService();
         service.view = host;
         service.inputMethod = new InputMethodBridge(host);
         service.managerLazy = service.inputMethod.manager;
         service.dispatcher = host::post;
         service.connections = new ArrayList();
         service.cursorAnchor = new InputConnectionState(service.inputMethod);
         service.requests = new InputRequestQueue();
         service.onEditCommand = DefaultCallbacks.EMPTY_EDIT_HANDLER;
         service.onImeAction = DefaultCallbacks.EMPTY_ACTION_HANDLER;
         SERVICES.put(host, service);
      }
      return service;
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
      ImeTextInputService service = service(this.host);
      service.startInput(value(), new InputOptions(this.singleLine), commands -> {
         apply(((List<?>) commands).toArray(new EditCommand[0]));
         return Unit.INSTANCE;
      }, action -> {
         if (((Integer) action) == EditorInfo.IME_ACTION_DONE) {
            clearFocus();
         }
         return Unit.INSTANCE;
      });
      service.showKeyboard();
   }

   /** Drops the focus if this field has it. */
   public void clearFocus() {
      if (this.host != null && FOCUSED.get(this.host) == this) {
         FOCUSED.remove(this.host);
         service(this.host).stopInput();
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
            return delete(true);
         case KeyEvent.KEYCODE_FORWARD_DEL:
            return delete(false);
         case KeyEvent.KEYCODE_DPAD_LEFT:
            return move(min != max ? n -> n.setSelection(min, min)
                  : event.isCtrlPressed() ? SelectionNavigator::moveCursorPrevByWord : SelectionNavigator::moveCursorLeft);
         case KeyEvent.KEYCODE_DPAD_RIGHT:
            return move(min != max ? n -> n.setSelection(max, max)
                  : event.isCtrlPressed() ? SelectionNavigator::moveCursorNextByWord : SelectionNavigator::moveCursorRight);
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

   /** A navigator over this field's text and selection, shown untransformed and not laid out. */
   private SelectionNavigator navigator() {
      SelectionNavigator navigator = new SelectionNavigator();
      navigator.originalText = navigator.currentText = new AnnotatedString(this.text);
      navigator.originalSelection = navigator.selection = PackedRange.pack(this.selectionStart, this.selectionEnd);
      navigator.offsetMapping = OffsetMapping.IDENTITY;
      navigator.cachedX = new CachedValue();
      navigator.fieldValue = value();
      return navigator;
   }

   /** Sets the selection where movement moves the navigator's. */
   private boolean move(Consumer<SelectionNavigator> movement) {
      SelectionNavigator navigator = navigator();
      movement.accept(navigator);
      apply(new SelectionCommand(PackedRange.start(navigator.selection), PackedRange.end(navigator.selection)));
      return true;
   }

   /** Deletes the selection, or else the whole character before (backward) or after the cursor. */
   private boolean delete(boolean backward) {
      List<?> commands = navigator().deleteSelectionOr(n -> {
         int cursor = PackedRange.end(((SelectionNavigator) n).selection);
         int other = backward ? TextRangeUtil.previousCharOffset(this.text, cursor) : TextRangeUtil.nextCharOffset(this.text, cursor);
         return other == -1 ? null : backward ? new DeleteTextCommand(cursor - other, 0) : new DeleteTextCommand(0, other - cursor);
      });
      if (commands != null) {
         apply(commands.toArray(new EditCommand[0]));
      }
      return true;
   }

   /**
    * An input connection to the focused field of host, for the host view's
    * onCreateInputConnection; null when no field is focused.
    */
   public static InputConnection createInputConnection(View host, EditorInfo outAttrs) {
      ImeTextInputService service = SERVICES.get(host);
      if (FOCUSED.get(host) == null || service == null || !service.editorActive) {
         return null;
      }
      service.imeOptions.fill(outAttrs, service.state);
      return new ImeConnection(service);
   }
}
