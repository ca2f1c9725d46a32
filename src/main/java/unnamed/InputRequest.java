package unnamed;

/** What a text input service asks of the input method; carried out later in order (see DispatchTask). */
public enum InputRequest {
   StartInput,
   StopInput,
   ShowKeyboard,
   HideKeyboard
}
