package unnamed;

/** A text the user can copy to the clipboard, with the label the clip carries. */
public final class CopyEntry {
   public final CharSequence label;
   public final CharSequence text;

   public CopyEntry(CharSequence label, CharSequence text) {
      this.label = label;
      this.text = text;
   }
}
