// Stand-in replacement of the app's content server: the HTTP side. It listens on 127.0.0.1,
// routes each request (the main API, the legacy /old/, /labs/ and /nft/ bases, the WFF gateway,
// the web and landing pages) to the handlers in Routes, and writes JSON answers and errors in
// the shapes the apps parse.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An error answer: HTTP status plus the code the apps read from {"error": code}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonElement body;
        ApiError(int status, String code) { this(status, code, null); }
        ApiError(int status, String code, JsonElement body) { super(code); this.status = status; this.body = body; }
    }

    /** A non-JSON or non-200 answer. */
    record Res(int status, String type, byte[] bytes) {
        static Res json(int status, JsonElement e) { return new Res(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8)); }
        static Res empty() { return new Res(204, null, new byte[0]); }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    /** Kind decides how results and errors are wrapped: plain, WFF envelope {code,msg,data}, or NFT {success,data}. */
    enum Kind { PLAIN, PUSH, NFT }

    record Route(String method, Pattern pattern, Kind kind, Handler handler) {}

    /** One request as the handlers see it. */
    static final class Req {
        final String method, path;
        final Map<String, List<String>> query;
        final JsonElement body;
        final HttpExchange ex;
        final Store store;
        Matcher m;

        Req(HttpExchange ex, String path, Store store) throws IOException {
            this.ex = ex; this.method = ex.getRequestMethod(); this.path = path; this.store = store;
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] in = ex.getRequestBody().readAllBytes();
            JsonElement b = null;
            if (in.length > 0) {
                try { b = JsonParser.parseString(new String(in, StandardCharsets.UTF_8)); }
                catch (RuntimeException e) { throw new ApiError(400, "bad-request"); }
            }
            this.body = b;
        }

        String g(int i) { return m.group(i); }
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> qs(String k) { return query.getOrDefault(k, List.of()); }
        int qi(String k, int def) { try { return q(k) == null ? def : Integer.parseInt(q(k)); } catch (NumberFormatException e) { return def; } }
        long ql(String k, long def) { try { return q(k) == null ? def : Long.parseLong(q(k)); } catch (NumberFormatException e) { return def; } }
        boolean qb(String k) { return "true".equals(q(k)); }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        String b(String k) { return Json.str(obj(), k); }

        /** The signed-in user's id, or null. Tokens come in X-Instant-Token or Authorization (a JWT, "Bearer " optional). */
        String user() {
            String t = token();
            return t == null ? null : store.sessions.get(t);
        }

        /** The signed-in user's id; 401 without a token, 403 for a token the server does not know. */
        String me() {
            String t = token();
            if (t == null) throw new ApiError(401, "unauthorized");
            String id = store.sessions.get(t);
            if (id == null || !store.users.containsKey(id)) throw new ApiError(403, "forbidden");
            return id;
        }

        private String token() {
            String t = header("X-Instant-Token");
            if (t == null || t.isBlank()) t = header("Authorization");
            if (t == null || t.isBlank()) return null;
            t = t.trim();
            int sp = t.indexOf(' ');
            return sp > 0 ? t.substring(sp + 1).trim() : t;
        }
    }

    private final Store store;
    private final String base;
    final List<Route> routes = new ArrayList<>();

    ContentServer(Store store, String base) { this.store = store; this.base = base; Routes.register(this, store); }

    String base() { return base; }

    void add(String method, String regex, Handler h) { routes.add(new Route(method, Pattern.compile(regex), Kind.PLAIN, h)); }
    void push(String method, String regex, Handler h) { routes.add(new Route(method, Pattern.compile(regex), Kind.PUSH, h)); }
    void nft(String method, String regex, Handler h) { routes.add(new Route(method, Pattern.compile(regex), Kind.NFT, h)); }

    public static void main(String[] args) throws IOException {
        int port = 8787;
        String data = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[i + 1]);
                case "--data" -> data = args[i + 1];
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (data == null) throw new IllegalArgumentException("--data <file.json> is required");
        JsonObject json = JsonParser.parseString(Files.readString(Path.of(data))).getAsJsonObject();
        String base = "http://127.0.0.1:" + port + "/";
        ContentServer cs = new ContentServer(new Store(json, base), base);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", cs::serve);
        http.start();
        System.out.println("content server listening on " + base + " with " + data);
    }

    /** Requests are served one at a time (default executor), so the state needs no locking. */
    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = dispatch(ex);
        } catch (ApiError e) {
            res = Res.json(e.status, e.body != null ? e.body : Json.obj("error", e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.json(500, Json.obj("error", "internal"));
        }
        if (res.type() != null) ex.getResponseHeaders().set("Content-Type", res.type());
        ex.sendResponseHeaders(res.status(), res.status() == 204 ? -1 : res.bytes().length);
        try (OutputStream out = ex.getResponseBody()) { if (res.status() != 204) out.write(res.bytes()); }
        ex.close();
    }

    private Res dispatch(HttpExchange ex) throws Exception {
        // Joined URLs like BASE_URL + "/files/x.png" arrive as "//files/x.png", which URI reads as an authority.
        String raw = ex.getRequestURI().getRawSchemeSpecificPart().split("\\?", 2)[0];
        if (ex.getRequestURI().getScheme() != null) raw = ex.getRequestURI().getRawPath();
        String path = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
        // Retrofit drops a base URL's path for "/..." endpoints, but full URLs may still carry it.
        for (String prefix : new String[] {"/old/", "/labs/", "/nft/"}) {
            if (path.startsWith(prefix)) { path = path.substring(prefix.length() - 1); break; }
        }
        if (path.length() > 1 && path.endsWith("/") && !path.equals("/push/watch-private/workspace/")) path = path.substring(0, path.length() - 1);
        Req req = new Req(ex, path, store);
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method().equals(req.method)) continue;
            req.m = m;
            return run(r, req);
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "method-not-allowed" : "not-found");
    }

    private Res run(Route r, Req req) throws Exception {
        try {
            Object out = r.handler().handle(req);
            if (out instanceof Res res) return res;
            JsonElement e = out == null ? null : (JsonElement) out;
            return switch (r.kind()) {
                case PLAIN -> e == null ? Res.empty() : Res.json(200, e);
                case PUSH -> Res.json(200, Json.obj("code", 200, "msg", "success", "data", fileUrls(e)));
                case NFT -> Res.json(200, Json.obj("success", true, "data", e));
            };
        } catch (ApiError err) {
            // The WFF gateway answers HTTP 200 with the failure in the envelope, which the app's
            // NetworkResponseCall turns into NetworkException(code, msg).
            if (r.kind() == Kind.PUSH) return Res.json(200, Json.obj("code", err.status, "msg", err.getMessage(), "data", null));
            if (r.kind() == Kind.NFT) return Res.json(err.status, Json.obj("success", false, "data", null));
            throw err;
        }
    }

    /** The WFF gateway hands out whole URLs, which the app loads as they are: this server's file paths get its base. */
    private JsonElement fileUrls(JsonElement e) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonPrimitive()) return e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")
                ? new JsonPrimitive(base + e.getAsString().substring(1)) : e;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(fileUrls(x)));
            return a;
        }
        JsonObject o = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), fileUrls(x.getValue())));
        return o;
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }
}
