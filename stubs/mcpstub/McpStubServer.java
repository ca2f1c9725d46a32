// STAND-IN for an MCP server (an outside tool service the module's MCP client calls, which can't be had
// here). A local HTTP server on 127.0.0.1 speaking MCP's JSON-RPC over both transports the module offers:
// streamable HTTP (POST /mcp, a session id from initialize on) and HTTP+SSE (GET /sse gives the
// endpoint event, POST /messages is answered by message events on that stream). Its tools compute
// their results from their arguments.
package mcpstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Local MCP server with two tools: add (a + b) and reverse (text reversed). */
public final class McpStubServer {
   private final Set<String> sessions = ConcurrentHashMap.newKeySet();
   private final Map<String, OutputStream> streams = new ConcurrentHashMap<>();
   private HttpServer server;
   private ExecutorService executor;

   /** Binds a free port on 127.0.0.1 and starts serving. */
   public McpStubServer start() throws IOException {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      executor = Executors.newCachedThreadPool();
      server.setExecutor(executor);
      server.createContext("/", this::handle);
      server.start();
      return this;
   }

   /** Stops serving and ends the open event streams. */
   public void stop() throws IOException {
      for (OutputStream out : streams.values()) {
         out.close();
      }
      server.stop(0);
      executor.shutdownNow();
   }

   /** The streamable HTTP endpoint. */
   public String url() {
      return "http://127.0.0.1:" + server.getAddress().getPort() + "/mcp";
   }

   /** The SSE endpoint. */
   public String sseUrl() {
      return "http://127.0.0.1:" + server.getAddress().getPort() + "/sse";
   }

   private void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      if (path.equals("/sse")) {
         String session = UUID.randomUUID().toString();
         exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
         exchange.sendResponseHeaders(200, 0);
         streams.put(session, exchange.getResponseBody());
         event(session, "endpoint", "/messages?session=" + session);
         return;
      }
      try {
         // Any request other than GET /sse is parsed as a JSON body, so a GET on /mcp ends with
         // 400 here, while the MCP streamable HTTP transport has a server answer that GET with an
         // event stream or with 405.
         JSONObject message = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
         if (path.equals("/messages")) {
            String session = exchange.getRequestURI().getQuery().substring("session=".length());
            if (!streams.containsKey(session)) {
               send(exchange, 404, null);
               return;
            }
            send(exchange, 202, null);
            JSONObject reply = answer(message);
            if (reply != null) {
               event(session, "message", reply.toString());
            }
            return;
         }
         String session = exchange.getRequestHeaders().getFirst("Mcp-Session-Id");
         if (message.optString("method").equals("initialize")) {
            session = UUID.randomUUID().toString();
            sessions.add(session);
            exchange.getResponseHeaders().set("Mcp-Session-Id", session);
         }
         JSONObject reply = answer(message);
         send(exchange, !path.equals("/mcp") || !sessions.contains(session) ? 404 : reply == null ? 202 : 200, reply);
      } catch (JSONException e) {
         send(exchange, 400, null);
      } finally {
         exchange.close();
      }
   }

   /** The JSON-RPC response to message, or null for a notification. */
   private static JSONObject answer(JSONObject message) throws JSONException {
      if (!message.has("id")) {
         return null;
      }
      JSONObject params = message.optJSONObject("params");
      JSONObject reply = new JSONObject().put("jsonrpc", "2.0").put("id", message.get("id"));
      switch (message.optString("method")) {
         case "initialize":
            // The result repeats whatever protocolVersion the client sent, with no check, while an
            // MCP server answers with that version only if it supports it and otherwise names one
            // it does support.
            return reply.put("result", new JSONObject().put("protocolVersion", params.optString("protocolVersion"))
                  .put("capabilities", new JSONObject().put("tools", new JSONObject()))
                  .put("serverInfo", new JSONObject().put("name", "mcp-stub").put("version", "1")));
         case "tools/list":
            return reply.put("result", new JSONObject().put("tools", new JSONArray()
                  .put(tool("add", "两个整数相加", new JSONObject().put("a", type("integer")).put("b", type("integer"))))
                  .put(tool("reverse", "把文本倒过来", new JSONObject().put("text", type("string"))))));
         case "tools/call": {
            JSONObject args = params.getJSONObject("arguments");
            String name = params.getString("name");
            String text = name.equals("add") ? String.valueOf(args.getLong("a") + args.getLong("b"))
                  : name.equals("reverse") ? new StringBuilder(args.getString("text")).reverse().toString() : null;
            return reply.put("result", new JSONObject().put("isError", text == null).put("content", new JSONArray()
                  .put(new JSONObject().put("type", "text").put("text", text == null ? "unknown tool " + name : text))));
         }
         default:
            return reply.put("error", new JSONObject().put("code", -32601).put("message", "method not found: " + message.optString("method")));
      }
   }

   private static JSONObject tool(String name, String description, JSONObject properties) throws JSONException {
      return new JSONObject().put("name", name).put("description", description).put("inputSchema",
            new JSONObject().put("type", "object").put("properties", properties).put("required", properties.names()));
   }

   private static JSONObject type(String type) throws JSONException {
      return new JSONObject().put("type", type);
   }

   private void event(String session, String name, String data) throws IOException {
      OutputStream out = streams.get(session);
      synchronized (out) {
         out.write(("event: " + name + "\ndata: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
         out.flush();
      }
   }

   private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
      byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
      exchange.getResponseBody().write(bytes);
   }
}
