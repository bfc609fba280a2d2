package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.*;
import static java.util.stream.Collectors.toList;

/**
 * Stand-in for the app's servers: the REST API (data/api and v3 Retrofit clients), the clip-post
 * API (/recvapp/*), the play log and the Places API, all on one HTTP port, plus the live socket
 * (see LiveSocket) on port + 1. Answers come from an in-memory store seeded from data.json.
 * Calls are identified by the token issued at login, sent in the X-TalmeLix-Token header.
 * Errors come back as HTTP 200 with {"status":code,"message":..,"error_code":..}, as Api.execute reads them.
 */
public final class ApiServer {
  interface H { Object h(Req r) throws Exception; }
  static final class Err extends RuntimeException { final int code; Err(int c, String m) { super(m); code = c; } }
  static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
  static final List<Object[]> ROUTES = new ArrayList<>();
  static final Map<String, Integer> TOKENS = new HashMap<>();
  static final Map<String, byte[]> UPLOADS = new HashMap<>();
  static JsonObject db;
  static JsonObject ME;
  static String B = "", TK;
  static long STARTED;
  static HttpServer http;
  static ExecutorService pool;

  public static void main(String[] a) throws Exception {
    start(Integer.parseInt(a.length > 0 ? a[0] : System.getProperty("stubserver.port", "8089")));
    System.out.println("stub server on http://127.0.0.1:" + port() + "/");
  }

  /** Starts the HTTP server on 127.0.0.1:port and the live socket on stubserver.socketPort (default port + 1). */
  public static synchronized void start(int port) throws IOException {
    stop();
    db = JsonParser.parseString(seed()).getAsJsonObject();
    TOKENS.clear(); UPLOADS.clear(); STARTED = System.currentTimeMillis() / 1000;
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", ApiServer::handle);
    http.setExecutor(pool = Executors.newCachedThreadPool());
    http.start();
    try { LiveSocket.start(Integer.getInteger("stubserver.socketPort", port() + 1)); }
    catch (Throwable t) { System.err.println("live socket not started: " + t); }
  }

  public static int port() { return http.getAddress().getPort(); }

  public static void stop() {
    synchronized (ApiServer.class) { if (http != null) { http.stop(0); pool.shutdownNow(); http = null; } }
    // Outside the lock: stopping waits for the socket's threads, which take it to answer.
    try { LiveSocket.stop(); } catch (Throwable ignored) { }
  }

  static String seed() throws IOException {
    String p = System.getProperty("stubserver.data");
    for (String f : new String[]{p, "stubs/server/data.json", "data.json"})
      if (f != null && Files.exists(Paths.get(f))) return new String(Files.readAllBytes(Paths.get(f)), UTF_8);
    try (InputStream in = ApiServer.class.getResourceAsStream("/data.json")) { return new String(readAll(in), UTF_8); }
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream o = new ByteArrayOutputStream(); byte[] b = new byte[8192]; int n;
    while ((n = in.read(b)) > 0) o.write(b, 0, n);
    return o.toByteArray();
  }

