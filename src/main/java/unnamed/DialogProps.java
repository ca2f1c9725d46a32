package unnamed;

/**
 * How a dialog behaves: window flags, whether back and a touch outside dismiss it, and whether its
 * window fits inside the system bars.
 */
public final class DialogProps {
   public final int flags;
   public final boolean dismissOnBackPress;
   public final boolean dismissOnClickOutside;
   public final boolean decorFitsSystemWindows;

   public DialogProps(int flags, boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean decorFitsSystemWindows) {
      this.flags = flags;
      this.dismissOnBackPress = dismissOnBackPress;
      this.dismissOnClickOutside = dismissOnClickOutside;
      this.decorFitsSystemWindows = decorFitsSystemWindows;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof DialogProps)) {
         return false;
      }
      DialogProps p = (DialogProps) o;
      return p.flags == flags && p.dismissOnBackPress == dismissOnBackPress && p.dismissOnClickOutside == dismissOnClickOutside
            && p.decorFitsSystemWindows == decorFitsSystemWindows;
   }

   @Override
   public int hashCode() {
      return flags * 16 + (dismissOnBackPress ? 8 : 0) + (dismissOnClickOutside ? 4 : 0) + (decorFitsSystemWindows ? 2 : 0);
   }
}
