package unnamed;

/** A line-break strategy of text, as its saved int. */
public final class LineBreak {
   public int value;

   @Override
   public boolean equals(Object other) {
      return other instanceof LineBreak && ((LineBreak) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "LineBreak(" + value + ")";
   }
}
