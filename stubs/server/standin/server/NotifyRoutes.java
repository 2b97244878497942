package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The notice routes of the stand-in for the app's server (see StandInServer): the built-in
 * assistants and each account's switch for them, the admin assistant's reports on an enterprise's
 * members who have not signed in lately or ever (and their export), each account's system notices
 * and the newest notice of each kind, and BiDa (must-reach) messages: who has read one, reminders
 * by dialog, SMS or call within a daily quota.
 */
final class NotifyRoutes {

    static final int NO_HELPER = 45301, NO_RECORD = 45302, NOT_RECEIVER = 46016, NO_BIDA = 46017,
            OVER_QUOTA = 46018;
    /** The admin assistant counts a member as not signed in after this long. */
    static final long NO_LOGIN_MILLIS = 7L * 24 * 60 * 60 * 1000;
    /** A day's BiDa reminders by SMS and by call, per account. */
    static final int SMS_QUOTA = 20, CALL_QUOTA = 10;
    /** The built-in assistants: id, name, English name, input bar shown, detail page shown. */
    private static final Object[][] HELPERS = {
            {"qtFileHelper", "文件助手", "File assistant", 1, 1},
            {"qtManageHelper", "管理助手", "Admin assistant", 0, 1},
            {"qtAIHelper", "智能助手", "AI assistant", 1, 1}};

