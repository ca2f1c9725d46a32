package unnamed;

import java.util.ArrayList;

/** Holds the candidates that MaxFloatSupplier picks the highest score from, in insertion order. */
public final class Candidates {
   public final ArrayList<Candidate> items = new ArrayList<>();

   public void add(Candidate candidate) {
      items.add(candidate);
   }
}
