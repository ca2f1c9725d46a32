package unnamed;

import org.json.JSONObject;

/** A tool as its expandable entry shows it: the description and the JSON schema of its parameters. */
public final class ToolDetails {
   public final String description;
   public final JSONObject schema;

   public ToolDetails(String description, JSONObject schema) {
      this.description = description;
      this.schema = schema;
   }
}
