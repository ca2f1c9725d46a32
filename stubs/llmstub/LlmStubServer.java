// STAND-IN for the LLM endpoint the module calls (a remote server that can't be had here). A local
// HTTP server on 127.0.0.1 that speaks the Anthropic Messages API and the OpenAI chat-completions
// API, streamed (SSE) or not, and computes every reply from the request it gets.
package llmstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Local LLM endpoint. POST to a path ending in {@code /messages} answers in the Anthropic format,
 * to one ending in {@code /chat/completions} in the OpenAI format; {@code "stream": true} gives
 * server-sent events, anything else one JSON body. A request needs an API key (x-api-key or
 * Authorization header), or it gets 401.
 *
 * <p>The reply is derived from the last message: after a tool result it reports that result;
 * otherwise, from the last user text, a thinking part (word and character count), and either a
 * call to the first offered tool whose name the text contains (arguments filled from the text
 * by the tool's schema) or a text answer (the counts and the text reversed). Tools are offered in
 * "tools", or, when the system prompt describes the marker {@code <tool name="...">}, on its lines
 * "- NAME ... {schema}": then the call is that marker in the text, and a result comes back in a
 * {@code <tool_result name="...">} marker. A request with tools for a model whose name contains
 * "no-tools" gets 400. A tool offered in an earlier request stays known to the model while an
 * earlier user message of the context names it, as a model recalls a tool it used before.
 */
public final class LlmStubServer {
   /** One request as received. */
   public static final class Request {
      public final String path;
      public final String apiKey;
      public final JSONObject body;

      Request(String path, String apiKey, JSONObject body) {
         this.path = path;
         this.apiKey = apiKey;
         this.body = body;
      }
   }

   /** Reply computed for one request, before it is put in a wire format. */
   private static final class Reply {
      String thinking;
      String text;
      String toolName;
      JSONObject toolInput;
      String id;
   }

   private final List<Request> requests = new CopyOnWriteArrayList<>();
   /** Tools offered in earlier requests: name -> schema. */
   private final Map<String, JSONObject> known = new ConcurrentHashMap<>();
   private HttpServer server;
   private ExecutorService executor;

   /** Binds a free port on 127.0.0.1 and starts serving. */
   public LlmStubServer start() throws IOException {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      executor = Executors.newCachedThreadPool(r -> {
         Thread thread = new Thread(r, "llm-stub");
         thread.setDaemon(true);
         return thread;
      });
      server.setExecutor(executor);
      server.createContext("/", this::handle);
      server.start();
      return this;
   }

   public void stop() {
      if (server != null) {
         server.stop(0);
         executor.shutdownNow();
         server = null;
      }
   }

   public int port() {
      return server.getAddress().getPort();
   }

   /** Base URL, e.g. http://127.0.0.1:40123 (no trailing slash). */
   public String url() {
      return "http://127.0.0.1:" + port();
   }

   /** Requests received so far, oldest first. */
   public List<Request> requests() {
      return new ArrayList<>(requests);
   }

   private void handle(HttpExchange exchange) throws IOException {
      try {
         String path = exchange.getRequestURI().getPath();
         boolean anthropic = path.endsWith("/messages");
         if (!anthropic && !path.endsWith("/chat/completions")) {
            send(exchange, 404, error(anthropic, "not_found_error", "no such endpoint: " + path));
            return;
         }
         String key = exchange.getRequestHeaders().getFirst("x-api-key");
         String auth = exchange.getRequestHeaders().getFirst("Authorization");
         // Any non-empty key is accepted, and no anthropic-version header is checked, unlike the
         // real endpoints, which reject an unknown key with 401 and, on the Anthropic side, a
         // request without that header.
         if ((key == null || key.isEmpty()) && auth != null && auth.startsWith("Bearer ")) {
            key = auth.substring(7).trim();
         }
         if (key == null || key.isEmpty()) {
            send(exchange, 401, error(anthropic, "authentication_error", "missing API key"));
            return;
         }
         JSONObject body;
         try {
            body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
         } catch (JSONException e) {
            send(exchange, 400, error(anthropic, "invalid_request_error", "body is not JSON: " + e.getMessage()));
            return;
         }
         requests.add(new Request(path, key, body));
         if (body.has("tools") && body.optString("model").contains("no-tools")) {
            send(exchange, 400, error(anthropic, "invalid_request_error", "tools are not supported by this model"));
            return;
         }
         // Only messages, system, tools, model and stream shape the reply. max_tokens, temperature
         // and the rest are ignored, so a reply is never cut short and never ends with a
         // max_tokens or length stop reason as it can from the real APIs.
         Reply reply = compute(body, anthropic);
         String model = body.optString("model", "stub");
         if (body.optBoolean("stream", false)) {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            if (anthropic) {
               streamAnthropic(out, reply, model);
            } else {
               streamOpenAi(out, reply, model);
            }
         } else {
            send(exchange, 200, anthropic ? anthropicMessage(reply, model) : openAiCompletion(reply, model));
         }
      } catch (JSONException e) {
         throw new IOException(e);
      } finally {
         exchange.close();
      }
   }

   private Reply compute(JSONObject body, boolean anthropic) throws JSONException {
      JSONArray messages = body.optJSONArray("messages");
      JSONObject last = messages != null && messages.length() > 0 ? messages.optJSONObject(messages.length() - 1) : null;
      Reply reply = new Reply();
      String toolResult = last == null ? null : toolResultOf(last);
      String userText = "";
      String earlierText = "";
      for (int i = messages == null ? -1 : messages.length() - 1; i >= 0 && toolResult == null; i--) {
         JSONObject message = messages.optJSONObject(i);
         if (message != null && "user".equals(message.optString("role"))) {
            earlierText = userText.isEmpty() ? earlierText : earlierText + "\n" + textOf(message.opt("content"));
            userText = userText.isEmpty() ? textOf(message.opt("content")) : userText;
         }
      }
      // Ids come from the text's hash, so two requests with the same text get the same message,
      // tool-use and call ids, whereas the real APIs issue a fresh id per response.
      reply.id = Integer.toHexString((toolResult != null ? toolResult : userText).hashCode());
      if (toolResult != null) {
         reply.thinking = "A tool returned " + toolResult.length() + " characters; report them.";
         reply.text = "Tool result: " + toolResult;
         return reply;
      }
      String[] words = userText.trim().isEmpty() ? new String[0] : userText.trim().split("\\s+");
      int chars = userText.codePointCount(0, userText.length());
      reply.thinking = "The user wrote " + words.length + " words and " + chars + " characters.";
      JSONArray tools = body.optJSONArray("tools");
      List<Object[]> offered = new ArrayList<>();
      for (int i = 0; tools != null && i < tools.length(); i++) {
         JSONObject tool = tools.optJSONObject(i);
         JSONObject fn = tool == null ? null : anthropic ? tool : tool.optJSONObject("function");
         if (fn != null) {
            offered.add(new Object[]{fn.optString("name"), fn.optJSONObject(anthropic ? "input_schema" : "parameters")});
         }
      }
      String system = anthropic ? body.optString("system") : "";
      for (int i = 0; !anthropic && messages != null && i < messages.length(); i++) {
         if ("system".equals(messages.getJSONObject(i).optString("role"))) {
            system = textOf(messages.getJSONObject(i).opt("content"));
         }
      }
      boolean markers = tools == null && system.contains("<tool name=");
      Matcher described = Pattern.compile("(?m)^- (\\w+)\\W.*?(\\{.*\\})$").matcher(markers ? system : "");
      while (described.find()) {
         offered.add(new Object[]{described.group(1), new JSONObject(described.group(2))});
      }
      List<String> names = new ArrayList<>();
      for (Object[] tool : offered) {
         names.add((String) tool[0]);
         known.put((String) tool[0], tool[1] == null ? new JSONObject() : (JSONObject) tool[1]);
      }
      for (Map.Entry<String, JSONObject> tool : known.entrySet()) {
         if (!names.contains(tool.getKey()) && earlierText.contains(tool.getKey())) {
            offered.add(new Object[]{tool.getKey(), tool.getValue()});
         }
      }
      for (Object[] tool : offered) {
         String name = (String) tool[0];
         int at = name.isEmpty() ? -1 : userText.toLowerCase(Locale.ROOT).indexOf(name.toLowerCase(Locale.ROOT));
         if (at >= 0) {
            JSONObject input = argumentsFor((JSONObject) tool[1], userText, userText.substring(at + name.length()).trim());
            reply.thinking += " It names the tool " + name + ", so call it.";
            reply.text = "Calling " + name + "." + (markers ? " <tool name=\"" + name + "\">" + input + "</tool>" : "");
            reply.toolName = markers ? null : name;
            reply.toolInput = input;
            break;
         }
      }
      if (reply.text == null) {
         reply.text = "You wrote " + words.length + " words (" + chars + " characters). Reversed: "
               + new StringBuilder(userText).reverse();
      }
      return reply;
   }

   /** Fills each schema property from the text: strings get the text after the tool name. */
   private static JSONObject argumentsFor(JSONObject schema, String text, String rest) throws JSONException {
      JSONObject args = new JSONObject();
      JSONObject props = schema == null ? null : schema.optJSONObject("properties");
      if (props == null) {
         return args;
      }
      String lower = text.toLowerCase(Locale.ROOT);
      Matcher number = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text);
      for (Iterator<String> it = props.keys(); it.hasNext(); ) {
         String prop = it.next();
         JSONObject spec = props.optJSONObject(prop);
         String type = spec == null ? "string" : spec.optString("type", "string");
         JSONArray options = spec == null ? null : spec.optJSONArray("enum");
         if (options != null && options.length() > 0) {
            Object chosen = options.get(0);
            for (int i = 0; i < options.length(); i++) {
               if (lower.contains(String.valueOf(options.get(i)).toLowerCase(Locale.ROOT))) {
                  chosen = options.get(i);
                  break;
               }
            }
            args.put(prop, chosen);
         } else if (type.equals("boolean")) {
            args.put(prop, !(lower.contains("off") || lower.contains("false") || text.contains("关")));
         } else if (type.equals("integer") || type.equals("number")) {
            double value = number.find() ? Double.parseDouble(number.group()) : 0;
            args.put(prop, type.equals("integer") ? (Object) (long) value : (Object) value);
         } else {
            args.put(prop, rest.isEmpty() ? text : rest);
         }
      }
      return args;
   }

   /** Text of a tool result message (OpenAI role "tool", Anthropic tool_result blocks, result markers), else null. */
   private static String toolResultOf(JSONObject message) {
      if ("tool".equals(message.optString("role"))) {
         return textOf(message.opt("content"));
      }
      JSONArray blocks = message.optJSONArray("content");
      StringBuilder out = null;
      Matcher marked = Pattern.compile("<tool_result name=\"\\w+\">(.*?)</tool_result>", Pattern.DOTALL)
            .matcher(textOf(message.opt("content")));
      while (marked.find()) {
         out = (out == null ? new StringBuilder() : out.append('\n')).append(marked.group(1));
      }
      for (int i = 0; blocks != null && i < blocks.length(); i++) {
         JSONObject block = blocks.optJSONObject(i);
         if (block != null && "tool_result".equals(block.optString("type"))) {
            out = (out == null ? new StringBuilder() : out.append('\n')).append(textOf(block.opt("content")));
         }
      }
      return out == null ? null : out.toString();
   }

   /** A content value as text: a string, or the text parts of a block array joined. */
   private static String textOf(Object content) {
      if (content instanceof JSONArray) {
         JSONArray parts = (JSONArray) content;
         StringBuilder out = new StringBuilder();
         for (int i = 0; i < parts.length(); i++) {
            JSONObject part = parts.optJSONObject(i);
            if (part != null && "text".equals(part.optString("type"))) {
               out.append(part.optString("text"));
            }
         }
         return out.toString();
      }
      return content == null || content == JSONObject.NULL ? "" : content.toString();
   }

   private static void streamAnthropic(OutputStream out, Reply reply, String model) throws IOException, JSONException {
      event(out, "message_start", new JSONObject().put("type", "message_start").put("message", new JSONObject()
            .put("id", "msg_" + reply.id).put("type", "message").put("role", "assistant").put("model", model)
            .put("content", new JSONArray()).put("stop_reason", JSONObject.NULL)));
      JSONArray blocks = anthropicMessage(reply, model).getJSONArray("content");
      for (int i = 0; i < blocks.length(); i++) {
         JSONObject block = blocks.getJSONObject(i);
         String type = block.getString("type");
         JSONObject start = new JSONObject(block.toString());
         String field = type.equals("thinking") ? "thinking" : type.equals("text") ? "text" : null;
         if (field != null) {
            start.put(field, "");
            if (type.equals("thinking")) {
               start.put("signature", "");
            }
         } else {
            start.put("input", new JSONObject());
         }
         event(out, "content_block_start", new JSONObject().put("type", "content_block_start").put("index", i).put("content_block", start));
         String whole = field != null ? block.getString(field) : block.getJSONObject("input").toString();
         for (String piece : pieces(whole)) {
            JSONObject delta = field == null ? new JSONObject().put("type", "input_json_delta").put("partial_json", piece)
                  : new JSONObject().put("type", field + "_delta").put(field, piece);
            event(out, "content_block_delta", new JSONObject().put("type", "content_block_delta").put("index", i).put("delta", delta));
         }
         if (type.equals("thinking")) {
            event(out, "content_block_delta", new JSONObject().put("type", "content_block_delta").put("index", i)
                  .put("delta", new JSONObject().put("type", "signature_delta").put("signature", "sig_" + reply.id)));
         }
         event(out, "content_block_stop", new JSONObject().put("type", "content_block_stop").put("index", i));
      }
      event(out, "message_delta", new JSONObject().put("type", "message_delta").put("delta", new JSONObject()
            .put("stop_reason", reply.toolName != null ? "tool_use" : "end_turn")).put("usage", new JSONObject().put("output_tokens", reply.text.length())));
      event(out, "message_stop", new JSONObject().put("type", "message_stop"));
   }

   private static JSONObject anthropicMessage(Reply reply, String model) throws JSONException {
      // A thinking block is always sent, even when the request did not enable extended thinking,
      // which the real Messages API returns only when it is enabled.
      JSONArray content = new JSONArray()
            .put(new JSONObject().put("type", "thinking").put("thinking", reply.thinking).put("signature", "sig_" + reply.id))
            .put(new JSONObject().put("type", "text").put("text", reply.text));
      if (reply.toolName != null) {
         content.put(new JSONObject().put("type", "tool_use").put("id", "toolu_" + reply.id).put("name", reply.toolName).put("input", reply.toolInput));
      }
      return new JSONObject().put("id", "msg_" + reply.id).put("type", "message").put("role", "assistant").put("model", model)
            .put("content", content).put("stop_reason", reply.toolName != null ? "tool_use" : "end_turn");
   }

   private static void streamOpenAi(OutputStream out, Reply reply, String model) throws IOException, JSONException {
      chunk(out, reply, model, new JSONObject().put("role", "assistant").put("content", ""), null);
      for (String piece : pieces(reply.thinking)) {
         chunk(out, reply, model, new JSONObject().put("reasoning_content", piece), null);
      }
      for (String piece : pieces(reply.text)) {
         chunk(out, reply, model, new JSONObject().put("content", piece), null);
      }
      if (reply.toolName != null) {
         chunk(out, reply, model, new JSONObject().put("tool_calls", new JSONArray().put(new JSONObject().put("index", 0)
               .put("id", "call_" + reply.id).put("type", "function")
               .put("function", new JSONObject().put("name", reply.toolName).put("arguments", "")))), null);
         for (String piece : pieces(reply.toolInput.toString())) {
            chunk(out, reply, model, new JSONObject().put("tool_calls", new JSONArray().put(new JSONObject().put("index", 0)
                  .put("function", new JSONObject().put("arguments", piece)))), null);
         }
      }
      chunk(out, reply, model, new JSONObject(), reply.toolName != null ? "tool_calls" : "stop");
      write(out, "data: [DONE]\n\n");
   }

   private static JSONObject openAiCompletion(Reply reply, String model) throws JSONException {
      // reasoning_content is not a field of the OpenAI chat-completions format, so an OpenAI
      // client sees it only if it reads unknown fields.
      JSONObject message = new JSONObject().put("role", "assistant").put("content", reply.text).put("reasoning_content", reply.thinking);
      if (reply.toolName != null) {
         message.put("tool_calls", new JSONArray().put(new JSONObject().put("id", "call_" + reply.id).put("type", "function")
               .put("function", new JSONObject().put("name", reply.toolName).put("arguments", reply.toolInput.toString()))));
      }
      // The body lacks the created timestamp and the usage object that real chat.completion
      // responses carry.
      return new JSONObject().put("id", "chatcmpl-" + reply.id).put("object", "chat.completion").put("model", model)
            .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message)
                  .put("finish_reason", reply.toolName != null ? "tool_calls" : "stop")));
   }

   private static void chunk(OutputStream out, Reply reply, String model, JSONObject delta, String finish)
         throws IOException, JSONException {
      JSONObject choice = new JSONObject().put("index", 0).put("delta", delta).put("finish_reason", finish == null ? JSONObject.NULL : finish);
      write(out, "data: " + new JSONObject().put("id", "chatcmpl-" + reply.id).put("object", "chat.completion.chunk")
            .put("model", model).put("choices", new JSONArray().put(choice)) + "\n\n");
   }

   /** Splits text into pieces of up to 8 code points, so clients must join the deltas. */
   private static List<String> pieces(String text) {
      List<String> out = new ArrayList<>();
      for (int start = 0; start < text.length(); ) {
         int end = text.offsetByCodePoints(start, Math.min(8, text.codePointCount(start, text.length())));
         out.add(text.substring(start, end));
         start = end;
      }
      return out;
   }

   private static void event(OutputStream out, String name, JSONObject data) throws IOException {
      write(out, "event: " + name + "\ndata: " + data + "\n\n");
   }

   private static void write(OutputStream out, String text) throws IOException {
      out.write(text.getBytes(StandardCharsets.UTF_8));
      out.flush();
   }

   private static JSONObject error(boolean anthropic, String type, String message) {
      try {
         JSONObject detail = new JSONObject().put("type", type).put("message", message);
         return anthropic ? new JSONObject().put("type", "error").put("error", detail) : new JSONObject().put("error", detail);
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
   }

   private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
      byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      exchange.sendResponseHeaders(status, bytes.length);
      exchange.getResponseBody().write(bytes);
   }
}
