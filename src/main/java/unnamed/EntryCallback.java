package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one tool of the module's catalogue (a Tool) into the declaration an LLM request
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
      Tool tool = (Tool) entry;
      try {
         if (anthropic) {
            return new JSONObject().put("name", tool.id).put("description", tool.summary)
                  .put("input_schema", tool.schema());
         }
         return new JSONObject().put("type", "function").put("function", new JSONObject().put("name", tool.id)
               .put("description", tool.summary).put("parameters", tool.schema()));
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
   }
}
