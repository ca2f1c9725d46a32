package unnamed;

/** A reply split into the answer text and the joined thinking text (see ComposeUtil.splitThinking). */
public final class SplitResult {
   public String cleanContent = "";
   public String joinedReasoning = "";
}
