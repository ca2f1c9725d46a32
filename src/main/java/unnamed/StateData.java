package unnamed;

/** The state of a settings switch: its title, subtitle (may be null) and whether it is on. */
public final class StateData {
   public final String title;
   public final String subtitle;
   public final MutableStateHolder checked;

   public StateData(String title, String subtitle, boolean checked) {
      this.title = title;
      this.subtitle = subtitle;
      this.checked = new MutableStateHolder(checked);
   }
}
