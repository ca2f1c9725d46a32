/*
 * An immutable value type holding two packed TextUnit indents, with equality and hashing over both
 * fields so equal indents are interchangeable.
 */
package unnamed;

/** A text indent: the first line's and the other lines' indent, as packed TextUnits. */
public final class TextIndent {
   /** No indent. */
   public static final TextIndent DEFAULT = new TextIndent(TextUnitKt.sp(0), TextUnitKt.sp(0));

   public final long firstLine;
   public final long restLine;

   public TextIndent(long firstLine, long restLine) {
      this.firstLine = firstLine;
      this.restLine = restLine;
   }

   @Override
   public boolean equals(Object other) {
      // Compares the raw packed longs bit for bit, not the numbers they decode to.
      return other instanceof TextIndent && ((TextIndent) other).firstLine == firstLine
            && ((TextIndent) other).restLine == restLine;
   }

   @Override
   public int hashCode() {
      // Weighting firstLine by 31 keeps swapped indents apart.
      return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
   }

   @Override
   public String toString() {
      return "TextIndent(firstLine=" + TextUnit.asString(firstLine) + ", restLine=" + TextUnit.asString(restLine) + ")";
   }
}
