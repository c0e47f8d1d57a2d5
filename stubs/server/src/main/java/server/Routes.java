// Stand-in replacement of the app's content server: the endpoints. Each handler answers from
// the in-memory Store; the paths and shapes are the ones the apps' Retrofit interfaces declare
// (MrTimeAPIService, the REN repositories' services, the WFF suspend services, LabsAPIService,
// OpenWeahterAPIController).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import server.ContentServer.ApiError;
import server.ContentServer.Req;
import server.ContentServer.Res;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Stream;

import static server.Json.a;
import static server.Json.bool;
import static server.Json.num;
import static server.Json.obj;
import static server.Json.str;
import static server.Json.strings;

final class Routes {
    private Routes() {}

    static void register(ContentServer s, Store st) {
        JsonObject d = st.data;
        String base = s.base();

        // ------------------------------------------------------------ A. boot and config
        s.add("GET", "/timeflik(-dev)?/config\\.json", r -> JsonParser.parseString(
                ContentServer.GSON.toJson(Json.o(d, "config")).replace("${base}", base)));
        s.add("GET", "/api/required-values", r -> Json.o(d, "requiredValues"));
        // The legal texts (terms, privacy policy, EULA, the strap shop's policies) as plain text, by name and language.
        s.add("GET", "/eula-(.+)\\.txt", r -> {
            String text = str(Json.o(d, "legalTexts"), r.g(1));
            if (text == null) throw new ApiError(404, "not-found");
            return new Res(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        });
        s.add("GET", "/api/application-values", r -> Json.o(d, "applicationValues"));
        // a setting by its key (the older point store asks for "ad-watching"), from the file's "configurations"
        s.add("GET", "/api/configurations/([^/]+)", r -> {
            String value = str(Json.o(d, "configurations"), r.g(1));
            if (value == null) throw new ApiError(404, "not-found");
            return obj("key", r.g(1), "value", value);
        });
        s.add("PUT", "/api/users/me/device", r -> {
            st.user(r.me()).add("devices", r.obj());
            return obj("result", "success");
        });
        s.add("GET", "/api/session/checkin", r -> {
            String at = Store.now();
            st.user(r.me()).addProperty("lastCheckIn", at);
            return obj("result", "success", "checkedInAt", at);
        });
        s.add("POST", "/auth/dev-mode", r -> obj("result", r.b("password") != null && r.b("password").equals(str(d, "devPassword"))));
        s.add("GET", "/users/mypage", r -> {
            String me = r.me();
            JsonObject u = st.user(me);
            JsonObject info = st.account(me);
            info.remove("amount");
            // a lite or plus subscriber's free sends left today come from the user's "lite" entry ({remainingFreePassCount, remainingTimeMS})
            return obj("counts", counts(st, me, me), "point", num(u, "amount"), "userInfo", info, "lite", u.get("lite"));
        });
        s.add("GET", "/users/([^/]+)", r -> inAppMessage(d, r.g(1), r.q("pageAction")));
        s.add("GET", "/api/missions/in-app-popup", r -> inAppMessage(d, "missions", r.q("pageAction")));

        // ------------------------------------------------------------ B. account
        s.add("POST", "/api/session", r -> {
            String email = r.b("email"), password = r.b("password");
            if (email == null || password == null) throw new ApiError(400, "bad-request");
            JsonObject u = st.users.values().stream().filter(x -> email.equalsIgnoreCase(str(x, "email"))).findFirst()
                    .orElseThrow(() -> new ApiError(404, "not-found"));
            if (!password.equals(str(u, "password"))) throw new ApiError(403, "password");
            return st.signIn(str(u, "userId"));
        });
        s.add("POST", "/api/session/with/facebook", r -> {
            String token = r.b("accessToken");
            if (token == null) throw new ApiError(400, "bad-request");
            return st.signIn(str(st.users.values().stream().filter(x -> token.equals(str(x, "facebookToken"))).findFirst()
                    .orElseThrow(() -> new ApiError(404, "not-found")), "userId"));
        });
        s.add("POST", "/api/session/watch-password", r -> {
            String password = r.b("password");
            if (password == null || !"android-wear".equals(r.header("X-Client-OS"))) throw new ApiError(400, "bad-request");
            JsonObject u = st.users.values().stream().filter(x -> password.equals(str(x, "watchPassword"))).findFirst()
                    .orElseThrow(() -> new ApiError(404, "not-found"));
            if (bool(u, "inactive")) throw new ApiError(400, "isInactive");
            return st.signIn(str(u, "userId"));
        });
        s.add("POST", "/api/users", r -> {
            String email = r.b("email"), nickname = r.b("nickname"), password = r.b("password");
            if (email == null || nickname == null || password == null) throw new ApiError(400, "bad-request");
            if (!password.equals(r.b("passwordConfirmation"))) throw new ApiError(422, "passwordConfirmation");
            if (st.users.values().stream().anyMatch(x -> email.equalsIgnoreCase(str(x, "email")))) throw new ApiError(422, "email");
            String id = st.newId();
            st.users.put(id, obj("userId", id, "email", email, "nickname", nickname, "password", password, "amount", 0,
                    "eulaAgreed", bool(r.obj(), "eulaAgreed"), "createdAt", Store.now()));
            return st.signIn(id);
        });
        s.add("POST", "/api/users/reset-password", r -> {
            String email = r.b("email");
            JsonObject u = st.users.values().stream().filter(x -> email != null && email.equalsIgnoreCase(str(x, "email"))).findFirst()
                    .orElseThrow(() -> new ApiError(404, "not-found"));
            u.addProperty("passwordResetRequestedAt", Store.now());
            return null;
        });
        s.add("PUT", "/api/users/me", r -> {
            String me = r.me(), email = r.b("email"), nickname = r.b("nickname"), thumbnail = r.b("thumbnail");
            if (email == null || nickname == null) throw new ApiError(400, "bad-request");
            if (st.users.values().stream().anyMatch(x -> email.equalsIgnoreCase(str(x, "email")) && !me.equals(str(x, "userId"))))
                throw new ApiError(422, "email");
            JsonObject u = st.user(me);
            u.addProperty("email", email);
            u.addProperty("nickname", nickname);
            if (thumbnail != null) u.addProperty("thumbnail", thumbnail);
            return st.account(me);
        });
        s.add("PUT", "/api/users/me/password", r -> {
            JsonObject u = st.user(r.me());
            String current = r.b("current"), next = r.b("new");
            if (current == null || next == null || !next.equals(r.b("newConfirmation"))) throw new ApiError(400, "bad-request");
            if (!current.equals(str(u, "password"))) throw new ApiError(403, "password");
            u.addProperty("password", next);
            return obj("result", true);
        });
        s.add("GET", "/api/users/eula-agreed", r -> obj("eulaAgreed", bool(st.users.values().stream()
                .filter(x -> r.q("email") != null && r.q("email").equalsIgnoreCase(str(x, "email"))).findFirst()
                .orElseThrow(() -> new ApiError(404, "not-found")), "eulaAgreed")));
        s.add("POST", "/api/users/me/agree-eula", r -> { st.user(r.me()).addProperty("eulaAgreed", true); return null; });
        s.add("GET", "/api/users/me/settings", r -> settings(st.user(r.me())));
        s.add("PUT", "/api/users/me/settings", r -> {
            JsonObject u = st.user(r.me());
            u.add("settings", Json.o(r.obj(), "value"));
            u.addProperty("settingsUpdatedAt", Store.now());
            return settings(u);
        });
        s.add("GET", "/api/users/me/amount/total", r -> obj("total", num(st.user(r.me()), "amount")));
        s.add("GET", "/api/users/me/amounts", r -> {
            String me = r.me();
            List<JsonObject> mine = new ArrayList<>(st.points.stream().filter(p -> me.equals(str(p, "userId"))).toList());
            java.util.Collections.reverse(mine);
            return obj("count", mine.size(), "amounts", page(mine, r));
        });
        s.add("GET", "/api/users/me/watches/purchased", r -> {
            String me = r.me();
            List<JsonObject> mine = st.purchases.stream().filter(p -> me.equals(str(p, "userId"))).toList();
            return obj("count", mine.size(), "userPurchases", page(mine, r).stream().map(p -> {
                JsonObject o = p.deepCopy();
                o.add("watchSell", st.sellView(st.sell(str(p, "watchSellId")), me, true));
                return o;
            }).toList());
        });
        s.add("GET", "/api/users/me/watches/sent", r -> {
            String me = r.me();
            List<JsonObject> mine = new ArrayList<>(st.sent.stream().filter(x -> me.equals(str(x, "userId"))).toList());
            java.util.Collections.reverse(mine);
            return obj("count", mine.size(), "watchSents", page(mine, r).stream().map(x -> {
                JsonObject o = obj("_id", str(x, "_id"), "type", str(x, "type"), "updatedAt", str(x, "updatedAt"));
                if (str(x, "appId") != null) o.add("watch", st.watchView(st.watch(str(x, "appId")), me, false));
                if (str(x, "watchSellId") != null) o.add("watchSell", st.sellView(st.sell(str(x, "watchSellId")), me, true));
                return o;
            }).toList());
        });
        s.add("POST", "/api/users/me/watches/sent", r -> {
            String me = r.me();
            if (!"DELETE".equalsIgnoreCase(r.q("_method"))) throw new ApiError(400, "bad-request");
            List<String> ids = strings(r.obj(), "_ids");
            int before = st.sent.size();
            st.sent.removeIf(x -> me.equals(str(x, "userId")) && ids.contains(str(x, "_id")));
            return obj("result", "success", "deletedCount", before - st.sent.size());
        });
        s.add("GET", "/api/users/me/store-orders/watches", r -> {
            String me = r.me();
            return obj("watches", st.watches.values().stream().filter(w -> orderedAppIds(d, me).contains(str(w, "appId")))
                    .map(w -> st.watchView(w, me, false)).toList());
        });
        s.add("GET", "/api/users/me/store-orders", r -> {
            String me = r.me();
            List<JsonObject> mine = a(Json.o(d, "store"), "orders").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(o -> me.equals(str(o, "userId"))).toList();
            return obj("count", mine.size(), "orders", page(mine, r));
        });
        s.add("GET", "/api/users/([^/]+)", r -> st.profile(self(r, r.g(1)), r.user()));
        s.add("GET", "/api/users/([^/]+)/counts(-wear)?", r -> {
            String id = self(r, r.g(1));
            st.user(id);
            return counts(st, id, r.user());
        });
        s.add("POST", "/api/users/([^/]+)/follow", r -> {
            String me = r.me(), id = r.g(1);
            st.user(id);
            if (id.equals(me)) throw new ApiError(400, "bad-request");
            if (st.follows.add(me + "|" + id)) st.timeline.add(obj("userId", id, "actionType", "follow", "actorId", me, "createdAt", Store.now()));
            return obj("result", "ok");
        });
        // The users who follow the user (followers) or whom the user follows (followings), by id.
        s.add("GET", "/api/users/([^/]+)/(followers|followings)", r -> {
            String id = self(r, r.g(1));
            st.user(id);
            boolean followers = r.g(2).equals("followers");
            List<JsonObject> users = st.follows.stream()
                    .filter(p -> followers ? p.endsWith("|" + id) : p.startsWith(id + "|"))
                    .map(p -> p.split("\\|")[followers ? 0 : 1]).sorted()
                    .map(u -> st.profile(u, r.user())).toList();
            return obj("count", users.size(), "users", page(users, r));
        });
        s.add("DELETE", "/api/users/([^/]+)/follow", r -> {
            String me = r.me();
            st.user(r.g(1));
            st.follows.remove(me + "|" + r.g(1));
            return null;
        });
        // The signed-in user's timeline: stored events (follows, likes, notices) plus others' comments on the
        // user's faces and the public faces of the users they follow; newest first, before olderThan (ms).
        s.add("GET", "/api/users/me/timeline/watches", r -> {
            String me = r.me(), type = r.q("actionType");
            long older = r.ql("olderThan", Long.MAX_VALUE);
            Stream<JsonObject> events = Stream.concat(st.timeline.stream().filter(e -> me.equals(str(e, "userId"))),
                    Stream.concat(st.comments.stream().filter(c -> !me.equals(str(c, "userId")) && st.watches.containsKey(str(c, "appId"))
                                    && me.equals(str(st.watch(str(c, "appId")), "authorId")))
                                    .map(c -> obj("actionType", "comment", "actorId", str(c, "userId"), "appId", str(c, "appId"), "createdAt", str(c, "createdAt"))),
                            st.watches.values().stream().filter(w -> !bool(w, "private") && st.follows.contains(me + "|" + str(w, "authorId")))
                                    .map(w -> obj("actionType", "new-watch", "actorId", str(w, "authorId"), "appId", str(w, "appId"), "createdAt", str(w, "createdAt")))));
            return obj("notifications", newestFirst(events.filter(e -> (type == null || type.equals(str(e, "actionType")))
                    && millis(str(e, "createdAt")) < older)).stream().limit(r.qi("limit", 30)).map(e -> {
                JsonObject o = obj("actionType", str(e, "actionType"), "icon", str(e, "icon"), "message", str(e, "message"),
                        "link", str(e, "link"), "createdAt", str(e, "createdAt"));
                if (str(e, "actorId") != null) o.add("user", st.profile(str(e, "actorId"), me));
                if (str(e, "appId") != null && st.watches.containsKey(str(e, "appId"))) o.add("watch", st.watchView(st.watch(str(e, "appId")), me, false));
                return o;
            }).toList());
        });
        s.push("GET", "/push/user/([^/]+)/counts", r -> {
            String id = r.g(1);
            st.user(id);
            return obj("watches", st.wff.values().stream().filter(f -> id.equals(str(f, "authorId")) && st.isPublic(f)).count(),
                    "favorites", st.wffFavorites.stream().filter(p -> p.startsWith(id + "|")).count(),
                    "followers", st.followers(id), "followings", st.followings(id));
        });

        // ------------------------------------------------------------ C. faces, legacy API
        s.add("GET", "/api/home-v3", r -> obj("updatedAt", str(d, "homeUpdatedAt"), "list", st.resolve(a(d, "home"), r.user())));
        s.add("GET", "/api/premium-section-v2", r -> {
            JsonArray sections = a(d, "premiumSections").deepCopy();
            // withoutFree leaves the free sales out of the sections' lists
            if (r.qb("withoutFree")) for (JsonElement e : sections) {
                JsonArray list = Json.o(e.getAsJsonObject(), "data").getAsJsonArray("list");
                if (list != null) list.asList().removeIf(x -> x.isJsonPrimitive() && x.getAsString().startsWith("@sell:")
                        && num(st.sell(x.getAsString().substring(6)), "currentAmount") == 0);
            }
            return obj("updatedAt", str(d, "homeUpdatedAt"), "list", st.resolve(sections, r.user()));
        });
        s.add("GET", "/api/home-device/device-hashtag", r -> st.resolve(Json.o(d, "deviceHashtag"), r.user()));
        s.add("GET", "/api/watches", r -> {
            String me = r.user();
            List<JsonObject> list = filterWatches(st.watches.values().stream().filter(w -> !bool(w, "private")), r);
            return obj("count", list.size(), "watches", page(list, r).stream().map(w -> st.watchView(w, me, false)).toList());
        });
        s.add("GET", "/api/watches/popular/([^/]+)", r -> {
            String me = r.user();
            return Json.of(filterWatches(st.watches.values().stream().filter(w -> !bool(w, "private")), r).stream()
                    .map(w -> st.watchView(w, me, false))
                    .sorted(Comparator.comparingInt((JsonObject w) -> num(w, "favorite")).reversed())
                    .limit(r.qi("limit", 30)).toList());
        });
        // The renewal ranking reads {count, watches}; the order is the popular list's, a page at a time.
        s.add("GET", "/api/watches/ranking/([^/]+)", r -> {
            String me = r.user();
            List<JsonObject> list = filterWatches(st.watches.values().stream().filter(w -> !bool(w, "private")), r).stream()
                    .map(w -> st.watchView(w, me, false))
                    .sorted(Comparator.comparingInt((JsonObject w) -> num(w, "favorite")).reversed()).toList();
            for (int i = 0; i < list.size(); i++) ranked(list.get(i), i + 1);
            return obj("count", list.size(), "watches", page(list, r));
        });
        s.add("GET", "/api/watches/([^/]+)", r -> {
            JsonObject w = st.watch(r.g(1));
            if (!st.visible(w, r.user())) throw new ApiError(404, "not-found");
            return st.watchView(w, r.user(), "base64".equals(r.q("resourceType")));
        });
        s.add("GET", "/api/watches/([^/]+)/relatedV2", r -> {
            JsonObject w = st.watch(r.g(1));
            List<String> tags = strings(w, "hashtags");
            return obj("watches", st.watches.values().stream()
                    .filter(x -> x != w && !bool(x, "private") && (str(x, "authorId").equals(str(w, "authorId"))
                            || strings(x, "hashtags").stream().anyMatch(tags::contains)))
                    .limit(r.qi("limit", 5)).map(x -> st.watchView(x, r.user(), false)).toList());
        });
        // What a link landing needs to pick the detail screen: the sale of the face (if any), photo or not, its device.
        s.add("GET", "/api/watches/([^/]+)/meta", r -> {
            JsonObject w = st.watch(r.g(1));
            if (!st.visible(w, r.user())) throw new ApiError(404, "not-found");
            JsonObject o = obj("appId", str(w, "appId"), "isPhotoWatch", bool(w, "isPhotoWatch"),
                    "device", Json.o(w, "device").deepCopy(), "images", Json.o(w, "images").deepCopy());
            st.sells.values().stream().filter(x -> str(w, "appId").equals(str(x, "appId"))).findFirst()
                    .ifPresent(x -> { o.addProperty("watchSellId", str(x, "watchSellId")); o.addProperty("purchasable", true); });
            return o;
        });
        s.add("POST", "/api/watches/([^/]+)/favorite", r -> {
            String me = r.me(), appId = r.g(1);
            JsonObject w = st.watch(appId);
            if (!st.visible(w, me)) throw new ApiError(404, "not-found");
            boolean added = st.favorites.add(me + "|" + appId);
            if (!added) st.favorites.remove(me + "|" + appId);
            else if (!me.equals(str(w, "authorId")))
                st.timeline.add(obj("userId", str(w, "authorId"), "actionType", "like", "actorId", me, "appId", appId, "createdAt", Store.now()));
            return obj("favorite", st.favorites.stream().filter(p -> p.endsWith("|" + appId)).count(), "added", added);
        });
        s.add("POST", "/api/watches/duplicate/([^/]+)", r -> {
            String me = r.me();
            JsonObject w = st.watch(r.g(1));
            if (!st.visible(w, me)) throw new ApiError(404, "not-found");
            // A face on sale is copied only by its author or a buyer.
            if (!me.equals(str(w, "authorId")) && st.sells.values().stream().anyMatch(x -> str(w, "appId").equals(str(x, "appId"))
                    && num(x, "currentAmount") > 0 && !st.purchased(me, str(x, "watchSellId")))) throw new ApiError(400, "not-purchased");
            JsonObject copy = w.deepCopy();
            String id = st.newId();
            copy.addProperty("appId", id);
            copy.addProperty("authorId", me);
            copy.addProperty("private", true);
            copy.addProperty("createdAt", Store.now());
            copy.addProperty("duplicatedFrom", str(w, "appId"));
            st.watches.put(id, copy);
            return obj("watch", st.watchView(copy, me, false), "url", "/watches/" + id);
        });
        s.add("POST", "/api/watches/([^/]+)/report", r -> {
            String me = r.me();
            st.watch(r.g(1));
            if (st.reports.stream().anyMatch(x -> me.equals(str(x, "userId")) && r.g(1).equals(str(x, "appId")))) return obj("result", "Already");
            st.reports.add(obj("userId", me, "appId", r.g(1), "createdAt", Store.now()));
            return obj("result", "success");
        });
        s.add("POST", "/api/watches/([^/]+)/open-request", r -> {
            JsonObject w = ownWatch(st, r);
            if (!bool(w, "private")) throw new ApiError(400, "bad-request");
            if (w.has("openRequestedAt")) return obj("result", "Already");
            w.addProperty("openRequestedAt", Store.now());
            return obj("result", "success");
        });
        s.add("DELETE", "/api/watches/([^/]+)", r -> {
            JsonObject w = ownWatch(st, r);
            String appId = str(w, "appId");
            if (st.sells.values().stream().anyMatch(x -> appId.equals(str(x, "appId")))) throw new ApiError(400, "bad-request");
            st.watches.remove(appId);
            st.favorites.removeIf(p -> p.endsWith("|" + appId));
            st.comments.removeIf(c -> appId.equals(str(c, "appId")));
            st.sent.removeIf(x -> appId.equals(str(x, "appId")));
            st.timeline.removeIf(e -> appId.equals(str(e, "appId")));
            return null;
        });
        s.add("POST", "/api/watches/([^/]+)/comments", r -> {
            String me = r.me(), content = r.b("content");
            if (!st.visible(st.watch(r.g(1)), me)) throw new ApiError(404, "not-found");
            if (content == null || content.isBlank()) throw new ApiError(400, "bad-request");
            JsonObject c = obj("commentId", st.newId(), "appId", r.g(1), "userId", me, "content", content, "createdAt", Store.now());
            st.comments.add(c);
            return st.commentView(c, me);
        });
        s.add("GET", "/api/watches/([^/]+)/favorite-users", r -> {
            if (!st.visible(st.watch(r.g(1)), r.user())) throw new ApiError(404, "not-found");
            List<String> ids = st.favorites.stream().filter(p -> p.endsWith("|" + r.g(1)))
                    .map(p -> p.substring(0, p.indexOf('|'))).sorted().toList();
            return obj("count", ids.size(), "users", page(ids, r).stream().map(id -> st.profile(id, r.user())).toList());
        });
        s.add("GET", "/api/watches/([^/]+)/comments", r -> {
            st.watch(r.g(1));
            List<JsonObject> list = newestFirst(st.comments.stream().filter(c -> r.g(1).equals(str(c, "appId"))));
            return obj("count", list.size(), "comments", page(list, r).stream().map(c -> st.commentView(c, r.user())).toList());
        });
        s.add("DELETE", "/api/watches/([^/]+)/comments/([^/]+)", r -> {
            String me = r.me();
            JsonObject w = st.watch(r.g(1));
            JsonObject c = st.comments.stream().filter(x -> r.g(1).equals(str(x, "appId")) && r.g(2).equals(str(x, "commentId")))
                    .findFirst().orElseThrow(() -> new ApiError(404, "not-found"));
            if (!me.equals(str(c, "userId")) && !me.equals(str(w, "authorId"))) throw new ApiError(403, "forbidden");
            st.comments.remove(c);
            return null;
        });
        // User requests (ideas for faces): everyone's or the signed-in user's own, newest first; writing and deleting one's own.
        s.add("GET", "/api/user-requests", r -> userRequests(st, st.userRequests.stream(), r));
        s.add("GET", "/api/users/me/requests", r -> { String me = r.me(); return userRequests(st, st.userRequests.stream().filter(q -> me.equals(str(q, "userId"))), r); });
        s.add("POST", "/api/user-requests", r -> {
            String me = r.me(), comment = r.b("comment");
            if (comment == null || comment.isBlank()) throw new ApiError(400, "bad-request");
            JsonObject q = obj("requestId", st.newId(), "userId", me, "comment", comment, "createdAt", Store.now());
            st.userRequests.add(q);
            return st.userRequestView(q, me);
        });
        s.add("DELETE", "/api/user-requests/([^/]+)", r -> {
            String me = r.me();
            JsonObject q = st.userRequests.stream().filter(x -> r.g(1).equals(str(x, "requestId"))).findFirst()
                    .orElseThrow(() -> new ApiError(404, "not-found"));
            if (!me.equals(str(q, "userId"))) throw new ApiError(403, "forbidden");
            st.userRequests.remove(q);
            return obj("result", "success");
        });
        s.add("GET", "/api/users/([^/]+)/watches", r -> {
            String id = self(r, r.g(1));
            st.user(id);
            List<JsonObject> list = filterWatches(st.watches.values().stream()
                    .filter(w -> id.equals(str(w, "authorId")) && st.visible(w, r.user())), r);
            return obj("count", list.size(), "watches", page(list, r).stream().map(w -> st.watchView(w, r.user(), false)).toList());
        });
        s.add("GET", "/api/users/([^/]+)/watches/favorites", r -> {
            String id = self(r, r.g(1));
            st.user(id);
            List<JsonObject> list = filterWatches(st.watches.values().stream()
                    .filter(w -> st.favorites.contains(id + "|" + str(w, "appId")) && st.visible(w, r.user())), r);
            // The older screens read each face as it is, the renewal ones its "watch" (with the face's watchSell beside it).
            return obj("count", list.size(), "watches", page(list, r).stream().map(w -> {
                JsonObject o = st.watchView(w, r.user(), false);
                o.add("watch", o.deepCopy());
                return o;
            }).toList());
        });
        s.add("DELETE", "/api/users/([^/]+)/watches/favorites", r -> {
            String me = self(r, r.g(1));
            if (!me.equals(r.me())) throw new ApiError(403, "forbidden");
            return Json.of(strings(r.obj(), "watchIds").stream().map(appId -> st.favorites.remove(me + "|" + appId)).toList());
        });
        s.add("GET", "/api/watch-sells", r -> {
            String kw = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase(Locale.ROOT);
            List<JsonObject> list = st.sells.values().stream()
                    .filter(x -> !r.qb("atDiscount") || num(x, "currentAmount") < num(x, "originalAmount"))
                    .filter(x -> !r.qb("isFree") || num(x, "currentAmount") == 0)
                    .filter(x -> !r.qb("onlySubs") || strings(x, "sellTypes").contains("SUBSCRIBE"))
                    .filter(x -> r.qb("includeSubs") || r.qb("onlySubs") || !bool(x, "onlySubscription"))
                    .filter(x -> r.qb("includeEvent") || !bool(x, "onlyEvent"))
                    .filter(x -> String.valueOf(str(x, "title")).toLowerCase(Locale.ROOT).contains(kw))
                    // newest first (the older premium list's default tab is "newest"): by the sale's date, else its face's
                    .sorted(Comparator.comparing((JsonObject x) -> Objects.requireNonNullElse(str(x, "createdAt") != null ? str(x, "createdAt")
                            : str(st.watches.getOrDefault(str(x, "appId"), new JsonObject()), "createdAt"), "")).reversed()).toList();
            return obj("count", list.size(), "watchSells", page(list, r).stream().map(x -> st.sellView(x, r.user(), true)).toList(),
                    "randomWatchfaceTimeoutMinutes", num(d, "randomWatchfaceTimeoutMinutes"));
        });
        s.add("GET", "/api/watch-sells/popular/([^/]+)", r -> {
            List<JsonObject> list = st.sells.values().stream()
                    .filter(x -> !r.qb("withoutFree") || num(x, "currentAmount") > 0)
                    .sorted(Comparator.comparingLong((JsonObject x) -> st.purchases.stream()
                            .filter(p -> str(x, "watchSellId").equals(str(p, "watchSellId"))).count()).reversed()).toList();
            return obj("count", list.size(), "watchSells", page(list, r).stream().map(x -> ranked(st.sellView(x, r.user(), true), list.indexOf(x) + 1)).toList());
        });
        s.add("GET", "/api/watch-sells/wallpaper", r -> {
            List<JsonObject> list = st.sells.values().stream().filter(x -> bool(x, "withWallpaper"))
                    .filter(x -> r.qb("includeSubs") || !bool(x, "onlySubscription")).toList();
            return obj("count", list.size(), "watchSells", page(list, r).stream().map(x -> st.sellView(x, r.user(), true)).toList());
        });
        // The running events of the data file's "events" list, with the server's time.
        s.add("GET", "/api/events", r -> {
            List<JsonElement> events = Json.a(d, "events").asList();
            return obj("count", events.size(), "servertime", Store.now(), "event", events);
        });
        // A user's stamps in an event: one entry per day of its period (UTC dates), stamped or not.
        s.add("GET", "/api/events/([^/]+)/users/([^/]+)", r -> obj("attendanceCheck", stamps(d, st, own(r, r.g(2)), r.g(1)),
                "result", "success", "servertime", Store.now()));
        // Stamps today, once, while the event runs.
        s.add("POST", "/api/events/([^/]+)/users/([^/]+)/attendance", r -> {
            String me = own(r, r.g(2));
            JsonObject p = Json.o(event(d, r.g(1)), "period");
            Instant now = Instant.now();
            if (now.isBefore(Instant.parse(str(p, "startDate"))) || now.isAfter(Instant.parse(str(p, "endDate")))) throw new ApiError(400, "not-running");
            boolean stamped = st.attendance.add(me + "|" + r.g(1) + "|" + LocalDate.ofInstant(now, ZoneOffset.UTC));
            return obj("result", stamped ? "success" : "already", "attendanceCheck", obj("attendance", stamps(d, st, me, r.g(1))),
                    "servertime", Store.now());
        });
        // Groups of faces and of sales, from the data file's watchGroups / watchSellGroups ({title, ids, public});
        // a group that is not public is served only when asked for with public=false (a granted promotion group).
        s.add("GET", "/api/watchgroups/([^/]+)", r -> {
            JsonObject g = Json.o(Json.o(d, "watchGroups"), r.g(1));
            if (g.size() == 0) throw new ApiError(404, "not-found");
            return obj("watchGroupId", r.g(1), "title", str(g, "title"), "watches", strings(g, "ids").stream()
                    .map(st::watch).filter(w -> st.visible(w, r.user())).map(w -> st.watchView(w, r.user(), false)).toList());
        });
        s.add("GET", "/api/watch-sell-groups/([^/]+)", r -> {
            JsonObject g = Json.o(Json.o(d, "watchSellGroups"), r.g(1));
            if (g.size() == 0 || (!bool(g, "public") && !"false".equals(r.q("public")))) throw new ApiError(404, "not-found");
            return obj("watchSellGroupId", r.g(1), "title", str(g, "title"), "watchSells", strings(g, "ids").stream()
                    .map(id -> st.sellView(st.sell(id), r.user(), true)).toList());
        });
        s.add("GET", "/api/hashtags/([^/]+)/watch-sells", r -> obj("watchSells", st.sells.values().stream()
                .filter(x -> strings(st.watch(str(x, "appId")), "hashtags").contains(r.g(1)))
                .map(x -> st.sellView(x, r.user(), true)).toList()));
        s.add("GET", "/api/watch-sells/([^/]+)", r -> st.sellView(st.sell(r.g(1)), r.user(), true));
        s.add("GET", "/api/display-sells/([^/]+)", r -> {
            JsonObject x = st.displaySells.get(r.g(1));
            if (x == null) throw new ApiError(404, "not-found");
            return st.displayView(x, r.user(), "base64".equals(r.q("resourceType")));
        });
        s.add("POST", "/api/watches/([^/]+)/sent", r -> sent(st, r.me(), "watch", "appId", str(st.watch(r.g(1)), "appId")));
        s.add("POST", "/api/watch-sells/([^/]+)/sent", r -> sent(st, r.me(), "watchSell", "watchSellId", str(st.sell(r.g(1)), "watchSellId")));

        // ------------------------------------------------------------ D. money
        s.add("POST", "/api/watch-sells/([^/]+)/purchase", r -> {
            String me = r.me();
            JsonObject sell = st.sell(r.g(1));
            String id = str(sell, "watchSellId");
            if (st.purchased(me, id)) throw new ApiError(400, "already-purchased");
            int price = num(sell, "currentAmount");
            if (num(st.user(me), "amount") < price) throw new ApiError(400, "userAmount.total");
            int total = price > 0 ? st.changePoints(me, -price, "purchase:" + id) : num(st.user(me), "amount");
            JsonObject p = obj("_id", st.newId(), "userId", me, "watchSellId", id, "amount", price,
                    "purchaseDesc", r.b("purchaseDesc"), "createdAt", Store.now());
            st.purchases.add(p);
            return obj("result", "success", "userPurchase", p, "userAmount", obj("total", total));
        });
        s.add("POST", "/api/users/me/pay/subs/check", r -> {
            r.me();
            // Store subscriptions cannot be verified here, so every one is reported inactive.
            JsonArray out = new JsonArray();
            if (r.body != null && r.body.isJsonArray()) r.body.getAsJsonArray().forEach(e -> out.add(obj("store", str(e.getAsJsonObject(), "store"),
                    "productId", str(e.getAsJsonObject(), "productId"), "isActive", false)));
            return obj("isActive", false, "subscriptions", out);
        });
        s.add("POST", "/api/users/me/(pay|pay/subs)/([^/]+)/([^/]+)", r -> {
            r.me();
            a(d, "payments").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(p -> r.g(2).equals(str(p, "store")) && r.g(3).equals(str(p, "storeProductId"))).findFirst()
                    .orElseThrow(() -> new ApiError(404, "not-found"));
            throw unverified(r, "token");
        });
        // the user's paid point purchases so far (none: the first-payment offers apply)
        s.add("GET", "/api/users/me/payments/count", r -> {
            String me = r.me();
            return obj("count", st.points.stream().filter(p -> me.equals(str(p, "userId")) && str(p, "reason").startsWith("pay:")).count());
        });
        s.add("GET", "/api/payments/store/([^/]+)", r -> obj("payments", a(d, "payments").asList().stream()
                .filter(p -> r.g(1).equals(str(p.getAsJsonObject(), "store"))).toList(), "firstPaymentUrl", str(d, "firstPaymentUrl")));
        s.add("POST", "/api/users/me/remove-ad/([^/]+)", r -> {
            r.me();
            throw unverified(r, "token");
        });
        s.add("POST", "/api/promotion/([^/]+)", r -> {
            String me = r.me();
            JsonObject promo = Json.o(Json.o(d, "promotions"), r.g(1));
            if (promo.size() == 0) throw new ApiError(404, "not-found");
            JsonObject answer = promo.deepCopy();
            answer.remove("watchSellId");
            if (!st.granted.add(r.g(1) + "|" + me)) {
                if (str(promo, "watchGroupId") != null) throw new ApiError(409, "already-provided", obj("error", obj("code", "already-provided",
                        "extra", obj("watchGroupId", str(promo, "watchGroupId")), "message", "already provided")));
                return Res.json(412, answer);
            }
            String sellId = str(promo, "watchSellId");
            if (sellId != null) st.give(me, sellId, "promotion:" + r.g(1));
            return Res.json(201, answer);
        });
        s.push("POST", "/push/purchase/prepare", r -> {
            String me = r.me();
            JsonObject f = st.wffFace(String.valueOf(r.b("watchId")));
            if (!st.isPublic(f) || !"sell".equals(str(f, "type"))) throw new ApiError(400, "not-for-sale");
            if (st.wffOwned.contains(me + "|" + str(f, "watchId"))) throw new ApiError(409, "already-purchased");
            JsonObject receipt = obj("receiptId", st.newId(), "status", "pending", "updatedAt", Store.now(), "userId", me, "watchId", str(f, "watchId"));
            st.receipts.put(str(receipt, "receiptId"), receipt);
            return receipt;
        });
        s.push("POST", "/push/purchase/confirm", r -> {
            String me = r.me();
            JsonObject receipt = st.receipts.get(String.valueOf(r.b("receiptId")));
            if (receipt == null || !me.equals(str(receipt, "userId"))) throw new ApiError(404, "not-found");
            if (!"pending".equals(str(receipt, "status"))) throw new ApiError(409, "already-confirmed");
            JsonObject f = st.wffFace(str(receipt, "watchId"));
            if (!String.valueOf(str(f, "storeId")).equals(r.b("productId"))) throw new ApiError(400, "productId");
            throw unverified(r, "purchaseToken");
        });
        s.push("GET", "/push/purchase/history/in-app", r -> {
            String me = r.me();
            List<JsonObject> mine = new ArrayList<>(st.wffHistory.stream().filter(h -> me.equals(str(h, "userId"))).toList());
            java.util.Collections.reverse(mine);
            return cursor(mine, r, "_id", h -> {
                JsonObject o = h.deepCopy();
                JsonObject f = st.wffFace(str(h, "watchId"));
                o.add("item", st.wffView(f, me));
                o.addProperty("title", str(f, "title"));
                o.addProperty("thumbnail", str(f, "thumbnail"));
                return o;
            });
        });

        // ------------------------------------------------------------ E. WFF gateway
        JsonObject w = Json.o(d, "wff");
        s.push("GET", "/push/home/v1", r -> Json.o(w, "home"));
        s.push("GET", "/push/explore", r -> obj("list", a(w, "explore"), "hasNext", false));
        s.push("GET", "/push/explore/watches", r -> wffList(st, r, st.wff.values().stream().filter(st::isPublic)
                .filter(f -> r.q("key") == null || "all".equals(r.q("key")) || strings(f, "tags").contains(r.q("key")) || r.q("key").equals(str(f, "type")))));
        s.push("GET", "/push/watch-public", r -> wffList(st, r, st.wff.values().stream().filter(st::isPublic)
                .filter(f -> r.q("filter") == null || "all".equals(r.q("filter")) || r.q("filter").equals(str(f, "type")) || strings(f, "tags").contains(r.q("filter")))
                .filter(f -> r.q("keyword") == null || String.valueOf(str(f, "title")).toLowerCase(Locale.ROOT).contains(r.q("keyword").toLowerCase(Locale.ROOT)))));
        s.push("GET", "/push/watch-public/recommend", r -> {
            JsonObject f = r.q("watchId") == null ? new JsonObject() : st.wffFace(r.q("watchId"));
            List<String> tags = strings(f, "tags");
            // the faces sharing most tags first, then the newest
            String viewer = r.user();
            return cursor(st.wff.values().stream().filter(st::isPublic).filter(x -> x != f)
                    .sorted(Comparator.comparingLong((JsonObject x) -> -strings(x, "tags").stream().filter(tags::contains).count())
                            .thenComparing(x -> String.valueOf(str(x, "releasedAt")), Comparator.reverseOrder())).toList(), r, "_id", x -> st.wffView(x, viewer));
        });
        s.push("POST", "/push/watch-public/promotion/grant", r -> {
            // a promotion grants the listed public faces to the signed-in user; the answer is the last one granted
            String me = r.me();
            JsonElement ids = r.body == null || !r.body.isJsonObject() ? null : r.body.getAsJsonObject().get("watchIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) throw new ApiError(400, "watchIds");
            JsonObject last = null;
            for (JsonElement id : ids.getAsJsonArray()) {
                last = st.wffFace(id.getAsString());
                if (!st.isPublic(last)) throw new ApiError(404, "not-found");
                st.wffOwned.add(me + "|" + str(last, "watchId"));
            }
            return st.wffView(last, r.user());
        });
        s.push("GET", "/push/watch-public/([^/]+)", r -> {
            JsonObject f = st.wffFace(r.g(1));
            if (!st.isPublic(f)) throw new ApiError(404, "not-found");
            return st.wffView(f, r.user());
        });
        s.push("POST", "/push/watch-public/([^/]+)/send", r -> {
            String me = r.me();
            JsonObject f = st.wffFace(r.g(1));
            if (!st.isPublic(f)) throw new ApiError(404, "not-found");
            // a paid face goes to its buyer, its author and a subscriber (whose detail offers Send instead of Buy)
            if ("sell".equals(str(f, "type")) && !st.wffOwned.contains(me + "|" + r.g(1)) && !me.equals(str(f, "authorId")) && subscription(d, me) == null)
                throw new ApiError(402, "not-purchased");
            return pushInfo(st, base, me, f);
        });
        s.push("PUT", "/push/watch-public/([^/]+)/favorite", r -> {
            String me = r.me(), id = r.g(1);
            if (!st.isPublic(st.wffFace(id))) throw new ApiError(404, "not-found");
            boolean on = st.wffFavorites.add(me + "|" + id);
            if (!on) st.wffFavorites.remove(me + "|" + id);
            return obj("isFavorite", on, "count", st.wffFavorites.stream().filter(p -> p.endsWith("|" + id)).count());
        });
        s.push("GET", "/push/mypage/summary", r -> {
            String me = r.me();
            return obj("favoriteItems", mine(st, me, me, "favorite").map(f -> st.wffView(f, me)).toList(),
                    "sentItems", mine(st, me, me, "sent").map(f -> st.wffView(f, me)).toList(),
                    "ownedItems", mine(st, me, me, "owned").map(f -> st.wffView(f, me)).toList(),
                    "designedItems", mine(st, me, me, "designed").map(f -> st.wffView(f, me)).toList());
        });
        s.push("GET", "/push/mypage/watches", r -> {
            String viewer = r.q("authorId") != null ? r.user() : r.me();
            String who = r.q("authorId") != null ? r.q("authorId") : viewer;
            st.user(who);
            return wffList(st, r, mine(st, who, viewer, String.valueOf(r.q("type"))));
        });
        s.push("GET", "/push/watch-private/workspace/", r -> {
            String me = r.me();
            return wffList(st, r, st.wff.values().stream().filter(f -> me.equals(str(f, "authorId"))));
        });
        s.push("GET", "/push/watch-private/([^/]+)", r -> st.wffView(ownPrivate(st, r), r.user()));
        s.push("POST", "/push/watch-private/([^/]+)/send", r -> pushInfo(st, base, r.me(), ownPrivate(st, r)));
        s.add("GET", "/push/apk/([^/]+)", r -> {
            JsonObject t = st.apkTokens.get(String.valueOf(r.q("token")));
            if (t == null || !r.g(1).equals(str(t, "watchId")) || t.get("expiresAt").getAsLong() < System.currentTimeMillis())
                throw new ApiError(403, "forbidden");
            String file = str(Json.o(d, "files"), str(st.wffFace(r.g(1)), "apkPath"));
            if (file == null) throw new ApiError(404, "not-found");
            return new Res(200, "application/vnd.android.package-archive", Base64.getDecoder().decode(file));
        });
        s.push("GET", "/push/comment", r -> {
            String id = String.valueOf(r.q("watchId"));
            st.wffFace(id);
            return cursor(newestFirst(st.wffComments.stream().filter(c -> id.equals(str(c, "watchId")) && !bool(c, "isDeleted"))),
                    r, "_id", st::wffCommentView);
        });
        s.push("POST", "/push/comment", r -> {
            String me = r.me(), id = String.valueOf(r.b("watchId"));
            JsonObject f = st.wffFace(id);
            if ("delete".equals(r.b("action"))) {
                JsonObject c = st.wffComments.stream().filter(x -> id.equals(str(x, "watchId")) && String.valueOf(r.b("watchCommentId")).equals(str(x, "_id")))
                        .findFirst().orElseThrow(() -> new ApiError(404, "not-found"));
                if (!me.equals(str(c, "userId")) && !me.equals(str(f, "authorId"))) throw new ApiError(403, "forbidden");
                c.addProperty("isDeleted", true);
                c.addProperty("updatedAt", Store.now());
                return st.wffCommentView(c);
            }
            String text = r.b("comment");
            if (!"create".equals(r.b("action")) || text == null || text.isBlank()) throw new ApiError(400, "bad-request");
            String cid = st.newId();
            JsonObject c = obj("_id", cid, "watchCommentId", cid, "watchId", id, "userId", me, "content", text, "createdAt", Store.now(),
                    "updatedAt", Store.now(), "isDeleted", false, "isReply", false, "reply", new JsonArray(), "replyCount", 0);
            st.wffComments.add(c);
            return st.wffCommentView(c);
        });
        s.push("GET", "/push/rank", r -> {
            List<JsonObject> ranked = st.wff.values().stream().filter(st::isPublic)
                    .filter(f -> r.q("type") == null || r.q("type").equals(str(f, "type")))
                    .map(f -> st.wffView(f, r.user()))
                    .sorted(Comparator.comparingDouble((JsonObject f) -> f.has("rankScore") ? f.get("rankScore").getAsDouble() : 0)
                            .thenComparingInt(f -> num(Json.o(f, "count"), "favorite")).reversed())
                    .limit(r.qi("limit", 100)).toList();
            for (int i = 0; i < ranked.size(); i++) {
                ranked.get(i).addProperty("rank", i + 1);
                if (!ranked.get(i).has("lastRank")) ranked.get(i).addProperty("lastRank", i + 1);
            }
            return obj("list", ranked, "hasNext", false);
        });

        // ------------------------------------------------------------ F. shop, NFT, labs
        JsonObject shop = Json.o(d, "store");
        s.add("GET", "/api/store/collections", r -> Json.o(shop, "collections"));
        s.add("GET", "/api/store/products/([^/]+)/watches", r -> {
            JsonObject products = Json.o(shop, "products");
            if (!products.has(r.g(1))) throw new ApiError(404, "not-found");
            return obj("watches", strings(products, r.g(1)).stream().map(id -> st.watchView(st.watch(id), r.user(), false)).toList());
        });
        s.add("GET", "/api/store/products/([^/]+)/metafields", r -> {
            if (!Json.o(shop, "products").has(r.g(1))) throw new ApiError(404, "not-found");
            return obj("metafields", Json.a(Json.o(shop, "metafields"), r.g(1)));
        });
        JsonObject nft = Json.o(d, "nft");
        s.nft("GET", "/watchface/wallet/([^/]+)", r -> {
            JsonObject wallets = Json.o(nft, "wallets");
            if (!wallets.has(r.g(1).toLowerCase(Locale.ROOT))) throw new ApiError(404, "not-found");
            return Json.of(strings(wallets, r.g(1).toLowerCase(Locale.ROOT)).stream().map(id -> st.watchView(st.watch(id), r.user(), false)).toList());
        });
        s.nft("GET", "/watchface/token/([^/]+)", r -> {
            String appId = str(Json.o(nft, "tokens"), r.g(1));
            if (appId == null) throw new ApiError(404, "not-found");
            JsonObject v = st.watchView(st.watch(appId), r.user(), false);
            v.addProperty("tokenId", r.g(1));
            return v;
        });
        // NftService's list: a page of the wallet's faces as {list: [{name, image}], pageKey}; pageKey is where the next page starts
        s.add("GET", "/watchface/list", r -> {
            List<String> ids = strings(Json.o(nft, "wallets"), String.valueOf(r.q("ownerAddress")).toLowerCase(Locale.ROOT));
            int from = Math.min(ids.size(), r.qi("pageKey", 0)), to = Math.min(ids.size(), from + Math.max(1, r.qi("limit", 30)));
            return obj("list", ids.subList(from, to).stream().map(st::watch)
                    .map(f -> obj("name", str(f, "appName"), "image", str(Json.o(f, "images"), "preview"))).toList(),
                    "pageKey", to < ids.size() ? String.valueOf(to) : null);
        });
        JsonObject labs = Json.o(d, "labs");
        List<JsonObject> faces = a(labs, "watchfaces").asList().stream().map(JsonElement::getAsJsonObject).toList();
        s.add("GET", "/api/home", r -> Json.o(labs, "home"));
        s.add("GET", "/api/hashtags", r -> obj("hashtags", a(labs, "hashtags").asList().stream().map(h -> {
            JsonObject o = h.getAsJsonObject().deepCopy();
            o.addProperty("watchesCount", faces.stream().filter(f -> strings(f, "hashtags").contains(str(o, "slug"))).count());
            return o;
        }).toList()));
        s.add("GET", "/api/hashtags/([^/]+)/watchfaces", r -> {
            JsonObject tag = a(labs, "hashtags").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(h -> r.g(1).equals(str(h, "slug"))).findFirst().orElseThrow(() -> new ApiError(404, "not-found"));
            return obj("title", str(tag, "title"), "watchfaces", page(faces.stream().filter(f -> strings(f, "hashtags").contains(r.g(1))).toList(), r));
        });
        s.add("GET", "/api/watchfaces/popular", r -> obj("watchfaces", faces.stream()
                .sorted(Comparator.comparingInt((JsonObject f) -> num(f, "popularity")).reversed()).limit(r.qi("limit", 30)).toList()));
        s.add("GET", "/api/watchfaces/([^/]+)", r -> faces.stream().filter(f -> r.g(1).equals(str(f, "packageName"))).findFirst()
                .orElseThrow(() -> new ApiError(404, "not-found")));
        s.add("GET", "/api/watchface-groups/([^/]+)/watchfaces", r -> {
            JsonObject g = Json.o(Json.o(labs, "groups"), r.g(1));
            if (g.size() == 0) throw new ApiError(404, "not-found");
            List<String> pk = strings(g, "watchfaces");
            return obj("title", Json.o(g, "title"), "watchfaces", faces.stream().filter(f -> pk.contains(str(f, "packageName"))).toList());
        });

        // standalone watch apps (StandaloneService): "standalone" holds "watches" (each with its "coupons" left) and "groups" ("watchIds")
        JsonObject sa = Json.o(d, "standalone");
        java.util.Map<String, String> saIssued = new java.util.HashMap<>();
        java.util.function.Function<String, JsonObject> saFind = id -> a(sa, "watches").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(sw -> id.equals(str(sw, "standaloneWatchId")) || id.equals(str(sw, "slug"))).findFirst()
                .orElseThrow(() -> new ApiError(404, "not-found"));
        java.util.function.BiFunction<JsonObject, String, JsonObject> saView = (sw, user) -> {
            JsonObject v = sw.deepCopy();
            v.remove("coupons");
            v.addProperty("objectId", str(sw, "standaloneWatchId"));
            v.addProperty("hasActiveCoupon", !a(sw, "coupons").isEmpty());
            v.addProperty("userCoupon", user == null ? null : saIssued.get(user + "|" + str(sw, "standaloneWatchId")));
            return v;
        };
        s.add("GET", "/api/standalone-watches", r -> {
            List<JsonObject> all = a(sa, "watches").asList().stream().map(JsonElement::getAsJsonObject).toList();
            int from = 0;
            if (r.q("lastId") != null) for (int i = 0; i < all.size(); i++) if (r.q("lastId").equals(str(all.get(i), "standaloneWatchId"))) from = i + 1;
            int to = Math.min(all.size(), from + r.qi("limit", 30));
            JsonArray page = new JsonArray();
            all.subList(from, to).forEach(sw -> page.add(saView.apply(sw, r.user())));
            return obj("title", str(sa, "title"), "standaloneWatches", page, "hasNext", to < all.size());
        });
        s.add("GET", "/api/standalone-watches/groups/([^/]+)", r -> {
            JsonObject g = a(sa, "groups").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(x -> r.g(1).equals(str(x, "groupId"))).findFirst().orElseThrow(() -> new ApiError(404, "not-found"));
            JsonArray list = new JsonArray();
            strings(g, "watchIds").forEach(id -> list.add(saView.apply(saFind.apply(id), r.user())));
            return obj("standaloneGroup", obj("title", str(g, "title"), "image", str(g, "image"), "standaloneWatches", list));
        });
        s.add("GET", "/api/standalone-watches/([^/]+)", r -> obj("standaloneWatchDetail", saView.apply(saFind.apply(r.g(1)), r.user())));
        s.add("POST", "/api/standalone-watches/([^/]+)/coupon", r -> {
            // 200 issues the next coupon to the user, 501: the user already holds one, 502: none left
            String me = r.me();
            JsonObject sw = saFind.apply(r.g(1));
            String key = me + "|" + str(sw, "standaloneWatchId");
            if (saIssued.containsKey(key)) return obj("code", 501);
            JsonArray left = a(sw, "coupons");
            if (left.isEmpty()) return obj("code", 502);
            String code = left.remove(0).getAsString();
            saIssued.put(key, code);
            return obj("code", 200, "couponCode", code);
        });

        // ------------------------------------------------------------ web pages and files
        s.add("GET", "/(landing|watches)/([^/]+)", r -> {
            JsonObject x = st.watch(r.g(2));
            if (bool(x, "private")) throw new ApiError(404, "not-found");
            return html(str(x, "appName"), "<img src=\"" + str(Json.o(x, "images"), "preview") + "\"><p>" + esc(str(x, "description")) + "</p>");
        });
        // "/web/" arrives without its trailing slash: the web app's home is the page "".
        s.add("GET", "/web(?:/(.*))?", r -> {
            String name = r.g(1) == null ? "" : r.g(1);
            String page = str(Json.o(d, "webPages"), name);
            if (page == null) throw new ApiError(404, "not-found");
            return html(name, esc(page));
        });
        s.add("GET", "/files/.+", r -> {
            String file = str(Json.o(d, "files"), r.path);
            if (file == null) throw new ApiError(404, "not-found");
            return new Res(200, r.path.endsWith(".png") ? "image/png" : "application/octet-stream", Base64.getDecoder().decode(file));
        });

        // ------------------------------------------------------------ G. weather (OpenWeather paths; one place whatever lat/lon)
        JsonObject weather = Json.o(d, "weather");
        // The appid query parameter is never checked in this stub, unlike OpenWeather, which
        // answers 401 when the API key is missing or invalid.
        s.add("GET", "/weather/data/2\\.5/weather", r -> weatherPart(weather, "current", 0));
        s.add("GET", "/weather/data/2\\.5/forecast", r -> weatherPart(weather, "forecast", 3 * 3600));
        s.add("GET", "/weather/data/2\\.5/forecast/daily", r -> weatherPart(weather, "daily", 24 * 3600));
        s.add("GET", "/weather/data/2\\.5/uvi", r -> weatherPart(weather, "uvi", 0));

        // ------------------------------------------------------------ G2. coupons and the random pack (CouponService, RandomPackService)
        // coupons: [{code, couponTypeId, type, status, userId?, benefit?}]; a code is registered once, to its first user.
        // A refusal answers 400 {name, message, errorCode} with errorCode a CouponErrorCode name.
        s.add("GET", "/api/coupons", r -> {
            String me = r.me();
            return obj("list", a(d, "coupons").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(c -> me.equals(str(c, "userId"))).map(Routes::couponView).toList());
        });
        // the subscription coupon in use (see subscription()); with none, an empty answer
        s.add("GET", "/api/coupons/subscription", r -> {
            JsonObject running = subscription(d, r.me());
            return running == null ? obj() : running;
        });
        s.add("GET", "/api/coupons/([^/]+)", r -> { r.me(); return obj("coupon", couponView(coupon(d, r.g(1)))); });
        s.add("POST", "/api/coupons/register", r -> {
            String me = r.me();
            JsonObject c = coupon(d, r.b("code"));
            if (str(c, "userId") != null) throw couponError("ALREADY_REGISTERED_COUPON");
            c.addProperty("userId", me);
            c.addProperty("status", "WAITING");
            return obj("coupon", couponView(c));
        });
        s.add("POST", "/api/coupons/use", r -> {
            String me = r.me();
            JsonObject c = a(d, "coupons").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(x -> me.equals(str(x, "userId")) && r.b("couponTypeId") != null && r.b("couponTypeId").equals(str(x, "couponTypeId")))
                    .findFirst().orElseThrow(() -> couponError("INVALID_COUPON"));
            if (!"WAITING".equals(str(c, "status"))) throw couponError("COUPON_USED");
            // a face coupon gives its benefit's sale as bought
            String sellId = str(Json.o(c, "benefit"), "watchSellId");
            if ("PREMIUM_WATCHFACE".equals(str(c, "type")) && sellId != null) st.give(me, sellId, "coupon:" + str(c, "couponTypeId"));
            c.addProperty("status", "PREMIUM_WATCHFACE".equals(str(c, "type")) ? "USED" : "IN_USE");
            c.addProperty("activatedDate", Store.now());
            return obj("coupon", couponView(c));
        });
        // randomPackages: [{watchRandomPackageId, startDatetime, endDatetime, ...}]: the ongoing one is the first whose
        // time span holds now; randomPackageDraws: [{userId, watchRandomPackageId, watchSellIds}], one per draw.
        s.add("GET", "/api/random-packages/ongoing", r -> {
            String now = Store.now();
            return obj("watchRandomPackage", a(d, "randomPackages").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(p -> str(p, "startDatetime").compareTo(now) <= 0 && now.compareTo(str(p, "endDatetime")) < 0)
                    .findFirst().orElseThrow(() -> new ApiError(404, "not-found")));
        });
        s.add("GET", "/api/random-packages/me/([^/]+)", r -> {
            String me = r.me();
            List<JsonObject> draws = a(d, "randomPackageDraws").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(x -> me.equals(str(x, "userId")) && r.g(1).equals(str(x, "watchRandomPackageId"))).toList();
            return obj("watchRandomPackageId", r.g(1), "attemptCount", draws.size(), "isCheckOutstandingPayment", false,
                    "totalGainedWatchSells", draws.stream().flatMap(x -> strings(x, "watchSellIds").stream()).distinct()
                            .map(id -> st.sellView(st.sell(id), me, true)).toList());
        });

        // roulette: {rouletteId, pointPrice, freeLimit, adLimit, timeoutMinute, watchList: [{tire, watchSellId, proportion}]}:
        // a spin is free or after an ad while today's limits last, or paid with points; it draws a face of the line-up by
        // proportion, which the user holds for timeoutMinute. A user's entry keeps today's spins and the face held.
        JsonObject roulette = Json.o(d, "roulette");
        s.add("GET", "/roulette", r -> obj("rouletteId", str(roulette, "rouletteId"), "pointPrice", num(roulette, "pointPrice"),
                "watchList", a(roulette, "watchList").asList().stream().map(JsonElement::getAsJsonObject).map(x -> obj("tire", num(x, "tire"),
                        "proportion", x.get("proportion"), "watchSell", st.sellView(st.sell(str(x, "watchSellId")), r.user(), true))).toList()));
        s.add("GET", "/roulette/today-count", r -> spins(roulette, st.user(r.me())));
        s.add("POST", "/roulette/([^/]+)", r -> {
            String me = r.me(), type = r.q("type");
            if (!r.g(1).equals(str(roulette, "rouletteId"))) throw new ApiError(404, "not-found");
            JsonObject u = st.user(me), spins = spins(roulette, u);
            if ("point".equals(type)) {
                st.spendPoints(me, num(roulette, "pointPrice"), "roulette");
            } else if (!("free".equals(type) || "ad".equals(type)) || num(spins, type + "Count") >= num(spins, type + "Limit")) {
                throw new ApiError(400, "bad-request");
            }
            Json.o(u, "rouletteSpins").addProperty(type + "Count", num(spins, type + "Count") + 1);
            List<JsonObject> line = a(roulette, "watchList").asList().stream().map(JsonElement::getAsJsonObject).toList();
            double at = Math.random() * line.stream().mapToDouble(x -> x.get("proportion").getAsDouble()).sum();
            JsonObject won = line.get(line.size() - 1);
            for (JsonObject x : line) { if ((at -= x.get("proportion").getAsDouble()) < 0) { won = x; break; } }
            u.add("rouletteWon", obj("watchSellId", str(won, "watchSellId"),
                    "until", System.currentTimeMillis() + num(roulette, "timeoutMinute") * 60_000L));
            JsonObject out = spins(roulette, u);
            out.add("watchSell", st.sellView(st.sell(str(won, "watchSellId")), me, true));
            out.addProperty("timeoutMinute", num(roulette, "timeoutMinute"));
            return out;
        });
        s.add("GET", "/roulette/current", r -> {
            JsonObject held = Json.o(st.user(r.me()), "rouletteWon");
            long left = held.has("until") ? held.get("until").getAsLong() - System.currentTimeMillis() : 0;
            return left <= 0 ? obj() : obj("watchSell", st.sellView(st.sell(str(held, "watchSellId")), r.me(), true), "remainingTimeMillSec", left);
        });

        // The flik box opens a random face on sale, for one of the user's flikBoxTickets (after an ad) or for
        // flikBox.pointPrice points; the face opened is held for randomWatchfaceTimeoutMinutes.
        s.add("GET", "/api/flik-box/count", r -> obj("count", num(st.user(r.me()), "flikBoxTickets")));
        s.add("GET", "/api/flik-box", r -> {
            String me = r.me();
            JsonObject u = st.user(me);
            if (r.qb("isPoint")) {
                st.spendPoints(me, num(Json.o(d, "flikBox"), "pointPrice"), "flik-box");
            } else {
                if (num(u, "flikBoxTickets") <= 0) throw new ApiError(400, "bad-request");
                u.addProperty("flikBoxTickets", num(u, "flikBoxTickets") - 1);
            }
            List<JsonObject> sells = new ArrayList<>(st.sells.values());
            JsonObject opened = sells.get((int) (Math.random() * sells.size()));
            u.add("flikBoxOpened", obj("watchSellId", str(opened, "watchSellId"),
                    "until", System.currentTimeMillis() + num(d, "randomWatchfaceTimeoutMinutes") * 60_000L));
            return obj("count", 1, "watchSells", List.of(st.sellView(opened, me, true)),
                    "randomWatchfaceTimeoutMinutes", num(d, "randomWatchfaceTimeoutMinutes"));
        });
        s.add("GET", "/api/flik-box/recent", r -> {
            JsonObject held = Json.o(st.user(r.me()), "flikBoxOpened");
            boolean live = held.has("until") && held.get("until").getAsLong() > System.currentTimeMillis();
            return obj("count", live ? 1 : 0, "watchSells", live ? List.of(st.sellView(st.sell(str(held, "watchSellId")), r.me(), true)) : List.of(),
                    "randomWatchfaceTimeoutMinutes", num(d, "randomWatchfaceTimeoutMinutes"));
        });

        // ------------------------------------------------------------ H. bundle packs and the designer market (read from the data file)
        // bundleBoxes: {id: {title, ids: [watchSellId]}}; bought when the viewer owns every sale in it.
        s.add("GET", "/api/bundle-box/([^/]+)", r -> {
            JsonObject b = Json.o(Json.o(d, "bundleBoxes"), r.g(1));
            if (b.size() == 0) throw new ApiError(404, "not-found");
            List<String> ids = strings(b, "ids");
            boolean owned = !ids.isEmpty() && ids.stream().allMatch(id -> st.purchased(r.user(), id));
            return obj("bundleBox", obj("bundleBoxId", r.g(1), "title", str(b, "title"),
                    "watchSells", ids.stream().map(id -> st.sellView(st.sell(id), r.user(), true)).toList()),
                    "isPurchased", owned, "availablePurchase", !owned);
        });
        // designerMarket: {brands: {marketId: {name, image}}, sections: {sectionId: {title, marketIds}}}; a face belongs
        // to the brand named by its marketId.
        JsonObject market = Json.o(d, "designerMarket");
        s.add("GET", "/market/brand", r -> {
            JsonObject section = Json.o(Json.o(market, "sections"), r.q("sectionId") == null ? "" : r.q("sectionId"));
            List<String> ids = r.q("sectionId") == null ? new ArrayList<>(Json.o(market, "brands").keySet()) : strings(section, "marketIds");
            return obj("type", "BRAND_LIST", "data", obj("sectionTitle", str(section, "title"), "hasNext", false,
                    "list", ids.stream().map(id -> obj("marketId", id, "name", str(Json.o(Json.o(market, "brands"), id), "name"),
                            "image", str(Json.o(Json.o(market, "brands"), id), "image"))).toList()));
        });
        s.add("GET", "/market/watches", r -> {
            JsonObject section = Json.o(Json.o(market, "sections"), r.q("sectionId") == null ? "" : r.q("sectionId"));
            List<String> ids = r.q("marketId") != null ? java.util.Collections.singletonList(r.q("marketId")) : strings(section, "marketIds");
            List<JsonObject> list = st.watches.values().stream()
                    .filter(f -> ids.contains(str(f, "marketId")) && st.visible(f, r.user())).toList();
            return obj("list", page(list, r).stream().map(f -> st.watchView(f, r.user(), false)).toList(),
                    "hasNext", r.ql("page", 1) * r.ql("limit", 30) < list.size(),
                    "sectionTitle", r.q("marketId") != null ? str(Json.o(Json.o(market, "brands"), r.q("marketId")), "name") : str(section, "title"));
        });
    }

    /** A part of the data file's weather section, 404 when it has none. Times are set as a live service gives them:
     *  the current weather observed now, forecast steps (seconds apart) from the step now running. */
    static JsonObject weatherPart(JsonObject weather, String part, long step) {
        if (!weather.has(part)) throw new ApiError(404, "city-not-found");
        JsonObject o = Json.o(weather, part).deepCopy();
        long now = Instant.now().getEpochSecond();
        if (step == 0 && o.has("dt")) o.addProperty("dt", now);
        JsonArray list = a(o, "list");
        for (int i = 0; step > 0 && i < list.size(); i++) list.get(i).getAsJsonObject().addProperty("dt", now - now % step + i * step);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    /** Limit/page (1-based) or limit/skip paging of the legacy lists. */
    static <T> List<T> page(List<T> list, Req r) {
        int limit = Math.max(1, r.qi("limit", 30));
        int from = r.query.containsKey("skip") ? r.qi("skip", 0) : (Math.max(1, r.qi("page", 1)) - 1) * limit;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + limit));
    }

    /** lastId/limit paging of the WFF lists into a ListWrapper {list, hasNext}. */
    static JsonObject cursor(List<JsonObject> list, Req r, String idKey, java.util.function.Function<JsonObject, JsonObject> view) {
        int from = 0;
        String last = r.q("lastId");
        if (last != null) for (int i = 0; i < list.size(); i++) if (last.equals(str(list.get(i), idKey))) { from = i + 1; break; }
        int to = Math.min(list.size(), from + Math.max(1, r.qi("limit", 30)));
        return obj("list", list.subList(Math.min(from, to), to).stream().map(view).toList(), "hasNext", to < list.size());
    }

    static JsonObject wffList(Store st, Req r, Stream<JsonObject> faces) {
        String sort = "updatedAt".equals(r.q("sort")) ? "updatedAt" : "releasedAt";
        List<JsonObject> list = faces.sorted(Comparator.comparing((JsonObject f) -> String.valueOf(str(f, sort))).reversed()).toList();
        String viewer = r.user();
        return cursor(list, r, "_id", f -> st.wffView(f, viewer));
    }

    /** A user's public WFF faces by my-page tab (each opens in the public detail): favorite, designed, sent, owned. */
    static Stream<JsonObject> mine(Store st, String who, String viewer, String type) {
        Predicate<JsonObject> p = switch (type) {
            case "favorite" -> f -> st.wffFavorites.contains(who + "|" + str(f, "watchId"));
            case "designed" -> f -> who.equals(str(f, "authorId"));
            case "sent" -> f -> who.equals(viewer) && st.wffSent.contains(who + "|" + str(f, "watchId"));
            case "owned" -> f -> who.equals(viewer) && st.wffOwned.contains(who + "|" + str(f, "watchId"));
            default -> throw new ApiError(400, "bad-request");
        };
        return st.wff.values().stream().filter(st::isPublic).filter(p);
    }

    static JsonObject ownPrivate(Store st, Req r) {
        String me = r.me();
        JsonObject f = st.wffFace(r.g(1));
        if (!me.equals(str(f, "authorId"))) throw new ApiError(404, "not-found");
        return f;
    }

    /** Issues a short-lived download token for the face's APK and records the send. */
    static JsonObject pushInfo(Store st, String base, String me, JsonObject f) {
        String id = str(f, "watchId"), token = st.newId();
        long expires = System.currentTimeMillis() + 10 * 60_000L;
        st.apkTokens.put(token, obj("watchId", id, "userId", me, "expiresAt", expires));
        st.wffSent.add(me + "|" + id);
        return obj("packageName", str(f, "packageName"), "apkUrl", base + "push/apk/" + id + "?token=" + token, "apkToken", token, "expiresAt", expires);
    }

    static JsonObject counts(Store st, String id, String viewer) {
        return obj("watches", st.watches.values().stream().filter(w -> id.equals(str(w, "authorId")) && st.visible(w, viewer)).count(),
                "favorites", st.favorites.stream().filter(p -> p.startsWith(id + "|")).count(),
                "followers", st.followers(id), "followings", st.followings(id),
                "purchased", st.purchases.stream().filter(p -> id.equals(str(p, "userId"))).count(),
                "storeOrderWatches", orderedAppIds(st.data, id).size());
    }

    static List<String> orderedAppIds(JsonObject d, String userId) {
        return a(Json.o(d, "store"), "orders").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(o -> userId.equals(str(o, "userId"))).flatMap(o -> strings(o, "appIds").stream()).distinct().toList();
    }

    static JsonObject settings(JsonObject u) {
        return obj("value", Json.o(u, "settings"), "updatedAt", str(u, "settingsUpdatedAt"));
    }

    static JsonObject coupon(JsonObject d, String code) {
        return a(d, "coupons").asList().stream().map(JsonElement::getAsJsonObject).filter(c -> str(c, "code") != null && str(c, "code").equals(code))
                .findFirst().orElseThrow(() -> couponError("INVALID_CODE"));
    }

    static JsonObject couponView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("code");
        v.remove("userId");
        return v;
    }

