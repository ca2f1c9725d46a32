package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one tool of the module's catalogue (an LlmTool) into the declaration an LLM request
 * carries: {"name", "description", "input_schema"} in the Anthropic format, {"type": "function",
 * "function": {"name", "description", "parameters"}} in the OpenAI format.
 */
public final class EntryCallback implements Function1<Object, Object> {
   public final boolean anthropic;

   public EntryCallback(boolean anthropic) {
      this.anthropic = anthropic;
   }

   @Override
   public Object invoke(Object entry) {
      LlmTool tool = (LlmTool) entry;
      try {
         if (anthropic) {
            return new JSONObject().put("name", tool.name).put("description", tool.description)
                  .put("input_schema", tool.parameters);
         }
         return new JSONObject().put("type", "function").put("function", new JSONObject().put("name", tool.name)
               .put("description", tool.description).put("parameters", tool.parameters));
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
   }
}
