package io.mo.xiaoaiplug;

import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Tool;
import unnamed.McpServerConfig;
import unnamed.SettingsData;

/**
 * The tools of the MCP servers the settings enable, offered to the LLM as mcp_SERVER_TOOL beside the
 * catalogue, and their calls. Each listing and call opens a session of MCP's JSON-RPC (initialize,
 * notifications/initialized, then the request) over streamable HTTP or HTTP+SSE.
 */
final class McpTools {
   /** Offered name -> {server, the server's name for the tool}, from the latest listings. */
   private static final Map<String, Object[]> offered = new ConcurrentHashMap<>();

   private McpTools() {
   }

   /** tools and the tools of every enabled server; a server that fails is logged and left out. */
   static List<Tool> withServerTools(List<Tool> tools, SettingsData settings) {
      List<Tool> all = new ArrayList<>(tools);
      List<McpServerConfig> servers = McpServerConfig.parseList(settings.mcpServers);
      for (int i = 0; i < servers.size(); i++) {
         McpServerConfig server = servers.get(i);
         if (!server.enabled) {
            continue;
         }
         // The server's name in letters and digits, else its place in the list.
         String tag = server.name.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT);
         String prefix = "mcp_" + (tag.isEmpty() ? "s" + (i + 1) : tag) + "_";
         try (Session session = new Session(server)) {
            JSONArray list = session.request("tools/list", new JSONObject()).getJSONArray("tools");
            for (int j = 0; j < list.length(); j++) {
               JSONObject tool = list.getJSONObject(j);
               String name = prefix + tool.getString("name");
               offered.put(name, new Object[]{server, tool.getString("name")});
               all.add(new Tool(name, "[" + server.name + "] " + tool.optString("description"), tool.optJSONObject("inputSchema")));
            }
         } catch (IOException | JSONException e) {
            Log.w(HookEntry.TAG, "[mcp] " + server.name + " (" + server.url + ") left out: " + e);
         }
      }
      return all;
   }

   static boolean offers(String name) {
      return offered.containsKey(name);
   }

   /** Calls the offered tool name on its server; returns the text content of the result. */
   static String call(String name, JSONObject arguments) throws IOException, JSONException {
      Object[] target = offered.get(name);
      try (Session session = new Session((McpServerConfig) target[0])) {
         JSONArray content = session.request("tools/call", new JSONObject().put("name", target[1]).put("arguments", arguments))
               .getJSONArray("content");
         List<String> texts = new ArrayList<>();
         for (int i = 0; i < content.length(); i++) {
            if ("text".equals(content.getJSONObject(i).optString("type"))) {
               texts.add(content.getJSONObject(i).getString("text"));
            }
         }
         return String.join("\n", texts);
      }
   }

   /** An initialized session with one server. */
   private static final class Session implements Closeable {
      private final McpServerConfig server;
      /** SSE: the event stream and the URL its endpoint event names; streamable HTTP: null, and the session id. */
      private HttpURLConnection stream;
      private BufferedReader events;
      private String postUrl;
      private String sessionId;
      private int lastId;

      Session(McpServerConfig server) throws IOException, JSONException {
         this.server = server;
         this.postUrl = server.url;
         if ("sse".equals(server.transport)) {
            stream = open(server.url);
            stream.setRequestProperty("Accept", "text/event-stream");
            events = new BufferedReader(new InputStreamReader(stream.getInputStream(), StandardCharsets.UTF_8));
            postUrl = new URL(new URL(server.url), next(events, "endpoint")).toString();
         }
         request("initialize", new JSONObject().put("protocolVersion", "2025-03-26").put("capabilities", new JSONObject())
               .put("clientInfo", new JSONObject().put("name", "xiaoaiplug").put("version", "1")));
         post(new JSONObject().put("jsonrpc", "2.0").put("method", "notifications/initialized")).disconnect();
      }

      /** Sends a request; returns its result (an error response throws). */
      JSONObject request(String method, JSONObject params) throws IOException, JSONException {
         int id = ++lastId;
         HttpURLConnection post = post(new JSONObject().put("jsonrpc", "2.0").put("id", id).put("method", method).put("params", params));
         BufferedReader in = events != null ? events : new BufferedReader(new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8));
         JSONObject response;
         if (events == null && !String.valueOf(post.getContentType()).startsWith("text/event-stream")) {
            response = new JSONObject(in.lines().collect(Collectors.joining("\n")));
         } else {
            do {
               response = new JSONObject(next(in, "message"));
            } while (response.optInt("id", -1) != id);
         }
         post.disconnect();
         JSONObject error = response.optJSONObject("error");
         if (error != null) {
            throw new IOException(method + ": " + error.optString("message"));
         }
         return response.getJSONObject("result");
      }

      /** POSTs one JSON-RPC message; returns the connection with its response read up to the status. */
      private HttpURLConnection post(JSONObject message) throws IOException {
         HttpURLConnection post = open(postUrl);
         post.setRequestMethod("POST");
         post.setDoOutput(true);
         post.setRequestProperty("Content-Type", "application/json");
         post.setRequestProperty("Accept", "application/json, text/event-stream");
         if (sessionId != null) {
            post.setRequestProperty("Mcp-Session-Id", sessionId);
         }
         try (OutputStream out = post.getOutputStream()) {
            out.write(message.toString().getBytes(StandardCharsets.UTF_8));
         }
         if (post.getResponseCode() / 100 != 2) {
            throw new IOException("HTTP " + post.getResponseCode() + " from " + postUrl);
         }
         if (post.getHeaderField("Mcp-Session-Id") != null) {
            sessionId = post.getHeaderField("Mcp-Session-Id");
         }
         return post;
      }

      /** A connection to url with the server's headers (one "Key: Value" a line). */
      private HttpURLConnection open(String url) throws IOException {
         HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
         connection.setConnectTimeout(5000);
         connection.setReadTimeout(15000);
         for (String line : server.headers.split("\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
               connection.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
         }
         return connection;
      }

      @Override
      public void close() {
         if (stream != null) {
            stream.disconnect();
         }
      }
   }

   /** The data of the next event of the given type (an event without a type is a message). */
   private static String next(BufferedReader in, String type) throws IOException {
      String event = "message";
      for (String line; (line = in.readLine()) != null; ) {
         if (line.startsWith("event:")) {
            event = line.substring(6).trim();
         } else if (line.startsWith("data:") && event.equals(type)) {
            return line.substring(5).trim();
         } else if (line.isEmpty()) {
            event = "message";
         }
      }
      throw new EOFException("event stream ended before a " + type + " event");
   }
}
