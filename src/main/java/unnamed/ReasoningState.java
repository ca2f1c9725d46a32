package unnamed;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * What the OpenAI-format stream case of CaseFunction has built so far: the answer text, the
 * reasoning text under each key it arrived in (reasoning_content, reasoning), the tool calls by index,
 * and the listener told of each visible change.
 */
public final class ReasoningState {
   public final Object callback;
   public final StringBuilder content = new StringBuilder();
   public final LinkedHashMap<String, StringBuilder> reasoning = new LinkedHashMap<>();
   public final LinkedHashMap<Integer, JSONObject> toolCalls = new LinkedHashMap<>();

   public ReasoningState(Object callback) {
      this.callback = callback;
   }
}
