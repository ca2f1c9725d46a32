package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One MCP server the user configured: a display name, the transport, the URL and extra request
 * headers (one "Key: Value" per line). The list of servers is kept in SettingsData.mcpServers as the
 * JSON array that toJson/listToJson write and parseList reads.
 */
public final class McpServerConfig {
   /** Transports the editor offers, in dropdown order. */
   public static final List<String> TRANSPORT_TYPES = List.of("streamable_http", "sse");

   public final String id;
   public final String name;
   public final String transport;
   public final String url;
   public final String headers;
   public final boolean enabled;

   public McpServerConfig(String id, String name, String transport, String url, String headers, boolean enabled) {
      this.id = id;
      this.name = name;
      this.transport = transport;
      this.url = url;
      this.headers = headers;
      this.enabled = enabled;
   }

   public JSONObject toJson() {
      try {
         return new JSONObject().put("id", id).put("name", name).put("transport", transport).put("url", url)
               .put("headers", headers).put("enabled", enabled);
      } catch (org.json.JSONException e) {
         throw new IllegalStateException(e);
      }
   }

   /** Entries that are not objects are skipped; blank or malformed text gives an empty list. */
   public static List<McpServerConfig> parseList(String json) {
      List<McpServerConfig> servers = new ArrayList<>();
      if (json == null || json.trim().isEmpty()) {
         return servers;
      }
      try {
         JSONArray array = new JSONArray(json);
         for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
               servers.add(new McpServerConfig(item.optString("id"), item.optString("name"),
                     item.optString("transport", TRANSPORT_TYPES.get(0)), item.optString("url"),
                     item.optString("headers"), item.optBoolean("enabled", true)));
            }
         }
      } catch (org.json.JSONException e) {
         servers.clear();
      }
      return servers;
   }

   public static String listToJson(List<McpServerConfig> servers) {
      JSONArray array = new JSONArray();
      for (McpServerConfig server : servers) {
         array.put(server.toJson());
      }
      return array.toString();
   }
}
