// Stand-in replacement of the app's content server: the state it keeps in memory (users,
// sessions, faces, sales, purchases, points, favourites, follows, comments, sent records, WFF
// faces), loaded from the data file at start, with the views that turn it into the JSON the
// apps' models read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Json.a;
import static server.Json.bool;
import static server.Json.num;
import static server.Json.obj;
import static server.Json.str;

final class Store {
    final JsonObject data;
    final String base;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, JsonObject> watches = new LinkedHashMap<>(), sells = new LinkedHashMap<>(),
            displaySells = new LinkedHashMap<>(), wff = new LinkedHashMap<>(), receipts = new HashMap<>();
    final List<JsonObject> purchases = new ArrayList<>(), comments = new ArrayList<>(), sent = new ArrayList<>(),
            points = new ArrayList<>(), wffComments = new ArrayList<>(), wffHistory = new ArrayList<>(), reports = new ArrayList<>(),
            timeline = new ArrayList<>();
    final List<JsonObject> userRequests = new ArrayList<>();
    /** Pairs kept as "a|b": favourites user|appId, follows follower|followee, WFF favourites, owned, sent user|watchId. */
    final Set<String> favorites = new HashSet<>(), follows = new HashSet<>(), wffFavorites = new HashSet<>(),
            wffOwned = new HashSet<>(), wffSent = new HashSet<>(), granted = new HashSet<>(),
            attendance = new HashSet<>(); // event stamps as user|eventId|yyyy-mm-dd (UTC)
    final Map<String, JsonObject> apkTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] jwtKey = new byte[32];

    Store(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        random.nextBytes(jwtKey);
        for (JsonElement e : a(data, "users")) { JsonObject u = e.getAsJsonObject(); users.put(str(u, "userId"), u); }
        index(a(data, "watches"), "appId", watches);
        index(a(data, "watchSells"), "watchSellId", sells);
        index(a(data, "displaySells"), "displaySellId", displaySells);
        JsonObject w = Json.o(data, "wff");
        index(a(w, "faces"), "watchId", wff);
        for (JsonElement e : a(data, "purchases")) purchases.add(e.getAsJsonObject());
        for (JsonElement e : a(data, "comments")) comments.add(e.getAsJsonObject());
        for (JsonElement e : a(data, "sent")) sent.add(e.getAsJsonObject());
        for (JsonElement e : a(data, "timeline")) timeline.add(e.getAsJsonObject());
        for (JsonElement e : a(data, "userRequests")) userRequests.add(e.getAsJsonObject());
        for (JsonElement e : a(w, "comments")) wffComments.add(e.getAsJsonObject());
        for (JsonElement e : a(w, "history")) wffHistory.add(e.getAsJsonObject());
        pairs(a(data, "favorites"), "userId", "appId", favorites);
        pairs(a(data, "follows"), "userId", "targetId", follows);
        pairs(a(w, "favorites"), "userId", "watchId", wffFavorites);
        pairs(a(w, "owned"), "userId", "watchId", wffOwned);
        for (JsonElement e : a(data, "attendance")) {
            JsonObject o = e.getAsJsonObject();
            attendance.add(str(o, "userId") + "|" + str(o, "eventId") + "|" + str(o, "date"));
        }
    }

    private static void index(JsonArray list, String key, Map<String, JsonObject> into) {
        for (JsonElement e : list) { JsonObject o = e.getAsJsonObject(); into.put(str(o, key), o); }
    }

    private static void pairs(JsonArray list, String a, String b, Set<String> into) {
        for (JsonElement e : list) into.add(str(e.getAsJsonObject(), a) + "|" + str(e.getAsJsonObject(), b));
    }

    // ---------------------------------------------------------------- ids, time, sessions

    /** Now, always with milliseconds (Instant.toString drops a zero fraction, which some of the app's parsers need). */
    static String now() { return MILLIS.format(Instant.now()); }

    private static final DateTimeFormatter MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    String newId() { byte[] b = new byte[12]; random.nextBytes(b); return HexFormat.of().formatHex(b); }

    /** Opens a session: an instant token and a signed JWT (HS256, sub = userId), both mapped to the user. */
    JsonObject signIn(String userId) {
        String instant = newId() + newId();
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(ContentServer.GSON.toJson(obj("sub", userId, "iat", Instant.now().getEpochSecond(),
                "jti", newId())).getBytes(StandardCharsets.UTF_8));
        String jwt;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            jwt = head + "." + body + "." + b64.encodeToString(mac.doFinal((head + "." + body).getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) { throw new IllegalStateException(e); }
        sessions.put(instant, userId);
        sessions.put(jwt, userId);
        JsonObject account = account(userId);
        account.addProperty("instantToken", instant);
        account.addProperty("jwt", jwt);
        return account;
    }

    // ---------------------------------------------------------------- users

    JsonObject user(String id) {
        JsonObject u = users.get(id);
        if (u == null) throw new ContentServer.ApiError(404, "not-found");
        return u;
    }

    /** The signed-in user's own account, as the apps store it (AccountModel). */
    JsonObject account(String id) {
        JsonObject u = user(id);
        JsonObject o = obj("_id", id, "userId", id, "email", str(u, "email"), "nickname", str(u, "nickname"),
                "thumbnail", str(u, "thumbnail"), "amount", num(u, "amount"), "createdAt", str(u, "createdAt"),
                "eulaAgreed", bool(u, "eulaAgreed"));
        Json.flag(o, "removedAds", bool(u, "removedAds"));
        return o;
    }

    /** Another user as lists and profiles show them. */
    JsonObject profile(String id, String viewer) {
        JsonObject u = user(id);
        JsonObject o = obj("_id", id, "userId", id, "nickname", str(u, "nickname"), "thumbnail", str(u, "thumbnail"),
                "createdAt", str(u, "createdAt"), "badge", a(u, "badge").deepCopy());
        if (id.equals(viewer)) o.addProperty("email", str(u, "email"));
        Json.flag(o, "following", viewer != null && follows.contains(viewer + "|" + id));
        Json.flag(o, "created", watches.values().stream().anyMatch(w -> id.equals(str(w, "authorId"))));
        return o;
    }

    int followers(String id) { return (int) follows.stream().filter(p -> p.endsWith("|" + id)).count(); }
    int followings(String id) { return (int) follows.stream().filter(p -> p.startsWith(id + "|")).count(); }

    /** Adds (or, if negative, takes) points and keeps a history line. */
    int changePoints(String userId, int delta, String reason) {
        JsonObject u = user(userId);
        int total = num(u, "amount") + delta;
        u.addProperty("amount", total);
        points.add(obj("_id", newId(), "userId", userId, "amount", delta, "total", total, "reason", reason, "createdAt", now()));
        return total;
    }

    /** Takes price points from the user; 400 userAmount.total when they hold fewer. */
    int spendPoints(String userId, int price, String reason) {
        if (num(user(userId), "amount") < price) throw new ContentServer.ApiError(400, "userAmount.total");
        return changePoints(userId, -price, reason);
    }

    // ---------------------------------------------------------------- faces (watches) and sales

    JsonObject watch(String appId) {
        JsonObject w = watches.get(appId);
        if (w == null) throw new ContentServer.ApiError(404, "not-found");
        return w;
    }

    boolean visible(JsonObject w, String viewer) {
        return !bool(w, "private") || (viewer != null && viewer.equals(str(w, "authorId")));
    }

    /** A face as WatchModel reads it: the stored document plus author, counts and the viewer's flags. */
    JsonObject watchView(JsonObject w, String viewer, boolean base64) {
        JsonObject o = w.deepCopy();
        String appId = str(w, "appId");
        o.remove("authorId");
        o.add("author", profile(str(w, "authorId"), viewer));
        o.addProperty("favorite", favorites.stream().filter(p -> p.endsWith("|" + appId)).count());
        o.addProperty("comments", comments.stream().filter(c -> appId.equals(str(c, "appId"))).count());
        Json.flag(o, "inFavorites", viewer != null && favorites.contains(viewer + "|" + appId));
        Json.flag(o, "private", bool(w, "private"));
        sells.values().stream().filter(s -> appId.equals(str(s, "appId"))).findFirst()
                .ifPresent(s -> o.add("watchSell", sellView(s, viewer, false)));
        displaySells.values().stream().filter(d -> appId.equals(str(d, "appId"))).findFirst()
                .ifPresent(d -> o.addProperty("displaySellId", str(d, "displaySellId")));
        return base64 ? (JsonObject) inline(o, null) : o;
    }

    JsonObject sell(String id) {
        JsonObject s = sells.get(id);
        if (s == null) throw new ContentServer.ApiError(404, "not-found");
        return s;
    }

    boolean purchased(String userId, String sellId) {
        return userId != null && purchases.stream().anyMatch(p -> userId.equals(str(p, "userId")) && sellId.equals(str(p, "watchSellId")));
    }

    /** Gives the sale to the user as a free purchase (a promotion's or a coupon's), unless it is already theirs. */
    void give(String userId, String sellId, String desc) {
        if (!purchased(userId, sellId))
            purchases.add(obj("_id", newId(), "userId", userId, "watchSellId", sellId, "amount", 0, "purchaseDesc", desc, "createdAt", now()));
    }

    /** A sale as WatchSellModel reads it; withWatch adds the sold face. */
    JsonObject sellView(JsonObject s, String viewer, boolean withWatch) {
        JsonObject o = s.deepCopy();
        String id = str(s, "watchSellId");
        o.addProperty("_id", id);
        o.addProperty("authorUserId", str(watch(str(s, "appId")), "authorId"));
        Json.flag(o, "purchased", purchased(viewer, id));
        if (withWatch) o.add("watch", watchView(watch(str(s, "appId")), viewer, false));
        return o;
    }

    JsonObject displayView(JsonObject d, String viewer, boolean base64) {
        JsonObject o = d.deepCopy();
        Json.flag(o, "purchased", purchased(viewer, str(d, "displaySellId")));
        o.add("watch", watchView(watch(str(d, "appId")), viewer, base64));
        return o;
    }

    /** Replaces image paths found in the images/files table by data URLs (the legacy base64 form); previews stay paths. */
    JsonElement inline(JsonElement e, String key) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) o.add(k, inline(o.get(k), k));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, inline(a.get(i), key));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && !List.of("preview", "previewSmall", "thumbnail").contains(key)) {
            String file = str(Json.o(data, "files"), e.getAsString());
            if (file != null) return new JsonPrimitive("data:image/png;base64," + file);
        }
        return e;
    }

    /** Resolves "@watch:<appId>", "@sell:<id>" and "@user:<id>" references inside configured sections. */
    JsonElement resolve(JsonElement e, String viewer) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), resolve(en.getValue(), viewer)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> { if (!isHiddenRef(x, viewer)) a.add(resolve(x, viewer)); });
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("@watch:")) return watchView(watch(s.substring(7)), viewer, false);
            if (s.startsWith("@sell:")) return sellView(sell(s.substring(6)), viewer, true);
            if (s.startsWith("@user:")) return profile(s.substring(6), viewer);
        }
        return e;
    }

    private boolean isHiddenRef(JsonElement x, String viewer) {
        if (!x.isJsonPrimitive() || !x.getAsString().startsWith("@watch:")) return false;
        String appId = x.getAsString().substring(7);
        return !watches.containsKey(appId) || !visible(watch(appId), viewer);
    }

    // ---------------------------------------------------------------- comments

    JsonObject commentView(JsonObject c, String viewer) {
        JsonObject o = c.deepCopy();
        o.addProperty("_id", str(c, "commentId"));
        o.addProperty("watchCommentId", str(c, "commentId"));
        o.add("user", profile(str(c, "userId"), viewer));
        return o;
    }

    /** A user request as UserRequestModel reads it: the stored one with its writer. */
    JsonObject userRequestView(JsonObject q, String viewer) {
        JsonObject o = q.deepCopy();
        o.remove("userId");
        o.add("user", profile(str(q, "userId"), viewer));
        return o;
    }

    // ---------------------------------------------------------------- WFF faces

    JsonObject wffFace(String id) {
        JsonObject f = wff.get(id);
        if (f == null) throw new ContentServer.ApiError(404, "not-found");
        return f;
    }

    boolean isPublic(JsonObject f) { return "public".equals(str(f, "status")); }

    /** A WFF face as WffModel reads it. */
    JsonObject wffView(JsonObject f, String viewer) {
        JsonObject o = f.deepCopy();
        String id = str(f, "watchId"), author = str(f, "authorId");
        o.remove("authorId");
        o.remove("apkPath");
        JsonObject u = user(author);
        o.add("author", obj("userId", author, "nickname", str(u, "nickname"), "thumbnail", str(u, "thumbnail"), "email", str(u, "email"),
                "badge", a(u, "badge").deepCopy()));
        o.add("count", obj("sent", wffSent.stream().filter(p -> p.endsWith("|" + id)).count(),
                "purchase", wffHistory.stream().filter(h -> id.equals(str(h, "watchId"))).count() + num(f, "purchaseCountBase"),
                "favorite", wffFavorites.stream().filter(p -> p.endsWith("|" + id)).count(),
                "comment", wffComments.stream().filter(c -> id.equals(str(c, "watchId")) && !bool(c, "isDeleted")).count()));
        o.addProperty("isFavorite", viewer != null && wffFavorites.contains(viewer + "|" + id));
        o.addProperty("isOwned", viewer != null && wffOwned.contains(viewer + "|" + id));
        o.addProperty("isAuthor", author.equals(viewer));
        return o;
    }

    JsonObject wffCommentView(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject u = user(str(c, "userId"));
        o.remove("userId");
        o.add("user", obj("userId", str(c, "userId"), "nickname", str(u, "nickname"), "thumbnail", str(u, "thumbnail"), "badge", a(u, "badge").deepCopy()));
        return o;
    }
}
