// Stand-in for the app's API server (not available): answers its endpoints on ports 443/80 of the address the hosts file gives the app's hosts from seed.json, keeping what jobs write in memory.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.*;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {
    /** A request as the server received it: key is the path less host, "/api/" and the odd first-segment prefixes. */
    public static final class Req {
        public final String method, host, path, key;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject body;
        public String userId;
        public String token;

        Req(String method, String host, String path) {
            this.method = method;
            this.host = host;
            this.path = path;
            String k = path.replaceAll("/+", "/").replaceFirst("^/", "").replaceFirst("^api/", "");
            this.key = k.replaceFirst("^(seal-live-|acme-app-|demo-app-|example-app-|example-|app-)", "");
        }

        public String p(String k) {
            String v = params.get(k);
            return v == null ? "" : v;
        }

        @Override
        public String toString() {
            return method + " " + key + " " + params;
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface H {
        Object on(Req r);
    }

    static final class Raw {
        final JsonElement v;

        Raw(JsonElement v) {
            this.v = v;
        }
    }

    static final Gson G = new GsonBuilder().serializeNulls().create();
    static final File DIR = new File(System.getProperty("server.dir", "stubs/server"));
    static final Map<String, H> R = new HashMap<>();
    /** Requests received, oldest first (the last 1000). */
    public static final List<Req> received = new CopyOnWriteArrayList<>();
    /** Messages sent through RTM: {channel or null, peer or null, text}. */
    public static final List<String[]> rtmSent = new CopyOnWriteArrayList<>();
    static JsonObject db;
    static int seq = 1000;

    public static void main(String[] args) {
        start();
    }

    /** Starts the server once per JVM (later calls keep the state); a call from another Robolectric sandbox hands it that sandbox's state. */
    public static synchronized void start() {
        if (db == null) reset();
        Object s = System.getProperties().get("server.ApiServer");
        HttpServer[] servers = s instanceof HttpServer[] ? (HttpServer[]) s : null;
        try {
            if (servers == null) {
                KeyStore ks = KeyStore.getInstance("PKCS12");
                char[] pw = "changeit".toCharArray();
                try (FileInputStream in = new FileInputStream(new File(DIR, "server.p12"))) {
                    ks.load(in, pw);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
                kmf.init(ks, pw);
                // The first provider's TLS (Conscrypt under Robolectric, whose provider breaks the JDK's own TLS classes).
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
                HttpsServer https = HttpsServer.create();
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                servers = new HttpServer[]{https, HttpServer.create()};
                int[] ports = {443, 80};
                for (int i = 0; i < 2; i++) {
                    for (int t = 0; ; t++) {
                        try {
                            servers[i].bind(new InetSocketAddress(InetAddress.getByName("live-app.example"), ports[i]), 50);
                            break;
                        } catch (BindException e) {
                            if (t == 0) System.err.println("ApiServer: port " + ports[i] + " is busy, waiting for it");
                            if (t > 150) throw e;
                            Thread.sleep(2000);
                        }
                    }
                    servers[i].setExecutor(Executors.newCachedThreadPool(r -> {
                        Thread th = new Thread(r, "ApiServer");
                        th.setDaemon(true);
                        return th;
                    }));
                    servers[i].start();
                }
                System.getProperties().put("server.ApiServer", servers);
            }
            for (HttpServer x : servers) {
                try {
                    x.removeContext("/");
                } catch (IllegalArgumentException ignored) {
                }
                x.createContext("/", ApiServer::handle);
            }
        } catch (Exception e) {
            throw new IllegalStateException("ApiServer could not start", e);
        }
    }

    /** Reloads the seed data and forgets the requests and RTM messages received. */
    public static synchronized void reset() {
        try (FileReader in = new FileReader(new File(DIR, "seed.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // new ids come after the seeded users' own
        seq = 0;
        for (JsonObject u : L(users())) seq = (int) Math.max(seq, n(u, "id"));
        // the seed's gifts were given its daysAgo days before now
        for (JsonObject g : L(a(db, "given")))
            if (!g.has("time")) g.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - n(g, "daysAgo") * 86_400_000L)));
        received.clear();
        rtmSent.clear();
        R.clear();
        routes();
        db.getAsJsonObject("static").entrySet().forEach(e -> R.putIfAbsent(e.getKey(), r -> e.getValue().deepCopy()));
        for (String k : s(db, "ok").split(" ")) R.putIfAbsent(k, r -> null);
        db.getAsJsonObject("ads").keySet().forEach(k -> R.put("system/ad/" + k, r -> db.getAsJsonObject("ads").get(k).deepCopy()));
    }

    /** The live state (seed plus writes); tests may read and change it. */
    public static JsonObject db() {
        return db;
    }

    /** The access token login gives the user: a test can store it as SP "token" to start logged in. */
    public static String token(String userId) {
        return "tk" + userId;
    }

    /** The most recent request whose key ends with the given path (any prefix form), or null. */
    public static Req last(String path) {
        String k = new Req("", "", path).key;
        for (int i = received.size() - 1; i >= 0; i--) if (received.get(i).key.endsWith(k)) return received.get(i);
        return null;
    }

    // ---------------------------------------------------------------- HTTP

    static void handle(HttpExchange x) throws IOException {
        String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        Req r = new Req(x.getRequestMethod(), host, x.getRequestURI().getPath());
        byte[] in = x.getRequestBody().readAllBytes();
        String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        parseForm(r, x.getRequestURI().getRawQuery());
        if (ct.contains("json") && in.length > 0) {
            JsonElement j = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            if (j.isJsonObject()) {
                r.body = j.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.body.entrySet()) r.params.put(e.getKey(), str(e.getValue()));
            }
        } else if (ct.contains("multipart")) {
            String text = new String(in, StandardCharsets.ISO_8859_1);
            Matcher m = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?[^\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(text);
            while (m.find()) r.params.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
        } else if (in.length > 0) {
            parseForm(r, new String(in, StandardCharsets.UTF_8));
        }
        String auth = x.getRequestHeaders().getFirst("seal-live-auth");
        if (auth != null) {
            r.token = auth.replaceFirst("(?i)^bearer ", "");
            if (r.token.startsWith("tk") && user(r.token.substring(2)) != null) r.userId = r.token.substring(2);
        }
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        List<String[]> rtm;
        synchronized (ApiServer.class) {
            int before = rtmSent.size();
            try {
                out = answer(r, x.getRequestURI().getPath());
                if (out == null) {
                    status = 404;
                    out = envelope(404, "Not found: " + r.key, false, null);
                } else if (out.length > 0 && out[0] != '{' && out[0] != '[') {
                    type = r.key.endsWith(".png") ? "image/png" : r.key.endsWith(".zip") ? "application/zip" : "text/html";
                }
            } catch (Fail f) {
                status = f.code == 401 ? 401 : 200;
                out = envelope(f.code, f.getMessage(), false, null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = envelope(500, String.valueOf(e), false, null);
            }
            rtm = new ArrayList<>(rtmSent.subList(before, rtmSent.size()));
        }
        // recorded once answered, so that what a test reads back after seeing the request is the request's outcome
        received.add(r);
        if (received.size() > 1000) received.remove(0);
        if (status == 404) System.err.println("ApiServer: no route for " + r);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
        for (String[] m : rtm) deliver(m[0], m[1], m[2]);
    }

    static byte[] answer(Req r, String rawPath) {
        if (r.key.endsWith(".json")) {
            String d = s(db, "domain");
            return d.isEmpty() ? null : bytes(o("domain", d));
        }
        H h = R.get(r.key);
        if (h != null) {
            Object v = h.on(r);
            return v instanceof Raw ? bytes(((Raw) v).v) : envelope(200, "success", true, v);
        }
        if (rawPath.startsWith("/api/")) return null;
        String k = r.key;
        if (k.endsWith(".png") || k.endsWith(".jpg") || k.endsWith(".webp") || k.endsWith(".gif"))
            return Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        if (k.endsWith(".zip")) return Base64.getDecoder().decode("UEsFBgAAAAAAAAAAAAAAAAAAAAAAAA==");
        if (k.matches(".*\\.(mp4|svga|flv|mp3)$")) return new byte[0];
        return "<html><body></body></html>".getBytes(StandardCharsets.UTF_8);
    }

    static byte[] envelope(int code, String msg, boolean ok, Object data) {
        return bytes(o("code", code, "msg", msg, "success", ok, "data", data));
    }

    static byte[] bytes(JsonElement e) {
        return G.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    static void parseForm(Req r, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.params.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Sends what the real server would send over RTM: to a channel, or to a peer when channel is null. */
    static void rtm(String channel, String peer, int cmd, JsonObject data) {
        rtmSent.add(new String[]{channel, peer, G.toJson(o("cmd", cmd, "data", data))});
    }

    /** Sends [cmd] to the rooms of the anchors [ids] (both rooms of a co-host or a PK). */
    static void toRooms(int cmd, JsonObject data, String... ids) {
        for (String id : ids) rtm(s(roomOf(id), "channelId"), null, cmd, data);
    }

    static void deliver(String channel, String peer, String text) {
        if (channel != null) io.agora.rtm.RtmServerHook.send(channel, text);
        else if (peer != null) io.agora.rtm.RtmServerHook.sendToPeer(peer, text);
    }

    /** A room message's data: sender [u]'s fields as ChatMsgData names them, room [rm]'s ids, then [kv]. */
    static JsonObject from(JsonObject u, JsonObject rm, Object... kv) {
        return merge(o("fromUserId", s(u, "id"), "fromUserName", s(u, "name"), "fromUserAvatar", s(u, "avatar"), "fromUserLevel", n(u, "userGrade"),
                "fromUserDan", n(u, "userDan"), "fromUserNobilityGrade", n(u, "nobilityGrade"), "fromUserGoodNumber", b(u, "isGoodNumber"), "isAgent", b(u, "isAgent"),
                "anchormanId", s(rm, "anchormanId"), "roomId", s(rm, "roomId")), o(kv));
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : G.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonArray()) {
            StringBuilder b = new StringBuilder();
            for (JsonElement x : e.getAsJsonArray()) b.append(b.length() > 0 ? "," : "").append(str(x));
            return b.toString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An uploaded file's link, where the app hands back the name its upload answered. */
    static String link(String v) {
        return v.startsWith("upload/") ? "https://cdn.live-app.example/" + v : v;
    }

    static String s(JsonObject o, String k) {
        return o == null ? "" : str(o.get(k));
    }

    static long n(JsonObject o, String k) {
        return num(s(o, k), 0);
    }

    static long num(String v, long def) {
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static JsonArray a(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonArray)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<JsonObject> L(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonArray J(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) if (str(e).equals(v)) return true;
        return false;
    }

    static void add(JsonArray a, String v) {
        if (!has(a, v)) a.add(v);
    }

    static boolean del(JsonArray a, String v) {
        for (Iterator<JsonElement> i = a.iterator(); i.hasNext(); ) {
            JsonElement e = i.next();
            if (str(e).equals(v) || e.isJsonObject() && s(e.getAsJsonObject(), "id").equals(v)) {
                i.remove();
                return true;
            }
        }
        return false;
    }

    static JsonObject find(JsonArray a, String k, String v) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), k).equals(v)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().forEach(e -> {
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        });
        return c;
    }

    static JsonObject page(Req r, List<JsonObject> all) {
        int cur = (int) Math.max(1, num(r.p("current"), 1)), size = (int) Math.max(1, num(r.p("size"), 20)), total = all.size();
        List<JsonObject> rec = all.subList(Math.min(total, (cur - 1) * size), Math.min(total, cur * size));
        return o("records", J(rec), "total", total, "current", cur, "size", size, "pages", (total + size - 1) / size);
    }

    static void need(Req r, String... keys) {
        for (String k : keys) if (r.p(k).trim().isEmpty()) throw new Fail(400, k + " must not be empty");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------- model

    static JsonArray users() {
        return a(db, "users");
    }

    static JsonArray rooms() {
        return a(db, "rooms");
    }

    /** A user of the live state, by id (server-side fields start with "_": _pw, _bal balance, _bag, _follows, ...). */
    public static JsonObject user(String id) {
        return find(users(), "id", id);
    }

    static JsonObject me(Req r) {
        JsonObject u = user(r.userId);
        if (u == null) throw new Fail(401, "Please log in");
        return u;
    }

    static JsonObject meOrNull(Req r) {
        return user(r.userId);
    }

    static JsonObject userArg(Req r, String k) {
        JsonObject u = r.p(k).isEmpty() ? me(r) : user(r.p(k));
        if (u == null) throw new Fail(400, "User not found");
        return u;
    }

    static JsonObject byAccount(String acc) {
        String a = acc.replaceFirst("^null", "");
        for (JsonObject u : L(users()))
            if (a.equals(s(u, "account")) || a.equals(s(u, "id")) || a.equals(s(u, "phone")) || a.replace("+", "").equals(s(u, "account").replace("+", "")))
                return u;
        return null;
    }

    static JsonObject roomOf(String anchorId) {
        return find(rooms(), "anchormanId", anchorId);
    }

    /** The room a request acts on: its anchormanId/roomId, else the one the user is in, else the user's own. */
    static JsonObject myRoom(Req r) {
        JsonObject rm = roomOf(r.p("anchormanId"));
        if (rm == null) rm = find(rooms(), "roomId", r.p("roomId"));
        JsonObject me = me(r);
        if (rm == null) rm = find(rooms(), "roomId", s(me, "_room"));
        if (rm == null) rm = roomOf(s(me, "id"));
        if (rm == null) throw new Fail(400, "Room not found");
        return rm;
    }

    static List<JsonObject> liveRooms(Req r) {
        return liveRooms(r, rm -> true);
    }

    /** As above, of the rooms [p] takes. */
    static List<JsonObject> liveRooms(Req r, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject me = meOrNull(r);
        for (JsonObject rm : L(rooms())) if (b(rm, "_live") && p.test(rm)) l.add(live(rm, me));
        return l;
    }

    static List<JsonObject> usersWhere(java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : L(users())) if (p.test(u)) l.add(u);
        return l;
    }

    static JsonObject simple(JsonObject u, JsonObject me) {
        JsonObject x = pub(u);
        String id = s(u, "id");
        x.addProperty("isAttention", me != null && has(a(me, "_follows"), id));
        x.addProperty("giftSum", s(u, "_recv"));
        x.addProperty("invisibility", n(u, "_inv"));
        JsonObject own = roomOf(id);
        if (own != null) {
            x.addProperty("roomId", s(own, "roomId"));
            x.addProperty("anchormanId", id);
        }
        JsonObject rm = me == null ? null : find(rooms(), "roomId", s(me, "_room"));
        if (rm != null) {
            x.addProperty("postForbidden", has(a(rm, "_shutup"), id));
            x.addProperty("roomManagerType", managerType(rm, id));
        }
        return x;
    }

    static JsonObject full(JsonObject u, JsonObject me) {
        JsonObject x = simple(u, me);
        String id = s(u, "id");
        x.addProperty("attentionNum", a(u, "_follows").size());
        x.addProperty("fansNum", usersWhere(f -> has(a(f, "_follows"), id)).size());
        x.addProperty("giftsSum", n(u, "_recv"));
        x.addProperty("loveSum", n(u, "_love"));
        x.add("userCoverList", a(u, "_covers").deepCopy());
        x.addProperty("isNobility", n(u, "nobilityGrade") > 0);
        JsonObject rm = roomOf(id);
        x.addProperty("isLive", rm != null && b(rm, "_live"));
        if (rm != null && b(rm, "_live")) x.add("anchormanLiveRoom", live(rm, me));
        return x;
    }

    static JsonObject live(JsonObject rm, JsonObject me) {
        JsonObject x = pub(rm), an = user(s(rm, "anchormanId"));
        String mid = s(me, "id");
        for (String[] f : new String[][]{{"anchormanName", "name"}, {"name", "name"}, {"avatar", "avatar"}, {"sex", "sex"}, {"signature", "signature"},
                {"anchormanGrade", "anchormanGrade"}, {"anchormanDan", "anchormanDan"}, {"anchormanNobilityGrade", "nobilityGrade"}})
            if (an != null && an.has(f[1])) x.add(f[0], an.get(f[1]).deepCopy());
        x.addProperty("audienceNum", n(rm, "audienceNum") + a(rm, "_aud").size());
        x.addProperty("isAttention", me != null && has(a(me, "_follows"), s(rm, "anchormanId")));
        x.addProperty("liveAudienceId", mid);
        x.addProperty("currentTime", now());
        x.addProperty("rtmToken", "rtm" + mid);
        x.addProperty("postForbidden", has(a(rm, "_shutup"), mid));
        x.addProperty("roomManagerType", managerType(rm, mid));
        boolean own = mid.equals(s(rm, "anchormanId"));
        x.addProperty("isAnchorman", own);
        x.addProperty("pushStreamUrl", own ? "rtmp://push.example/live/" + s(rm, "roomId") : "");
        x.addProperty("guestConnMikeId", num(s(rm, "roomId").replaceAll("\\D", ""), 0));
        if (s(rm, "gameId").isEmpty()) x.addProperty("gameId", "-1"); // the app's "no game"
        // a room on a multi-seat video layout (41, 42, 61, 62, 90) or with a guest on its mic is a guest room (20): the app loads its seats on entry
        if ("1".equals(s(rm, "roomTypeCode4Android")) && (java.util.Arrays.asList("41", "42", "61", "62", "90").contains(s(rm, "roomLayout")) || a(rm, "_conn").size() > 0)) x.addProperty("roomTypeCode4Android", "20");
        // a room whose anchor is in a PK (30) or a co-host (10): the app asks for it on entry
        if (started("_pk", s(rm, "anchormanId")) != null) x.addProperty("roomTypeCode", "30");
        else if (started("_anchorMic", s(rm, "anchormanId")) != null) x.addProperty("roomTypeCode", "10");
        return x;
    }

    /** [id]'s admin rank in room [rm] as roomManagerType tells it: 2 an admin (_managers), 1 a temporary admin (_tempManagers), 0 none. */
    static int managerType(JsonObject rm, String id) {
        return has(a(rm, "_managers"), id) ? 2 : has(a(rm, "_tempManagers"), id) ? 1 : 0;
    }

    /** The moderation functions [nums] (PermissionNum's funcNum) as UserPermission reads them. */
    static JsonArray funcs(String... nums) {
        String[][] all = {{"10", "Mute"}, {"11", "Unmute"}, {"20", "Kick out"}, {"30", "Send message"}, {"40", "Ban ID"}, {"50", "Make temporary admin"},
                {"51", "Cancel temporary admin"}, {"52", "Make admin"}, {"53", "Cancel admin"}, {"60", "Visible"}, {"61", "Invisible"}, {"100", "Tools"}};
        JsonArray l = new JsonArray();
        for (String[] f : all) if (List.of(nums).contains(f[0])) l.add(o("funcNum", f[0], "name", f[1], "icon", "", "parentId", "", "category", ""));
        return l;
    }

    /** The co-host (_anchorMic, accepted) or PK (_pk, accepted) anchor [id] is in, else null. */
    static JsonObject started(String key, String id) {
        JsonObject x = db.getAsJsonObject(key);
        if (x == null || !(id.equals(s(x, "initiatorId")) || id.equals(s(x, "toUserId")))) return null;
        return key.equals("_pk") ? (n(x, "pkPhash") > 0 ? x : null) : (n(x, "connMikeStatus") == 2 ? x : null);
    }

    static void spend(JsonObject u, long cost) {
        if (n(u, "_bal") < cost) throw new Fail(2001, "Insufficient balance, please recharge");
        u.addProperty("_bal", n(u, "_bal") - cost);
        u.addProperty("_sent", n(u, "_sent") + cost);
    }

    static void credit(JsonObject u, long v) {
        u.addProperty("_bal", n(u, "_bal") + v);
    }

    static JsonObject gift(String id) {
        for (JsonObject g : L(a(db, "giftGroups"))) {
            JsonObject x = find(a(g, "giftList"), "id", id);
            if (x != null) return x;
        }
        return null;
    }

    /** Charges a gift, credits the receivers and the room, and announces it in the room's RTM channel (cmd 105). */
    static JsonObject sendGift(Req r, JsonObject me, JsonObject g, long num, String to, boolean pay) {
        String[] ids = to.isEmpty() ? new String[0] : to.split(",");
        if (ids.length == 0) throw new Fail(400, "receiveUserId must not be empty");
        if (n(g, "nobilityGift") > n(me, "nobilityGrade")) throw new Fail(2102, "This gift needs a higher nobility");
        long price = num(s(g, "giftPrice"), 0);
        if (pay) spend(me, price * num * ids.length);
        JsonObject rm = find(rooms(), "roomId", r.p("roomId"));
        if (rm == null) rm = roomOf(ids[0]);
        if (rm == null) rm = find(rooms(), "roomId", s(me, "_room"));
        JsonObject msg = null;
        for (String id : ids) {
            JsonObject u = user(id);
            if (u == null) throw new Fail(400, "User not found");
            u.addProperty("_recv", n(u, "_recv") + price * num);
            a(db, "given").add(o("from", s(me, "id"), "to", id, "value", price * num, "time", now()));
            if (rm != null) {
                rm.addProperty("giftSum", n(rm, "giftSum") + price * num);
                if (!rm.has("_givers")) rm.add("_givers", new JsonObject());
                rm.getAsJsonObject("_givers").addProperty(s(me, "id"), n(rm.getAsJsonObject("_givers"), s(me, "id")) + price * num);
                rtm(s(rm, "channelId"), null, 105, msg = o("fromUserId", s(me, "id"), "fromUserName", s(me, "name"), "fromUserAvatar", s(me, "avatar"),
                        "anchormanId", s(rm, "anchormanId"), "roomId", s(rm, "roomId"), "toUserId", id, "toUserName", s(u, "name"),
                        "giftId", s(g, "id"), "giftName", s(g, "giftName"), "giftIcon", s(g, "giftImg"), "giftNum", num, "giftPrice", s(g, "giftPrice"), "messageScope", 1));
            }
        }
        return o("accountBalance", n(me, "_bal"), "giftsSum", num, "giveGiftMessage", msg, "id", ++seq, "isInRoom", rm != null, "success", true);
    }

    static JsonObject item(JsonObject me, String id) {
        JsonObject i = find(a(me, "_bag"), "id", id);
        if (i == null) throw new Fail(400, "Item not found");
        return i;
    }

    static boolean consumable(JsonObject i) {
        long c = n(i, "objectSubCategory");
        return c == 101 || c == 102 || c == 1001;
    }

    static JsonObject bagDetail(JsonObject i, JsonObject me) {
        JsonObject x = pub(i);
        x.addProperty("userId", s(me, "id"));
        x.addProperty("expired", n(i, "permanent") != 1 && n(i, "expireDay") <= 0);
        x.addProperty("expireDayStr", s(i, "expireDayStr").isEmpty() ? (n(i, "permanent") == 1 ? "" : n(i, "expireDay") + " days") : s(i, "expireDayStr"));
        for (String k : new String[]{"objectImg", "objectImgMain", "objectImgMainSmall", "objectImgMainMiddle", "objectImgMainBig", "usedImg"})
            if (!x.has(k)) x.addProperty(k, "https://cdn.live-app.example/img/" + s(i, "objectId") + ".png");
        for (String k : new String[]{"objectImgGif", "objectDynamicEffect", "objectCornerMarket"}) if (!x.has(k)) x.addProperty(k, "");
        return x;
    }

    static void use(JsonObject me, JsonObject i) {
        boolean on = n(i, "used") != 1;
        for (JsonObject o : L(a(me, "_bag"))) if (n(o, "objectSubCategory") == n(i, "objectSubCategory")) o.addProperty("used", 0);
        i.addProperty("used", on ? 1 : 0);
    }

    /** A guest on [rm]'s mic at seat [site]. */
    static JsonObject seat(JsonObject rm, String uid, int site, int status) {
        JsonObject u = user(uid), x = pub(u);
        boolean audio = !has(a(rm, "_audioOff"), uid), video = !has(a(rm, "_videoOff"), uid);
        long cm = num(s(rm, "roomId").replaceAll("\\D", ""), 0);
        JsonObject an = user(s(rm, "anchormanId"));
        return merge(x, o("userId", uid, "userName", s(u, "name"), "liveAudienceId", uid, "siteNumber", site, "connMikeStatus", status, "connMikeType", video ? 1 : 2,
                "audioSwitch", audio, "isOpen", !has(a(rm, "_muted"), uid), "videoSwitch", video, "roomId", s(rm, "roomId"), "anchormanId", s(rm, "anchormanId"), "anchormanName", s(an, "name"),
                "channelId", s(rm, "channelId"), "rtcChannelId", s(rm, "channelId"), "rtcToken", "rtc" + uid, "connMikeId", cm, "userType", 2, "isInitiator", 0,
                "pullStreamUrl", "rtmp://cdn.live-app.example/live/" + s(rm, "roomId") + "-" + uid, "pushStreamUrl", "rtmp://push.example/live/" + s(rm, "roomId") + "-" + uid,
                "giftSum", n(u, "_recv"), "userNobilityGrade", n(u, "nobilityGrade")));
    }

    static JsonObject merge(JsonObject x, JsonObject y) {
        y.entrySet().forEach(e -> x.add(e.getKey(), e.getValue()));
        return x;
    }

    static List<JsonObject> seats(JsonObject rm, String list, int status) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray ids = a(rm, list);
        for (int i = 0; i < ids.size(); i++) l.add(seat(rm, str(ids.get(i)), status == 2 ? siteOf(rm, str(ids.get(i))) : i + 1, status));
        return l;
    }

    /**
     * The seat guest [uid] holds on [rm]'s mic: given when she comes on, the one she asked for (siteNumber) when free, else the
     * first free. A video room numbers its seats as MicPosition does (the anchor's 1, guests from 2), an audio room its guests from 1.
     */
    static int siteOf(JsonObject rm, String uid) {
        if (!rm.has("_seats")) rm.add("_seats", new JsonObject());
        JsonObject seats = rm.getAsJsonObject("_seats"), asked = rm.has("_asked") ? rm.getAsJsonObject("_asked") : new JsonObject();
        Set<Long> taken = new HashSet<>();
        for (JsonElement o : a(rm, "_conn")) if (seats.has(str(o))) taken.add(seats.get(str(o)).getAsLong());
        for (JsonElement id : a(rm, "_conn")) {
            if (seats.has(str(id))) continue;
            long site = n(asked, str(id));
            if (site <= 0 || taken.contains(site)) for (site = num(s(rm, "roomLayout"), 0) % 20 == 3 ? 1 : 2; taken.contains(site); site++) ;
            seats.addProperty(str(id), site);
            taken.add(site);
        }
        return seats.has(uid) ? seats.get(uid).getAsInt() : 0;
    }

    /** Takes [uid] off [rm]'s mic: her seat is free again, her mic and camera marks forgotten. */
    static boolean leave(JsonObject rm, String uid) {
        int site = siteOf(rm, uid);
        if (!del(a(rm, "_conn"), uid)) return false;
        rm.getAsJsonObject("_seats").remove(uid);
        for (String k : new String[]{"_audioOff", "_muted", "_videoOff"}) del(a(rm, k), uid);
        return site > 0;
    }

    static JsonObject guest(JsonObject rm) {
        JsonObject an = user(s(rm, "anchormanId"));
        return o("connMikeId", num(s(rm, "roomId").replaceAll("\\D", ""), 0), "rtcChannelId", s(rm, "channelId"), "rtcToken", "rtc" + s(rm, "anchormanId"),
                "toUserId", num(s(an, "id"), 0), "toUserName", s(an, "name"), "toUserAvatar", s(an, "avatar"),
                "waitNum", a(rm, "_wait").size(), "connMikeDetailVOList", J(audioSeats(rm, seats(rm, "_conn", 2))));
    }

    /** An audio room (layout 43, 63, 83, 103, 123: its tens are its seats, the anchor's one of them) lists every guest seat: taken, locked or empty. */
    static List<JsonObject> audioSeats(JsonObject rm, List<JsonObject> taken) {
        long layout = num(s(rm, "roomLayout"), 0);
        if (layout % 20 != 3) return taken;
        List<JsonObject> l = new ArrayList<>();
        for (int i = 1; i < layout / 10; i++) {
            JsonObject t = null;
            for (JsonObject x : taken) if (n(x, "siteNumber") == i) t = x;
            if (t != null) t.addProperty("siteStatus", 20);
            l.add(t != null ? t : o("siteNumber", i, "siteStatus", has(a(rm, "_locked"), String.valueOf(i)) ? 11 : 10));
        }
        return l;
    }

    static JsonObject micInfo(JsonObject me, JsonObject other, int status) {
        String ch = "cm" + s(me, "id") + "-" + s(other, "id");
        List<JsonObject> d = new ArrayList<>();
        for (JsonObject u : new JsonObject[]{me, other}) {
            JsonObject rm = roomOf(s(u, "id"));
            d.add(o("connMikeDetailId", ch + s(u, "id"), "userId", s(u, "id"), "anchormanId", s(u, "id"), "anchormanName", s(u, "name"), "avatar", s(u, "avatar"),
                    "isInitiator", u == me ? 1 : 0, "userType", "1", "roomId", s(rm, "roomId"), "pullStreamUrl", s(rm, "pullStreamUrl"), "connMikeStatus", status,
                    "anchormanGrade", n(u, "anchormanGrade"), "anchormanDan", n(u, "anchormanDan")));
        }
        return o("id", ch, "connMikeId", ch, "initiatorId", s(me, "id"), "connMikeStatus", status, "initTime", now(), "layoutType", "1", "type", 1, "siteNum", 2,
                "rtcChannelId", ch, "rtcToken", "rtc" + s(me, "id"), "fromUserId", s(me, "id"), "fromUserName", s(me, "name"), "fromUserAvatar", s(me, "avatar"),
                "toUserId", s(other, "id"), "toUserName", s(other, "name"), "toUserAvatar", s(other, "avatar"), "connMikeDetailVOList", J(d));
    }

    static JsonObject checkIn(JsonObject me) {
        JsonArray list = new JsonArray(), awards = a(db, "signin");
        long done = n(me, "_sign");
        for (int i = 0; i < awards.size(); i++)
            list.add(o("signinDay", i + 1, "signinStage", 1, "signinDayLabel", "Day " + (i + 1), "awardValue", awards.get(i).getAsInt(), "awardLabel", "+" + awards.get(i).getAsInt(),
                    "awardImg", "https://cdn.live-app.example/img/coin.png", "awardFontColor", "#FFB300", "signinStatus", i < done % awards.size() ? 1 : 0));
        return o("todaySignedin", LocalDate.now().toString().equals(s(me, "_signDate")), "signedinDay", done, "currSigninStageIndex", 0,
                "currSigninDayIndex", done % awards.size(), "signinStageList", J(List.of(o("signinStage", 1, "userSigninList", list))));
    }

    /** How long room [rm] has been live, from its startBroadcastTime until now, as HH:mm:ss. */
    static String liveTime(JsonObject rm) {
        long t;
        try {
            t = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(rm, "startBroadcastTime")).getTime()) / 1000;
        } catch (java.text.ParseException e) {
            t = 0;
        }
        return String.format("%02d:%02d:%02d", t / 3600, t / 60 % 60, t % 60);
    }

    static JsonObject rankInfo(JsonObject u, long value, JsonObject me) {
        JsonObject x = simple(u, me);
        x.addProperty("empirical", value);
        x.addProperty("isCloaking", b(u, "_cloak"));
        return x;
    }

    static List<JsonObject> ranked(String by, boolean anchors) {
        List<JsonObject> l = usersWhere(u -> n(u, by) > 0 && (!anchors || b(u, "isAnchorman")));
        l.sort(Comparator.comparingLong(u -> -n(u, by)));
        return l;
    }

    /** Per user, the [field] ("value" of gifts, "hearts") of the recorded gifts of period [type] (1 today, 2 this week, 3 this month, else all), to [anchor] when named, summed by giver or receiver. */
    static Map<String, Long> given(String type, String anchor, boolean byGiver, String field) {
        return given(type, anchor, g -> s(g, byGiver ? "from" : "to"), field);
    }

    /** As above, summed by the key [by] takes of each gift; type 5 is last week. */
    static Map<String, Long> given(String type, String anchor, java.util.function.Function<JsonObject, String> by, String field) {
        LocalDate today = LocalDate.now(), monday = today.with(java.time.DayOfWeek.MONDAY), since = type.equals("1") ? today : type.equals("2") ? monday
                : type.equals("3") ? today.withDayOfMonth(1) : type.equals("5") ? monday.minusWeeks(1) : LocalDate.MIN, until = type.equals("5") ? monday : LocalDate.MAX;
        Map<String, Long> m = new HashMap<>();
        for (JsonObject g : L(a(db, "given"))) {
            LocalDate day = LocalDate.parse(s(g, "time").substring(0, 10));
            if (n(g, field) > 0 && !day.isBefore(since) && day.isBefore(until) && (anchor.isEmpty() || anchor.equals(s(g, "to"))))
                m.merge(by.apply(g), n(g, field), Long::sum);
        }
        return m;
    }

    /** The users with a total in [m], highest first. */
    static List<JsonObject> ranked(Map<String, Long> m) {
        List<JsonObject> l = usersWhere(u -> m.containsKey(s(u, "id")));
        l.sort(Comparator.comparingLong(u -> -m.get(s(u, "id"))));
        return l;
    }

    static JsonObject member(JsonObject u, long value) {
        JsonObject x = pub(u);
        x.addProperty("userId", s(u, "id"));
        x.addProperty("empirical", value);
        return x;
    }

    static JsonObject family(String uid) {
        JsonObject f = db.getAsJsonObject("family"), u = user(uid);
        if (u == null || !has(a(f, "_members"), uid) && !s(f, "patriarchId").equals(s(u.getAsJsonObject("familyVO"), "patriarchId"))) return null;
        return f;
    }

    static JsonObject addUser(String account, String pw, String name) {
        JsonObject u = o("id", String.valueOf(++seq), "account", account, "phone", account.replace("+", ""), "_pw", pw, "name", name, "avatar", "",
                "sex", "1", "age", "18", "birthday", "", "signature", "", "userGrade", 1, "userDan", 1, "nobilityGrade", 0, "isAnchorman", false, "_bal", 0);
        users().add(u);
        return u;
    }

    static JsonObject login(JsonObject u) {
        JsonObject x = full(u, u);
        x.addProperty("accessToken", token(s(u, "id")));
        x.addProperty("refreshToken", "rt" + s(u, "id"));
        return x;
    }

    // ---------------------------------------------------------------- routes

    static void on(String keys, H h) {
        for (String k : keys.split(" ")) R.put(k, h);
    }

    static void routes() {
        // A. auth
        on("auth/mobile/token auth/token", r -> {
            if ("refresh_token".equals(r.p("grantType"))) {
                JsonObject u = r.p("refreshToken").startsWith("rt") ? user(r.p("refreshToken").substring(2)) : null;
                if (u == null) throw new Fail(400, "Login expired, please log in again");
                return login(u);
            }
            need(r, "account", "password");
            JsonObject u = byAccount(r.p("account"));
            if (u == null || !s(u, "_pw").equals(r.p("password"))) throw new Fail(400, "Incorrect account or password");
            return login(u);
        });
        on("auth/mobile/social/token", r -> {
            need(r, "uuid");
            JsonObject u = find(users(), "oauthId", r.p("uuid"));
            boolean reg = u == null;
            if (reg) {
                u = addUser("", "", r.p("nickname"));
                u.addProperty("oauthId", r.p("uuid"));
                u.addProperty("avatar", r.p("avatar"));
            }
            JsonObject x = login(u);
            x.addProperty("regist", reg);
            return x;
        });
        on("user/phoneRegist", r -> {
            need(r, "account", "password", "code");
            if (!r.p("code").equals(s(db, "smsCode"))) throw new Fail(400, "Invalid verification code");
            if (byAccount(r.p("account")) != null) throw new Fail(400, "The account already exists");
            addUser(r.p("account"), r.p("password"), "User" + (seq + 1));
            return null;
        });
        on("system/sms/authCode", r -> {
            need(r, "phone");
            return o("cacheKey", "sms" + r.p("phone"), "code", "", "sendPlatform", "SMS", "msg", "", "sendResult", true);
        });
        on("system/sms/validateCode", r -> {
            if (!r.p("code").equals(s(db, "smsCode"))) throw new Fail(400, "Invalid verification code");
            return null;
        });
        on("user/goodNumberAvailable", r -> {
            JsonObject u = user(r.p("id"));
            if (u == null || !r.p("phone").replace("+", "").equals(s(u, "account").replace("+", ""))) throw new Fail(400, "The ID and phone number do not match");
            return true;
        });
        on("user/forgetPassword user/goodNumberForgetPassword", r -> {
            need(r, r.p("id").isEmpty() ? "account" : "id", "password");
            if (!r.p("code").isEmpty() && !r.p("code").equals(s(db, "smsCode"))) throw new Fail(400, "Invalid verification code");
            if (!r.p("confirmPassword").isEmpty() && !r.p("confirmPassword").equals(r.p("password"))) throw new Fail(400, "The passwords do not match");
            JsonObject u = r.p("id").isEmpty() ? byAccount(r.p("account")) : user(r.p("id"));
            if (u == null) throw new Fail(400, "Account not found");
            u.addProperty("_pw", r.p("password"));
            return null;
        });

        // B. users, profile, follows
        on("user/userDetailInfo", r -> simple(userArg(r, "id"), meOrNull(r)));
        on("user/userFullDetailInfo user/loginUserInfo", r -> full(userArg(r, "id"), meOrNull(r)));
        on("user/selectUserDetailPage", r -> {
            JsonObject u = r.p("id").isEmpty() ? me(r) : user(r.p("id"));
            return page(r, u == null ? List.of() : List.of(simple(u, meOrNull(r))));
        });
        on("user/userLogOff", r -> {
            del(users(), s(me(r), "id"));
            return null;
        });
        on("user/updateLoginUser", r -> {
            JsonObject me = me(r);
            if (r.params.containsKey("name") && r.p("name").trim().isEmpty()) throw new Fail(400, "The nickname must not be empty");
            for (String k : new String[]{"avatar", "birthday", "name", "sex", "signature"}) if (r.params.containsKey(k)) me.addProperty(k, k.equals("avatar") ? link(r.p(k)) : r.p(k));
            return null;
        });
        on("resource/oss/endpoint/put-public-file", r -> {
            me(r);
            String f = r.p("file").isEmpty() ? "file.png" : r.p("file"), name = "upload/" + (++seq) + "-" + f;
            return o("link", link(name), "name", name, "originalName", f);
        });
        on("user/deleteAvatar", r -> {
            me(r).addProperty("avatar", "");
            return null;
        });
        on("user/usercover/userList", r -> a(me(r), "_covers").deepCopy());
        on("user/usercover/saveOrUpdate", r -> {
            need(r, "imageUrl");
            JsonArray cs = a(me(r), "_covers");
            JsonObject c = find(cs, "id", r.p("id"));
            if (c == null) cs.add(c = o("id", "c" + (++seq), "approvalStatus", 1, "remark", ""));
            c.addProperty("imageUrl", link(r.p("imageUrl")));
            c.addProperty("sort", num(r.p("sort"), cs.size()));
            return c;
        });
        on("user/usercover/del", r -> del(a(me(r), "_covers"), r.p("id")));
        on("user/usercover/resetOrder", r -> {
            JsonArray cs = a(me(r), "_covers");
            String[] ids = r.p("ids").split(",");
            for (int i = 0; i < ids.length; i++) {
                JsonObject c = find(cs, "id", ids[i]);
                if (c != null) c.addProperty("sort", i + 1);
            }
            return true;
        });
        on("user/attention/attention", r -> {
            need(r, "attentionedUserId");
            if (user(r.p("attentionedUserId")) == null) throw new Fail(400, "User not found");
            add(a(me(r), "_follows"), r.p("attentionedUserId"));
            return true;
        });
        on("user/attention/unattention", r -> {
            del(a(me(r), "_follows"), r.p("attentionedUserId"));
            return true;
        });
        on("user/attention/fansList user/attention/followingList", r -> {
            JsonObject u = userArg(r, "userId"), me = meOrNull(r);
            String id = s(u, "id");
            boolean fans = r.key.endsWith("fansList");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : usersWhere(f -> fans ? has(a(f, "_follows"), id) : has(a(u, "_follows"), s(f, "id")))) l.add(full(f, me));
            return page(r, l);
        });
        on("userext/anchorman/registRecommon", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : usersWhere(u -> b(u, "isAnchorman"))) l.add(full(u, meOrNull(r)));
            return page(r, l);
        });
        on("userext/anchorman/registBatchAttention", r -> {
            JsonObject me = me(r);
            for (String id : r.p("anchormanIds").split(",")) if (user(id) != null) add(a(me, "_follows"), id);
            return true;
        });

        // C. live lists
        on("user/ranking/hot user/ranking/starlet userext/lobbytags/roomList", r -> page(r, liveRooms(r)));
        on("userext/lobbytags/roomListByCategory", r -> page(r, liveRooms(r, rm -> s(rm, "_categoryId").equals(r.p("categoryId")))));
        on("user/liveroomcategory/list", r -> page(r, L(a(db, "roomCategories"))));
        on("user/ranking/newest", r -> {
            List<JsonObject> l = liveRooms(r);
            java.util.Collections.reverse(l);
            return page(r, l);
        });
        on("user/ranking/attention user/connmike/attentionAnchormanList", r -> {
            JsonArray f = a(me(r), "_follows");
            List<JsonObject> l = liveRooms(r);
            l.removeIf(x -> !has(f, s(x, "anchormanId")));
            return page(r, l);
        });
        on("user/connmike/familyAnchormanList", r -> {
            List<JsonObject> l = liveRooms(r);
            l.removeIf(x -> s(x, "familyId").isEmpty() || s(x, "anchormanId").equals(r.userId));
            return page(r, l);
        });
        on("user/ranking/recommend user/ranking/hot10Random user/liveroom/recommendRoom userext/video/recommendRoom", r -> {
            List<JsonObject> l = liveRooms(r);
            l.removeIf(x -> s(x, "anchormanId").equals(r.userId));
            return J(l);
        });
        // one live room of the anchor's family, not the anchor's own (none: no data)
        on("user/liveroom/selectRecommendFamilyLiveRoom", r -> {
            String anchor = r.p("anchormanId"), fam = s(roomOf(anchor), "familyId");
            for (JsonObject x : liveRooms(r)) if (!fam.isEmpty() && fam.equals(s(x, "familyId")) && !anchor.equals(s(x, "anchormanId"))) return x;
            return null;
        });
        on("user/connmike/searchLiveRoomByAnchormanId", r -> {
            JsonObject rm = roomOf(r.p("anchormanId"));
            if (rm == null || !b(rm, "_live")) throw new Fail(400, "No live room found");
            return live(rm, me(r));
        });

        // D. room
        on("user/liveaudience/inRoom user/live/enterRoom", r -> {
            JsonObject me = me(r), rm = roomOf(r.p("anchormanId"));
            String id = s(me, "id");
            if (rm == null || !b(rm, "_live")) throw new Fail(50001, "The live has ended");
            if (b(me, "_muted") || has(a(rm, "_banned"), id)) throw new Fail(30001, "You have been banned from this room");
            boolean own = id.equals(s(rm, "anchormanId"));
            if ("1".equals(s(rm, "privateRoom")) && !own && !s(rm, "_pw").equals(r.p("password"))) throw new Fail(400, "Wrong room password");
            if (!own) add(a(rm, "_aud"), id);
            if (!own) rtm(s(rm, "channelId"), null, 10, from(me, rm));
            if (!own) rtm(s(rm, "channelId"), null, 100, o("audienceNum", String.valueOf(n(rm, "audienceNum") + a(rm, "_aud").size()), "reloadList", true)); // the viewers changed: the room lists them anew
            me.addProperty("_room", s(rm, "roomId"));
            JsonObject x = live(rm, me);
            x.addProperty("giveTickets", own || has(a(rm, "_tickets"), id)); // a ticket room's ticket is paid
            return x;
        });
        on("user/liveaudience/outRoom", r -> {
            JsonObject me = me(r), rm = myRoom(r);
            for (String k : new String[]{"_aud", "_conn", "_wait"}) del(a(rm, k), s(me, "id"));
            rtm(s(rm, "channelId"), null, 100, o("audienceNum", String.valueOf(n(rm, "audienceNum") + a(rm, "_aud").size()), "reloadList", true));
            if (s(rm, "roomId").equals(s(me, "_room"))) me.remove("_room"); // a late leave of an earlier room keeps the one entered since
            return live(rm, me);
        });
        on("user/liveroom/startLive", r -> {
            JsonObject me = me(r);
            String id = s(me, "id");
            if (!b(me, "isAnchorman")) throw new Fail(400, "Only anchors can go live");
            need(r, "roomName");
            JsonObject rm = roomOf(id);
            if (rm == null) rooms().add(rm = o("roomId", "r" + id, "anchormanId", id, "channelId", "r" + id, "audienceNum", 0, "giftSum", 0,
                    "liveRoomCover", s(me, "avatar"), "pullStreamUrl", "rtmp://cdn.live-app.example/live/r" + id, "roomTypeCode", "1", "roomTypeCode4Android", "1"));
            for (String k : new String[]{"roomName", "city", "state", "roomLayout"}) if (r.params.containsKey(k)) rm.addProperty(k, r.p(k));
            rm.addProperty("gameId", "1".equals(r.p("gameRoom")) ? r.p("gameId") : ""); // a game room keeps the game it starts with
            rm.addProperty("privateRoom", r.p("privateRoom").isEmpty() ? "0" : r.p("privateRoom"));
            rm.addProperty("_pw", r.p("roomPassword"));
            rm.addProperty("startBroadcastTime", now());
            rm.addProperty("_live", true);
            me.addProperty("_room", s(rm, "roomId"));
            JsonObject x = live(rm, me);
            // the anchor moderates her own room: all but an admin's message to her (30) and invisibility (60, 61)
            x.add("appFuncVOList", funcs("10", "11", "20", "40", "50", "51", "52", "53", "100"));
            return x;
        });
        on("user/liveroom/endLive", r -> {
            JsonObject me = me(r), rm = roomOf(s(me, "id"));
            if (rm == null) throw new Fail(400, "Room not found");
            rm.addProperty("_live", false);
            rtm(s(rm, "channelId"), null, 200, from(me, rm)); // the room hears the live has ended
            for (String k : new String[]{"_aud", "_conn", "_wait"}) rm.add(k, new JsonArray());
            JsonObject x = live(rm, me);
            x.addProperty("roomType", 1);
            x.addProperty("liveTime", liveTime(rm));
            x.addProperty("newFansNum", "0");
            x.addProperty("likeNum", String.valueOf(n(rm, "likeNum")));
            x.addProperty("liveMood", "");
            return x;
        });
        on("user/liveaudience/endLive", r -> o("liveTime", liveTime(myRoom(r)), "recommendRoomVOList", J(liveRooms(r))));
        on("user/userHeartbeat", r -> {
            if (!"2".equals(r.p("type"))) return null;
            JsonObject rm = roomOf(s(me(r), "id"));
            return o("endLive", rm == null || !b(rm, "_live"));
        });
        on("user/liveaudience/heartbeat", r -> o("accountBalance", n(me(r), "_bal"), "message", "", "status", 1, "userId", num(r.userId, 0)));
        on("user/liveroomtools/liveInfo", r -> {
            JsonObject rm = myRoom(r);
            return J(List.of(o("title", "Audience", "value", String.valueOf(live(rm, null).get("audienceNum"))), o("title", "Gifts", "value", s(rm, "giftSum")),
                    o("title", "Likes", "value", String.valueOf(n(rm, "likeNum")))));
        });
        on("userext/anchorman/queryLiveData", r -> o("giftsSum", n(myRoom(r), "giftSum"), "liveTime", liveTime(myRoom(r)), "newFansNum", 0));
        on("user/liveroomtools/getAudienceAppFuncs", r -> {
            // room admins (of the named room, or of any room when none is named) get the moderation functions, a message to the anchor and invisibility
            String id = s(me(r), "id");
            boolean admin = false;
            for (JsonElement e : rooms())
                if ((r.p("roomId").isEmpty() && r.p("anchormanId").isEmpty() || s(e.getAsJsonObject(), "roomId").equals(r.p("roomId"))
                        || s(e.getAsJsonObject(), "anchormanId").equals(r.p("anchormanId"))) && managerType(e.getAsJsonObject(), id) > 0) admin = true;
            return admin ? funcs("10", "11", "20", "30", "40", "60", "61", "100") : new JsonArray();
        });
        on("user/pk/selectPkRanking", r -> {
            JsonObject rm = roomOf(r.p("anchormanId")), gv = rm == null ? null : rm.getAsJsonObject("_givers");
            List<JsonObject> l = new ArrayList<>();
            if (gv != null) for (String id : gv.keySet()) {
                JsonObject x = simple(user(id), null);
                x.addProperty("giftSum", n(gv, id));
                l.add(x);
            }
            l.sort(Comparator.comparingLong(x -> -n(x, "giftSum")));
            return J(l.subList(0, Math.min(10, l.size())));
        });
        on("user/liveaudience/setInvisibility", r -> {
            JsonObject me = me(r);
            me.addProperty("_inv", 1 - n(me, "_inv"));
            return n(me, "_inv");
        });
        on("user/liveaudience/selectLiveRoomAudiencePage userext/guestconnmike/selectLiveRoomAudiencePage userext/guestaudioconnmike/selectLiveRoomAudiencePage", r -> {
            JsonObject rm = myRoom(r), me = me(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : a(rm, "_aud")) l.add(simple(user(str(id)), me));
            return page(r, l);
        });
        on("user/selectUserStatus", r -> {
            for (JsonObject rm : L(rooms())) if (has(a(rm, "_conn"), r.p("userId"))) throw new Fail(1000, "The user is busy");
            JsonObject an = roomOf(r.p("anchormanId"));
            if (an != null && !s(an, "_call").isEmpty()) throw new Fail(1000, "The anchor is busy");
            return true;
        });
        // a private 1-to-1 call: placed with the first minute's price at hand, ended by either side
        on("userext/guestconnmike/guestApplyPrivateRoom", r -> {
            JsonObject me = me(r), rm = myRoom(r);
            if (!s(rm, "_call").isEmpty()) throw new Fail(1000, "The anchor is busy");
            if (n(me, "_bal") < num(s(rm, "unitPrice"), 0)) throw new Fail(2001, "Insufficient balance, please recharge");
            rm.addProperty("_call", s(me, "id"));
            // the anchor is asked (RtmViewModel's 584 reaches AnchorFragment.onChatEvent01)
            rtm(null, s(rm, "anchormanId"), 584, from(me, rm, "userId", s(me, "id"), "userName", s(me, "name"), "userAvatar", s(me, "avatar")));
            return o("anchormanId", s(rm, "anchormanId"), "userId", s(me, "id"), "unitPrice", s(rm, "unitPrice"));
        });
        on("userext/guestconnmike/anchormanAgreePrivateRoom", r -> {
            JsonObject rm = roomOf(s(me(r), "id"));
            if (rm == null || r.p("userId").isEmpty() || !r.p("userId").equals(s(rm, "_call"))) throw new Fail(400, "No such call");
            // the room hears the anchor agreed (585): the caller goes on the mic, the other viewers leave the private room
            rtm(s(rm, "channelId"), null, 585, seat(rm, r.p("userId"), 2, 2));
            rm.addProperty("_callOn", System.currentTimeMillis());
            return null;
        });
        on("userext/guestconnmike/hangupPrivateRoom", r -> {
            for (String[] p : new String[][]{{r.p("anchormanId"), r.p("userId")}, {r.p("userId"), r.p("anchormanId")}}) {
                JsonObject rm = roomOf(p[0]);
                if (rm != null && !p[1].isEmpty() && p[1].equals(s(rm, "_call"))) {
                    // the caller of an agreed call leaves the anchor's mic (559) and pays the price of each minute begun, as far as the balance goes
                    if (rm.has("_callOn")) {
                        rtm(s(rm, "channelId"), null, 559, seat(rm, p[1], 2, 2));
                        JsonObject u = user(p[1]);
                        spend(u, Math.min(n(u, "_bal"), num(s(rm, "unitPrice"), 0) * ((System.currentTimeMillis() - n(rm, "_callOn")) / 60_000 + 1)));
                    }
                    rm.remove("_call");
                    rm.remove("_callOn");
                    return true;
                }
            }
            throw new Fail(400, "No such call");
        });
        on("user/liveroom/setPasswordRoom", r -> {
            JsonObject rm = myRoom(r);
            rm.addProperty("privateRoom", r.p("password").isEmpty() ? "0" : r.p("type")); // no password: a public room
            rm.addProperty("_pw", r.p("password"));
            return null;
        });
        on("user/liveroom/openTicketsRoom", r -> {
            JsonObject rm = myRoom(r), g = gift(r.p("giftId"));
            if (g == null) throw new Fail(400, "Gift not found");
            rm.addProperty("privateRoom", "2");
            rm.addProperty("ticketsGiftName", s(g, "giftName"));
            rm.addProperty("ticketsGiftImg", s(g, "giftImg"));
            rm.addProperty("ticketsGiftPrice", s(g, "giftPrice"));
            rm.addProperty("ticketsGiftsNum", r.p("giftsNum"));
            rm.addProperty("_ticketGift", r.p("giftId"));
            rtm(s(rm, "channelId"), null, 121, o("anchormanId", s(rm, "anchormanId"), "ticketsGiftImg", s(g, "giftImg"), "ticketsGiftPrice", s(g, "giftPrice"), "ticketsGiftsNum", r.p("giftsNum")));
            return null;
        });
        on("user/liveroom/giveTickets", r -> {
            // the ticket the anchor set with openTicketsRoom: that gift, as many as asked, to the anchor
            JsonObject me = me(r), rm = myRoom(r);
            if (!"2".equals(s(rm, "privateRoom"))) throw new Fail(400, "This room needs no ticket");
            r.params.put("roomId", s(rm, "roomId"));
            JsonObject x = sendGift(r, me, gift(s(rm, "_ticketGift")), num(s(rm, "ticketsGiftsNum"), 1), s(rm, "anchormanId"), true);
            add(a(rm, "_tickets"), s(me, "id"));
            return x;
        });
        on("user/liveaudience/startInteractWheel", r -> {
            JsonObject me = me(r), rm = myRoom(r), conf = db.getAsJsonObject("static").getAsJsonObject(r.key.endsWith("Tickets") ? "user/ticketsroomgiftconf/selectConf" : "user/interactwheelgiftconf/selectConf");
            r.params.put("roomId", s(rm, "roomId"));
            // a spin costs the gifts the anchor opened the wheel with
            String giftsNum = rm.has("interactWheelGiftsNum") && !r.key.endsWith("Tickets") ? s(rm, "interactWheelGiftsNum") : s(conf, "giftsNum");
            JsonObject x = sendGift(r, me, gift(s(conf, "giftId")), num(giftsNum, 1), s(rm, "anchormanId"), true);
            // the paid spin lands on one of the room's wheel tasks: the room's wheel turns to it (126)
            List<JsonObject> tasks = L(rm.has("interactWheelTaskList") ? a(rm, "interactWheelTaskList") : new JsonArray());
            if (n(rm, "interactWheel") == 1 && !tasks.isEmpty()) {
                int i = new Random().nextInt(tasks.size());
                rtm(s(rm, "channelId"), null, 126, from(me, rm, "taskId", s(tasks.get(i), "id"), "wheelResultPosition", i));
            }
            return x;
        });
        // the anchor opens her room's wheel, a spin that many of the configured gift, with the tasks chosen: the viewers' wheel comes (124)
        on("user/liveroom/openInteractWheel", r -> {
            JsonObject me = me(r), rm = roomOf(s(me, "id")), conf = db.getAsJsonObject("static").getAsJsonObject("user/interactwheelgiftconf/selectConf");
            if (rm == null) throw new Fail(400, "Room not found");
            JsonArray tasks = new JsonArray();
            for (JsonObject t : L(db.getAsJsonObject("static").getAsJsonArray("user/interactwheeltaskconf/selectList")))
                if (("," + r.p("taskIds") + ",").contains("," + s(t, "id") + ",")) tasks.add(t.deepCopy());
            JsonObject w = o("interactWheel", 1, "interactWheelGiftId", s(conf, "giftId"), "interactWheelGiftName", s(conf, "giftName"), "interactWheelGiftImg", s(conf, "giftImg"),
                    "interactWheelGiftPrice", s(conf, "giftPrice"), "interactWheelGiftsNum", r.p("giftsNum"), "interactWheelTaskList", tasks);
            merge(rm, w.deepCopy());
            rtm(s(rm, "channelId"), null, 124, merge(from(me, rm), w));
            return null;
        });
        // the anchor closes her room's wheel: the viewers' wheel goes (125)
        on("user/liveroom/closeInteractWheel", r -> {
            JsonObject me = me(r), rm = roomOf(s(me, "id"));
            if (rm == null) throw new Fail(400, "Room not found");
            rm.addProperty("interactWheel", 0);
            rtm(s(rm, "channelId"), null, 125, from(me, rm));
            return null;
        });
        on("user/liveroom/changeRoomGame", r -> {
            myRoom(r).addProperty("gameId", r.p("gameId"));
            return null;
        });
        on("userext/liveroom/changeLiveRoomBackground", r -> {
            myRoom(r).addProperty("bgId", r.p("backgroundId"));
            return null;
        });
        on("user/liveroomlike/like", r -> {
            JsonObject rm = myRoom(r);
            rm.addProperty("likeNum", n(rm, "likeNum") + 1);
            return null;
        });
        on("user/stickers/liveroom/submit", r -> {
            JsonArray l = a(myRoom(r), "stickerList");
            del(l, r.p("id"));
            l.add(r.body == null ? new JsonObject() : r.body.deepCopy());
            return null;
        });
        on("user/stickers/liveroom/remove", r -> del(a(myRoom(r), "stickerList"), r.p("id")));
        H mod = r -> {
            String uid = r.p("forbiddenUid").isEmpty() ? r.p("userId") : r.p("forbiddenUid");
            if (user(uid) == null) throw new Fail(400, "User not found");
            JsonObject rm = myRoom(r);
            String k = r.key.substring(r.key.lastIndexOf('/') + 1);
            if (k.equals("shutup")) add(a(rm, "_shutup"), uid);
            if (k.equals("cancleShutup")) del(a(rm, "_shutup"), uid);
            if (k.equals("forbidden") || k.equals("kickout")) {
                add(a(rm, "_banned"), uid);
                del(a(rm, "_aud"), uid);
            }
            String ms = k.contains("Temp") ? "_tempManagers" : "_managers"; // a temporary admin (roomManagerType 1) or an admin (2)
            if (k.startsWith("add")) {
                add(a(rm, ms), uid);
                del(a(rm, k.contains("Temp") ? "_managers" : "_tempManagers"), uid);
            }
            if (k.startsWith("remove")) del(a(rm, ms), uid);
            // the room hears of it: 401/402 mute on/off, 403 out, 406/407 manager on/off (isPermanent: not temporary)
            String name = s(user(uid), "name");
            int cmd = k.equals("shutup") ? 401 : k.equals("cancleShutup") ? 402 : k.startsWith("add") ? 406 : k.startsWith("remove") ? 407 : 403;
            rtm(s(rm, "channelId"), null, cmd, from(me(r), rm, "toUserId", uid, "toUserName", name, "isPermanent", !k.contains("Temp"),
                    "content", name + (cmd == 401 ? " has been muted" : cmd == 402 ? " can chat again" : cmd == 403 ? " has been removed from the room" : "")));
            return null;
        };
        on("user/liveroomtools/shutup user/liveroomtools/cancleShutup user/liveroomtools/forbidden user/liveroomtools/kickout user/liveroomtools/addRoomManager "
                + "user/liveroomtools/removeRoomManager user/liveroomtools/addTempRoomManager user/liveroomtools/removeTempRoomManager", mod);

        // E. gifts, red envelopes, hearts
        on("user/gifts/groupList", r -> a(db, "giftGroups").deepCopy());
        on("user/givegifts/giveGifts user/givegifts/multiGiveGifts", r -> {
            need(r, "giftsId");
            JsonObject g = gift(r.p("giftsId"));
            if (g == null) throw new Fail(400, "Gift not found");
            return sendGift(r, me(r), g, Math.max(1, num(r.p("giftsNum"), 1)), r.p("receiveUserId"), true);
        });
        on("userext/redenvelopesend/selectRoomRedEnvelope", r -> {
            // subtype 11 is a common envelope, the others super ones
            JsonArray common = new JsonArray(), sup = new JsonArray();
            for (JsonObject x : L(a(myRoom(r), "_reds"))) (n(x, "redEnvelopeSubType") == 11 ? common : sup).add(x.deepCopy());
            return o("commonRedEnvelopeList", common, "superRedEnvelopeList", sup);
        });
        on("userext/redenvelopesend/selectRoomRedEnvelopeById", r -> {
            for (JsonObject rm : L(rooms())) {
                JsonObject x = find(a(rm, "_reds"), "id", r.p("id"));
                if (x != null) return x;
            }
            throw new Fail(400, "Red envelope not found");
        });
        on("userext/redenvelopesend/send", r -> {
            JsonObject me = me(r), rm = myRoom(r), conf = find(db.getAsJsonObject("static").getAsJsonArray("userext/redenvelopeconf/list"), "id", r.p("redEnvelopeConfId"));
            // the envelope keeps its conf's type and subtype; one sent with no conf, those it names (else a common one, 11)
            if (conf == null) conf = o("id", r.p("redEnvelopeConfId"), "redEnvelopeType", num(r.p("redEnvelopeType"), 1), "redEnvelopeSubType", num(r.p("redEnvelopeSubType"), 11));
            // a Super gift envelope is the chosen gift group's: its price and count
            JsonObject group = find(a(conf, "redEnvelopeGiftGroupVOList"), "id", r.p("groupId"));
            if (group == null) need(r, "redEnvelopeShell", "redEnvelopeCount");
            long shell = group != null ? n(group, "groupShell") : num(r.p("redEnvelopeShell"), 0);
            spend(me, shell);
            JsonObject red = o("id", "red" + (++seq), "userId", s(me, "id"), "userName", s(me, "name"), "userAvatar", s(me, "avatar"), "roomId", s(rm, "roomId"),
                    "channelId", s(rm, "channelId"), "anchormanId", num(s(rm, "anchormanId"), 0), "redEnvelopeShell", shell,
                    "redEnvelopeCount", group != null ? n(group, "redEnvelopeCount") : num(r.p("redEnvelopeCount"), 1), "groupId", r.p("groupId"), "redEnvelopeConfId", s(conf, "id"), "redEnvelopeGiftGroupVO", group == null ? new JsonArray() : J(List.of(group)),
                    "receiveType", num(r.p("receiveType"), 0), "redEnvelopeType", n(conf, "redEnvelopeType"), "redEnvelopeSubType", n(conf, "redEnvelopeSubType"), "status", 1,
                    "sendTime", now(), "sendTimestamp", System.currentTimeMillis(), "remainTime", 0, "waitTime", 0, "valid", "1", "isAgent", false, "isGoodNumber", false,
                    "receiveUserIds", new JsonArray());
            a(rm, "_reds").add(red);
            rtm(s(rm, "channelId"), null, 901, from(me, rm, "redEnvelopeSend", red));
            rtm(s(rm, "channelId"), null, 4, o("fromUserId", s(me, "id"), "fromUserName", s(me, "name"), "anchormanId", s(rm, "anchormanId"), "roomId", s(rm, "roomId"),
                    "redEnvelope", true, "redEnvelopeSendId", s(red, "id"), "content", ""));
            return null;
        });
        on("userext/redenvelopereceive/receive userext/redenvelopereceive/selectRedEnvelopeReceiveResult", r -> {
            JsonObject red = null, me = me(r);
            for (JsonObject rm : L(rooms())) if (red == null) red = find(a(rm, "_reds"), "id", r.p("redEnvelopeSendId"));
            if (red == null) throw new Fail(400, "Red envelope not found");
            JsonArray got = a(red, "receiveUserIds");
            long share = n(red, "redEnvelopeShell") / Math.max(1, n(red, "redEnvelopeCount"));
            if (r.key.endsWith("Result")) {
                List<JsonObject> l = new ArrayList<>();
                for (JsonElement id : got) {
                    JsonObject u = user(str(id));
                    l.add(o("userId", num(s(u, "id"), 0), "userName", s(u, "name"), "userAvatar", s(u, "avatar"), "receiveCount", share, "receiveImg", "", "redEnvelopeSubType", 0));
                }
                return J(l);
            }
            if (has(got, s(me, "id"))) throw new Fail(400, "You have already opened this red envelope");
            if (got.size() >= n(red, "redEnvelopeCount")) throw new Fail(400, "All red envelopes have been taken");
            got.add(s(me, "id"));
            // a Super gift envelope's share is its gift group's gifts, split over its envelopes, into the backpack; another's is coins
            JsonArray gifts = new JsonArray();
            for (JsonObject gg : L(a(red, "redEnvelopeGiftGroupVO")))
                for (JsonObject g : L(a(gg, "redEnvelopeGiftVOList"))) {
                    long k = n(g, "giftCount") / Math.max(1, n(red, "redEnvelopeCount"));
                    gifts.add(o("giftImg", s(g, "giftImg"), "receiveGiftCount", String.valueOf(k)));
                    JsonObject i = find(a(me, "_bag"), "objectId", "gift" + s(g, "giftId"));
                    if (i == null) a(me, "_bag").add(i = o("id", String.valueOf(++seq), "objectId", "gift" + s(g, "giftId"), "objectName", s(g, "giftName"), "objectCategory", 1,
                            "objectCategoryName", "Gift", "objectSubCategory", 101, "objectNum", 0, "_price", n(g, "giftShell"), "used", 0, "permanent", 1, "expireDay", 0));
                    i.addProperty("objectNum", n(i, "objectNum") + k);
                }
            if (gifts.isEmpty()) credit(me, share);
            return o("id", "rr" + (++seq), "redEnvelopeSendId", s(red, "id"), "receiveShell", gifts.isEmpty() ? share : 0, "sendUserId", num(s(red, "userId"), 0), "userId", s(me, "id"),
                    "userName", s(me, "name"), "userAvatar", s(me, "avatar"), "status", 1, "receiveTime", now(), "redEnvelopeSubType", n(red, "redEnvelopeSubType"),
                    "redEnvelopeReceiveGiftsVOList", gifts);
        });
        on("userext/userbag/getLove userext/userbag/userGetLove", r -> {
            JsonObject me = me(r), love = db.getAsJsonObject("static").getAsJsonObject("userext/userbag/getLove").deepCopy();
            if (r.key.endsWith("userGetLove")) me.addProperty("_love", n(me, "_love") + 1);
            love.addProperty("objectNum", n(me, "_love"));
            return love;
        });

        // a noble's emoji: the room the user is in shows it in its chat (18)
        on("userext/nobilityemoji/sendMessage", r -> {
            JsonObject me = me(r), rm = myRoom(r), e = find(db.getAsJsonObject("static").getAsJsonArray("userext/nobilityemoji/useList"), "id", r.p("id"));
            if (e == null) throw new Fail(400, "Emoji not found");
            if (n(me, "nobilityGrade") < n(e, "nobilityGrade")) throw new Fail(400, "This emoji needs a higher nobility");
            rtm(s(rm, "channelId"), null, 18, from(me, rm, "emojiImg", s(e, "img"), "emojiImgGif", s(e, "imgGif")));
            return null;
        });
        // F. mic seats (video guests and audio rooms share one state per room), anchor mic and PK
        H mic = r -> {
            JsonObject rm = myRoom(r), me = me(r);
            String op = r.key.substring(r.key.lastIndexOf('/') + 1), uid = r.p("userId").isEmpty() ? s(me, "id") : r.p("userId");
            JsonArray conn = a(rm, "_conn"), wait = a(rm, "_wait");
            switch (op) {
                case "guestApplyConnMike": {
                    // a video room's guest applies to the room's connection (its guestConnMikeId); an audio-only guest comes on with the camera off
                    if (!r.key.contains("audio") && num(r.p("connMikeId"), 0) != num(s(rm, "roomId").replaceAll("\\D", ""), 0)) throw new Fail(400, "No such mic connection");
                    if (conn.size() >= 8) throw new Fail(1000, "The mic seats are full");
                    if ("2".equals(r.p("connMikeType"))) add(a(rm, "_videoOff"), uid);
                    if (!rm.has("_asked")) rm.add("_asked", new JsonObject());
                    rm.getAsJsonObject("_asked").addProperty(uid, num(r.p("siteNumber"), 0));
                    boolean free = r.key.contains("audio") && n(rm, "audioRoomMode") == 0;
                    add(free ? conn : wait, uid);
                    // a free seat is taken at once: the room learns of it as on an agree
                    if (free) rtm(s(rm, "channelId"), null, 1557, seat(rm, uid, siteOf(rm, uid), 2));
                    return o("id", num(s(rm, "roomId").replaceAll("\\D", ""), 0), "connMikeStatus", free ? 2 : 1, "initiatorId", num(uid, 0), "initTime", now(),
                            "rtcChannelId", s(rm, "channelId"), "rtcToken", "rtc" + uid, "siteNum", free ? siteOf(rm, uid) : num(r.p("siteNumber"), conn.size()), "type", num(r.p("connMikeType"), 1), "layoutType", 1);
                }
                case "guestAcceptConnMike":
                case "anchormanAgreeConnMike":
                    del(wait, uid);
                    add(conn, uid);
                    // the room learns of the new guest and her seat
                    rtm(s(rm, "channelId"), null, r.key.contains("audio") ? 1557 : 557, seat(rm, uid, siteOf(rm, uid), 2));
                    return null;
                case "guestCloseConnMike":
                case "anchormanCloseConnMike":
                case "guestNoStreamCloseConnMike": {
                    // the room learns she left the mic, and her seat
                    JsonObject left = seat(rm, uid, siteOf(rm, uid), 2);
                    if (leave(rm, uid)) rtm(s(rm, "channelId"), null, r.key.contains("audio") ? 1559 : 559, left);
                    return null;
                }
                case "guestWaittingExit":
                case "guestWaittingAnchormanHangup":
                    del(wait, uid);
                    return null;
                case "anchormanAudioSwitch":
                case "userAudioSwitch": {
                    // the anchor's switch mutes her (she may not open her mic: _audioOff), her own is hers (_muted); an audio seat has one mark
                    String off = op.startsWith("anchor") || num(s(rm, "roomLayout"), 0) % 20 == 3 ? "_audioOff" : "_muted";
                    if (!del(a(rm, off), uid)) add(a(rm, off), uid);
                    // the room hears her audio switched, and by whom (581, an audio room's 1581): her own room mutes or opens her mic
                    rtm(s(rm, "channelId"), null, r.key.contains("audio") ? 1581 : 581, from(me, rm, "userId", uid, "isOpen", !has(a(rm, off), uid)));
                    return null;
                }
                case "userVideoSwitch":
                    if (!del(a(rm, "_videoOff"), uid)) add(a(rm, "_videoOff"), uid);
                    return null;
                case "lockSite":
                    if (!del(a(rm, "_locked"), r.p("siteNumber"))) add(a(rm, "_locked"), r.p("siteNumber"));
                    return true;
                case "setAudioRoomMode":
                    rm.addProperty("audioRoomMode", num(r.p("audioRoomMode"), 0));
                    return null;
                case "anchormanChangeRoomLayout":
                    rm.addProperty("roomLayout", r.p("LiveRoomLayout"));
                    // the room takes the new layout (570, an audio room's 1570; wheatType the layout)
                    rtm(s(rm, "channelId"), null, r.key.contains("audio") ? 1570 : 570, from(me, rm, "wheatType", r.p("LiveRoomLayout")));
                    // then each seated guest's seat, which the new layout shows again (557)
                    if (!r.key.contains("audio")) for (JsonElement g : conn) rtm(s(rm, "channelId"), null, 557, seat(rm, str(g), siteOf(rm, str(g)), 2));
                    return guest(rm);
                case "selectMikeOrder":
                    return o("connList", J(seats(rm, "_conn", 2)), "waitList", J(seats(rm, "_wait", 1)));
                case "selectWaitConnMikeUsers":
                    return page(r, seats(rm, "_wait", 1));
                default:
                    return guest(rm);
            }
        };
        for (String op : ("guestApplyConnMike guestAcceptConnMike anchormanAgreeConnMike guestCloseConnMike anchormanCloseConnMike guestNoStreamCloseConnMike guestWaittingExit "
                + "guestWaittingAnchormanHangup anchormanAudioSwitch userAudioSwitch userVideoSwitch lockSite setAudioRoomMode anchormanChangeRoomLayout selectMikeOrder "
                + "selectWaitConnMikeUsers queryGuestConnMike guestState").split(" ")) {
            R.put("userext/guestconnmike/" + op, mic);
            R.put("userext/guestaudioconnmike/" + op, mic);
        }
        on("userext/guestconnmike/anchormanInviteConnMike userext/guestaudioconnmike/anchormanInviteConnMike", r -> {
            JsonObject u = userArg(r, "userId");
            rtm(null, s(u, "id"), 584, from(me(r), myRoom(r), "userId", s(u, "id"), "toUserId", s(u, "id"), "toUserName", s(u, "name")));
            return null;
        });
        // the anchor's game with the mic (the anchor on seat 1 where asked, the guests after): dice (1) rolls for each player, roulette (2) picks one; the room hears it (590)
        on("userext/guestconnmikegame/guestConnMikeGame", r -> {
            JsonObject rm = myRoom(r);
            List<JsonObject> l = new ArrayList<>();
            if ("true".equals(r.p("includeAnchorman"))) l.add(o("userId", num(s(rm, "anchormanId"), 0), "siteNumber", 1));
            JsonArray conn = a(rm, "_conn");
            for (int i = 0; i < conn.size(); i++) l.add(o("userId", num(str(conn.get(i)), 0), "siteNumber", siteOf(rm, str(conn.get(i)))));
            if (l.isEmpty()) throw new Fail(400, "No one is on the mic");
            Random rnd = new Random();
            for (JsonObject x : l) x.addProperty("number", 1 + rnd.nextInt(6));
            boolean dice = !"2".equals(r.p("type"));
            rtm(s(rm, "channelId"), null, 590, from(me(r), rm, "type", dice ? 1 : 2, "gameResult", dice ? J(l) : J(List.of(l.get(rnd.nextInt(l.size()))))));
            return null;
        });
        on("user/connmike/inviteAnchormanConnMike userext/hostconnmike/invitingAnchorMic", r -> {
            JsonObject other = user(r.p("anchormanId").isEmpty() ? r.p("anchorId") : r.p("anchormanId"));
            if (other == null) throw new Fail(400, "Anchor not found");
            JsonObject m = micInfo(me(r), other, 1);
            db.add("_anchorMic", m);
            // the invited anchor is asked (RtmViewModel's 501 shows the invitation)
            rtm(null, s(other, "id"), 501, m);
            return m;
        });
        on("user/connmike/receiverAccept", r -> {
            JsonObject m = db.getAsJsonObject("_anchorMic");
            if (m == null) throw new Fail(400, "The invitation has expired");
            m.addProperty("connMikeStatus", 2);
            // both anchors' rooms hear that the co-host starts (505)
            toRooms(505, m, s(m, "initiatorId"), s(m, "toUserId"));
            return m;
        });
        // a viewer entering a room in a co-host (roomTypeCode 10) or a PK (30) asks for it
        on("userext/guestconnmike/queryAnchorConnMikeInfo", r -> started("_anchorMic", r.p("userId")));
        on("user/pkInfo/queryPk", r -> {
            JsonObject pk = started("_pk", r.p("anchormanId")), m = db.getAsJsonObject("_anchorMic");
            if (pk == null) return null;
            JsonObject x = pk.deepCopy();
            if (m != null) x.add("connMikeDetailVOList", m.get("connMikeDetailVOList").deepCopy());
            return x;
        });
        on("user/connmike/receiverReject", r -> {
            JsonObject m = db.getAsJsonObject("_anchorMic");
            if (m == null) throw new Fail(400, "The invitation has expired");
            db.remove("_anchorMic");
            // the inviting anchor is told (504)
            rtm(null, s(m, "initiatorId"), 504, m);
            return true;
        });
        on("user/connmike/closeConnMike", r -> {
            JsonObject m = db.getAsJsonObject("_anchorMic");
            if (m == null || !s(m, "connMikeId").equals(r.p("connMikeId"))) throw new Fail(400, "Not connected");
            db.remove("_anchorMic");
            // both rooms hear that the co-host ends (506)
            toRooms(506, m, s(m, "initiatorId"), s(m, "toUserId"));
            return true;
        });
        on("user/pk/invitePK", r -> {
            JsonObject me = me(r), other = user(r.p("accepterId"));
            if (other == null) throw new Fail(400, "Anchor not found");
            String id = "pk" + (++seq);
            JsonObject pk = o("id", id, "pkId", id, "initiatorId", s(me, "id"), "accepterId", s(other, "id"), "connMikeId", r.p("connMikeId"), "pkTime", 300, "punishTime", 60,
                    "pkRemainTime", 300, "startTime", now(), "pkPhash", 0, "rtcChannelId", r.p("connMikeId"), "rtcToken", "rtc" + s(me, "id"), "otherVoiceSwitch", true,
                    "initiatorGiftsSum", 0, "accepterGiftsSum", 0, "fromUserId", s(me, "id"), "fromUserName", s(me, "name"), "fromUserAvatar", s(me, "avatar"),
                    "toUserId", s(other, "id"), "toUserName", s(other, "name"), "toUserAvatar", s(other, "avatar"));
            // the invited anchor is asked (RtmViewModel's 601 shows the invitation)
            rtm(null, s(other, "id"), 601, pk);
            db.add("_pk", pk);
            return pk;
        });
        on("user/pk/receiverAccept user/pk/receiverReject", r -> {
            JsonObject pk = db.getAsJsonObject("_pk");
            if (pk == null || !s(pk, "pkId").equals(r.p("pkId"))) throw new Fail(400, "The invitation has expired");
            if (r.key.endsWith("Reject")) {
                db.remove("_pk");
                // the inviting anchor is back in the co-host (610)
                rtm(null, s(pk, "initiatorId"), 610, pk);
            } else {
                pk.addProperty("pkPhash", 1);
                // both rooms hear that the PK starts (605)
                toRooms(605, pk, s(pk, "initiatorId"), s(pk, "accepterId"));
            }
            return pk;
        });
        // the PK's steps, each heard by both rooms: its time is up (607, won by the anchor given more since it started), the punishment starts (608)
        // and ends (609), it is switched back to the co-host (610); an invitation the inviter hangs up is gone (the invited anchor hears 610)
        on("user/pk/endPk user/pk/punishStart user/pk/punishEnd user/pk/closePk user/pk/initiatorHangup", r -> {
            JsonObject pk = db.getAsJsonObject("_pk");
            if (pk == null || !s(pk, "pkId").equals(r.p("pkId"))) throw new Fail(400, "The PK has ended");
            String op = r.key.substring(r.key.lastIndexOf('/') + 1), a1 = s(pk, "initiatorId"), a2 = s(pk, "accepterId");
            int cmd = op.equals("punishStart") ? 608 : op.equals("punishEnd") ? 609 : 610;
            if (op.equals("endPk")) {
                // each anchor's countdown ends it: the first one counts
                if (!s(pk, "winnerId").isEmpty() || b(pk, "draw")) return pk;
                long g1 = 0, g2 = 0;
                for (JsonObject g : L(a(db, "given")))
                    if (s(g, "time").compareTo(s(pk, "startTime")) >= 0) {
                        if (s(g, "to").equals(a1)) g1 += n(g, "value");
                        if (s(g, "to").equals(a2)) g2 += n(g, "value");
                    }
                merge(pk, o("initiatorGiftsSum", g1, "accepterGiftsSum", g2, "draw", g1 == g2, "winnerId", g1 == g2 ? "" : g1 > g2 ? a1 : a2, "pkPhash", 2));
                cmd = 607;
            } else if (op.equals("punishStart")) {
                if (!s(pk, "punishStartTime").isEmpty()) return pk;
                pk.addProperty("punishStartTime", now());
            } else db.remove("_pk");
            if (op.equals("initiatorHangup")) rtm(null, a2, 610, pk);
            else toRooms(cmd, pk, a1, a2);
            return pk;
        });
        // the anchor turns the other anchor's voice off or on; the other room is told (630)
        on("user/pk/otherVoiceSwitch", r -> {
            JsonObject pk = db.getAsJsonObject("_pk"), me = me(r);
            if (pk == null) throw new Fail(400, "The PK has ended");
            boolean on = !b(pk, "otherVoiceSwitch");
            pk.addProperty("otherVoiceSwitch", on);
            String other = s(me, "id").equals(s(pk, "initiatorId")) ? s(pk, "accepterId") : s(pk, "initiatorId");
            rtm(s(roomOf(other), "channelId"), null, 630, from(me, roomOf(other), "pkId", s(pk, "pkId"), "otherVoiceSwitch", on));
            return on;
        });

        // G. shop, backpack, wallet
        on("mall/goods/homePage", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : L(a(db, "categories"))) {
                JsonArray gs = new JsonArray();
                for (JsonObject g : L(a(db, "goods"))) if (s(g, "objectCategory").equals(s(c, "id"))) gs.add(g);
                if (gs.size() > 0) l.add(o("id", n(c, "id"), "categoryName", s(c, "categoryName"), "categoryIcon", s(c, "categoryIcon"), "goodsVOList", gs));
            }
            return J(l);
        });
        on("mall/goods/getGoodsCategory userext/userbag/getObjectCategory", r -> a(db, "categories").deepCopy());
        on("mall/goods/selectGoodsByCategory", r -> {
            List<JsonObject> l = L(a(db, "goods"));
            l.removeIf(g -> !r.p("category").isEmpty() && !s(g, "objectCategory").equals(r.p("category")));
            return page(r, l);
        });
        on("mall/goodsorder/buy", r -> {
            need(r, "goodsPriceId");
            JsonObject me = me(r), goods = null, price = null;
            for (JsonObject g : L(a(db, "goods"))) if (price == null && (price = find(a(g, "priceList"), "id", r.p("goodsPriceId"))) != null) goods = g;
            if (price == null) throw new Fail(400, "Goods not found");
            JsonObject to = r.p("useUserId").isEmpty() ? me : user(r.p("useUserId"));
            if (to == null) throw new Fail(400, "User not found");
            spend(me, n(price, "fixedPrice"));
            JsonArray bag = a(to, "_bag");
            JsonObject i = find(bag, "objectId", s(goods, "objectId"));
            if (i == null) {
                bag.add(i = pub(goods));
                i.addProperty("id", String.valueOf(++seq));
                i.addProperty("objectNum", 0);
                i.addProperty("used", 0);
                i.addProperty("_price", n(goods, "unitPrice"));
                i.remove("priceList");
            }
            if (n(goods, "permanent") == 1 || consumable(goods)) i.addProperty("objectNum", n(i, "objectNum") + n(price, "goodsCount"));
            else {
                i.addProperty("objectNum", 1);
                i.addProperty("expireDay", n(i, "expireDay") + n(price, "goodsCount"));
                i.remove("expireDayStr");
            }
            if ("true".equals(r.p("immediateUse")) && n(i, "used") != 1) use(to, i);
            return bagDetail(i, to);
        });
        on("userext/userbag/selectRoomUserBag", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : L(a(me(r), "_bag")))
                // the room's bag: gifts and barrage cards (sub-category 1001), which the room sends with a typed message
                if (n(i, "objectCategory") == 1 || n(i, "objectSubCategory") == 1001)
                    l.add(o("id", num(s(i, "id"), 0), "giftName", s(i, "objectName"), "giftImg", "https://cdn.live-app.example/img/" + s(i, "objectId") + ".png", "giftImgGif", "",
                            "giftPrice", String.valueOf(n(i, "_price")), "giftType", 1, "objectNum", n(i, "objectNum"), "objectCategory", n(i, "objectCategory"), "objectSubCategory", n(i, "objectSubCategory"),
                            "permanent", n(i, "permanent"), "expired", n(i, "permanent") != 1 && n(i, "expireDay") <= 0, "expireDayStr", "", "giftDynamicEffect", "", "giftCornerMarket", "", "nobilityGift", 0, "version", 1,
                            "playMode", 0, "playTime", "0", "alphaChannelPosition", 0, "giftGroup", 0, "palySecond", 0));
            return J(l);
        });
        on("userext/userbag/selectRoomUserBagByCategory", r -> {
            JsonObject me = me(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : L(a(me, "_bag"))) if (r.p("category").isEmpty() || s(i, "objectCategory").equals(r.p("category"))) l.add(bagDetail(i, me));
            return page(r, l);
        });
        on("userext/userbag/useBagObject", r -> {
            JsonObject me = me(r), love = db.getAsJsonObject("static").getAsJsonObject("userext/userbag/getLove").deepCopy();
            // the free heart (getLove's item): one the user earned goes to the receiver's room
            if (r.p("id").equals(s(love, "id"))) {
                if (n(me, "_love") < 1) throw new Fail(400, "Not enough items");
                JsonObject rm = roomOf(s(userArg(r, "receiveUserId"), "id"));
                me.addProperty("_love", n(me, "_love") - 1);
                if (rm != null) rm.addProperty("totalLoveSum", n(rm, "totalLoveSum") + 1);
                a(db, "given").add(o("from", s(me, "id"), "to", s(userArg(r, "receiveUserId"), "id"), "hearts", 1, "time", now()));
                love.addProperty("objectNum", n(me, "_love"));
                return love;
            }
            JsonObject i = item(me, r.p("id"));
            if (!consumable(i)) {
                use(me, i);
                return bagDetail(i, me);
            }
            long k = Math.max(1, num(r.p("objectNum"), 1));
            if (n(i, "objectNum") < k) throw new Fail(400, "Not enough items");
            i.addProperty("objectNum", n(i, "objectNum") - k);
            JsonObject x = bagDetail(i, me);
            if (n(i, "objectNum") == 0) del(a(me, "_bag"), s(i, "id"));
            if (n(i, "objectSubCategory") == 101 && !r.p("receiveUserId").isEmpty())
                sendGift(r, me, o("id", s(i, "objectId"), "giftName", s(i, "objectName"), "giftPrice", n(i, "_price"), "giftImg", x.get("objectImg")), k, r.p("receiveUserId"), false);
            return x;
        });
        on("userext/userbag/givingBagObject", r -> {
            JsonObject me = me(r), i = item(me, r.p("id")), to = user(r.p("receiveUserId"));
            if (to == null) throw new Fail(400, "User not found");
            long k = Math.max(1, num(r.p("givingNum"), 1));
            if (n(i, "objectNum") < k) throw new Fail(400, "Not enough items");
            i.addProperty("objectNum", n(i, "objectNum") - k);
            if (n(i, "objectNum") == 0) del(a(me, "_bag"), s(i, "id"));
            JsonObject t = find(a(to, "_bag"), "objectId", s(i, "objectId"));
            if (t == null) {
                a(to, "_bag").add(t = i.deepCopy());
                t.addProperty("id", String.valueOf(++seq));
                t.addProperty("objectNum", 0);
                t.addProperty("used", 0);
            }
            t.addProperty("objectNum", n(t, "objectNum") + k);
            return null;
        });
        on("userext/userbag/deleteExpireObject", r -> del(a(me(r), "_bag"), r.p("id")));
        on("user/userbalance/loginUserBalance", r -> {
            JsonObject me = me(r);
            return o("accountBalance", n(me, "_bal"), "pointsBalance", s(me, "_pts").isEmpty() ? "0" : s(me, "_pts"), "safeBoxBalance", "0", "safeBoxNo", "");
        });
        on("mall/paymentchannelprice/googleChannelList", r -> a(db, "prices").deepCopy());
        on("mall/paymentplatform/sgp", r -> {
            if ("false".equals(s(me(r), "_googlePay"))) throw new Fail(400, "Google Pay is not available for this account");
            return true;
        });
        on("mall/recharge/getUserGoogleRechargeCount", r -> String.valueOf(n(me(r), "_recharges")));
        on("mall/recharge/googlePayInit", r -> "uuid" + s(me(r), "id"));
        on("mall/recharge/googlePayValidate", r -> {
            need(r, "productId", "token");
            JsonObject me = me(r), p = find(a(db, "prices"), "productId", r.p("productId"));
            if (p == null) throw new Fail(400, "Unknown product");
            if (has(a(db, "_orders"), r.p("token"))) throw new Fail(400, "The order has already been validated");
            a(db, "_orders").add(r.p("token"));
            credit(me, n(p, "virtualCurrency") + (n(me, "_recharges") == 0 ? n(p, "firstRechargeGiveSum") : 0));
            me.addProperty("_recharges", n(me, "_recharges") + 1);
            return null;
        });
        on("mall/paidmessage/listAll", r -> a(db, "danmu").deepCopy());
        on("user/livemessage/sendBarrageMessage user/livemessage/sendSiteBarrageMessage user/livemessage/sendPortalSiteBarrageMessage user/livemessage/sendCommonMessage", r -> {
            JsonObject me = me(r);
            need(r, "messageContent");
            JsonObject rm = find(rooms(), "roomId", s(me, "_room"));
            if (rm != null && has(a(rm, "_shutup"), s(me, "id"))) throw new Fail(400, "You have been muted in this room");
            int t = r.key.contains("Portal") ? 2 : r.key.contains("Site") ? 1 : r.key.contains("Barrage") ? 0 : -1;
            if (t >= 0) spend(me, n(a(db, "danmu").get(t).getAsJsonObject(), "price"));
            // into the room's channel: chat 4 (14 @someone), barrage 101; site/portal barrage 102/103 into every live room
            JsonObject at = t < 0 && "1".equals(r.p("messageScope")) ? user(r.p("receiverId")) : null, m = from(me, rm, "content", r.p("messageContent"));
            if (at != null) merge(m, o("atUserId", s(at, "id"), "atUserName", s(at, "name")));
            for (JsonObject x : t > 0 ? L(rooms()) : rm == null ? List.<JsonObject>of() : List.of(rm))
                if (b(x, "_live")) rtm(s(x, "channelId"), null, t >= 0 ? 101 + t : at == null ? 4 : 14, m);
            return null;
        });

        // H. tasks, check-in, grade
        on("activity/usertask/queryUserTaskList", r -> {
            JsonObject me = me(r);
            String g = r.p("taskGroup").isEmpty() ? "1" : r.p("taskGroup");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : L(a(db, "tasks")))
                if (s(t, "taskGroup").equals(g)) {
                    JsonObject x = t.deepCopy();
                    x.addProperty("receiveAward", has(a(me, "_tasks"), s(t, "id")) ? 1 : 0);
                    if (has(a(me, "_tasks"), s(t, "id"))) x.addProperty("taskStatus", 2);
                    x.addProperty("userId", num(s(me, "id"), 0));
                    l.add(x);
                }
            return J(l);
        });
        on("activity/usertask/receiveAward", r -> {
            JsonObject me = me(r), t = find(a(db, "tasks"), "id", r.p("id"));
            if (t == null) throw new Fail(400, "Task not found");
            if (n(t, "taskComplate") != 1) throw new Fail(400, "The task is not completed yet");
            if (has(a(me, "_tasks"), s(t, "id"))) throw new Fail(400, "The reward has already been received");
            add(a(me, "_tasks"), s(t, "id"));
            credit(me, n(t, "awardValue"));
            return true;
        });
        on("activity/usersignin/getUserSignin", r -> checkIn(me(r)));
        on("activity/usersignin/userSignin", r -> {
            JsonObject me = me(r);
            String today = LocalDate.now().toString();
            if (today.equals(s(me, "_signDate"))) throw new Fail(400, "You have already checked in today");
            JsonObject day = L(a(checkIn(me).getAsJsonArray("signinStageList").get(0).getAsJsonObject(), "userSigninList")).get((int) (n(me, "_sign") % a(db, "signin").size()));
            me.addProperty("_sign", n(me, "_sign") + 1);
            me.addProperty("_signDate", today);
            credit(me, n(day, "awardValue"));
            day.addProperty("signinStatus", 1);
            return day;
        });
        on("user/getUserGrade", r -> {
            JsonObject me = me(r);
            return o("userGrade", n(me, "userGrade"), "userDan", n(me, "userDan"), "anchormanGrade", n(me, "anchormanGrade"), "anchormanDan", n(me, "anchormanDan"),
                    "currentExperience", n(me, "_sent"), "nextLevelDiff", 1000 - n(me, "_sent") % 1000);
        });

        // I. family, ranking
        on("userext/family/selectUserFamily", r -> {
            JsonObject f = family(s(userArg(r, "userId"), "id"));
            if (f == null) return null;
            JsonObject x = pub(f);
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : a(f, "_members")) l.add(member(user(str(id)), n(user(str(id)), "_recv")));
            x.add("anchormanList", J(l));
            return x;
        });
        on("userext/family/selectUserFamilyAnchormanList userext/family/selectAnchormanGiveGiftsRank", r -> {
            JsonArray ms = a(db.getAsJsonObject("family"), "_members");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : ranked("_recv", true)) if (has(ms, s(u, "id"))) l.add(member(u, n(u, "_recv")));
            return page(r, l);
        });
        on("userext/family/selectUserGiveGiftsRank", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : ranked("_sent", false)) l.add(member(u, n(u, "_sent")));
            return page(r, l);
        });
        // the gifts (hearts) recorded in the period the type names, of one anchor where the ranking is of one
        H rank = r -> {
            JsonObject me = meOrNull(r);
            List<JsonObject> l = new ArrayList<>();
            String anchor = !r.key.contains("userAnchormanGiveGifts") ? "" : r.p("anchormanId").isEmpty() ? r.p("userId") : r.p("anchormanId");
            if (r.key.contains("family")) {
                JsonObject f = db.getAsJsonObject("family");
                Map<String, Long> got = given(r.p("type"), "", false, "value");
                long sum = 0;
                for (JsonElement id : a(f, "_members")) sum += got.getOrDefault(str(id), 0L);
                l.add(o("id", s(f, "id"), "name", s(f, "familyNickname"), "avatar", s(f, "familyImg"), "empirical", sum));
            } else {
                boolean anchors = r.key.contains("anchormanReceive");
                Map<String, Long> m = given(r.p("type"), anchor, !anchors, r.key.contains("givelove") ? "hearts" : "value");
                for (JsonObject u : ranked(m)) if (!b(u, "_cloak") && (!anchors || b(u, "isAnchorman"))) l.add(rankInfo(u, m.get(s(u, "id")), me));
            }
            return J(l);
        };
        for (String p : "userGivtGifts anchormanReceiveGifts familyReceiveGifts userAnchormanGiveGifts".split(" "))
            for (String t : "Day Week Month".split(" ")) R.put("user/ranking/" + p + t + "Ranking", rank);
        on("user/ranking/userAnchormanGiveGiftsTotalRanking userext/givelovedailystatistics/userAnchormanGiveGiftsDayRanking userext/givelovedailystatistics/userAnchormanGiveGiftsTotalRanking", rank);
        // the CP boards: each giver-to-receiver pair's gifts today, this week or last week, highest first
        on("user/ranking/giveCpGiftsTodayRanking user/ranking/giveCpGiftsThisWeekRanking user/ranking/giveCpGiftsLastWeekRanking", r -> {
            Map<String, Long> m = given(r.key.contains("Today") ? "1" : r.key.contains("ThisWeek") ? "2" : "5", "", g -> s(g, "from") + " " + s(g, "to"), "value");
            List<JsonObject> l = new ArrayList<>();
            m.entrySet().stream().sorted(Map.Entry.comparingByValue(Comparator.reverseOrder())).forEach(e -> {
                String[] pair = e.getKey().split(" ");
                JsonObject give = user(pair[0]), receive = user(pair[1]);
                l.add(o("giveUserId", s(give, "id"), "giveUserName", s(give, "name"), "giveUserAvatar", s(give, "avatar"),
                        "receiveUserId", s(receive, "id"), "receiveUserName", s(receive, "name"), "receiveUserAvatar", s(receive, "avatar"), "empirical", e.getValue()));
            });
            return J(l);
        });
        on("user/ranking/userAnchormanGiveGiftsRankingUserNumber", r -> {
            JsonObject me = me(r);
            Map<String, Long> m = given(r.p("type"), r.p("anchormanId"), true, "value");
            List<JsonObject> l = ranked(m);
            JsonObject x = rankInfo(me, m.getOrDefault(s(me, "id"), 0L), me);
            x.addProperty("userNumber", l.indexOf(me) + 1);
            return x;
        });
        on("user/rankcloakingconf/userAnchormanGiveGiftsRankingCloaking user/rankcloakingconf/userAnchormanGiveGiftsRankingAppearance "
                + "user/rankcloakingconf/userTotalGiveGiftsRankingCloaking user/rankcloakingconf/userTotalGiveGiftsRankingAppearance", r -> {
            JsonObject me = me(r);
            if (n(me, "nobilityGrade") == 0) throw new Fail(400, "Only nobles can hide from the rankings");
            me.addProperty("_cloak", r.key.endsWith("Cloaking"));
            return true;
        });

        // J, K. messages and misc
        on("user/liveroom/getAgoraRTMInfo", r -> {
            String id = s(me(r), "id");
            return new Raw(o("appId", "rtm-app", "channelId", "", "rtmToken", "rtm" + id, "agoraToken", "rtm" + id, "userId", id, "userChannelId", "user",
                    "anchormanChannelId", "anchorman", "familyChannelId", "family", "nobilityChannelId", "nobility", "rechargeUserChannelId", "rechargeUser",
                    "freeGameUserChannelId", "freeGameUser", "allRoomChannelId", "allRoom"));
        });
        on("userext/redenvelopeconf/allList", r -> db.getAsJsonObject("static").get("userext/redenvelopeconf/list").deepCopy());
        on("userext/video/list", r -> page(r, L(a(db, "videos"))));
        on("system/reportreason/allList", r -> J(List.of(o("id", "AVATAR_ILLEGALITY", "title", "Inappropriate avatar", "remark", ""),
                o("id", "NAME_ILLEGALITY", "title", "Inappropriate nickname", "remark", ""),
                o("id", "CONTENT_ILLEGALITY", "title", "Inappropriate content", "remark", ""),
                o("id", "OTHER_ILLEGALITY", "title", "Other", "remark", ""))));
        on("system/sysmessage/querySysMessages", r -> a(db, "notices").deepCopy());
        on("system/serviceconf/getByType serviceconf/getByType", r -> {
            JsonObject c = find(db.getAsJsonObject("static").getAsJsonArray("serviceconf/getByType"), "serviceType", r.p("type"));
            if (c == null) throw new Fail(400, "No customer service of this type");
            return c.deepCopy();
        });
        on("system/feedback/submit", r -> {
            me(r);
            need(r, "problemDescribe");
            a(db, "_feedback").add(r.body == null ? o("problemDescribe", r.p("problemDescribe")) : r.body);
            return null;
        });
        on("userext/video/comment", r -> {
            JsonObject u = me(r);
            need(r, "content");
            // kept on the video, newest first as the sheet shows them, so the feed read again lists it and counts it
            JsonObject v = find(a(db, "videos"), "id", r.p("videoId"));
            if (v == null) throw new Fail(400, "No such video");
            JsonArray list = a(v, "videoCommendList");
            list.asList().add(0, o("id", String.valueOf(list.size() + 1), "videoId", n(v, "id"), "contents", r.p("content"),
                    "userName", s(u, "name"), "userAvatar", s(u, "avatar"), "commendTime", now(), "status", 1));
            v.addProperty("commentCount", String.valueOf(n(v, "commentCount") + 1));
            return null;
        });
    }
}
