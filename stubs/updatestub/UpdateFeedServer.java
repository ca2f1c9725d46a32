// STAND-IN for the app's update feed (a release server that can't be had here). A local HTTP server
// on 127.0.0.1 that offers the release a run gives it: GET /feed answers the feed JSON the app reads
// (UpdateCheck), GET /download/<version>.apk a file of the release's size.
package updatestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Local update feed serving the release last offered (404 before any). */
public final class UpdateFeedServer {
   private final AtomicInteger feedRequests = new AtomicInteger();
   private HttpServer server;
   private volatile String versionName;
   private volatile long size;
   private volatile String[] features;

   /** Binds a free port on 127.0.0.1 and starts serving. */
   public UpdateFeedServer start() throws IOException {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      server.createContext("/", this::handle);
      server.start();
      return this;
   }

   public void stop() {
      server.stop(0);
   }

   /** The feed's address, e.g. http://127.0.0.1:40123/feed. */
   public String url() {
      return "http://127.0.0.1:" + server.getAddress().getPort() + "/feed";
   }

   /** Feed requests received so far. */
   public int feedRequests() {
      return feedRequests.get();
   }

   /**
    * Offers a release: its version, size in bytes and feature lines ("# " starts a heading, each
    * two leading spaces nest a bullet one level deeper).
    */
   public void offer(String versionName, long size, String... features) {
      this.size = size;
      this.features = features;
      this.versionName = versionName;
   }

   private void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      String version = versionName;
      byte[] body = null;
      if (version != null && path.equals("/feed")) {
         feedRequests.incrementAndGet();
         body = feed(version, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/download/" + version + ".apk");
      } else if (version != null && path.equals("/download/" + version + ".apk")) {
         body = new byte[(int) size];
      }
      exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
      if (body != null) {
         exchange.getResponseBody().write(body);
      }
      exchange.close();
   }

   private byte[] feed(String version, String url) {
      try {
         JSONArray list = new JSONArray();
         for (String line : features) {
            String text = line.trim();
            boolean heading = text.startsWith("# ");
            list.put(new JSONObject().put("kind", heading ? "HEADING" : "BULLET")
                  .put("level", (line.length() - line.stripLeading().length()) / 2).put("text", heading ? text.substring(2) : text));
         }
         return new JSONObject().put("versionName", version).put("url", url).put("size", size).put("features", list).toString()
               .getBytes(StandardCharsets.UTF_8);
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
   }
}
