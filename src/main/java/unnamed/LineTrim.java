package unnamed;

/** Which ends of a paragraph's line height are trimmed, as flags (1 first line top, 16 last line bottom). */
public final class LineTrim {
   public final int flags;

   public LineTrim(int flags) {
      this.flags = flags;
   }

   public boolean trimsFirstLineTop() {
      return (flags & 1) != 0;
   }

   public boolean trimsLastLineBottom() {
      return (flags & 16) != 0;
   }
}
