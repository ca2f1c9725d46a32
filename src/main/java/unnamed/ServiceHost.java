package unnamed;

import java.util.Arrays;

/** A text field as its semantics actions (ServiceTaskAction) see it: enabled, input state and value. */
public final class ServiceHost {
   public boolean enabled;
   public final InputSessionState state;
   public TextValue value;

   public ServiceHost(InputSessionState state, TextValue value, boolean enabled) {
      this.state = state;
      this.value = value;
      this.enabled = enabled;
   }

   /**
    * Replaces the whole text with text, caret at its end, when enabled: through the edit processor,
    * then the input session, then the value callback.
    */
   public static void applyText(InputSessionState state, String text, boolean enabled) {
      if (!enabled) {
         return;
      }
      TextValue newValue = state.editProcessor.apply(Arrays.asList(new DeleteAllCommand(), new CommitTextCommand(new AnnotatedString(text), 1)));
      InputSession session = state.session;
      if (session != null) {
         session.update(null, newValue);
      }
      state.onValueChange.invoke(newValue);
   }
}
