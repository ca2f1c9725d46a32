package unnamed;

/** A running input-method session of a text field; update tells it the field's value changed. */
public interface InputSession {
   void update(Object oldValue, TextValue newValue);
}
