package unnamed;

/**
 * Helpers of the text-field code. The files reach the changed-flags update of a group that re-runs
 * by itself (zl.updateChangedFlags) under four names.
 */
public final class TextFieldInputKt {
   private TextFieldInputKt() {
   }

   public static int changedFlags(int flags) {
      return zl.updateChangedFlags(flags);
   }

   public static int updateChangedFlags(int flags) {
      return zl.updateChangedFlags(flags);
   }

   public static int computeChangedFlags(int flags) {
      return zl.updateChangedFlags(flags);
   }

   public static int changedFlagsOf(int flags) {
      return zl.updateChangedFlags(flags);
   }
}
