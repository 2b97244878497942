package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone conference routes of the stand-in for the app's server (see StandInServer): a call
 * (a conference of several members or a call-back of one) is placed with its members, and each
 * member's call records list it, newest changes after the time the app last asked.
 */
final class CallRoutes {

    /** Minutes a domain may still call, and how many members a conference takes. */
    static final int FREE_MINUTES = 300, MAX_MEMBERS = 8;

    private CallRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("POST /call/mpty/call", call -> {
            State.PhoneCall c = new State.PhoneCall();
            for (int i = 0; call.p("mobileList[" + i + "].mobilephone") != null || call.p("mobileList[" + i + "].accountId") != null; i++) {
                Map<String, String> member = new HashMap<>();
                member.put("accountId", call.p("mobileList[" + i + "].accountId", ""));
                member.put("mobilephone", call.p("mobileList[" + i + "].mobilephone", ""));
                member.put("name", call.p("mobileList[" + i + "].name", ""));
                c.members.add(member);
            }
            if (c.members.isEmpty()) return error(HttpApi.EMPTY_FIELD, "mobileList is empty");
            if (c.members.size() > MAX_MEMBERS) return error(HttpApi.EMPTY_FIELD, "too many members");
            synchronized (s) {
                c.id = s.newId();
                c.type = call.p("mptyType", "mpty");
                c.callerId = call.user.id;
                c.callTime = c.modified = s.now();
                s.phoneCalls.put(c.id, c);
            }
            return ok(c.id);
        });
        api.route("GET /call/mpty/records", call -> {
            String type = call.p("mptyType", "mpty");
            long after = Long.parseLong(call.p("lastUpdateTime", "0"));
            int pageSize = Integer.parseInt(call.p("pageSize", "25"));
            List<Map<String, Object>> records = new ArrayList<>();
            long last = after;
            synchronized (s) {
                for (State.PhoneCall c : s.phoneCalls.values()) {
                    if (!isMember(c, call.user.id) || c.modified <= after || records.size() >= pageSize) continue;
                    if (!typeMatches(c, type)) continue;
                    records.add(record(s, c));
                    last = Math.max(last, c.modified);
                }
            }
            return ok(Json.map("lastUpdateTime", last, "records", records));
        });
        api.route("GET /call/mpty/unread", call -> ok(Json.map("mptyUnRead", 0, "qtCallUnRead", 0, "totalUnRead", 0)));
        api.route("GET /charge/mpty", call -> ok(Json.map("domainId", call.p("mptyType", "mpty"),
                "freeTime", FREE_MINUTES, "maxUsers", MAX_MEMBERS, "moreUrl", "")));
    }

    /** The app asks for "qtCall" (call-backs) or "mpty" (conferences). */
    private static boolean typeMatches(State.PhoneCall c, String type) {
        return "qtCall".equals(type) ? "callback".equals(c.type) : !"callback".equals(c.type);
    }

    private static boolean isMember(State.PhoneCall c, String accountId) {
        if (accountId.equals(c.callerId)) return true;
        for (Map<String, String> m : c.members) if (accountId.equals(m.get("accountId"))) return true;
        return false;
    }

    private static Map<String, Object> record(State s, State.PhoneCall c) {
        List<String> ids = new ArrayList<>();
        List<Map<String, Object>> users = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (Map<String, String> m : c.members) {
            ids.add(m.get("accountId"));
            users.add(Json.map("accountId", m.get("accountId"), "mobilephone", m.get("mobilephone"), "name", m.get("name"),
                    "avatar", ""));
            if (names.length() > 0) names.append('、');
            names.append(m.get("name"));
        }
        return Json.map("mptyId", c.id, "accountId", c.callerId, "accountIds", String.join(",", ids),
                "accountName", names.toString(), "callTime", c.callTime, "callType", 1, "duration", 0,
                "hangUpTime", 0, "imgUrl", "", "mptyType", "callback".equals(c.type) ? 0 : 1,
                "sessionUsers", users, "status", 2);
    }
}
