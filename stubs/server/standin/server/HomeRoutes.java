package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The "me" and service-number routes of the stand-in for the app's server (see StandInServer): the
 * signed-in account changes its own name or safe-login switch; it lists an enterprise's service
 * numbers of one type, follows one and unfollows it, and reads its detail; the service numbers it
 * followed are synced to its phone.
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("PUT /account/info/self", call -> {
            synchronized (s) {
                String name = call.p("userName");
                if (name != null && !name.isEmpty()) call.user.name = name;
                String safeLogin = call.p("safeLogin");
                if (safeLogin != null) call.user.safeLogin = "on".equals(safeLogin);
                if (call.p("smsStatus") != null) call.user.smsReminder = "on".equals(call.p("smsStatus"));
                if (call.p("pushStatus") != null) call.user.pushText = "on".equals(call.p("pushStatus"));
                call.user.modified = System.currentTimeMillis();
            }
            return ok(null);
        });

        // ---------------------------------------------------------------- service numbers
        api.route("/synergy/discover", call -> {
            String domainId = call.headers.getFirst("domainId");
            String type = call.p("appType", "");
            int start = call.i("startIndex", 0);
            List<Map<String, Object>> result = new ArrayList<>();
            synchronized (s) {
                for (State.ServiceNo n : s.servicenos.values()) {
                    if (!n.type.equals(type) || (domainId != null && !domainId.isEmpty() && !n.domainId.equals(domainId))) continue;
                    result.add(discoverItem(n, call.user.id));
                }
            }
            List<Map<String, Object>> page = result.subList(Math.min(start, result.size()), Math.min(start + PAGE, result.size()));
            return ok(Json.map("result", new ArrayList<>(page), "hasMore", start + PAGE < result.size(),
                    "nextIndex", start + page.size()));
        });
        api.route("POST /synergy/follow/create", call -> {
            synchronized (s) {
                State.ServiceNo n = s.servicenos.get(call.p("appId", ""));
                if (n == null) return error(NO_SERVICENO, "no such service number");
                n.followers.putIfAbsent(call.user.id, s.now());
                return ok(detail(n, call.user.id));
            }
        });
        api.route("/synergy/follow/cancel", call -> {
            synchronized (s) {
                State.ServiceNo n = s.servicenos.get(call.p("appId", ""));
                if (n == null) return error(NO_SERVICENO, "no such service number");
                n.followers.remove(call.user.id);
                return ok(detail(n, call.user.id));
            }
        });
        // applying to create an app (type 0) or a media account (type 1) in one of the account's
        // enterprises; a name already taken there, by a service number or an application, is refused
        api.route("POST /synergy/apply/create", call -> {
            String name = call.p("name", "");
            String domainId = call.p("domainId", "");
            if (name.isEmpty() || domainId.isEmpty()) return error(HttpApi.EMPTY_FIELD, "name or enterprise is empty");
            synchronized (s) {
                List<State.ServiceNo> taken = new ArrayList<>(s.servicenos.values());
                taken.addAll(s.servicenoApplies);
                for (State.ServiceNo n : taken) {
                    if (n.domainId.equals(domainId) && n.name.equals(name)) return error(NAME_TAKEN, "the name is taken");
                }
                State.ServiceNo apply = new State.ServiceNo();
                apply.id = s.newId();
                apply.domainId = domainId;
                apply.name = name;
                apply.desc = call.p("description", "");
                apply.type = "0".equals(call.p("type")) ? "app" : "media";
                apply.applicantId = call.user.id;
                apply.applied = s.now();
                s.servicenoApplies.add(apply);
            }
            return ok(null);
        });
        // the applications of one type (0 apps, 1 media accounts) to the enterprises the caller
        // manages, newest first, each page before the last one's applyTime (lastSyncTime 0: from the newest)
        api.route("GET /synergy/apply/page", call -> {
            String type = call.i("type", 0) == 0 ? "app" : "media";
            long before = call.l("lastSyncTime", 0);
            int size = call.i("pageSize", PAGE);
            List<Map<String, Object>> list = new ArrayList<>();
            boolean more = false;
            synchronized (s) {
                for (int i = s.servicenoApplies.size() - 1; i >= 0; i--) {
                    State.ServiceNo a = s.servicenoApplies.get(i);
                    State.Domain d = s.domains.get(a.domainId);
                    if (!a.type.equals(type) || d == null || !d.managers.contains(call.user.id)) continue;
                    if (before > 0 && a.applied >= before) continue;
                    if (list.size() == size) {
                        more = true;
                        break;
                    }
                    list.add(Json.map("applyId", a.id, "domainId", a.domainId, "applicantName", s.account(a.applicantId).name,
                            "applicantAccountId", a.applicantId, "name", a.name, "description", a.desc, "avatar", "",
                            "status", a.status, "applyTime", a.applied));
                }
            }
            long next = list.isEmpty() ? 0 : (long) list.get(list.size() - 1).get("applyTime");
            return ok(Json.map("list", list, "hasMore", more, "nextSyncTime", next));
        });
        api.route("PUT /synergy/apply/agree", call -> review(s, call, 1));
        api.route("PUT /synergy/apply/refuse", call -> review(s, call, 2));
        // the articles of the service numbers the caller follows whose title or text holds the
        // keywords, newest first, each page older than the cursor (the last one's timeStamp)
        api.route("GET /synergy/article/search", call -> {
            String word = call.p("keyWords", "").toLowerCase();
            String cursor = call.p("cursor", "");
            long before = cursor.isEmpty() ? Long.MAX_VALUE : Long.parseLong(cursor);
            int size = call.i("pageSize", PAGE);
            List<Map<String, Object>> list = new ArrayList<>();
            boolean more = false;
            synchronized (s) {
                for (int i = s.articles.size() - 1; i >= 0; i--) {
                    Map<String, Object> a = s.articles.get(i);
                    State.ServiceNo n = s.servicenos.get(a.get("appId"));
                    if (n == null || !n.followers.containsKey(call.user.id) || (long) a.get("timeStamp") >= before) continue;
                    if (!(a.get("title") + " " + a.get("textContent")).toLowerCase().contains(word)) continue;
                    if (list.size() == size) {
                        more = true;
                        break;
                    }
                    list.add(a);
                }
            }
            return ok(Json.map("hasMore", more, "resultList", list));
        });
        // the requests for the permission of a light app of the enterprises the caller manages
        api.route("GET /synergy/request/list", call -> {
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (Map<String, Object> r : s.permissionRequests) {
                    State.Domain d = s.domains.get(s.servicenos.get(r.get("appId")).domainId);
                    if (d != null && d.managers.contains(call.user.id)) all.add(r);
                }
            }
            int start = Math.min(call.i("startIndex", 0), all.size()), end = Math.min(all.size(), start + call.i("pageSize", PAGE));
            return ok(Json.map("list", new ArrayList<>(all.subList(start, end)), "hasMore", end < all.size()));
        });
        // the suites promoted in the enterprise (the domainId header), or in all when none is named
        api.route("GET /synergy/bundle/page", call -> {
            String domainId = call.headers.getFirst("domainId");
            int start = call.i("startIndex", 0);
            List<Map<String, Object>> result = new ArrayList<>();
            synchronized (s) {
                for (Map<String, Object> b : s.bundles.values()) {
                    if (domainId != null && !domainId.isEmpty() && !domainId.equals(b.get("domainId"))) continue;
                    result.add(Json.map("bundleId", b.get("id"), "bundleName", b.get("name"), "desc", "", "domainNeed", true,
                            "avatar", "", "frameColor", "#3366CC"));
                }
            }
            List<Map<String, Object>> page = result.subList(Math.min(start, result.size()), Math.min(start + PAGE, result.size()));
            return ok(Json.map("result", new ArrayList<>(page), "hasMore", start + PAGE < result.size(),
                    "nextIndex", start + page.size()));
        });
        // a suite's service numbers, as the discover page lists them
        api.route("GET /synergy/bundle/app/page", call -> {
            int start = call.i("startIndex", 0);
            List<Map<String, Object>> result = new ArrayList<>();
            synchronized (s) {
                Map<String, Object> b = s.bundles.get(call.p("bundleId", ""));
                if (b == null) return error(NO_SERVICENO, "no such suite");
                for (Object appId : (List<?>) b.get("appIds")) result.add(discoverItem(s.servicenos.get(appId), call.user.id));
            }
            List<Map<String, Object>> page = result.subList(Math.min(start, result.size()), Math.min(start + PAGE, result.size()));
            return ok(Json.map("result", new ArrayList<>(page), "hasMore", start + PAGE < result.size(),
                    "nextIndex", start + page.size()));
        });
        // follows every service number of the suites (bundleIds) and returns them as the app stores them
        api.route("POST /synergy/bundle/add", call -> {
            List<Object> list = new ArrayList<>();
            synchronized (s) {
                for (String bundleId : call.list("bundleIds")) {
                    Map<String, Object> b = s.bundles.get(bundleId);
                    if (b == null) return error(NO_SERVICENO, "no such suite");
                    for (Object appId : (List<?>) b.get("appIds")) {
                        State.ServiceNo n = s.servicenos.get(appId);
                        n.followers.putIfAbsent(call.user.id, s.now());
                        Map<String, Object> d = detail(n, call.user.id);
                        list.add(Json.map("info", d.get("info"), "domain", List.of(d.get("domain"))));
                    }
                }
            }
            return ok(list);
        });
        // the service numbers asked for (ids[i].appId), each with the account's use of it
        api.route("/synergy/app/info", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (int i = 0; call.p("ids[" + i + "].appId") != null; i++) {
                    State.ServiceNo n = s.servicenos.get(call.p("ids[" + i + "].appId"));
                    if (n == null) continue;
                    Map<String, Object> d = detail(n, call.user.id);
                    list.add(Json.map("info", d.get("info"), "domain", List.of(d.get("domain"))));
                }
            }
            return ok(list);
        });
        // the service numbers the account followed since lastSyncTime, each with its use of it
        api.route("/synergy/apps/sync", call -> {
            long since = call.l("lastSyncTime", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            long next;
            synchronized (s) {
                next = s.now();
                for (State.ServiceNo n : s.servicenos.values()) {
                    Long followed = n.followers.get(call.user.id);
                    if (followed == null || followed <= since) continue;
                    Map<String, Object> d = detail(n, call.user.id);
                    list.add(Json.map("info", d.get("info"), "domain", List.of(d.get("domain"))));
                }
            }
            return ok(Json.map("changeList", list, "nextSyncTime", next, "hasMore", false));
        });
        // the middleware apps of the account's enterprises, all of them each time (the app drops
        // what it kept before it asks)
        api.route("/synergy/middleware/sync", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (State.ServiceNo n : s.servicenos.values()) {
                    State.Domain d = s.domains.get(n.domainId);
                    if (n.midWare && d != null && d.members.containsKey(call.user.id)) list.add(Json.map("appId", n.id, "midWare", true));
                }
            }
            return ok(Json.map("changeList", list, "nextSyncTime", s.now(), "hasMore", false));
        });
        api.route("/synergy/info/detail", call -> {
            synchronized (s) {
                State.ServiceNo n = s.servicenos.get(call.p("appId", ""));
                if (n == null) return error(NO_SERVICENO, "no such service number");
                Map<String, Object> detail = detail(n, call.user.id);
                // its managers: its enterprise's managers, and the member who applied for it
                State.Domain d = s.domains.get(n.domainId);
                List<String> managers = d == null ? new ArrayList<>() : new ArrayList<>(d.managers);
                if (n.applicantId != null && !managers.contains(n.applicantId)) managers.add(n.applicantId);
                ((Map<String, Object>) detail.get("domain")).put("managers", managers);
                return ok(detail);
            }
        });
        // a follower turns the service number's notifications on or off
        api.route("PUT /synergy/user/notice/update", call -> {
            synchronized (s) {
                State.ServiceNo n = s.servicenos.get(call.p("appId", ""));
                if (n == null || !n.followers.containsKey(call.user.id)) return error(NO_SERVICENO, "no such service number followed");
                if (Boolean.parseBoolean(call.p("notification", "true"))) n.muted.remove(call.user.id);
                else n.muted.add(call.user.id);
            }
            return ok(null);
        });
    }

    /** A manager of its enterprise agrees to (1: the service number is made) or refuses (2) an open application. */
    private static Object review(State s, HttpApi.Call call, int status) {
        synchronized (s) {
            for (State.ServiceNo a : s.servicenoApplies) {
                if (!a.id.equals(call.p("applyId")) || !s.domains.get(a.domainId).managers.contains(call.user.id)) continue;
                if (a.status != 0) return error(APPLY_HANDLED, "application already handled");
                a.status = status;
                a.reason = call.p("reason", "");
                if (status == 1) s.servicenos.put(a.id, a);
                return ok(null);
            }
        }
        return error(NO_SERVICENO, "no such application");
    }

    static final int APPLY_HANDLED = 50002;
    static final int NO_SERVICENO = 50001, NAME_TAKEN = 49014, PAGE = 20;

    /** A service number as the discover pages list it. */
    private static Map<String, Object> discoverItem(State.ServiceNo n, String accountId) {
        return Json.map("appId", n.id, "appName", n.name, "avatar", "", "desc", n.desc,
                "domainId", n.domainId, "openScope", "team", "appType", appType(n), "appEntrance", "",
                "follow", n.followers.containsKey(accountId), "updateTime", 0L, "pinyinSearch", n.name);
    }

    private static int appType(State.ServiceNo n) {
        return "media".equals(n.type) ? 2 : 1;
    }

    /** The service number as the app stores it, and the account's use of it (followTime -1: not followed). */
    private static Map<String, Object> detail(State.ServiceNo n, String accountId) {
        Long since = n.followers.get(accountId);
        // a smart assistant ("bot") is an app whose bot API is on, a light app ("app") one whose H5 pages are
        return Json.map("info", Json.map("appId", n.id, "name", n.name, "desc", n.desc, "type", "bot".equals(n.type) ? "app" : n.type,
                        "botEnabled", "bot".equals(n.type), "webEnabled", "app".equals(n.type), "appEntrance", n.entrance, "menu", n.menu,
                        "avatar", "", "scope", "team", "discoverable", 2, "fans", n.followers.size()),
                "domain", Json.map("id", n.id + "_" + n.domainId, "appId", n.id, "appType", appType(n),
                        "domainId", n.domainId, "followTime", since == null ? -1L : since, "notification", since != null && !n.muted.contains(accountId)));
    }
}