    // the subscription coupon in use: it runs from its activation for the span its type ends with (DAY_ONE, MONTH_ONE,
    // MONTH_SIX, YEAR_ONE); null when the user has none running
    static JsonObject subscription(JsonObject d, String me) {
        for (JsonElement e : a(d, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            String type = str(c, "type");
            if (!me.equals(str(c, "userId")) || !"IN_USE".equals(str(c, "status")) || type == null || !type.startsWith("SUBSCRIBE_")) continue;
            ZonedDateTime start = Instant.parse(str(c, "activatedDate")).atZone(ZoneOffset.UTC);
            int n = type.endsWith("_SIX") ? 6 : 1;
            ZonedDateTime end = type.contains("_DAY_") ? start.plusDays(n) : type.contains("_YEAR_") ? start.plusYears(n) : start.plusMonths(n);
            if (end.toInstant().isBefore(Instant.now())) continue;
            return obj("coupon", couponView(c), "subscribeStartDate", str(c, "activatedDate"), "subscribeEndDate", end.toInstant().toString(),
                    "remainingDays", Duration.between(Instant.now(), end.toInstant()).toDays());
        }
        return null;
    }

    static ApiError couponError(String code) {
        return new ApiError(400, code, obj("name", "CouponError", "message", code, "errorCode", code));
    }

    static JsonObject inAppMessage(JsonObject d, String requestType, String action) {
        JsonObject m = Json.o(Json.o(Json.o(d, "inAppMessages"), requestType), String.valueOf(action));
        return m.size() == 0 ? obj("showPopup", false) : m;
    }

    static JsonObject sent(Store st, String me, String type, String key, String id) {
        JsonObject x = obj("_id", st.newId(), "userId", me, "type", type, key, id, "updatedAt", Store.now());
        st.sent.add(x);
        return obj("result", "success", "_id", str(x, "_id"));
    }

    static JsonObject ownWatch(Store st, Req r) {
        String me = r.me();
        JsonObject w = st.watch(r.g(1));
        if (!me.equals(str(w, "authorId"))) throw new ApiError(bool(w, "private") ? 404 : 403, bool(w, "private") ? "not-found" : "forbidden");
        return w;
    }

    /**
     * A store purchase token (which must be present) cannot be verified here, as subscriptions cannot
     * (pay/subs/check): every purchase is refused, and nothing is credited. Paid purchases come from the data file.
     */
    static ApiError unverified(Req r, String key) {
        String token = r.b(key);
        if (token == null || token.isBlank()) return new ApiError(400, "bad-request");
        return new ApiError(402, "receipt-unverified");
    }

    /** A ranking row's place; its last place comes from the data file (0: new in the ranking), or is the same place. */
    static JsonObject ranked(JsonObject row, int index) {
        row.addProperty("index", index);
        if (!row.has("lastIndex")) row.addProperty("lastIndex", index);
        return row;
    }

    static String self(Req r, String id) { return "me".equals(id) ? r.me() : id; }

    /** Today's roulette spins of the user (the counts start again each UTC day) against the roulette's limits. */
    static JsonObject spins(JsonObject roulette, JsonObject u) {
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        if (!today.equals(str(Json.o(u, "rouletteSpins"), "day"))) u.add("rouletteSpins", obj("day", today));
        JsonObject spins = Json.o(u, "rouletteSpins");
        int free = num(roulette, "freeLimit"), ad = num(roulette, "adLimit");
        return obj("freeLimit", free, "freeCount", num(spins, "freeCount"), "adLimit", ad, "adCount", num(spins, "adCount"),
                "pointCount", num(spins, "pointCount"), "availableFree", num(spins, "freeCount") < free,
                "availableAd", num(spins, "adCount") < ad);
    }

    static JsonObject userRequests(Store st, Stream<JsonObject> s, Req r) {
        List<JsonObject> list = newestFirst(s);
        return obj("count", list.size(), "userRequests", page(list, r).stream().map(q -> st.userRequestView(q, r.user())).toList());
    }

    /** The signed-in user, who must be [userId]. */
    static String own(Req r, String userId) {
        String me = r.me();
        if (!me.equals(userId)) throw new ApiError(403, "forbidden");
        return me;
    }

    /** The data file's event with that id (its "events" list: eventId, isInactive, period {startDate, endDate}). */
    static JsonObject event(JsonObject d, String eventId) {
        return a(d, "events").asList().stream().map(JsonElement::getAsJsonObject).filter(e -> eventId.equals(str(e, "eventId")))
                .findFirst().orElseThrow(() -> new ApiError(404, "not-found"));
    }

    /** Each day of the event's period, from its first to its last, with whether the user stamped it. */
    static List<JsonObject> stamps(JsonObject d, Store st, String me, String eventId) {
        JsonObject p = Json.o(event(d, eventId), "period");
        LocalDate last = LocalDate.ofInstant(Instant.parse(str(p, "endDate")), ZoneOffset.UTC);
        List<JsonObject> days = new ArrayList<>();
        for (LocalDate day = LocalDate.ofInstant(Instant.parse(str(p, "startDate")), ZoneOffset.UTC); !day.isAfter(last); day = day.plusDays(1))
            days.add(obj("date", day.toString(), "status", st.attendance.contains(me + "|" + eventId + "|" + day)));
        return days;
    }

    static long millis(String iso) { try { return Instant.parse(iso).toEpochMilli(); } catch (RuntimeException e) { return 0; } }

    static List<JsonObject> newestFirst(Stream<JsonObject> s) {
        return s.sorted(Comparator.comparingLong((JsonObject x) -> millis(str(x, "createdAt"))).reversed()).toList();
    }

    /** Legacy face list filters: hashtags[] (motionwatch, analog/digital categories or tags), keyword, category, olderThan. */
    static List<JsonObject> filterWatches(Stream<JsonObject> s, Req r) {
        List<String> tags = r.qs("hashtags[]");
        String kw = r.q("keyword") == null ? null : r.q("keyword").toLowerCase(Locale.ROOT);
        long older = r.ql("olderThan", Long.MAX_VALUE);
        return s.filter(w -> tags.isEmpty() || tags.stream().anyMatch(t -> t.equals("motionwatch") ? bool(w, "isPhotoWatch")
                        : t.equals(str(w, "category")) || strings(w, "hashtags").contains(t)))
                .filter(w -> kw == null || (str(w, "appName") + " " + str(w, "description")).toLowerCase(Locale.ROOT).contains(kw))
                .filter(w -> r.q("category") == null || r.q("category").equals(str(w, "category")))
                .filter(w -> millis(str(w, "createdAt")) < older)
                .sorted(Comparator.comparingLong((JsonObject w) -> millis(str(w, "createdAt"))).reversed()).toList();
    }

    static Res html(String title, String body) {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        return new Res(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
