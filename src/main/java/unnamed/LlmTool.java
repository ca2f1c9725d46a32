package unnamed;

import org.json.JSONObject;

/**
 * One tool the module offers the LLM: its id in the enabled-tools setting, the name the LLM calls
 * it by, what it does, and the JSON schema of its arguments.
 */
public final class LlmTool {
   public final String id;
   public final String name;
   public final String description;
   public final JSONObject parameters;

   public LlmTool(String id, String name, String description, JSONObject parameters) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.parameters = parameters;
   }
}
