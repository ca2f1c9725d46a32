/*
 * Connects a text editor to the Android input method. Start, stop, show and hide calls are queued
 * as requests and handed to a dispatched task, while value and layout updates are pushed to live
 * connections and to the InputMethodManager. The current text value is kept in state and copied
 * into each ImeConnection still reachable through the weak references in connections.
 * Cursor-anchor layout data is written under the anchor's lock and is cleared whenever the value
 * is updated. updateState reads state.selection, so state must be non-null before it is called.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class ImeTextInputService implements TextInputBackend {
   public View view;
   public InputMethodBridge inputMethod;
   public RequestDispatcher dispatcher;
   public boolean editorActive;
   public Function1 onEditCommand;
   public Function1 onImeAction;
   public TextValue state;
   public InputOptions imeOptions;
   public ArrayList connections;
   public Lazy managerLazy;
   public Rect focusedRect;
   public InputConnectionState cursorAnchor;
   public InputRequestQueue requests;
   public DispatchTask pendingTask;

   @Override
   public final void updateTextLayout(TextValue state, OffsetMapping offsetMapping, TextLayoutResult layout, Function1 transform,
         FloatRect innerRect, FloatRect decorationRect) {
      InputConnectionState anchor = this.cursorAnchor;
      // All six layout fields are replaced together under the lock, so a reader holding the same
      // lock sees one consistent set.
      synchronized (anchor.lock) {
         anchor.state = state;
         anchor.offsetMapping = offsetMapping;
         anchor.layout = layout;
         anchor.transform = transform;
         anchor.innerRect = innerRect;
         anchor.decorationRect = decorationRect;
         // An anchor update is produced here only when monitoring is on or an update is pending;
         // otherwise the data is just stored.
         if (anchor.monitoring || anchor.pendingUpdate) {
            anchor.update();
         }
      }
   }

   @Override
   public final void startInput() {
      // This form reuses whatever value, options and callbacks are already stored.
      sendRequest(InputRequest.StartInput);
   }

   @Override
   public final void startInput(TextValue value, InputOptions options, Function1 onEditCommand, Function1 onImeAction) {
      editorActive = true;
      this.state = value;
      this.imeOptions = options;
      this.onEditCommand = onEditCommand;
      this.onImeAction = onImeAction;
      sendRequest(InputRequest.StartInput);
   }

   @Override
   public final void updateState(TextValue oldValue, TextValue newValue) {
      boolean sameSelection = TextRange.areEqual(this.state.selection, newValue.selection);
      int index = 0;
      // selectionChanged is 1 when either the selection or the composition differs from the stored
      // value. It must be computed before state is overwritten on the next line.
      int selectionChanged = sameSelection && ComposeUtil.objectsEqual(this.state.composition, newValue.composition) ? 0 : 1;
      this.state = newValue;
      int size = this.connections.size();
      for (int i = 0; i < size; i++) {
         // Connections whose weak reference has been cleared are skipped, not removed from the
         // list.
         ImeConnection connection = (ImeConnection) ((WeakReference) this.connections.get(i)).get();
         if (connection != null) {
            connection.state = newValue;
         }
      }

      InputConnectionState anchor = this.cursorAnchor;
      synchronized (anchor.lock) {
         // The stored layout describes the old value, so it is dropped; a later updateTextLayout
         // call has to supply fresh data.
         anchor.state = null;
         anchor.offsetMapping = null;
         anchor.layout = null;
         anchor.transform = DefaultCallbacks.NO_TRANSFORM;
         anchor.innerRect = null;
         anchor.decorationRect = null;
      }

      boolean sameValue = ComposeUtil.objectsEqual(oldValue, newValue);
      int noComposition = -1;
      // When old and new values are equal, only a selection or composition change is reported,
      // with -1 standing for no composition.
      if (sameValue) {
         if (selectionChanged != 0) {
            InputMethodBridge bridge = this.inputMethod;
            int start = TextRange.getMin(newValue.selection);
            int end = TextRange.getMax(newValue.selection);
            TextRange composition = this.state.composition;
            int compositionStart = composition != null ? TextRange.getMin(composition.packedValue) : -1;
            TextRange composition1 = this.state.composition;
            int compositionEnd = composition1 != null ? TextRange.getMax(composition1.packedValue) : noComposition;
            ((InputMethodManager) ((Lazy) bridge.manager).getValue()).updateSelection((View) bridge.view, start, end,
                  compositionStart, compositionEnd);
            return;
         }
      } else {
         // The input is restarted when there was an old value and either the text changed, or the
         // selection stayed the same while the composition changed. For example, "ab" becoming
         // "abc" restarts, while a selection-only move on the same text falls through to the loop
         // below.
         if (oldValue != null && (!ComposeUtil.objectsEqual(oldValue.text.text, newValue.text.text)
               || TextRange.areEqual(oldValue.selection, newValue.selection) && !ComposeUtil.objectsEqual(oldValue.composition, newValue.composition))) {
            InputMethodBridge bridge = this.inputMethod;
            ((InputMethodManager) ((Lazy) bridge.manager).getValue()).restartInput((View) bridge.view);
            return;
         }

         // Each active connection receives the new value, extracted text if it monitors it, and
         // the new selection and composition bounds.
         int connectionCount = this.connections.size();
         for (; index < connectionCount; index++) {
            ImeConnection connection = (ImeConnection) ((WeakReference) this.connections.get(index)).get();
            if (connection != null) {
               TextValue current = this.state;
               InputMethodBridge bridge = this.inputMethod;
               // Inactive connections get no manager calls here, although the first loop already
               // updated their state.
               if (connection.active) {
                  connection.state = current;
                  if (connection.extractedTextMonitor) {
                     int token = connection.extractedTextToken;
                     ExtractedText text = TextFieldInputKt.toExtractedText(current);
                     ((InputMethodManager) ((Lazy) bridge.manager).getValue()).updateExtractedText((View) bridge.view, token, text);
                  }

                  TextRange composition = current.composition;
                  long selection = current.selection;
                  int compositionStart = composition != null ? TextRange.getMin(composition.packedValue) : -1;
                  TextRange composition1 = current.composition;
                  int compositionEnd = composition1 != null ? TextRange.getMax(composition1.packedValue) : -1;
                  int start = TextRange.getMin(selection);
                  int end = TextRange.getMax(selection);
                  ((InputMethodManager) ((Lazy) bridge.manager).getValue()).updateSelection((View) bridge.view, start, end,
                        compositionStart, compositionEnd);
               }
            }
         }
      }
   }

   @Override
   public final void showKeyboard() {
      sendRequest(InputRequest.ShowKeyboard);
   }

   @Override
   public final void hideKeyboard() {
      sendRequest(InputRequest.HideKeyboard);
   }

   @Override
   public final void stopInput() {
      editorActive = false;
      // Callbacks are replaced with the default handlers instead of null, and the focused
      // rectangle is dropped, before the stop request is queued.
      onEditCommand = DefaultCallbacks.EMPTY_EDIT_HANDLER;
      onImeAction = DefaultCallbacks.EMPTY_ACTION_HANDLER;
      focusedRect = null;
      sendRequest(InputRequest.StopInput);
   }

   @Override
   public final void notifyFocusedRect(FloatRect rect) {
      // The float edges are converted with Sizing.roundToInt into an integer Rect.
      this.focusedRect = new Rect(Sizing.roundToInt(rect.left), Sizing.roundToInt(rect.top), Sizing.roundToInt(rect.right),
            Sizing.roundToInt(rect.bottom));
      // The view is asked to bring the rectangle on screen only when no connection exists. A copy
      // is passed, so any change the view makes to it leaves focusedRect unchanged.
      if (connections.isEmpty()) {
         Rect focused = this.focusedRect;
         if (focused != null) {
            view.requestRectangleOnScreen(new Rect(focused));
         }
      }
   }

   /**
    * Every request is queued, but a new dispatch task is scheduled only when pendingTask is null.
    * Requests sent while a task is pending do not get a task of their own.
    */
   public final void sendRequest(InputRequest request) {
      requests.send(request);
      if (pendingTask == null) {
         DispatchTask task = new DispatchTask(12);
         task.owner = this;
         // The fence orders the owner write before the task is handed to the dispatcher.
         VarHandle.storeStoreFence();
         dispatcher.execute(task);
         pendingTask = task;
      }
   }
}
