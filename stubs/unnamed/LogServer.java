// Stand-in for the log endpoint, which can't be had here: an HTTP server on 127.0.0.1 that parses
// each POSTed batch list and keeps its batches, answering 200 with a next-request wait, 400 to a
// body it can't parse, or the status (and Location) its caller sets.
package unnamed;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogServer {
   public final HttpServer server;
   public final List<JSONObject> batches = new CopyOnWriteArrayList<>();
   public volatile int requests;
   public volatile int status = 200;
   public volatile String location;
   public volatile long waitMillis;

   public final URL url() throws IOException {
      return new URL("http://127.0.0.1:" + this.server.getAddress().getPort() + "/log");
   }

   public final void stop() {
      this.server.stop(0);
   }

   public LogServer() throws IOException {
      this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      this.server.createContext("/", exchange -> {
         this.requests++;
         String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
         int code = this.status;
         byte[] answer = new byte[0];
         if (this.location != null) {
            exchange.getResponseHeaders().set("Location", this.location);
         }
         if (code == 200) {
            try {
               JSONArray received = new JSONObject(body).getJSONArray("logRequest");
               for (int i = 0; i < received.length(); i++) {
                  this.batches.add(received.getJSONObject(i));
               }
               answer = ("{\"nextRequestWaitMillis\":" + this.waitMillis + "}").getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
               code = 400;
            }
         }
         exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
         exchange.getResponseBody().write(answer);
         exchange.close();
      });
      this.server.start();
   }
}
