/*
 * Immutable value pairing a text, a selection packed into one long, and a TextClassification.
 * equals compares the text and classification with objectsEqual and the selection with
 * PackedRange.sameRange; toString renders the selection through PackedRange.describe instead of
 * the raw long.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
   public final CharSequence text;
   public final long selection;
   public final TextClassification textClassification;

   public TextClassificationResult(final CharSequence text, final long selection, final TextClassification textClassification) {
      this.text = text;
      this.selection = selection;
      this.textClassification = textClassification;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof TextClassificationResult) {
            TextClassificationResult result = (TextClassificationResult)other;
            if (ComposeUtil.objectsEqual(this.text, result.text)) {
               // All three fields must match; a differing text stops before the range is compared.
               if (PackedRange.sameRange(this.selection, result.selection) && ComposeUtil.objectsEqual(this.textClassification, result.textClassification)) {
                  return true;
               } else {
                  return false;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on text and textClassification directly, so both must be non-null to hash;
      // the selection is folded in between them through JoinHelper.hashWithLong.
      int hashCode = this.text.hashCode() * 31;
      int combined = JoinHelper.hashWithLong(this.selection, hashCode, 31);
      return this.textClassification.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "TextClassificationResult(text=" + this.text + ", selection=" + PackedRange.describe(this.selection) + ", textClassification=" + this.textClassification + ')';
   }
}
