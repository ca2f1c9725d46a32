/*
 * Single-argument callback whose behavior is chosen by kind, all acting on the host's input
 * session state. Kind 0 applies an autofill value as text and marks the state as autofilled and
 * changed. Kind 1 adds the current layout to a list when one exists. Kind 2 replaces the text with
 * an annotated string. Every other kind inserts text at the selection, either through the active
 * session or by splicing the host's current value. host must be set before invoke.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ServiceTaskAction implements Function1 {
   public ServiceHost host;
   public final int kind;

   public ServiceTaskAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      CharSequence sequence = null;
      boolean result = true;
      ServiceHost host = this.host;
      switch (kind) {
         case 0: {
            AutofillEvent event = (AutofillEvent) arg;
            MutableStateHolder applied = host.state.autofillApplied;
            Boolean yes = Boolean.TRUE;
            applied.setValue(yes);
            host.state.textChanged.setValue(yes);
            InputSessionState state = host.state;
            AutofillValue value = event.value;
            // Only a text autofill value fills sequence. Otherwise it stays null and getClass
            // below throws NullPointerException, after both flags are set but before any text is
            // applied.
            if (value.isText()) {
               sequence = value.getTextValue();
            }
            sequence.getClass();
            ServiceHost.applyText(state, (String) sequence, host.enabled);
            return yes;
         }
         case 1: {
            List list = (List) arg;
            // Returns false when there is no layout, so the caller can tell that nothing was
            // added.
            if (host.state.currentLayout() != null) {
               LayoutSnapshot snapshot = host.state.currentLayout();
               list.add(snapshot.layout);
            } else {
               result = false;
            }
            return result;
         }
         case 2: {
            AnnotatedString inserted = (AnnotatedString) arg;
            ServiceHost.applyText(host.state, inserted.text, host.enabled);
            return Boolean.TRUE;
         }
         default: {
            AnnotatedString inserted = (AnnotatedString) arg;
            // A disabled host rejects the insert and returns false.
            if (!host.enabled) {
               result = false;
            } else {
               InputSession session = host.state.session;
               if (session != null) {
                  // With a session, a finish command and then a commit of the text with argument 1
                  // go through the edit processor. The resulting value is sent to the session and
                  // to onValueChange.
                  List commands = CollectionsKt.listOf(new EditCommand[]{new FinishCommand(), new CommitTextCommand(inserted, 1)});
                  InputSessionState state = host.state;
                  EditProcessor processor = state.editProcessor;
                  Function1 onValueChange = state.onValueChange;
                  TextValue newValue = processor.apply(commands);
                  session.update(null, newValue);
                  onValueChange.invoke(newValue);
               } else {
                  TextValue current = host.value;
                  CharSequence text = current.text.text;
                  long selection = current.selection;
                  // selection start is packed into the high 32 bits, end into the low ones
                  int start = (int) (selection >> 32);
                  int end = (int) (selection & 0xffffffffL);
                  // Without a session the selection is replaced directly. For example, text abcdef
                  // with selection 2..4 and inserted XY gives abXYef.
                  if (end >= start) {
                     StringBuilder builder = new StringBuilder();
                     sequence = builder;
                     builder.append(text, 0, start);
                     builder.append(inserted);
                     builder.append(text, end, text.length());
                  } else {
                     // A reversed selection goes to IndexErrors.reportRange instead of being
                     // spliced.
                     IndexErrors.reportRange(end, start, ") is less than start index (", "End index (");
                  }
                  String replaced = sequence.toString();
                  int cursor = (int) (host.value.selection >> 32);
                  // The caret lands just after the inserted text, counted from the old selection
                  // start: start 2 plus length 2 gives a collapsed selection at 4.
                  int caret = inserted.text.length() + cursor;
                  long newSelection = PackedRange.pack(caret, caret);
                  host.state.onValueChange.invoke(new TextValue(4, newSelection, replaced));
               }
            }
            return result;
         }
      }
   }
}