    private NotifyRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        // ---------------------------------------------------------------- assistants
        api.route("/helper/info", call -> {
            Map<String, Object> helper = helper(s, call.user.id, call.p("helperId", ""));
            return helper == null ? error(NO_HELPER, "no such assistant") : ok(Json.map("helperInfo", helper));
        });
        api.route("/helper/sync/info", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] h : HELPERS) list.add(helper(s, call.user.id, (String) h[0]));
            return ok(Json.map("helperInfoList", list));
        });
        api.route("GET /domain/manage/switch", call -> {
            Map<String, Object> helper = helper(s, call.user.id, call.p("helperId", ""));
            return helper == null ? error(NO_HELPER, "no such assistant") : ok(Json.map("type", helper.get("notify")));
        });
        api.route("PUT /domain/manage/switch", call -> {
            String helperId = call.p("helperId", "");
            if (helper(s, call.user.id, helperId) == null) return error(NO_HELPER, "no such assistant");
            synchronized (s) {
                s.helperSwitches.computeIfAbsent(call.user.id, k -> new HashMap<>()).put(helperId, call.i("type", 1) == 0 ? 0 : 1);
            }
            return ok(null);
        });

        // ---------------------------------------------------------------- the admin assistant's reports
        api.route("/domain/manage/no/login", call -> members(s, call, false));
        api.route("/domain/manage/no/active", call -> members(s, call, true));
        api.route("/domain/manage/export/no/login", call -> export(s, call, "no/login"));
        api.route("/domain/manage/export/no/active", call -> export(s, call, "no/active"));

        // ---------------------------------------------------------------- system notices
        api.route("/domain/message/notice/list", call -> {
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (State.SystemNotice n : s.systemNotices.getOrDefault(call.user.id, List.of())) {
                    all.add(0, Json.map("msgJson", n.message.toString(), "read", n.read ? 1 : 0));
                }
            }
            int size = Math.max(1, call.i("pageSize", 20));
            int start = Math.max(0, call.i("pageNum", 1) - 1) * size;
            int end = Math.min(all.size(), start + size);
            return ok(Json.map("hasMore", end < all.size(),
                    "resultList", start >= end ? List.of() : new ArrayList<>(all.subList(start, end))));
        });
        api.route("PUT /domain/message/notice/read", call -> {
            synchronized (s) {
                for (State.SystemNotice n : s.systemNotices.getOrDefault(call.user.id, List.of())) n.read = true;
            }
            return ok(null);
        });
        // the newest of each kind of notice, with how many are unread
        api.route("/domain/message", call -> {
            Map<String, Object> data = Json.map("hasNew", false);
            synchronized (s) {
                List<State.SystemNotice> notices = s.systemNotices.getOrDefault(call.user.id, List.of());
                if (!notices.isEmpty()) {
                    State.SystemNotice last = notices.get(notices.size() - 1);
                    int unread = 0;
                    for (State.SystemNotice n : notices) if (!n.read) unread++;
                    data.put("domainNewestNoticeInfo", Json.map("unreadCount", unread, "msgJson", last.message.toString(),
                            "noticeMsgTime", Json.l(last.message, "time")));
                }
                State.Invite invite = null;
                int invites = 0;
                for (State.Invite v : s.invites) {
                    if (v.status == 0 && v.mobile.equals(call.user.mobile)) {
                        invite = v;
                        invites++;
                    }
                }
                if (invite != null) {
                    data.put("domainNewestInviteInfo", Json.map("unreadCount", invites, "domainName",
                            s.domains.get(invite.domainId).name, "userType", invite.role, "inviteTime", invite.created));
                }
                State.FriendRequest request = null;
                int requests = 0;
                for (State.FriendRequest r : s.friendRequests) {
                    if (r.to.equals(call.user.id) && r.status == 0) {
                        request = r;
                        if (!r.read) requests++;
                    }
                }
                if (request != null) {
                    data.put("friendNewestReviewInfo", Json.map("unreadCount", requests, "reviewUserName",
                            s.account(request.from).name, "userReviewTime", request.time));
                }
                data.put("hasNew", data.size() > 1);
            }
            return ok(data);
        });

        // ---------------------------------------------------------------- BiDa messages
        api.route("PUT /msg/bida/read", call -> {
            synchronized (s) {
                State.Message m = s.messagesById.get(call.l("msgId", 0));
                if (m == null || m.cmd != 3) return error(NO_BIDA, "no such BiDa message");
                if (!receivers(s, m).contains(call.user.id)) return error(NOT_RECEIVER, "not a receiver");
                if (!s.bidaReaders.computeIfAbsent(m.id, k -> new HashSet<>()).add(call.user.id)) return ok(null);
                // the sender and the reader's devices learn how many have not read it yet
                JsonObject read = Json.tree(Json.map("msgId", m.id, "from", call.user.id, "to", m.to, "type", m.type,
                        "domainId", m.domainId, "unreadCount", unread(s, m).size()));
                boolean channel = m.type == State.TYPE_CHANNEL;
                s.serverMessage(call.user.id, channel ? m.to : m.from, channel ? State.TYPE_IQ_CHANNEL : 128, -4,
                        m.domainId, read, false);
            }
            return ok(null);
        });
        api.route("/msg/bida/unread/number", call -> {
            synchronized (s) {
                State.Message m = sent(s, call.l("msgId", 0), call.user.id);
                return m == null ? error(NO_BIDA, "no such BiDa message") : ok(unread(s, m).size());
            }
        });
        api.route("/msg/bida/msg/detail", call -> {
            synchronized (s) {
                State.Message m = s.messagesById.get(call.l("msgId", 0));
                if (m == null || m.cmd != 3 || !s.visibleTo(m, call.user.id)) return error(NO_BIDA, "no such BiDa message");
                List<String> unread = unread(s, m);
                List<String> read = new ArrayList<>(receivers(s, m));
                read.removeAll(unread);
                return ok(Json.map("readAccountList", read, "unReadAccountList", unread));
            }
        });
        api.route("/msg/bida/remind/quota", call -> {
            synchronized (s) {
                Map<String, Integer> q = quota(s, call.user.id);
                return ok(Json.map("sms", q.get("sms"), "call", q.get("call"), "modal", -1));
            }
        });
        // reminds those who have not read the sender's message of that localId: by dialog (1), SMS (2) or call (3)
        api.route("POST /msg/bida/remind", call -> remind(s, call.user.id, call.p("localId", ""), call.list("receivers"),
                call.i("remindType", 1)));
        api.route("POST /msg/bida/sms", call -> remind(s, call.user.id, call.p("localId", ""), call.list("accountIdList"), 2));
        // the caller's BiDa messages (their localIds) that it has not read and is to be reminded of by dialog
        api.route("/msg/bida/remind/query", call -> {
            List<String> due = new ArrayList<>();
            synchronized (s) {
                for (String localId : call.list("localIds")) {
                    for (State.Message m : s.messages) {
                        if (m.cmd != 3 || !localId.equals(m.localId) || !unread(s, m).contains(call.user.id)) continue;
                        Integer how = s.bidaReminded.getOrDefault(m.id, Map.of()).get(call.user.id);
                        JsonObject msg = Json.obj(m.content, "msg");
                        if ((how != null && how == 1) || (msg != null && msg.has("isRemind") && msg.get("isRemind").getAsBoolean())) {
                            due.add(localId);
                        }
                    }
                }
            }
            return ok(due);
        });
    }

    /** An assistant as the app's AssistantInfo, with the account's switch for it; null when unknown. */
    private static Map<String, Object> helper(State s, String accountId, String helperId) {
        for (Object[] h : HELPERS) {
            if (!h[0].equals(helperId)) continue;
            int notify;
            synchronized (s) {
                notify = s.helperSwitches.getOrDefault(accountId, Map.of()).getOrDefault(helperId, 1);
            }
            return Json.map("helperId", h[0], "name", h[1], "enName", h[2], "pinyinSearch", "," + h[2],
                    "enPinyinSearch", "," + h[2], "avatar", "", "input", h[3], "detail", h[4], "notify", notify);
        }
        return null;
    }

    /** Makes the admin assistant's report on the enterprise and sends it to each of its managers. */
    static String report(State s, String domainId) {
        synchronized (s) {
            State.Domain d = s.domains.get(domainId);
            State.ManageRecord r = new State.ManageRecord();
            r.id = s.newId();
            r.domainId = domainId;
            r.time = s.now();
            for (String id : d.members.keySet()) {
                long last = s.account(id).lastLogin;
                if (last == 0) r.noActive.add(id);
                if (r.time - last > NO_LOGIN_MILLIS) r.noLogin.add(id);
            }
            s.manageRecords.put(r.id, r);
            for (String managerId : d.managers) {
                JsonObject msg = Json.tree(Json.map("title", d.name, "recordId", r.id, "time", r.time, "imgUrl", "",
                        "body", r.noLogin.size() + " members have not signed in for 7 days, " + r.noActive.size()
                                + " have never signed in",
                        "linkList", List.of(
                                Json.map("name", "Not signed in", "url", "http://127.0.0.1/assist/nologin"),
                                Json.map("name", "Never signed in", "url", "http://127.0.0.1/assist/noactive"))));
                // type 8: a message in the account's chat with an assistant
                s.serverMessage("qtManageHelper", managerId, 8, 132, domainId, msg, true);
            }
            return r.id;
        }
    }

    /** A page of the report's members (the never signed in ones, or those not signed in lately). */
    private static Object members(State s, HttpApi.Call call, boolean never) {
        synchronized (s) {
            State.ManageRecord r = record(s, call);
            if (r == null) return error(NO_RECORD, "no such report");
            List<String> ids = never ? r.noActive : r.noLogin;
            int size = Math.max(1, call.i("pageSize", 20));
            int start = Math.max(0, call.i("pageNum", 1) - 1) * size;
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = start; i < Math.min(ids.size(), start + size); i++) {
                State.Account a = s.account(ids.get(i));
                page.add(Json.map("accountId", a.id, "userName", a.name, "avatar", a.avatar, "lastLoginTime", a.lastLogin));
            }
            return ok(Json.map("resultList", page, "totalCount", ids.size(), "hasMore", start + size < ids.size()));
        }
    }

    /** Keeps the report's list as a CSV file (name, mobile, last sign-in) in the file store. */
    private static Object export(State s, HttpApi.Call call, String which) {
        synchronized (s) {
            State.ManageRecord r = record(s, call);
            if (r == null) return error(NO_RECORD, "no such report");
            StringBuilder csv = new StringBuilder("name,mobile,lastLoginTime\n");
            for (String id : which.equals("no/login") ? r.noLogin : r.noActive) {
                State.Account a = s.account(id);
                csv.append(a.name).append(',').append(a.mobile).append(',').append(a.lastLogin).append('\n');
            }
            State.StoredFile f = new State.StoredFile();
            f.key = s.newId();
            f.name = which.replace('/', '_') + ".csv";
            f.bytes = csv.toString().getBytes(StandardCharsets.UTF_8);
            f.contentType = "text/csv";
            f.owner = call.user.id;
            f.time = s.now();
            s.files.put(f.key, f);
            r.exports.put(which, f.key);
            return ok(null);
        }
    }

    /** The report of the recordId asked for, when the caller manages its enterprise. */
    private static State.ManageRecord record(State s, HttpApi.Call call) {
        State.ManageRecord r = s.manageRecords.get(call.p("recordId", ""));
        return r != null && s.domains.get(r.domainId).managers.contains(call.user.id) ? r : null;
    }

    /** Keeps a system notice (its QtMessage JSON, as the IM server would send it) for the account. */
    static void systemNotice(State s, String accountId, int cmd, String domainId, Map<String, Object> msg) {
        synchronized (s) {
            JsonObject content = new JsonObject();
            content.addProperty("cmd", cmd);
            content.addProperty("type", 128);
            content.addProperty("from", "system");
            content.addProperty("to", accountId);
            content.addProperty("domainId", domainId);
            content.addProperty("id", s.systemNotices.values().stream().mapToInt(List::size).sum() + 1);
            content.addProperty("time", s.now());
            content.addProperty("ver", 1);
            content.add("msg", Json.tree(msg));
            State.SystemNotice n = new State.SystemNotice();
            n.message = content;
            s.systemNotices.computeIfAbsent(accountId, k -> new ArrayList<>()).add(n);
        }
    }

    /** Who a BiDa message is for: the other person, or the group's members but the sender. */
    private static Set<String> receivers(State s, State.Message m) {
        Set<String> ids = new LinkedHashSet<>();
        if (m.type == State.TYPE_CHANNEL) {
            State.Channel c = s.channels.get(m.to);
            if (c != null) ids.addAll(c.members.keySet());
        } else {
            ids.add(m.to);
        }
        ids.remove(m.from);
        return ids;
    }

    static List<String> unread(State s, State.Message m) {
        List<String> ids = new ArrayList<>(receivers(s, m));
        ids.removeAll(s.bidaReaders.getOrDefault(m.id, Set.of()));
        return ids;
    }

    /** The caller's own BiDa message of that id. */
    private static State.Message sent(State s, long msgId, String accountId) {
        State.Message m = s.messagesById.get(msgId);
        return m != null && m.cmd == 3 && accountId.equals(m.from) ? m : null;
    }

    private static Map<String, Integer> quota(State s, String accountId) {
        return s.remindQuotas.computeIfAbsent(accountId, k -> new HashMap<>(Map.of("sms", SMS_QUOTA, "call", CALL_QUOTA)));
    }

    /** Reminds the receivers who have not read it; an SMS or a call takes one of the day's quota each. */
    private static Object remind(State s, String accountId, String localId, List<String> receivers, int how) {
        synchronized (s) {
            State.Message m = null;
            for (State.Message x : s.messages) {
                if (x.cmd == 3 && accountId.equals(x.from) && localId.equals(x.localId)) m = x;
            }
            if (m == null) return error(NO_BIDA, "no such BiDa message");
            List<String> due = unread(s, m);
            due.retainAll(receivers);
            String kind = how == 2 ? "sms" : how == 3 ? "call" : null;
            if (kind != null) {
                Map<String, Integer> q = quota(s, accountId);
                if (q.get(kind) < due.size()) return error(OVER_QUOTA, "no " + kind + " reminders left today");
                q.put(kind, q.get(kind) - due.size());
            }
            for (String id : due) s.bidaReminded.computeIfAbsent(m.id, k -> new HashMap<>()).put(id, how);
            return ok(null);
        }
    }
}
