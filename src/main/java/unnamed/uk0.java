package unnamed;

/** The state of a text field: its current value, and its laid-out text once it has one. */
public final class uk0 {
   public mp1 a;
   private zp1 layout;

   public uk0(mp1 value) {
      this.a = value;
   }

   /** The laid-out text, or null before the first layout. */
   public zp1 d() {
      return layout;
   }

   public void setLayout(zp1 layout) {
      this.layout = layout;
   }
}
