package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A task a text input service posts (kind 12): it carries out the requests queued since, as one
 * outcome (a start then a stop only stops; keyboard requests after a stop are dropped).
 */
public final class DispatchTask implements Runnable {
   public final int kind;
   public ImeTextInputService owner;

   public DispatchTask(int kind) {
      this.kind = kind;
   }

   @Override
   public void run() {
      if (kind != 12) {
         throw new IllegalStateException("no dispatch task of kind " + kind);
      }
      ImeTextInputService service = owner;
      service.pendingTask = null;
      Boolean start = null;
      Boolean show = null;
      for (InputRequest request : service.requests.takeAll()) {
         if (request == InputRequest.StartInput || request == InputRequest.StopInput) {
            start = request == InputRequest.StartInput;
            show = start;
         } else if (!Boolean.FALSE.equals(start)) {
            show = request == InputRequest.ShowKeyboard;
         }
      }
      InputMethodManager manager = (InputMethodManager) service.inputMethod.manager.getValue();
      View view = service.inputMethod.view;
      if (Boolean.TRUE.equals(start)) {
         manager.restartInput(view);
      }
      if (Boolean.TRUE.equals(show)) {
         manager.showSoftInput(view, 0);
      } else if (Boolean.FALSE.equals(show)) {
         manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      if (Boolean.FALSE.equals(start)) {
         manager.restartInput(view);
      }
   }
}
