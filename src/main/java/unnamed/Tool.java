package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of the tool catalogue (ToolCatalog): the id the enabled-tools setting lists (and the
 * name the LLM calls it by), the title and summary the tool settings show, and its parameters as
 * "name:type:description" items separated by "|", a required name ending in "*". A tool of an MCP
 * server has its summary and the server's JSON schema (inputSchema) instead.
 */
public final class Tool {
   public final String id;
   public final String title;
   public final String summary;
   public final String params;
   public final JSONObject inputSchema;

   public Tool(String id, String title, String summary, String params) {
      this.id = id;
      this.title = title;
      this.summary = summary;
      this.params = params;
      this.inputSchema = null;
   }

   public Tool(String id, String summary, JSONObject inputSchema) {
      this.id = id;
      this.title = id;
      this.summary = summary;
      this.params = "";
      this.inputSchema = inputSchema;
   }

   /** The JSON schema of the parameters. */
   public JSONObject schema() {
      if (inputSchema != null) {
         return inputSchema;
      }
      try {
         JSONObject properties = new JSONObject();
         JSONArray required = new JSONArray();
         for (String item : params.isEmpty() ? new String[0] : params.split("\\|")) {
            String[] part = item.split(":", 3);
            String name = part[0].replace("*", "");
            properties.put(name, new JSONObject().put("type", part[1]).put("description", part[2]));
            if (!name.equals(part[0])) {
               required.put(name);
            }
         }
         return new JSONObject().put("type", "object").put("properties", properties).put("required", required);
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public String toString() {
      return "Tool(id=" + id + ", title=" + title + ")";
   }
}