  // ---- request ----
  static final class Req {
    final Map<String, List<String>> p = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final String method, path; final Headers h; byte[] body; JsonObject json; Matcher m;
    Req(HttpExchange x) throws IOException {
      method = x.getRequestMethod(); path = x.getRequestURI().getRawPath(); h = x.getRequestHeaders();
      form(x.getRequestURI().getRawQuery());
      body = readAll(x.getRequestBody());
      String ct = String.valueOf(h.getFirst("Content-Type"));
      if (ct.startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF_8));
      else if (ct.startsWith("multipart/")) multipart(ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
      else if (ct.contains("json") && body.length > 0) json = JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
    }
    void add(String k, String v) { p.computeIfAbsent(k, z -> new ArrayList<>()).add(v); }
    void form(String q) {
      if (q == null || q.isEmpty()) return;
      for (String kv : q.split("&")) { int i = kv.indexOf('='); add(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1))); }
    }
    void multipart(String b) {
      for (String part : new String(body, ISO_8859_1).split("--" + Pattern.quote(b))) {
        int i = part.indexOf("\r\n\r\n"); if (i < 0) continue;
        String head = part.substring(0, i), v = part.substring(i + 4);
        if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
        Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
        if (!n.find()) continue;
        if (head.contains("filename=")) files.put(n.group(1), v.getBytes(ISO_8859_1));
        else add(n.group(1), new String(v.getBytes(ISO_8859_1), UTF_8));
      }
    }
    String p(String k) { List<String> l = p.get(k); if (l == null && json != null && json.has(k) && json.get(k).isJsonPrimitive()) return json.get(k).getAsString(); return l == null ? null : l.get(0); }
    String p(String k, String d) { String v = p(k); return v == null ? d : v; }
    int i(String k, int d) { try { return Integer.parseInt(p(k)); } catch (Exception e) { return d; } }
    String g(int n) { return dec(m.group(n)); }
    int gi(int n) { return Integer.parseInt(g(n)); }
    List<String> all(String k) { return p.getOrDefault(k, Collections.emptyList()); }
  }

  static String dec(String s) { try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; } }

  static void handle(HttpExchange x) throws IOException {
    byte[] out; String type = "application/json; charset=utf-8"; int code = 200;
    try {
      Req r = new Req(x);
      synchronized (ApiServer.class) {
        B = "http://" + r.h.getFirst("Host");
        String t = r.h.getFirst("X-TalmeLix-Token");
        if (t == null && r.h.getFirst("Authorization") != null) t = r.h.getFirst("Authorization").replaceFirst("^Bearer ", "");
        ME = (TK = t) != null && TOKENS.containsKey(t) ? find("users", "id", TOKENS.get(t)) : null;
        Object res = route(r);
        if (res instanceof byte[]) { out = (byte[]) res; type = "image/png"; }
        else {
          var o = (JsonObject) j(res);
          if (!o.has("status")) o.addProperty("status", 200);
          out = G.toJson(o).getBytes(UTF_8);
        }
      }
    } catch (Err e) {
      if (e.code == 0) code = 404;
      out = G.toJson(o("status", e.code == 0 ? 404 : e.code, "message", e.getMessage(), "error_code", "E" + e.code)).getBytes(UTF_8);
    } catch (Exception e) {
      code = 500; out = G.toJson(o("status", 500, "message", String.valueOf(e))).getBytes(UTF_8);
    }
    x.getResponseHeaders().set("Content-Type", type);
    x.sendResponseHeaders(code, out.length);
    x.getResponseBody().write(out);
    x.close();
  }

  static Object route(Req r) throws Exception {
    String path = r.path.replaceAll("/+$", "");
    for (Object[] rt : ROUTES) {
      if (rt[0] != null && !rt[0].equals(r.method)) continue;
      Matcher m = ((Pattern) rt[1]).matcher(path);
      if (m.matches()) { r.m = m; return ((H) rt[2]).h(r); }
    }
    throw new Err(0, "no route " + r.method + " " + r.path);
  }

  /** spec: "[METHOD ]/path/{}/..." ; {} matches one path segment. */
  static void on(String spec, H h) {
    String[] s = spec.split(" ");
    String path = s[s.length - 1].replaceAll("/+$", "").replace("{}", "([^/]+)");
    ROUTES.add(new Object[]{s.length > 1 ? s[0] : null, Pattern.compile(path), h});
  }

  // ---- json / store helpers ----
  static JsonElement j(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Stream) v = ((Stream<?>) v).collect(toList());
    if (v instanceof Collection) { JsonArray a = ea(); for (Object x : (Collection<?>) v) a.add(j(x)); return a; }
    return new JsonPrimitive(v.toString());
  }
  static JsonObject o(Object... kv) { JsonObject o = new JsonObject(); for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1])); return o; }
  static JsonArray ea() { return new JsonArray(); }
  static JsonObject ok() { return o("message", "ok"); }
  static int b(boolean x) { return x ? 1 : 0; }
  static List<JsonObject> all(String t) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : L(db, t)) l.add(e.getAsJsonObject()); return l; }
  static JsonObject find(String t, String k, Object v) { for (JsonObject x : all(t)) if (x.has(k) && x.get(k).getAsString().equals(String.valueOf(v))) return x; return null; }
  static JsonObject need(String t, String k, Object v) { var x = find(t, k, v); if (x == null) throw new Err(404, t + " " + v + " not found"); return x; }
  static String s(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }
  static int n(JsonObject o, String k) { return o != null && o.has(k) ? o.get(k).getAsInt() : 0; }
  static JsonArray L(JsonObject o, String k) { if (!o.has(k)) o.add(k, ea()); return o.getAsJsonArray(k); }
  static boolean has(JsonObject o, String k, Object v) { return o != null && L(o, k).contains(j(v)); }
  static void set(JsonObject o, String k, Object v, boolean on) { JsonArray a = L(o, k); JsonElement e = j(v); if (on && !a.contains(e)) a.add(e); if (!on) while (a.remove(e)) ; }
  static int next(String t, String k) { return all(t).stream().mapToInt(x -> n(x, k)).max().orElse(0) + 1; }
  static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
  static JsonObject me() { if (ME == null) throw new Err(403, "login required"); return ME; }
  static int myId() { return ME == null ? 0 : n(ME, "id"); }
  static String img(String name) { return name.isEmpty() || name.startsWith("http") ? name : B + "/img/" + name; }
  static List<JsonObject> where(List<JsonObject> l, java.util.function.Predicate<JsonObject> f) { return l.stream().filter(f).collect(toList()); }
  static Stream<JsonElement> st(JsonArray a) { return StreamSupport.stream(a.spliterator(), false); }
  static Stream<JsonObject> us(List<JsonObject> l) { return l.stream().map(ApiServer::user); }
  static <T> List<T> pg(List<T> l, int page) { int f = Math.max(0, page - 1) * 20; return f >= l.size() ? new ArrayList<>() : l.subList(f, Math.min(l.size(), f + 20)); }
  static JsonObject copy(JsonObject src, String... skip) {
    JsonObject o = new JsonObject(); List<String> sk = Arrays.asList(skip);
    for (Map.Entry<String, JsonElement> e : src.entrySet()) if (e.getValue().isJsonPrimitive() && !sk.contains(e.getKey())) o.add(e.getKey(), e.getValue());
    return o;
  }
  static JsonObject with(JsonObject o, Object... kv) { for (Map.Entry<String, JsonElement> e : o(kv).entrySet()) o.add(e.getKey(), e.getValue()); return o; }

  // ---- domain ----
  static List<JsonObject> clips() { return all("clips").stream().filter(c -> n(c, "valid") == 1 && !has(ME, "muted", n(c, "sq"))).sorted((a, c) -> n(c, "ts") - n(a, "ts")).collect(toList()); }
  static List<JsonObject> byLikes(List<JsonObject> l) { l.sort((a, c) -> L(c, "likes").size() - L(a, "likes").size()); return l; }
  static List<JsonObject> sorted(List<JsonObject> l, String sort) { return sort != null && sort.matches("(?i).*(pop|rank|good|like|play|heart).*") ? byLikes(l) : l; }
  static JsonObject clip(String idOrSq) { for (JsonObject c : all("clips")) if (s(c, "id").equals(idOrSq) || s(c, "sq").equals(idOrSq)) return c; throw new Err(404, "clip " + idOrSq + " not found"); }
  static JsonObject own(JsonObject c) { if (n(c, "uid") != n(me(), "id")) throw new Err(403, "not your clip"); return c; }
  static int likesOf(int uid) { return all("clips").stream().filter(c -> n(c, "uid") == uid).mapToInt(c -> L(c, "likes").size()).sum(); }
  static List<JsonObject> rankedUsers() { var l = all("users"); l.sort((a, c) -> likesOf(n(c, "id")) - likesOf(n(a, "id"))); return l; }
  static List<JsonObject> followers(int uid) { return where(all("users"), u -> has(u, "follows", uid)); }
  static List<JsonObject> users(JsonArray ids) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : ids) { var u = find("users", "id", e.getAsInt()); if (u != null) l.add(u); } return l; }
  static List<JsonObject> comments(String clipId) { return all("comments").stream().filter(c -> s(c, "clip").equals(clipId)).sorted((a, c) -> n(c, "sq") - n(a, "sq")).collect(toList()); }
  static List<JsonObject> supporters(String clipId) { return comments(clipId).stream().filter(c -> n(c, "giftid") > 0).map(c -> find("users", "id", n(c, "uid"))).distinct().collect(toList()); }
  static List<JsonObject> followClips() { return where(clips(), c -> has(ME, "follows", n(c, "uid"))); }
  static List<JsonObject> followChannels() { return where(all("channels"), c -> has(c, "followers", myId())); }
  static void notify(int to, String type, String target, String msg) {
    if (to != myId()) L(db, "notifies").add(o("to", to, "from", myId(), "notifytype", type, "targetid", target, "message", s(ME, "nickname") + " " + msg, "dt", now()));
  }

  static final String[] SNS_KINDS = {"instagram", "twitter", "youtube", "facebook", "other"};
  static JsonObject user(JsonObject u) {
    int id = n(u, "id"), rank = rankedUsers().indexOf(u) + 1;
    // the five kinds in their places (the profile shows the first as Instagram, ...); a kind not set has an empty url
    List<JsonObject> sns = new ArrayList<>();
    for (String t : SNS_KINDS) sns.add(st(L(u, "sns")).map(JsonElement::getAsJsonObject).filter(e -> s(e, "type").equals(t)).findFirst().orElse(o("id", "", "type", t, "url", "")));
    return o("id", id, "userid", "" + id, "nickname", s(u, "nickname"), "profileimg", img(s(u, "img")), "coverimg", img(s(u, "cover")),
        "bio", s(u, "bio"), "level", s(u, "level").isEmpty() ? "N" : s(u, "level"), "email", id == myId() ? s(u, "mail") : null,
        "isfollow", b(has(ME, "follows", id)), "isself", b(id == myId()), "ismodelclipper", n(u, "model"), "iscoverclipper", 0,
        "isenterprise", 0, "isec", 0, "live_auth", L(u, "live_auth"), "sns", sns, "ranking", o("rank", rank, "rankall", all("users").size()),
        "userinfo", o("parsedclipcnt", "" + all("clips").stream().filter(c -> n(c, "uid") == id).count(), "parsedgoodcnt", "" + likesOf(id),
            "parsedfavcnt", "" + L(u, "favs").size(), "parsedfollowcnt", "" + L(u, "follows").size(), "parsedfollowercnt", "" + followers(id).size(),
            "parsedchannelcnt", "" + all("channels").stream().filter(c -> n(c, "uid") == id).count(), "followcnt", "" + L(u, "follows").size(),
            "insentiverank", o("rank", rank == 1 ? "S" : "A")));
  }
  static JsonObject userDetail(JsonObject u) { return with(user(u), "channels", all("channels").stream().filter(c -> n(c, "uid") == n(u, "id")).map(ApiServer::channel),
      "clips", clipList(pg(byLikes(where(clips(), c -> n(c, "uid") == n(u, "id"))), 1))); }

  static JsonObject category(int id) { var c = find("categories", "id", id); return c == null ? null : c.deepCopy(); }
  static JsonObject tag(JsonElement id) { return need("tags", "id", id.getAsInt()); }

  static JsonObject clip(JsonObject c, boolean full) {
    String id = s(c, "id"); JsonObject u = need("users", "id", n(c, "uid")), cat = category(n(c, "cate")), ch = find("channels", "sq", n(c, "ch"));
    int likes = L(c, "likes").size(), cm = comments(id).size();
    var o = with(copy(c, "uid", "cate", "ch", "img", "valid", "ts", "pickup", "ecitem", "playcnt"),
        "cateid", n(c, "cate"), "clipurl", B + "/video/" + id, "streamingurl", B + "/video/" + id + ".m3u8", "parsedopendt", s(c, "opendt"),
        "utcunixts", n(c, "ts"), "user", user(u), "thumbnail", img(s(c, "img")), "topthumbnail", img(s(c, "img")), "thumbnail1", "1",
        "catname", cat == null ? null : s(cat, "catname"), "category", cat, "tags", st(L(c, "tags")).map(ApiServer::tag),
        "isfavorite", b(has(ME, "favs", id)), "isgood", b(has(c, "likes", myId())), "isfollow", b(has(ME, "follows", n(u, "id"))),
        "isvalid", n(c, "valid"), "isad", 0, "goodcnt", "" + likes, "cmtcnt", "" + cm, "parsedgoodcnt", "" + likes, "parsedcmtcnt", "" + cm,
        "playcnt", "" + n(c, "playcnt"), "favcnt", "" + all("users").stream().filter(x -> has(x, "favs", id)).count(), "cheercnt", "" + supporters(id).size(),
        "channelsq", ch == null ? null : "" + n(ch, "sq"), "channeltitle", ch == null ? null : s(ch, "title"), "adclips", ea());
    if (c.has("live")) o.add("live", live(need("lives", "id", n(c, "live"))));
    if (full) with(o, "comments", comments(id).stream().map(ApiServer::comment), "activities", comments(id).stream().map(ApiServer::comment),
        "heartusers", us(users(L(c, "likes"))),
        "relatedclips", clips().stream().filter(x -> x != c && n(x, "cate") == n(c, "cate")).map(x -> clip(x, false)),
        "shopping", c.has("ecitem") ? o("item", ecItem(need("ecitems", "id", n(c, "ecitem")))) : null);
    return o;
  }
  static List<JsonObject> clipList(List<JsonObject> l) { return l.stream().map(c -> clip(c, false)).collect(toList()); }
  static JsonObject clips(List<JsonObject> l, int page) { return o("clips", clipList(pg(l, page)), "adclips", ea()); }

  static JsonObject comment(JsonObject c) { return o("sq", n(c, "sq"), "userinfo", user(need("users", "id", n(c, "uid"))), "updatedt", s(c, "updatedt"), "body", s(c, "body"), "giftid", n(c, "giftid")); }

  static JsonObject channel(JsonObject c) {
    var u = find("users", "id", n(c, "uid")); int sq = n(c, "sq");
    var cl = where(all("clips"), x -> n(x, "ch") == sq);
    var clippers = cl.stream().map(x -> find("users", "id", n(x, "uid"))).distinct().collect(toList());
    int f = L(c, "followers").size(), likes = cl.stream().mapToInt(x -> L(x, "likes").size()).sum();
    return with(copy(c, "sq", "uid", "img"), "channelsq", "" + sq, "maintext", s(c, "description"), "thumbnail", img(s(c, "img")), "chthumbnail", img(s(c, "img")),
        "parsedgoodcnt", "" + likes, "parsedclipcnt", "" + cl.size(), "parsedfollowercnt", "" + f, "parsedclippercnt", "" + clippers.size(),
        "user", u == null ? null : user(u), "nickname", s(u, "nickname"), "profileimg", img(s(u, "img")),
        "clipperList", us(clippers), "followercnt", "" + f, "clipcnt", "" + cl.size(), "isad", 0);
  }
  static List<JsonObject> channelList(List<JsonObject> l) { return l.stream().map(ApiServer::channel).collect(toList()); }

  static JsonObject ecItem(JsonObject e) {
    int count = 0; for (JsonElement v : L(e, "variations")) count += n(v.getAsJsonObject(), "count");
    return with(copy(e, "img", "shipping", "cod"), "thumbnail", img(s(e, "img")), "images", Collections.singletonList(o("image", img(s(e, "img")))),
        "count", count, "variations", L(e, "variations"), "enqueteItems", ea(), "relateditems", st(L(e, "related")).map(x -> ecItem(need("ecitems", "id", x.getAsInt()))),
        "isexpired", n(e, "isexpired"));
  }
  static JsonObject product(int id) {
    for (JsonObject sh : all("shops")) for (JsonElement p : L(sh, "products"))
      if (n(p.getAsJsonObject(), "id") == id) return with(copy(p.getAsJsonObject(), "img"), "image_url", img(s(p.getAsJsonObject(), "img")), "url", s(sh, "cart_url") + "?item=" + id);
    return null;
  }
  static JsonObject shop(int id) { var s = find("shops", "id", id); return s == null ? null : copy(s); }

  static JsonObject live(JsonObject l) {
    JsonObject sh = shop(n(l, "shop")), u = find("users", "id", n(l, "uid"));
    List<JsonObject> ps = new ArrayList<>(); for (JsonElement e : L(l, "products")) { var p = product(e.getAsInt()); if (p != null) ps.add(p); }
    return with(copy(l, "uid", "cate", "shop", "img", "hearts", "plays", "archive"), "user_id", n(l, "uid"), "userid", n(l, "uid"), "user", u == null ? null : user(u),
        "shopId", n(l, "shop"), "shop_id", n(l, "shop"), "cateId", n(l, "cate"), "thumbnail", img(s(l, "img")), "sellProductIds", L(l, "products"),
        "rtmp_url", "rtmp://127.0.0.1/live/" + n(l, "id"), "destination_url", B + "/video/live" + n(l, "id") + ".m3u8",
        "category", find("liveCategories", "id", n(l, "cate")), "liveShop", sh == null ? null : o("id", n(sh, "id"), "name", s(sh, "name"), "cartUrl", s(sh, "cart_url")),
        "shop", sh, "ec_items", ps, "sell_products", ps, "total_hart_count", "" + n(l, "hearts"), "total_comment_count", "" + L(l, "comments").size(),
        "total_play_count", "" + n(l, "plays"), "archive_clip_id", l.has("archive") ? s(l, "archive") : null);
  }
  static JsonObject liveRes(JsonObject l) { return o("live_channel", live(l)); }

  static JsonObject item(String kind, JsonObject v, String title, String thumb) { return o(kind, v, "title", title, "thumbnail_url", thumb); }
  static List<JsonObject> items(JsonObject mod) {
    List<JsonObject> out = new ArrayList<>(); JsonElement src;
    if ((src = mod.get("clips")) != null) {
      var l = !src.isJsonPrimitive() ? st(src.getAsJsonArray()).map(e -> clip(e.getAsString())).collect(toList())
          : src.getAsString().equals("rank") ? byLikes(clips()) : src.getAsString().equals("pickup") ? where(clips(), c -> n(c, "pickup") == 1)
          : src.getAsString().equals("follow") ? followClips() : clips();
      // a named auto list (the home answer's) is its first page under the sort its tab preselects, the left one: popular;
      // an auto list's items carry no rank: the app numbers its first page, and a later page's would restart at 1
      boolean auto = s(mod, "module_type").contains("_auto_");
      if (src.isJsonPrimitive() && auto) l = pg(sorted(l, "popular"), 1);
      for (int i = 0; i < l.size(); i++) out.add(with(item("clip", clip(l.get(i), false), s(l.get(i), "title"), img(s(l.get(i), "img"))), "rank", auto ? null : "" + (i + 1)));
    }
    if ((src = mod.get("users")) != null) {
      var l = src.isJsonPrimitive() ? rankedUsers() : users(src.getAsJsonArray());
      for (int i = 0; i < l.size(); i++) out.add(with(item("user", user(l.get(i)), s(l.get(i), "nickname"), img(s(l.get(i), "img"))), "rank", "" + (i + 1)));
    }
    if ((src = mod.get("channels")) != null)
      for (JsonObject c : st(src.getAsJsonArray()).map(e -> need("channels", "sq", e.getAsInt())).collect(toList()))
        out.add(item("channel", channel(c), s(c, "title"), img(s(c, "img"))));
    if ((src = mod.get("lives")) != null)
      for (JsonObject l : all("lives")) if (s(l, "status").equals("RUNNING")) out.add(item("live_channel", live(l), s(l, "title"), img(s(l, "img"))));
    if ((src = mod.get("tags")) != null) for (JsonElement e : src.getAsJsonArray()) out.add(item("tag", tag(e), s(tag(e), "label"), tag(e).has("img") ? img(s(tag(e), "img")) : null));
    if ((src = mod.get("pointcontents")) != null) for (JsonObject p : all("pointcontents")) out.add(item("pointcontent", pointContent(p), s(p, "title"), img(s(p, "img"))));
    if ((src = mod.get("items")) != null) for (JsonElement e : src.isJsonPrimitive() ? L(db, src.getAsString()) : src.getAsJsonArray()) {
      var it = e.getAsJsonObject().deepCopy(); it.addProperty("thumbnail_url", img(s(it, "thumbnail_url"))); out.add(it);
    }
    return out;
  }
  static JsonObject tab(JsonObject t) {
    List<JsonObject> cs = new ArrayList<>();
    for (JsonElement e : L(t, "containers")) {
      var c = e.getAsJsonObject(); List<JsonObject> ms = new ArrayList<>();
      for (JsonElement m : L(c, "modules")) {
        String type = s(m.getAsJsonObject(), "module_type"); List<JsonObject> its = items(m.getAsJsonObject());
        // a ranking module shows its first item only: one module per rank; a two-clip module shows two,
        // so its clips go two to a module and a last single clip gets a one-clip module; an auto list
        // (clip_2_auto_normal) stays one module of its items (see items()), as the auto tabs read only the first module
        boolean two = type.startsWith("clip_2_") && !type.contains("_auto_");
        List<List<JsonObject>> parts = new ArrayList<>(); int per = type.startsWith("ranking") ? 1 : two ? 2 : 0;
        if (per > 0) for (int i = 0; i < its.size(); i += per) parts.add(its.subList(i, Math.min(i + per, its.size())));
        else parts.add(its);
        for (List<JsonObject> part : parts) ms.add(o("module_type", two && part.size() == 1 ? "clip_1_16x9_normal" : type,
            "module_items", part, "module_ad_items", ea(), "in_feed_ad_interval", -1, "segment_index", -1));
      }
      cs.add(o("container_type", s(c, "container_type"), "tracker_id", s(c, "container_type"), "layout", o("corner_radius", 0), "modules", ms));
    }
    var o = with(copy(t), "layout", o("corner_radius", 0, "padding", o("top", 0, "left", 0, "right", 0, "bottom", 0)), "isAddedAds", false, "containers", cs);
    // sub-tabs: "categories" gives one per category, a list gives the tabs listed
    JsonElement sub = t.get("subtabs");
    if (sub != null) o.add("subtabs", j(sub.isJsonPrimitive() ? catTabs() : st(sub.getAsJsonArray()).map(e -> tab(e.getAsJsonObject()))));
    return o;
  }
  static List<JsonObject> catTabs() {
    List<JsonObject> subs = new ArrayList<>();
    for (JsonObject c : all("categories")) subs.add(with(tab("category", s(c, "id"), s(c, "catnameen"), "clip_2_1x1_normal", "clips", ids(catClips(n(c, "id"), null))), "tab_index", subs.size()));
    return subs;
  }
  /** The seeded RANKING parent tab holding the one sub-tab given, as the ranking pages look it up. */
  static JsonObject ranking(JsonObject sub) { return tabs(with(copy(need("tabs", "dataset_id", "ranking")), "subtabs", Collections.singletonList(sub))); }
  static boolean official(JsonObject c) { return s(find("users", "id", n(c, "uid")), "level").equals("C"); }
  /** One generated tab holding one module of the given type filled from src (see items()). */
  static JsonObject tab(String ds, String id, String name, String type, String key, Object src) {
    return tab(o("tab_index", 0, "display_name", name, "dataset_type", ds, "dataset_id", id, "tracking_screen_name", ds,
        "containers", Collections.singletonList(o("container_type", "category", "modules", Collections.singletonList(o("module_type", type, key, src))))));
  }
  static JsonObject tabs(Object... t) { return o("tabs", Arrays.asList(t)); }
  static JsonObject homeTabs(String ds) { return o("tabs", all("tabs").stream().filter(t -> ds == null || s(t, "dataset_type").equals(ds)).map(ApiServer::tab)); }
  static List<JsonObject> catClips(int cate, String sort) { return sorted(where(clips(), c -> n(c, "cate") == cate), sort); }
  static JsonArray ids(List<JsonObject> l) { return (JsonArray) j(l.stream().map(c -> s(c, "id"))); }

  /** The notices to the logged-in user newer than ts (seconds; all when absent). */
  static int unread(String ts) {
    long t = ts == null ? 0 : Long.parseLong(ts) * 1000;
    return (int) all("notifies").stream().filter(x -> n(x, "to") == myId()).filter(x -> {
      try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(x, "dt")).getTime() > t; } catch (Exception e) { return true; } }).count();
  }
  static JsonObject login(JsonObject u) {
    String t = UUID.randomUUID().toString().replace("-", "");
    TOKENS.put(t, n(u, "id")); ME = u;
    return o("auth", o("token", t, "id", n(u, "id")));
  }
  static JsonObject live(int id) { return need("lives", "id", id); }
  static void points(int delta) { if (n(me(), "points") + delta < 0) throw new Err(402, "not enough points"); ME.addProperty("points", n(ME, "points") + delta); }
  static JsonObject inv() { return db.getAsJsonObject("invitation"); }
  static String inviteCode(JsonObject u) { return "TLX" + (1000 + n(u, "id")); }
  static void editClip(JsonObject c, Req r) {
    for (String k : new String[]{"title", "maintext", "locale", "ec", "ectext", "shopname", "shopaddress", "shoptel", "shopurl"}) if (r.p(k) != null) c.addProperty(k, r.p(k));
    String cat = r.p("category", r.p("cateid"));
    if (cat != null) for (JsonObject x : all("categories")) if (cat.equalsIgnoreCase(s(x, "catnameen")) || cat.equals(s(x, "catname")) || cat.equals(s(x, "id")) || cat.equalsIgnoreCase(s(x, "label"))) c.addProperty("cate", n(x, "id"));
    if (r.i("channelid", 0) > 0) c.addProperty("ch", r.i("channelid", 0));
    if (r.files.containsKey("clipthumbnail")) { UPLOADS.put("up" + n(c, "sq") + ".png", r.files.get("clipthumbnail")); c.addProperty("img", "up" + n(c, "sq") + ".png"); }
    if ("1".equals(r.p("clipthumbnailremove"))) c.addProperty("img", "c" + n(c, "sq") + ".png");
  }

  static byte[] png(String name) throws IOException {
    if (UPLOADS.containsKey(name)) return UPLOADS.get(name);
    BufferedImage im = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics g = im.getGraphics(); g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, .4f, .9f)); g.fillRect(0, 0, 16, 16); g.dispose();
    ByteArrayOutputStream o = new ByteArrayOutputStream(); ImageIO.write(im, "png", o); return o.toByteArray();
  }

  /** A steady tone of 30 s (8 kHz, 16 bit mono), served for any audio file; its pitch (220-880 Hz) comes from the file's name. */
  static byte[] wav(String name) {
    int n = 8000 * 30; double f = 220 + Math.floorMod(name.hashCode(), 661);
    var b = java.nio.ByteBuffer.allocate(44 + 2 * n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    b.put("RIFF".getBytes(US_ASCII)).putInt(36 + 2 * n).put("WAVEfmt ".getBytes(US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
        .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes(US_ASCII)).putInt(2 * n);
    for (int i = 0; i < n; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * f * i / 8000)));
    return b.array();
  }

  // ---- routes ----
  static {
    System.setProperty("java.awt.headless", "true");
    on("GET /img/{}", r -> png(r.g(1)));
    on("GET /files/{}", r -> wav(r.g(1)));
    // auth
    on("/v1/ccauth/auth", r -> {
      if (r.p("authpassword") != null) {
        var u = find("users", "mail", r.p("authid"));
        if (u == null || !s(u, "password").equals(r.p("authpassword"))) throw new Err(401, "Wrong mail address or password");
        return login(u);
      }
      // No SNS provider can check the token here, so SNS logins are refused (as the Twitter Kit stand-in refuses).
      throw new Err(401, "This sign-in can't be checked here");
    });
    on("/v1/ccauth/email/reg", r -> {
      String mail = r.p("email", "");
      if (!mail.contains("@")) throw new Err(400, "Invalid mail address");
      if (find("users", "mail", mail) != null) throw new Err(409, "Mail address already registered");
      if (r.p("passwd1", "").length() < 4 || !r.p("passwd1").equals(r.p("passwd2"))) throw new Err(400, "Passwords do not match");
      var u = o("id", next("users", "id"), "mail", mail, "password", r.p("passwd1"), "nickname", r.p("nickname", ""), "img", "u" + next("users", "id") + ".png", "level", "N");
      L(db, "users").add(u);
      return login(u);
    });
    on("/v1/ccauth/sendmail/new", r -> ok());
    on("/v1/ccauth/logout", r -> { TOKENS.remove(TK); return ok(); });
    // users
    on("GET /v1/clipper/activity_push_status", r -> o("is_on", ME == null ? "" : s(ME, "push")));
    on("PUT /v1/clipper/activity_push_status", r -> { me().addProperty("push", r.p("is_on", "0")); return o("is_on", r.i("is_on", 0)); });
    on("/v1/clipper/batch_custom_user_id", r -> { need("users", "id", r.p("user_id", "" + myId())).addProperty("batch_id", r.p("anonymous_id", "")); return ok(); });
    on("GET /v{}/clipper/{}", r -> o("user", userDetail(need("users", "id", r.gi(2))), "uploadstatus", ME != null && n(ME, "id") == r.gi(2) ? L(ME, "uploads") : ea(),
        "notifycnt", ME != null && n(ME, "id") == r.gi(2) ? unread(r.p("ts")) : 0));
    on("/v{}/clipper/update", r -> {
      var u = me();
      if (r.p("nickname") != null) u.addProperty("nickname", r.p("nickname"));
      if (r.p("bio") != null) u.addProperty("bio", r.p("bio"));
      for (String[] f : new String[][]{{"profile", "img", "profileimgurl"}, {"cover", "cover", "coverimgurl"}})
        if (r.files.containsKey(f[0]) && r.files.get(f[0]).length > 0) { String nm = f[0] + n(u, "id") + "_" + System.nanoTime() + ".png"; UPLOADS.put(nm, r.files.get(f[0])); u.addProperty(f[1], nm); }
        else u.addProperty(f[1], r.p(f[2], "").startsWith("http") ? r.p(f[2]) : ""); // the app sends the URL of a kept picture, none of a removed one
      JsonArray sns = ea();
      for (String t : SNS_KINDS) if (!r.p(t, "").isEmpty()) sns.add(o("id", r.p(t), "type", t, "url", r.p(t)));
      if (r.p("instagram") != null) u.add("sns", sns);
      return o("message", "Your profile was saved.");
    });
    on("/v1/clipper/follow/{}", r -> {
      int id = r.i("followid", 0); need("users", "id", id);
      set(me(), "follows", id, r.g(1).equals("add"));
      if (r.g(1).equals("add")) notify(id, "follow", "" + myId(), "followed you");
      return ok();
    });
    on("/v1/follower/list", r -> o("followers", pg(followers(r.i("userid", 0)), r.i("page", 1)).stream().map(ApiServer::user)));
    on("/v1/follow/list", r -> o("follows", pg(users(L(need("users", "id", r.i("userid", 0)), "follows")), r.i("page", 1)).stream().map(ApiServer::user)));
    on("/v1/stat", r -> with(copy(db.getAsJsonObject("stat")), "islogin", b(ME != null)));
    on("/v2/lang/list", r -> o("lang", L(db, "langs")));
    on("/v1/bgm/list", r -> o("categories", L(db, "bgmcategories")));
    // clip lists
    on("/v1/clip/list", r -> {
      var l = where(clips(), c -> (r.p("category") == null || n(c, "cate") == r.i("category", 0)) && (r.p("userid") == null || n(c, "uid") == r.i("userid", 0))
          && (r.p("tag") == null || has(c, "tags", r.i("tag", 0))));
      return clips(sorted(l, r.p("sort")), r.i("page", 1));
    });
    on("/v1/clip/appearance/list", r -> clips(where(clips(), c -> n(c, "uid") == r.i("userid", 0)), r.i("page", 1)));
    on("/v1/clip/tutorialclips", r -> clips(clips().subList(0, Math.min(3, clips().size())), 1));
    on("/v1/clip/clipsbyids", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (String id : r.p("ids", "").split("_")) for (JsonObject c : clips()) if (s(c, "id").equals(id) || s(c, "sq").equals(id)) l.add(c);
      return o("clips", clipList(l), "categories", l.stream().map(c -> category(n(c, "cate"))).distinct());
    });
    on("/v2/clip/mylist", r -> {
      List<JsonObject> l = new ArrayList<>(); for (JsonElement e : L(me(), "favs")) for (JsonObject c : clips()) if (s(c, "id").equals(e.getAsString())) l.add(c);
      String cat = r.p("category", "");
      var f = where(l, c -> cat.isEmpty() || cat.equals("all") || cat.equalsIgnoreCase(s(category(n(c, "cate")), "catnameen")));
      return o("clips", clipList(f.subList(Math.min(f.size(), Math.max(0, r.i("from", 0))), f.size())), "categories", l.stream().map(c -> category(n(c, "cate"))).distinct());
    });
    on("/v1/clip/mergemylist", r -> {
      for (JsonElement e : r.json == null ? ea() : L(r.json, "locallist")) { var c = find("clips", "sq", s(e.getAsJsonObject(), "sq")); if (c != null) set(me(), "favs", s(c, "id"), true); }
      me(); return ok();
    });
    on("/v1/clip/userclips/valid/{}", r -> clips(where(all("clips"), c -> n(c, "uid") == n(me(), "id") && n(c, "valid") == (r.gi(1) == 1 ? 1 : 0)), r.i("page", 1)));
    on("/v1/clip/showclip/{}", r -> { own(clip(r.g(1))).addProperty("valid", 1); return ok(); });
    on("/v1/clip/hideclip/{}", r -> { own(clip(r.g(1))).addProperty("valid", 0); return ok(); });
    on("/v1/clip/delete", r -> { L(db, "clips").remove(own(clip(r.p("sq", "")))); return ok(); });
    on("/v1/clip/editclip", r -> { editClip(own(clip(r.p("sq", ""))), r); return ok(); });
    // the form reads its text fields as strings: unset ones go as ""
    on("/v1/clip/geteditclip", r -> { var c = own(clip(r.p("id", ""))); var o = clip(c, true);
      for (String k : new String[]{"title", "maintext", "ec", "ectext", "shopname", "shopaddress", "shoptel", "shopurl"}) o.addProperty(k, s(c, k));
      return o("clip", o); });
    H watch = r -> {
      var c = clip(r.m.groupCount() > 0 ? r.g(1) : r.p("clipid", ""));
      if (n(c, "valid") != 1 && n(c, "uid") != myId()) throw new Err(404, "This clip is private");
      return o("clip", clip(c, true));
    };
    on("GET /v4/clip/watch", watch);
    on("GET /v3/clip/watch/{}", watch);
    on("/v2/clip/watchinfo/{}", r -> {
      var c = clip(r.g(1));
      return o("clip", o("heartusers", us(users(L(c, "likes"))), "supporters", us(supporters(s(c, "id"))),
          "isfavorite", b(has(ME, "favs", s(c, "id"))), "isgood", b(has(c, "likes", myId())), "isfollow", b(has(ME, "follows", n(c, "uid"))),
          "isMe", n(c, "uid") == myId(), "hidden_clip", has(ME, "muted", n(c, "sq"))));
    });
    on("/v1/clip/comments/{}/{}", r -> o("comments", pg(comments(s(clip(r.g(1)), "id")), r.gi(2)).stream().map(ApiServer::comment)));
    on("/v1/clip/activities", r -> o("activities", pg(comments(s(clip(r.p("sq", "")), "id")), r.i("page", 1)).stream().map(ApiServer::comment)));
    H send = r -> {
      var c = clip(r.g(1)); String body = r.p("body", "").trim();
      if (body.isEmpty()) throw new Err(400, "Comment is empty");
      var to = r.m.groupCount() > 1 ? need("comments", "sq", r.gi(2)) : null;
      L(db, "comments").add(o("sq", next("comments", "sq"), "clip", s(c, "id"), "uid", n(me(), "id"), "body", body, "updatedt", now(), "giftid", 0, "reply", to == null ? null : n(to, "sq")));
      notify(to == null ? n(c, "uid") : n(to, "uid"), to == null ? "comment" : "replycomment", s(c, "id"), "commented: " + body);
      return ok();
    };
    on("/v1/clip/sendcomment/{}", send);
    on("/v1/clip/replycomment/{}/{}", send);
    on("/v1/clip/deletecomment/{}", r -> {
      var cm = need("comments", "sq", r.gi(1));
      if (n(cm, "uid") != n(me(), "id") && n(clip(s(cm, "clip")), "uid") != myId()) throw new Err(403, "not your comment");
      L(db, "comments").remove(cm); return ok();
    });
    on("/v1/clip/fav/{}", r -> { set(me(), "favs", s(clip(r.g(1)), "id"), true); return ok(); });
    on("/v1/clip/unfav/{}", r -> { set(me(), "favs", s(clip(r.g(1)), "id"), false); return ok(); });
    H heart = r -> {
      var c = clip(r.m.groupCount() > 0 ? r.g(1) : r.p("sq", "")); boolean on = !r.path.contains("hideheart");
      if (on && !has(c, "likes", n(me(), "id"))) notify(n(c, "uid"), "like", s(c, "id"), "liked your clip");
      set(c, "likes", n(me(), "id"), on); return ok();
    };
    on("/v1/clip/sendheart/{}", heart);
    on("/v1/clip/hideheart/{}", heart);
    on("/v1/clip/heartshot", heart);
    on("/v1/clip/cliphearts/{}/{}", r -> o("heartusers", pg(users(L(clip(r.g(1)), "likes")), r.gi(2)).stream().map(ApiServer::user)));
    on("/v1/clip/supporters", r -> o("supporters", pg(supporters(s(clip(r.p("clipsq", "")), "id")), r.i("page", 1)).stream().map(ApiServer::user)));
    on("/v1/user/muteclip/{}", r -> { set(me(), "muted", n(clip(r.g(1)), "sq"), true); return ok(); });
    on("/v1/user/unmuteclip/{}", r -> { set(me(), "muted", n(clip(r.g(1)), "sq"), false); return ok(); });
    on("/v1/user/mutedclips", r -> o("clips", clipList(pg(StreamSupport.stream(L(me(), "muted").spliterator(), false).map(e -> clip(e.getAsString())).collect(toList()), r.i("page", 1)))));
    on("/v1/uploadstatus/{}", r -> { JsonArray a = L(me(), "uploads"); for (int i = a.size() - 1; i >= 0; i--) if (s(a.get(i).getAsJsonObject(), "id").equals(r.g(1))) a.remove(i); return ok(); });
    on("/v1/clip/favlist/{}/{}/{}", r -> o("favlist", clipList(pg(StreamSupport.stream(L(need("users", "id", r.gi(1)), "favs").spliterator(), false).map(e -> clip(e.getAsString())).collect(toList()), r.gi(2)))));
    on("/v1/clip/followtoplist", r -> o("follow", clipList(followClips()), "followchannel", channelList(followChannels())));
    on("/v1/clip/followclip", r -> o("follow", clipList(pg(sorted(followClips(), r.p("sort")), r.i("page", 1)))));
    on("/v1/clip/trend", r -> o("trends", clipList(pg(byLikes(clips()), r.i("page", 1))), "adclips", ea()));
    on("/v2/clip/ranking", r -> o("ranking", o("clip", clipList(byLikes(clips())), "popular", us(rankedUsers()))));
    on("/v{}/clip/userrank", r -> {
      int rank = rankedUsers().indexOf(me()) + 1, plays = all("clips").stream().filter(c -> n(c, "uid") == myId()).mapToInt(c -> n(c, "playcnt")).sum();
      return o("rankinginfo", o("ranking", o("rank", "" + rank, "formattedrank", "" + rank, "formattedrankall", "" + all("users").size()), "formattedplaycount", String.format("%,d", plays)));
    });
    H top = r -> o("channels", channelList(all("channels")), "personalclips", clipList(clips()), "adclips", ea(), "trends", clipList(byLikes(clips())),
        "categories", all("categories").stream().map(c -> with(c.deepCopy(), "clips", clipList(catClips(n(c, "id"), null)), "adclips", ea())));
    on("/v3/top", top);
    on("/v5/clip/all", top);
    on("/v1/channeltop", r -> { var l = channelList(all("channels")); return o("top", l.get(0), "pickups", l, "ranking", l); });
    on("/v1/clip/log", r -> { var c = find("clips", "sq", r.p("sq", "")); if (c != null) c.addProperty("playcnt", n(c, "playcnt") + 1); return ok(); });
    // EC
    on("/v{}/clip/postnum", r -> {
      JsonArray z = db.getAsJsonObject("zips").getAsJsonArray(r.p("postno", "").replace("-", ""));
      if (z == null) throw new Err(404, "Unknown postal code");
      return o("prefecture", z.get(0), "city", z.get(1), "town", z.get(2));
    });
    on("/v1/clip/ecitem", r -> o("item", ecItem(need("ecitems", "id", r.i("itemid", 0)))));
    on("/v1/clip/ecenquete", r -> o("ott", UUID.randomUUID().toString(), "enquete", o("id", r.i("enqueteid", 0), "items", ea())));
    on("/v1/clip/ecstock", r -> {
      var e = need("ecitems", "id", r.i("itemid", 0)); int stock = 0;
      for (JsonElement v : L(e, "variations")) if (n(v.getAsJsonObject(), "id") == r.i("vid", 0)) stock = n(v.getAsJsonObject(), "count");
      return o("stock", stock, "cod", n(e, "cod"));
    });
    on("/v1/clip/confirmorder", r -> {
      var e = need("ecitems", "id", r.p("itemid", "")); int price = Integer.parseInt(s(e, "currentprice")), cod = "1".equals(r.p("paytype")) ? n(e, "cod") : 0;
      return o("amount", "" + (price + n(e, "shipping") + cod), "itemprice", "" + price, "shipping", "" + n(e, "shipping"), "cod", "" + cod);
    });
    on("/v1/clip/order", r -> {
      JsonObject e = need("ecitems", "id", r.p("itemid", "")), v = null;
      for (JsonElement x : L(e, "variations")) if (s(x.getAsJsonObject(), "id").equals(r.p("variationid"))) v = x.getAsJsonObject();
      if (v == null) throw new Err(400, "Choose a variation");
      // No card can be charged here: card payments (paytype 0) are refused, with the 403 the app answers with its payment-failed dialog.
      if ("0".equals(r.p("paytype"))) throw new Err(403, "Card payment failed");
      if (n(v, "count") <= 0) throw new Err(404, "Sold out"); // the app shows its out-of-stock dialog on 404
      v.addProperty("count", n(v, "count") - 1);
      String id = "O" + (L(db, "orders").size() + 1);
      L(db, "orders").add(o("id", id, "uid", myId(), "itemid", n(e, "id"), "variationid", n(v, "id"), "paytype", r.p("paytype"), "dt", now()));
      return o("cchanorderid", id);
    });
    // channels
    on("/v1/channels", r -> {
      var l = where(all("channels"), c -> r.p("userid") == null || n(c, "uid") == r.i("userid", 0));
      if ("popular".equals(r.p("sort"))) l.sort((a, c) -> L(c, "followers").size() - L(a, "followers").size());
      if ("recent".equals(r.p("sort"))) l.sort((a, c) -> s(c, "opendt").compareTo(s(a, "opendt")));
      return o("channels", channelList(pg(l, r.i("page", 1))));
    });
    on("/v1/channel/{}", r -> {
      JsonObject c = need("channels", "sq", r.gi(1)), ch = channel(c);
      return o("channel", ch, "clips", clipList(pg(sorted(where(clips(), x -> n(x, "ch") == r.gi(1)), r.p("sort")), r.i("page", 1))),
          "clippers", ch.get("clipperList"), "followers", us(pg(users(L(c, "followers")), 1)), "isfollow", b(has(c, "followers", myId())));
    });
    on("/v1/follow/channel/{}", r -> { set(need("channels", "sq", r.gi(1)), "followers", n(me(), "id"), true); return ok(); });
    on("/v1/unfollow/channel/{}", r -> { set(need("channels", "sq", r.gi(1)), "followers", n(me(), "id"), false); return ok(); });
    on("/v1/channelusers/{}/{}", r -> { var l = new ArrayList<JsonElement>(); channel(need("channels", "sq", r.gi(1))).getAsJsonArray("clipperList").forEach(l::add); return o("users", pg(l, r.gi(2))); });
    on("/v1/channelclips/{}/{}", r -> clips(where(clips(), x -> n(x, "ch") == r.gi(1)), r.gi(2)));
    on("/v1/channelfollowers/{}/{}", r -> o("followers", pg(users(L(need("channels", "sq", r.gi(1)), "followers")), r.gi(2)).stream().map(ApiServer::user)));
    on("/v1/followchannels/{}", r -> o("channels", channelList(pg(followChannels(), r.gi(1)))));
    // search
    on("/v1/search", r -> {
      String w = r.p("word", "").toLowerCase(); int cate = r.i("cateid", 0);
      var tags = where(all("tags"), t -> s(t, "label").toLowerCase().contains(w));
      var cl = where(clips(), c -> (cate == 0 || n(c, "cate") == cate) && (s(c, "title").toLowerCase().contains(w) || s(c, "maintext").toLowerCase().contains(w)
          || tags.stream().anyMatch(t -> has(c, "tags", n(t, "id")))));
      var us = where(all("users"), u -> s(u, "nickname").toLowerCase().contains(w));
      return o("clips", clipList(pg(sorted(cl, r.p("sort")), r.i("page", 1))), "clippers", us(pg(us, r.i("page", 1))), "tags", pg(tags, r.i("page", 1)),
          "clipcategories", cl.stream().map(c -> category(n(c, "cate"))).distinct(), "count", o("clipcount", cl.size(), "clippercount", us.size(), "tagcount", tags.size()));
    });
    on("/v2/suggest", r -> {
      String w = r.p("word", "").toLowerCase(); int cate = r.i("cateid", 0);
      // with a category, only what its clips hold: its words, itself and its clips' tags
      var cl = where(clips(), c -> cate == 0 || n(c, "cate") == cate);
      return o("words", st(L(db, "words")).map(JsonElement::getAsString).filter(x -> x.contains(w) && (cate == 0 || cl.stream().anyMatch(c -> (s(c, "title") + " " + s(c, "maintext")).toLowerCase().contains(x)
              || st(L(c, "tags")).anyMatch(t -> s(tag(t), "label").equals(x))))),
          "categories", all("categories").stream().filter(c -> (cate == 0 || n(c, "id") == cate) && (s(c, "catnameen").toLowerCase().contains(w) || s(c, "catname").contains(w))).map(c -> {
            int cnt = catClips(n(c, "id"), null).size(); return with(c.deepCopy(), "clips", ea(), "adclips", ea(), "clipcnt", cnt, "formattedclipcnt", "" + cnt);
          }), "keywords", ea(),
          "tags", all("tags").stream().filter(t -> s(t, "label").contains(w)).map(t -> {
            long cnt = cl.stream().filter(c -> has(c, "tags", n(t, "id"))).count(); return with(t.deepCopy(), "clipcnt", cnt, "formattedclipcnt", "" + cnt);
          }).filter(t -> cate == 0 || n(t, "clipcnt") > 0));
    });
    // home tabs
    on("/v6/home/all", r -> homeTabs(null));
    on("/v1/home/all", r -> homeTabs(null));
    on("/v2/home/top", r -> homeTabs("top"));
    // the seeded CATEGORY tab, whose sub-tabs are the categories
    H cats = r -> homeTabs("category");
    on("/v2/home/category/all", cats);
    on("/v1/home/category/all", cats);
    on("/v1/home/category/list", r -> { var c = need("categories", "id", r.p("categoryid", "")); return tabs(tab("category", s(c, "id"), s(c, "catnameen"), "clip_2_1x1_normal", "clips", ids(pg(catClips(n(c, "id"), r.p("sort")), r.i("page", 1))))); });
    on("/v1/home/follow/channel/list", r -> tabs(tab("follow", "channel", "Channels", "channel_1_auto_normal", "channels", pg(followChannels(), r.i("page", 1)).stream().map(c -> n(c, "sq")))));
    on("/v2/home/follow/clip/list", r -> tabs(tab("follow", "clip", "Follow", "clip_2_auto_normal", "clips", ids(pg(followClips(), r.i("page", 1))))));
    on("/v2/home/ranking/web_feature/list", r -> tabs(tab("ranking", "web_feature", "Features", "webfeature_1_1x1_normal", "items", L(db, "webfeatures"))));
    on("/v1/home/ranking/youtube/list", r -> tabs(tab("ranking", "youtube", "YouTube", "clip_1_16x9_simple", "items", L(db, "youtube"))));
    on("/v1/home/ranking/clipper/list", r -> ranking(tab("ranking", "clipper", "Clippers", "rankinguser_1_1x1_normal", "users", "rank")));
    on("/v1/home/ranking/postedclip/list", r -> ranking(tab("ranking", "posted_clip", "Clips", "rankingclip_1_16x9_normal", "clips", ids(byLikes(where(clips(), c -> !official(c)))))));
    on("/v1/home/ranking/officialclip/list", r -> ranking(tab("ranking", "official_clip", "Official", "rankingclip_1_16x9_normal", "clips", ids(byLikes(where(clips(), ApiServer::official))))));
    on("/v1/home/userpost/list", r -> tabs(tab("userpost", "userpost", "New", "clip_2_auto_normal", "clips", ids(pg(sorted(clips(), r.p("sort")), r.i("page", 1))))));
    on("/v1/home/pickup", r -> tabs(tab("pickup", "pickup", "Pick up", "clip_2_auto_normal", "clips", ids(pg(sorted(where(clips(), c -> n(c, "pickup") == 1), r.p("sort")), r.i("page", 1))))));
    on("/v1/home/pointcontent/list", r -> tabs(tab("pointcontent", r.p("contenttype", ""), "Points", "clip_1_16x9_normal", "items",
        all("pointcontents").stream().map(p -> o("title", s(p, "title"), "thumbnail_url", s(p, "img"), "pointcontent", pointContent(p))))));
    // notifications, points, misc
    on("/v1/notifies", r -> o("informations", L(db, "informations"), "notifies", all("notifies").stream().filter(x -> n(x, "to") == myId())
        .map(x -> with(copy(x, "to", "from"), "profileimg", img(s(find("users", "id", n(x, "from")), "img"))))));
    on("/v1/user/point", r -> o("total", n(me(), "points")));
    on("/v1/point/da", r -> {
      var d = db.getAsJsonObject("daily"); String today = now().substring(0, 10);
      if (today.equals(s(me(), "daily"))) throw new Err(304, "Already received");
      ME.addProperty("daily", today); points(n(d, "point")); return o("point", n(d, "point"), "label", s(d, "label"));
    });
    on("/v1/point/eventget", r -> {
      var e = db.getAsJsonObject("pointevents").getAsJsonObject(r.p("id", ""));
      if (e == null) throw new Err(404, "Unknown event");
      if (has(me(), "events", r.p("id"))) throw new Err(304, "Already received");
      set(ME, "events", r.p("id"), true); points(n(e, "point")); return o("point", n(e, "point"), "label", s(e, "label"));
    });
    on("/v1/point/gifts", r -> o("gifts", L(db, "gifts")));
    on("/v1/point/use/cheer", r -> {
      JsonObject c = clip(r.p("sq", "")), g = need("gifts", "id", r.i("giftid", 0));
      points(-n(g, "price"));
      L(db, "comments").add(o("sq", next("comments", "sq"), "clip", s(c, "id"), "uid", myId(), "body", "", "updatedt", now(), "giftid", n(g, "id")));
      notify(n(c, "uid"), "gift", s(c, "id"), "sent you a gift");
      return o("gift", g);
    });
    on("/v1/point/use/{}", r -> {
      var d = detail(r.p("cid", ""), r.p("cno", ""));
      if (!has(me(), "unlocked", r.p("cid") + ":" + r.p("cno"))) { points(-n(d, "rawprice")); set(ME, "unlocked", r.p("cid") + ":" + r.p("cno"), true); }
      return ok();
    });
    on("/v1/point/content/check", r -> { detail(r.p("cid", ""), r.p("cno", "")); return o("check", b(has(ME, "unlocked", r.p("cid") + ":" + r.p("cno")))); });
    on("/v1/point/content/list", r -> o("content", pointContent(need("pointcontents", "id", r.i("id", 0)))));
    // invitation: each user's code is derived from the id; a registered code gives its owner one lottery draw
    on("GET /v1/invitation", r -> o("invitation_code", inviteCode(me()), "gift_amounts", L(inv(), "gift_amounts"), "lottery_count", n(ME, "lottery"),
        "share_text", String.format(s(inv(), "share_text"), inviteCode(ME))));
    on("/v1/invitation/register", r -> {
      var u = all("users").stream().filter(x -> inviteCode(x).equalsIgnoreCase(r.p("invitation_code", "").trim())).findFirst().orElse(null);
      if (u == null) throw new Err(404, "Unknown invitation code");
      if (u == me()) throw new Err(400, "This is your own invitation code");
      if (ME.has("invited_by")) throw new Err(409, "An invitation code is already registered");
      ME.addProperty("invited_by", n(u, "id")); u.addProperty("lottery", n(u, "lottery") + 1);
      return ok();
    });
    on("/v1/invitation/lottery", r -> {
      if (n(me(), "lottery") <= 0) throw new Err(410, "No draws left");
      ME.addProperty("lottery", n(ME, "lottery") - 1);
      JsonArray a = L(inv(), "gift_amounts"); int i = ThreadLocalRandom.current().nextInt(a.size() + n(inv(), "blanks")), amount = i < a.size() ? a.get(i).getAsInt() : 0;
      if (amount > 0) L(ME, "wins").add(String.format("%d-%06d", myId(), ThreadLocalRandom.current().nextInt(1000000)));
      return o("invitation_code", inviteCode(ME), "gift_amounts", amount, "lottery_count", n(ME, "lottery"), "winning_numbers", L(ME, "wins"));
    });
    on("/v1/invitation/lottery/address", r -> {
      if (!r.p("email", "").contains("@")) throw new Err(400, "Invalid mail address");
      var nums = r.all("winning_numbers");
      if (nums.isEmpty() || !nums.stream().allMatch(x -> has(me(), "wins", x))) throw new Err(400, "Unknown winning number");
      for (String x : nums) { set(ME, "wins", x, false); L(db, "lotteryentries").add(o("uid", myId(), "email", r.p("email"), "number", x, "dt", now())); }
      return o("lottery_count", n(ME, "lottery"));
    });
    on("/v1/coupon/{}", r -> { JsonElement c = db.getAsJsonObject("coupons").get(r.g(1)); if (c == null) throw new Err(404, "Unknown coupon"); return o("imageurl", img(c.getAsString())); });
    on("/v2/mypage/report", r -> {
      var mine = where(all("clips"), c -> n(c, "uid") == n(me(), "id"));
      int plays = mine.stream().mapToInt(c -> n(c, "playcnt")).sum();
      // the plays of the last 7 days rise day by day (weights 1..7 of 28); the previous day has its 7/28 share
      List<JsonObject> chart = new ArrayList<>(); int day = plays - plays * 21 / 28;
      for (int i = 7; i >= 1; i--) { int p = i == 1 ? day : plays * (8 - i) / 28;
        chart.add(o("date", new SimpleDateFormat("MM/dd").format(new Date(System.currentTimeMillis() - i * 86400000L)), "playcnt", p, "rawcnt", p, "point", 0)); }
      var best = clipList(byLikes(mine));
      // the last four months' plays rise month by month too (weights 1..4 of 10), this month has the rest
      List<JsonObject> months = new ArrayList<>(); Calendar cal = Calendar.getInstance(); cal.add(Calendar.MONTH, -3);
      for (int i = 1; i <= 4; i++, cal.add(Calendar.MONTH, 1)) { int p = i == 4 ? plays - plays * 6 / 10 : plays * i / 10;
        months.add(o("date", new SimpleDateFormat("yyyy/MM").format(cal.getTime()), "playcnt", p, "rawcnt", p, "point", 0)); }
      return o("pointtotal", "" + n(ME, "points"), "report", chart, "reportmonthly", months,
          "report1", o("playcnt", "" + day, "topclips", best.subList(0, Math.min(1, best.size())), "earnpoint", "" + n(ME, "points") * 7 / 28),
          "report7", o("playcnt", "" + plays, "topclips", best, "earnpoint", "" + n(ME, "points")));
    });
    on("/v1/fortune", r -> o("fortune", fortune(r.p("birthday", ""))));
    // live
    on("/v1/live_channel/categories", r -> o("categories", L(db, "liveCategories")));
    on("/v1/shops", r -> o("shops", all("shops").stream().map(x -> o("id", n(x, "id"), "name", s(x, "name"), "cartUrl", s(x, "cart_url")))));
    on("/v1/shops/{}/products", r -> o("products", StreamSupport.stream(L(need("shops", "id", r.g(1)), "products").spliterator(), false).map(p -> product(n(p.getAsJsonObject(), "id")))));
    on("PUT /v1/live_channel/status", r -> {
      var l = live(r.i("live_channel_id", 0));
      if (n(l, "uid") != n(me(), "id")) throw new Err(403, "not your live");
      String st = r.p("status", "RUNNING"); l.addProperty("status", st);
      l.addProperty("rtmp_status", st.equals("RUNNING") || st.equals("READY") ? "RUNNING" : "STOP");
      try { LiveSocket.emitLive(l); } catch (Throwable ignored) { }
      return liveRes(l);
    });
    on("POST /v1/live_channel", r -> {
      if (!has(me(), "live_auth", r.p("live_channel_type", "0"))) throw new Err(403, "Live is not allowed for this user");
      int id = next("lives", "id"); String im = "live" + id + ".png";
      if (r.files.containsKey("thumbnail") && r.files.get("thumbnail").length > 0) UPLOADS.put(im, r.files.get("thumbnail"));
      var l = o("id", id, "uid", myId(), "title", r.p("title", ""), "live_channel_type", r.p("live_channel_type", "0"), "cate", r.i("cate_id", 0),
          "shop", r.i("shop_id", 0), "is_display_stock", r.i("is_display_stock", 0), "products", r.all("sell_product_ids").stream().map(x -> Integer.parseInt(x.replaceAll("\\D", ""))),
          "status", "READY", "rtmp_status", "STARTING", "img", r.p("thumbnailimgurl", "").startsWith("http") ? r.p("thumbnailimgurl") : im, "hearts", 0, "plays", 0);
      L(db, "lives").add(l);
      return liveRes(l);
    });
    on("/v1/live_channel/{}/rtmp_status", r -> { var l = live(r.gi(1)); if (s(l, "rtmp_status").equals("STARTING")) l.addProperty("rtmp_status", "RUNNING"); return liveRes(l); });
    on("GET /v1/live_channel/{}", r -> liveRes(live(r.gi(1))));
    on("/v1/user/live_channel", r -> o("live_channels", all("lives").stream().filter(l -> n(l, "uid") == r.i("user_id", 0) && (r.all("statuses").isEmpty() || r.all("statuses").contains(s(l, "status")))).map(ApiServer::live)));
    on("/v1/live_archive/{}/comment", r -> {
      int from = r.i("start", 0), dur = r.i("duration", Integer.MAX_VALUE / 2); var l = find("lives", "archive", r.g(1));
      return o("comments", l == null ? new ArrayList<>() : st(L(l, "comments")).filter(c -> { float t = c.getAsJsonObject().get("second").getAsFloat(); return t >= from && t < from + dur; }));
    });
    // clip post API
    on("/recvapp/categories", r -> o("categories", L(db, "categories")));
    on("/recvapp/tags", r -> o("tags", L(db, "uptags")));
    on("/recvapp/channels", r -> { me(); return o("channels", all("channels").stream().map(c -> o("id", n(c, "sq"), "title", s(c, "title")))); });
    on("/recvapp/up", r -> {
      me(); byte[] video = r.files.get("clipfile");
      if (video == null || video.length == 0) throw new Err(400, "No video file");
      int sq = next("clips", "sq");
      var c = o("sq", sq, "id", "c" + sq, "title", "", "duration", "0:00", "opendt", now(), "ts", System.currentTimeMillis() / 1000, "locale", r.h.getFirst("X-TalmeLix-Language"),
          "uid", myId(), "cate", 0, "ch", 0, "img", "c" + sq + ".png", "valid", 1, "playcnt", 0, "videobytes", video.length);
      for (String k : new String[]{"title", "maintext", "ec", "ectext", "shopname", "shopaddress", "shoptel", "shopurl"}) if (r.p(k) != null) r.p.put(k, Collections.singletonList(dec(r.p(k))));
      editClip(c, r);
      L(db, "clips").add(c);
      return with(ok(), "id", "c" + sq);
    });
    // places
    on("/maps/api/place/nearbysearch/json", r -> {
      // Unlike the Google Places Nearby Search, which needs a location and radius and ranks
      // results around that point, this stub ignores location, radius, key and every other
      // parameter but name and pagetoken, and it returns each seeded place whose name contains the
      // given name, ignoring case, wherever the place lies.
      String name = r.p("name", "").toLowerCase();
      // Any request with a pagetoken gets an empty list and ZERO_RESULTS here, unlike the real
      // service, which answers a pagetoken with the next page of the earlier search.
      var l = r.p("pagetoken") != null ? new ArrayList<>() : all("places").stream().filter(p -> s(p, "name").toLowerCase().contains(name)).map(p -> with(p.deepCopy(), "icon", img(s(p, "icon")))).collect(toList());
      // The stub always sends next_page_token as an empty string, while the real service includes
      // the field only when a further page exists.
      return o("results", l, "status", l.isEmpty() ? "ZERO_RESULTS" : "OK", "next_page_token", "");
    });
    on("/maps/api/place/details/json", r -> {
      var p = find("places", "reference", r.p("reference", ""));
      return p == null ? o("status", "NOT_FOUND") : o("result", with(p.deepCopy(), "icon", img(s(p, "icon"))), "status", "OK");
    });
  }

  /** Today's fortune of the birthday's sign (yyyy-MM-dd): each day the signs take the ranks in turn, each rank with its seeded reading. */
  static JsonObject fortune(String birthday) {
    JsonObject f = db.getAsJsonObject("fortune"); JsonArray signs = L(f, "signs"), ranks = L(f, "ranks");
    String[] d = birthday.split("-"); int md = Integer.parseInt(d[1]) * 100 + Integer.parseInt(d[2]), sign = signs.size() - 1; // before the first start: the last sign
    for (int i = 0; i < signs.size(); i++) if (md >= n(signs.get(i).getAsJsonObject(), "start")) sign = i;
    int rank = (int) ((sign + java.time.LocalDate.now().toEpochDay()) % ranks.size()) + 1;
    return o("title", s(f, "title"), "sign", s(signs.get(sign).getAsJsonObject(), "name"), "result", Collections.singletonList(with(ranks.get(rank - 1).getAsJsonObject().deepCopy(), "rank", "" + rank)));
  }

  static JsonObject detail(String cid, String cno) {
    for (JsonElement d : L(need("pointcontents", "id", cid), "details")) if (s(d.getAsJsonObject(), "contentno").equals(cno)) return d.getAsJsonObject();
    throw new Err(404, "content not found");
  }
  static JsonObject pointContent(JsonObject p) {
    List<JsonObject> ds = new ArrayList<>();
    for (JsonElement e : L(p, "details")) {
      var d = e.getAsJsonObject();
      ds.add(with(copy(d, "clip"), "content_id", s(p, "id"), "clip", clip(clip(s(d, "clip")), false), "status", has(ME, "unlocked", s(p, "id") + ":" + s(d, "contentno")) ? "1" : "2",
          "countdown", Math.max(0, n(d, "countdown") - (System.currentTimeMillis() / 1000 - STARTED)))); // seconds left: the seeded time, counted down since the start
    }
    return with(copy(p, "img"), "thumbnail", img(s(p, "img")), "content_details", ds);
  }
}
