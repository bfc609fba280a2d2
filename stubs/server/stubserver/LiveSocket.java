package stubserver;

import com.corundumstudio.socketio.*;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.Map;
import static stubserver.ApiServer.*;

/**
 * Stand-in for the live socket.io server (socket.io v2 / engine.io v3, as socket.io-client 1.0.0
 * speaks) that LiveSocketManager talks to. Clients send init/login/comment/hearts_inc/sell_products
 * with a live_channel_id; each live is a room, and the room gets comment, play_hearts,
 * sell_products and live_channel events (the live again after a comment or a heart, with its
 * counts). Listens on the default namespace and on "/v2".
 */
final class LiveSocket {
  static SocketIOServer server;
  static final ObjectMapper M = new ObjectMapper();

  static void start(int port) {
    Configuration c = new Configuration();
    c.setHostname("127.0.0.1");
    c.setPort(port);
    // The next test's server binds the port again while the last one's connections linger.
    c.getSocketConfig().setReuseAddress(true);
    server = new SocketIOServer(c);
    for (SocketIONamespace ns : new SocketIONamespace[]{server.getNamespace(""), server.addNamespace("/v2")}) {
      ns.addEventListener("init", Map.class, (cl, d, ack) -> join(cl, d, true));
      ns.addEventListener("login", Map.class, (cl, d, ack) -> join(cl, d, false));
      ns.addEventListener("comment", Map.class, (cl, d, ack) -> on(cl, d, l -> {
        JsonObject u = user(cl, d);
        JsonObject cm = o("id", L(l, "comments").size() + 1, "user_id", n(u, "id"), "user_name", u == null ? "guest" : s(u, "nickname"), "body", String.valueOf(d.get("comment")),
            "second", (System.currentTimeMillis() - n(l, "started") * 1000L) / 1000f);
        L(l, "comments").add(cm);
        emit(n(l, "id"), "comment", o("status", 200, "comment", cm));
        emitLive(l);
      }));
      ns.addEventListener("hearts_inc", Map.class, (cl, d, ack) -> on(cl, d, l -> {
        l.addProperty("hearts", n(l, "hearts") + 1);
        emit(n(l, "id"), "play_hearts", o("status", 200, "level", "" + Math.min(10, 1 + n(l, "hearts") / 10)));
        emitLive(l);
      }));
      ns.addEventListener("sell_products", Map.class, (cl, d, ack) -> on(cl, d, l -> {
        set(l, "products", Integer.parseInt(String.valueOf(d.get("exclude_id"))), false);
        JsonArray ps = live(l).getAsJsonArray("sell_products");
        emit(n(l, "id"), "sell_products", o("status", 200, "sell_products", ps, "ecItems", ps));
      }));
    }
    server.start();
  }

  static void stop() { if (server != null) server.stop(); server = null; }

  interface LiveAction { void run(JsonObject live); }

  static void on(SocketIOClient cl, Map<?, ?> d, LiveAction a) {
    synchronized (ApiServer.class) {
      JsonObject l = find("lives", "id", String.valueOf(d.get("live_channel_id")));
      if (l != null) a.run(l);
    }
  }

  static JsonObject user(SocketIOClient cl, Map<?, ?> d) {
    Object t = d.get("token") != null ? d.get("token") : cl.get("token");
    return t != null && TOKENS.containsKey(t.toString()) ? find("users", "id", TOKENS.get(t.toString())) : null;
  }

  static void join(SocketIOClient cl, Map<?, ?> d, boolean init) {
    if (d.get("token") != null) cl.set("token", d.get("token"));
    cl.joinRoom("live" + d.get("live_channel_id"));
    if (init) on(cl, d, l -> {
      l.addProperty("plays", n(l, "plays") + 1);
      if (!l.has("started")) l.addProperty("started", System.currentTimeMillis() / 1000);
      sendLive(cl, l);
    });
  }

  /** The live as cl's user sees it (isself and isfollow from that user's side), with no one's mail address. */
  static void sendLive(SocketIOClient cl, JsonObject l) {
    JsonObject caller = ME;
    ME = user(cl, Collections.emptyMap());
    try {
      JsonObject res = with(liveRes(l), "status", 200); JsonElement u = res.getAsJsonObject("live_channel").get("user");
      if (u.isJsonObject()) u.getAsJsonObject().remove("email");
      cl.sendEvent("live_channel", node(res));
    } finally { ME = caller; }
  }

  /** Sends the live to each client of its room, as that client sees it. */
  static void emitLive(JsonObject l) {
    if (server == null) return;
    for (SocketIONamespace ns : server.getAllNamespaces()) for (SocketIOClient cl : ns.getRoomOperations("live" + n(l, "id")).getClients()) sendLive(cl, l);
  }

  static Object node(JsonObject o) {
    try { return M.readTree(G.toJson(o)); } catch (Exception e) { throw new RuntimeException(e); }
  }

  /** Sends an event to every client that joined the live's room. */
  static void emit(int liveId, String event, JsonObject data) {
    if (server == null) return;
    for (SocketIONamespace ns : server.getAllNamespaces()) ns.getRoomOperations("live" + liveId).sendEvent(event, node(data));
  }
}
