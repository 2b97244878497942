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
 * member's call records list it, newest changes after the time the app last asked, until that member
 * deletes it.
 */
final class CallRoutes {

    /** Minutes a domain may still call, and how many members a conference takes. */
    static final int FREE_MINUTES = 300, MAX_MEMBERS = 8;
    static final int NO_CALL = 45401, PHONE_CALL_IQ = 0x86;
    /** A line's states, by the number the status route gives. */
    private static final List<String> STATUSES = List.of("", "calling", "pick_up", "hang_up");

    private CallRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("POST /call/mpty/call", call -> {
            State.PhoneCall c = new State.PhoneCall();
            synchronized (s) {
                addMembers(s, c, call);
                if (c.members.isEmpty()) return error(HttpApi.EMPTY_FIELD, "mobileList is empty");
                if (c.members.size() > MAX_MEMBERS) return error(HttpApi.EMPTY_FIELD, "too many members");
                c.id = s.newId();
                c.type = call.p("mptyType", "mpty");
                c.callerId = call.user.id;
                c.callTime = c.modified = s.now();
                s.phoneCalls.put(c.id, c);
            }
            return ok(c.id);
        });
        // members invited into a running conference (the app sends itself first again)
        api.route("POST /call/mpty/addcall", call -> {
            synchronized (s) {
                State.PhoneCall c = s.phoneCalls.get(call.p("mptyId", ""));
                if (c == null || c.ended || !isMember(c, call.user.id)) return error(NO_CALL, "no such call");
                addMembers(s, c, call);
                if (c.members.size() > MAX_MEMBERS) return error(HttpApi.EMPTY_FIELD, "too many members");
                c.modified = s.now();
                return ok(c.id);
            }
        });
        // mute, unmute or hang up ("hup") all members but the caller, or the members named
        api.route("PUT /call/mpty/conference/operation", call -> {
            String operation = call.p("operation", "");
            boolean all = "all".equals(call.p("accountType", ""));
            List<Map<String, String>> hungUp = new ArrayList<>();
            State.PhoneCall c;
            synchronized (s) {
                c = s.phoneCalls.get(call.p("mptyId", ""));
                if (c == null || c.ended || !isMember(c, call.user.id)) return error(NO_CALL, "no such call");
                List<String> named = new ArrayList<>();
                for (int i = 0; call.p("memberList[" + i + "].memberId") != null; i++) named.add(call.p("memberList[" + i + "].memberId"));
                for (Map<String, String> m : c.members) {
                    boolean caller = c.callerId.equals(m.get("accountId"));
                    if (all ? caller && !"hup".equals(operation) : !named.contains(m.get("memberId"))) continue;
                    if ("mute".equals(operation) || "unmute".equals(operation)) {
                        m.put("muted", String.valueOf("mute".equals(operation)));
                    } else if ("hup".equals(operation)) {
                        m.put("status", "hang_up");
                        hungUp.add(m);
                    } else {
                        return error(HttpApi.EMPTY_FIELD, "unknown operation");
                    }
                }
                if (all && "hup".equals(operation)) c.ended = true;
                c.modified = s.now();
            }
            for (Map<String, String> m : hungUp) tellStatus(s, c, m);
            return ok(c.id);
        });
        // the caller's ending the call it placed (the call screen's Finish): every line is hung up
        api.route("PUT /call/mpty/called/cancel", call -> {
            List<Map<String, String>> hungUp = new ArrayList<>();
            State.PhoneCall c;
            synchronized (s) {
                c = s.phoneCalls.get(call.p("mptyId", ""));
                if (c == null || c.ended || !isMember(c, call.user.id)) return error(NO_CALL, "no such call");
                for (Map<String, String> m : c.members) {
                    if (!"hang_up".equals(m.put("status", "hang_up"))) hungUp.add(m);
                }
                c.ended = true;
                c.modified = s.now();
            }
            for (Map<String, String> m : hungUp) tellStatus(s, c, m);
            return ok(c.id);
        });
        api.route("GET /call/mpty/status", call -> {
            List<Map<String, Object>> statuses = new ArrayList<>();
            synchronized (s) {
                State.PhoneCall c = s.phoneCalls.get(call.p("mptyId", ""));
                if (c == null || !isMember(c, call.user.id)) return error(NO_CALL, "no such call");
                for (Map<String, String> m : c.members) {
                    statuses.add(Json.map("accountId", m.get("accountId").isEmpty() ? m.get("mobilephone") : m.get("accountId"),
                            "status", STATUSES.indexOf(m.get("status"))));
                }
            }
            return ok(statuses);
        });
        api.route("GET /call/mpty/records", call -> {
            String type = call.p("mptyType", "mpty");
            long after = Long.parseLong(call.p("lastUpdateTime", "0"));
            int pageSize = Integer.parseInt(call.p("pageSize", "25"));
            List<Map<String, Object>> records = new ArrayList<>();
            long last = after;
            synchronized (s) {
                for (State.PhoneCall c : s.phoneCalls.values()) {
                    if (!isMember(c, call.user.id) || c.deletedBy.contains(call.user.id) || c.modified <= after || records.size() >= pageSize) continue;
                    if (!typeMatches(c, type)) continue;
                    records.add(record(s, c));
                    last = Math.max(last, c.modified);
                }
            }
            return ok(Json.map("lastUpdateTime", last, "records", records));
        });
        // a member's deleting a call from its own records; the other members keep it
        api.route("DELETE /call/mpty/del", call -> {
            synchronized (s) {
                State.PhoneCall c = s.phoneCalls.get(call.p("mptyId", ""));
                if (c == null || !isMember(c, call.user.id)) return error(NO_CALL, "no such call");
                c.deletedBy.add(call.user.id);
                return ok(null);
            }
        });
        // a member's rating of a call it was in, kept with the call
        api.route("POST /call/mpty/feedback", call -> {
            synchronized (s) {
                State.PhoneCall c = s.phoneCalls.get(call.p("mptyId", ""));
                if (c == null || !isMember(c, call.user.id)) return error(NO_CALL, "no such call");
                c.feedback.add(call.p("mptyType", "") + " " + call.p("feedbackContent", ""));
                return ok(null);
            }
        });
        api.route("GET /call/mpty/unread", call -> ok(Json.map("mptyUnRead", 0, "qtCallUnRead", 0, "totalUnRead", 0)));
        api.route("GET /charge/mpty", call -> ok(Json.map("domainId", call.p("mptyType", "mpty"),
                "freeTime", FREE_MINUTES, "maxUsers", MAX_MEMBERS, "moreUrl", "")));
    }

    /**
     * Takes the members of mobileList[i] not yet in the call (by account, else by number), each as
     * a line being called with its own member id.
     */
    private static void addMembers(State s, State.PhoneCall c, HttpApi.Call call) {
        for (int i = 0; call.p("mobileList[" + i + "].mobilephone") != null || call.p("mobileList[" + i + "].accountId") != null; i++) {
            String accountId = call.p("mobileList[" + i + "].accountId", "");
            String mobile = call.p("mobileList[" + i + "].mobilephone", "");
            if (find(c, accountId.isEmpty() || accountId.equals(mobile) ? "" : accountId, mobile) != null) continue;
            Map<String, String> member = new HashMap<>();
            member.put("accountId", accountId.equals(mobile) ? "" : accountId);
            member.put("mobilephone", mobile);
            member.put("name", call.p("mobileList[" + i + "].name", ""));
            member.put("memberId", s.newId());
            member.put("status", "calling");
            member.put("muted", "false");
            c.members.add(member);
        }
    }

    /** The member of the account, or else of the number; null when none. */
    static Map<String, String> find(State.PhoneCall c, String accountId, String mobile) {
        for (Map<String, String> m : c.members) {
            if (!accountId.isEmpty() ? accountId.equals(m.get("accountId")) : mobile.equals(m.get("mobilephone"))) return m;
        }
        return null;
    }

    /**
     * Tells the caller over IM that a member's line changed (QtMptyStatusUpdateIQ): the caller's own
     * line comes from the caller with no number, an account's from that account, a bare number's
     * with the number.
     */
    static void tellStatus(State s, State.PhoneCall c, Map<String, String> m) {
        String accountId = m.get("accountId");
        String from = accountId.isEmpty() ? c.callerId : accountId;
        String mp = accountId.isEmpty() ? m.get("mobilephone") : "";
        s.serverMessage(from, c.callerId, PHONE_CALL_IQ, -128, "", Json.tree(Json.map("memberId", m.get("memberId"),
                "mp", mp, "status", m.get("status"))), false);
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
            // a bare number has no account and so neither account id nor avatar
            State.Account a = m.get("accountId").isEmpty() ? null : s.account(m.get("accountId"));
            users.add(Json.map("accountId", a == null ? null : m.get("accountId"), "mobilephone", m.get("mobilephone"), "name", m.get("name"),
                    "avatar", a == null ? null : a.avatar));
            if (names.length() > 0) names.append('、');
            names.append(m.get("name"));
        }
        return Json.map("mptyId", c.id, "accountId", c.callerId, "accountIds", String.join(",", ids),
                "accountName", names.toString(), "callTime", c.callTime, "callType", 1, "duration", 0,
                "hangUpTime", 0, "imgUrl", "", "mptyType", "callback".equals(c.type) ? 0 : 1,
                "sessionUsers", users, "status", 2);
    }
}
