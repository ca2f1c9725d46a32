package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/** What the dex scan found for one symbol: the status, how long the search took, and a note. */
public final class SymbolState {
   public final MatchStatus status;
   public final long durationMs;
   public final String note;

   public SymbolState(MatchStatus status, long durationMs, String note) {
      this.status = status;
      this.durationMs = durationMs;
      this.note = note;
   }

   /** The form ComposeHelpers.parseStates reads: state (the status name), durationMs and detail. */
   public JSONObject toJson() {
      try {
         return new JSONObject().put("state", status.name()).put("durationMs", durationMs).put("detail", note);
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SymbolState)) {
         return false;
      }
      SymbolState that = (SymbolState) other;
      return status == that.status && durationMs == that.durationMs && Objects.equals(note, that.note);
   }

   @Override
   public int hashCode() {
      return Objects.hash(status, durationMs, note);
   }

   @Override
   public String toString() {
      return "SymbolState(status=" + status + ", durationMs=" + durationMs + ", note=" + note + ")";
   }
}
