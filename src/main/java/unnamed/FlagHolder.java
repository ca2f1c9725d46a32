package unnamed;

/** Holds one observable boolean state; reading it in composition subscribes the reader. */
public final class FlagHolder {
   public MutableStateHolder state;

   public boolean isSet() {
      return Boolean.TRUE.equals(state.getValue());
   }

   public void set(boolean value) {
      state.setValue(value);
   }
}
