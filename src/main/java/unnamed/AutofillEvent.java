package unnamed;

import android.view.autofill.AutofillValue;

/** An autofill request for a text field: the value the autofill service offers. */
public final class AutofillEvent {
   public final AutofillValue value;

   public AutofillEvent(AutofillValue value) {
      this.value = value;
   }
}
