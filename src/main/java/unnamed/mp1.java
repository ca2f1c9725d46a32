package unnamed;

/**
 * The value of a text field: the text, the selection as a packed range (see fq1) and the range
 * being composed by the input method, or null.
 */
public final class mp1 {
   public final ab a;
   public final long b;
   public final fq1 c;

   public mp1(ab text, long selection, fq1 composition) {
      this.a = text;
      this.b = selection;
      this.c = composition;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof mp1)) {
         return false;
      }
      mp1 value = (mp1) other;
      return value.b == b && value.a.equals(a) && ne0.l(value.c, c);
   }

   @Override
   public int hashCode() {
      return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + (c == null ? 0 : c.hashCode());
   }

   @Override
   public String toString() {
      return "TextFieldValue(text='" + a + "', selection=" + fq1.describe(b) + ", composition=" + c + ')';
   }
}
