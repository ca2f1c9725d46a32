/*
 * Pairs text with its style spans; equality and hashing cover both, while toString gives only the
 * text, so values that print alike can still differ.
 */
package unnamed;

import java.util.List;

/** Plain text and the style spans over it. */
public final class StyledText {
   public final List spans;
   public final String text;

   public StyledText(List spans, String text) {
      this.spans = spans;
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof StyledText && ((StyledText) other).text.equals(text) && Equality.equal(((StyledText) other).spans, spans);
   }

   @Override
   public int hashCode() {
      // A null span list contributes 0, leaving the text alone to decide the hash.
      return text.hashCode() * 31 + (spans == null ? 0 : spans.hashCode());
   }

   @Override
   public String toString() {
      return text;
   }
}
