/*
 * Supplies the largest candidate score as a float. Kind 0 reads each score's own value, and every
 * other kind reads the score's bound value. Both branches scan the owner's list once, keep the
 * first maximum they meet, and return 0 for an empty list. owner must be set before invoke.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxFloatSupplier implements Function0 {
   public Candidates owner;
   public final int kind;

   public MaxFloatSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      float fallback = 0.0F;
      Object best = null;
      int index = 1;
      Candidates owner = this.owner;
      switch (kind) {
         case 0: {
            ArrayList items = (ArrayList) owner.items;
            // An empty list leaves best null, so the result falls back to 0.
            if (!items.isEmpty()) {
               best = items.get(0);
               float max = ((Candidate) best).score.value();
               int last = items.size() - 1;
               // With a single element last is 0, so the loop is skipped and the first item wins.
               if (1 <= last) {
                  while (true) {
                     Object candidate = items.get(index);
                     float value = ((Candidate) candidate).score.value();
                     // Only a strictly larger value replaces the current best, so ties keep the
                     // earlier item: values 2, 5, 5 pick the second. Float.compare ranks NaN above
                     // every other value, so a NaN score becomes the maximum.
                     if (Float.compare(max, value) < 0) {
                        best = candidate;
                        max = value;
                     }
                     if (index == last) {
                        break;
                     }
                     index++;
                  }
               }
            }
            Candidate top = (Candidate) best;
            // Returns the winner's value read again from the candidate rather than the cached max.
            return top != null ? top.score.value() : fallback;
         }
         default: {
            ArrayList items = (ArrayList) owner.items;
            if (!items.isEmpty()) {
               best = items.get(0);
               // The same scan runs over the bound value instead of the score's own value.
               float max = ((Candidate) best).score.bound.value();
               int last = items.size() - 1;
               if (1 <= last) {
                  while (true) {
                     Object candidate = items.get(index);
                     float value = ((Candidate) candidate).score.bound.value();
                     if (Float.compare(max, value) < 0) {
                        best = candidate;
                        max = value;
                     }
                     if (index == last) {
                        break;
                     }
                     index++;
                  }
               }
            }
            Candidate top = (Candidate) best;
            return top != null ? top.score.bound.value() : fallback;
         }
      }
   }
}
