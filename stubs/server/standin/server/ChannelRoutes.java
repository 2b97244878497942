package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The group ("channel") routes of the stand-in for the app's server (see StandInServer):
 * creating groups, listing them, their members, renaming, hosts, archiving, QR codes, who may
 * speak and how each member is notified. Each change also goes to the members as the app's group notice on the IM socket.
 */
final class ChannelRoutes {

    static final int NO_CHANNEL = 45001;

    private ChannelRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("/channel/info/create", call -> {
            String domainId = call.p("domainId", "");
            if (!domainId.isEmpty() && (s.domains.get(domainId) == null
                    || !s.domains.get(domainId).members.containsKey(call.user.id))) {
                return error(Routes.NOT_MEMBER, "not a member of the enterprise");
            }
            State.Channel c = s.createChannel(call.user.id, call.p("name"), call.p("comment"), domainId,
                    call.i("type", 0), call.list("memberAccountIds"));
            Map<String, Object> m = detail(s, c, call.user.id);
            m.put("creatorAccountId", c.creatorId);
            m.put("open", "0");
            m.put("isDelete", "0");
            m.put("type", String.valueOf(c.category));
            return ok(m);
        });
        api.route("/channel/list/unarchived", call -> ok(list(s, call, false)));
        api.route("/channel/list/archived", call -> ok(list(s, call, true)));
        api.route("/channel/info/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : call.list("channelIds")) {
                State.Channel c = s.channels.get(id);
                if (c != null) list.add(detail(s, c, call.user.id));
            }
            return ok(Map.of("resultList", list, "hasMore", false, "totalCount", list.size()));
        });
        api.route("/channel/info/base", call -> {
            // a public group is looked up by its id, a scanned group code (qrcodeType 1, 2) by its key
            String id = call.p("channelId", "");
            State.Channel c = null;
            if (call.i("qrcodeType", 0) == 0) {
                c = s.channels.get(id);
            } else {
                synchronized (s) {
                    for (State.Channel each : s.channels.values()) {
                        if (id.equals(each.qrcodeKey) && each.allowToGetQRCode == 1) c = each;
                    }
                }
            }
            if (c == null) return error(NO_CHANNEL, "no such group");
            return ok(Json.map("channelId", c.id, "avatar", c.avatar, "name", c.name, "numberOfMember", c.members.size()));
        });
        api.route("/channel/member/list", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (Map.Entry<String, Long> e : c.members.entrySet()) {
                    all.add(Json.map("accountId", e.getKey(), "joinTime", String.valueOf(e.getValue())));
                }
            }
            Map<String, Object> page = Routes.page(all, call.i("page", 1), call.i("size", 500));
            page.put("syncTime", String.valueOf(s.now()));
            return ok(page);
        });
        api.route("POST /channel/member/add", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            List<Map<String, Object>> added = new ArrayList<>();
            synchronized (s) {
                List<String> ids = call.list("accountIds");
                List<String> fresh = new ArrayList<>();
                for (String id : ids) if (!c.members.containsKey(id) && s.account(id) != null) fresh.add(id);
                if (c.channelConfirm == 1 && !call.user.id.equals(c.hostId)) {
                    // the host confirms who joins: nothing added yet
                    if (!fresh.isEmpty()) s.applyToChannel(call.user.id, c, fresh, "true".equals(call.p("viewHistory")));
                    return ok(Json.map("resultList", added));
                }
                s.addChannelMembers(call.user.id, c, fresh);
                for (String id : fresh) added.add(Json.map("accountId", id, "joinTime", String.valueOf(c.members.get(id))));
            }
            return ok(Json.map("resultList", added));
        });
        api.route("DELETE /channel/member/delete", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            if (!call.user.id.equals(c.hostId)) return error(Routes.NOT_MEMBER, "only the host removes members");
            s.removeChannelMembers(call.user.id, c, call.list("accountIds"));
            return ok(null);
        });
        api.route("DELETE /channel/member/leave", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            s.leaveChannel(call.user.id, c);
            return ok(null);
        });
        api.route("POST /channel/member/join", call -> {
            State.Channel c = s.channels.get(call.p("channelId", ""));
            if (c == null) return error(NO_CHANNEL, "no such group");
            String key = call.p("qrcodeKey");
            if (key != null && (c.allowToGetQRCode == 0 || !key.equals(c.qrcodeKey))) {
                return error(Routes.NOT_MEMBER, "the QR code is not valid");
            }
            if (key == null && !c.members.containsKey(call.user.id)) return error(Routes.NOT_MEMBER, "not invited");
            s.addChannelMembers(call.user.id, c, List.of(call.user.id));
            return ok(null);
        });
        api.route("/channel/info/rename", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            String name = call.p("name", "");
            if (name.isEmpty()) return error(HttpApi.EMPTY_FIELD, "name is empty");
            synchronized (s) {
                String old = c.name;
                c.name = name;
                c.modified = s.now();
                s.notice(call.user.id, c, 501, Json.tree(Json.map("name", name, "oldName", old, "opAid", call.user.id)));
            }
            return ok(null);
        });
        api.route("/channel/info/recomment", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            synchronized (s) {
                c.comment = call.p("comment", "");
                c.modified = s.now();
                s.notice(call.user.id, c, 507, Json.tree(Json.map("comment", c.comment, "opAid", call.user.id)));
            }
            return ok(null);
        });
        api.route("/channel/info/transfer/host", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            String to = call.p("accountId", "");
            if (!call.user.id.equals(c.hostId) || !c.members.containsKey(to)) return error(Routes.NOT_MEMBER, "not allowed");
            synchronized (s) {
                c.hostId = to;
                c.modified = s.now();
                s.notice(call.user.id, c, 502, Json.tree(Json.map("adminId", to, "opAid", call.user.id)));
            }
            return ok(null);
        });
        api.route("/channel/info/archive", call -> archive(s, call, true));
        api.route("/channel/info/archive/cancel", call -> archive(s, call, false));
        // the group's record: its creation (type 2), then each archiving (0) and unarchiving (1), newest first
        api.route("GET /channel/info/archive/list", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                list.add(record(c, c.creatorId, 2, c.created));
                for (Map<String, Object> e : c.archiveLog) {
                    list.add(0, record(c, (String) e.get("accountId"), (Integer) e.get("type"), (Long) e.get("time")));
                }
            }
            return ok(Json.map("resultList", list));
        });
        api.route("GET /channel/info/qrcode", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            synchronized (s) {
                if (c.qrcodeKey == null) c.qrcodeKey = s.newId();
            }
            return ok(Json.map("qrcodeKey", c.qrcodeKey, "qrcodeType", call.i("qrcodeType", 1),
                    "expireTime", System.currentTimeMillis() + 7L * 24 * 3600 * 1000));
        });
        api.route("/channel/info/qrcode/switch", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            synchronized (s) {
                c.allowToGetQRCode = call.i("allowToGetQRCode", 1);
                c.modified = s.now();
            }
            return ok(null);
        });
        api.route("/channel/info/speak/set/type", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            synchronized (s) {
                c.speakType = call.i("switchType", 0);
                c.modified = s.now();
                s.notice(call.user.id, c, 510, Json.tree(Json.map("speakType", c.speakType, "opAid", call.user.id)));
            }
            return ok(null);
        });
        api.route("/channel/info/speak/set/user", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            synchronized (s) {
                for (String id : call.list("addAccountIds")) if (c.members.containsKey(id)) c.speakers.add(id);
                for (String id : call.list("deleteAccountIds")) c.speakers.remove(id);
                c.modified = s.now();
                s.notice(call.user.id, c, 506, Json.tree(Json.map("accountIds", new ArrayList<>(c.speakers),
                        "opAid", call.user.id)));
            }
            return ok(null);
        });
        api.route("/channel/info/speak/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : call.list("channelIds")) {
                State.Channel c = s.channels.get(id);
                if (c != null) list.add(Json.map("channelId", c.id, "speakType", c.speakType,
                        "speakerList", new ArrayList<>(c.speakers)));
            }
            return ok(Json.map("resultList", list));
        });
        api.route("PUT /channel/member/notify", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            synchronized (s) {
                c.notifyTypes.put(call.user.id, call.i("notifyType", 1));
            }
            return ok(null);
        });
        // applications to join: the stand-in joins directly
        api.route("PUT /channel/apply", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            if (!call.user.id.equals(c.hostId)) return error(Routes.NOT_MEMBER, "only the host sets who joins");
            synchronized (s) {
                c.channelConfirm = call.i("status", 0);
                c.modified = s.now();
            }
            return ok(null);
        });
        api.route("/channel/apply/page", call -> {
            // the applications to the groups the caller hosts, newest first
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (State.ChannelApply a : s.channelApplies.values()) {
                    State.Channel c = s.channels.get(a.channelId);
                    if (c == null || !call.user.id.equals(c.hostId)) continue;
                    all.add(0, Json.map("applyId", a.id, "domainId", c.domainId, "members", a.members,
                            "channelName", c.name, "inviterName", s.accounts.get(a.inviterId).name, "status", a.status,
                            "viewHistory", a.viewHistory ? 1 : 0));
                }
            }
            int start = call.i("startIndex", 0), end = Math.min(all.size(), start + 20);
            return ok(Json.map("hasMore", end < all.size(), "nextIndex", end,
                    "resultList", start < end ? all.subList(start, end) : List.of()));
        });
        api.route("POST /channel/apply/operation", call -> {
            State.ChannelApply a = s.channelApplies.get(call.p("applyId", ""));
            State.Channel c = a == null ? null : s.channels.get(a.channelId);
            if (c == null || !call.user.id.equals(c.hostId)) return error(NO_CHANNEL, "no such application");
            synchronized (s) {
                if (a.status != 0) return error(Routes.NOT_MEMBER, "already handled");
                a.status = call.i("operation", 0) == 1 ? 1 : 2;
                if (a.status == 1) s.addChannelMembers(call.user.id, c, a.members);
            }
            return ok(null);
        });
        // a group's apps (service numbers added to it), in the order they were added; one page
        api.route("GET /channel/app", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                c.apps.forEach((appId, added) -> list.add(Json.map("appId", appId, "addedTime", added)));
            }
            return ok(Json.map("totalCount", list.size(), "nextIndex", -1, "list", list));
        });
        api.route("POST /channel/app", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            synchronized (s) {
                if (!s.servicenos.containsKey(call.p("appId", ""))) return error(HomeRoutes.NO_SERVICENO, "no such service number");
                c.apps.putIfAbsent(call.p("appId", ""), System.currentTimeMillis());
            }
            return ok(null);
        });
        api.route("DELETE /channel/app", call -> {
            State.Channel c = member(s, call);
            if (c == null) return error(NO_CHANNEL, "no such group");
            synchronized (s) {
                c.apps.remove(call.p("appId", ""));
            }
            return ok(null);
        });
    }

    /** The group named by channelId, when the caller is in it. */
    private static State.Channel member(State s, HttpApi.Call call) {
        State.Channel c = s.channels.get(call.p("channelId", ""));
        return c != null && c.members.containsKey(call.user.id) ? c : null;
    }

    /** One line of a group's archive record as the app reads it (GroupArchiveData). */
    private static Map<String, Object> record(State.Channel c, String accountId, int type, long time) {
        return Json.map("accountId", accountId, "channelId", c.id, "type", type, "operateDateTime", String.valueOf(time));
    }

    private static Object archive(State s, HttpApi.Call call, boolean archived) {
        State.Channel c = member(s, call);
        if (c == null) return error(NO_CHANNEL, "no such group");
        synchronized (s) {
            c.archived = archived;
            c.modified = s.now();
            c.archiveLog.add(Json.map("accountId", call.user.id, "type", archived ? 0 : 1, "time", c.modified));
            s.notice(call.user.id, c, 508, Json.tree(Json.map("archived", archived ? 1 : 0, "opAid", call.user.id)));
        }
        return ok(null);
    }

    /** The caller's groups changed after syncTime, archived or not, one page at a time. */
    private static Map<String, Object> list(State s, HttpApi.Call call, boolean archived) {
        long since = call.l("syncTime", 0);
        List<Map<String, Object>> all = new ArrayList<>();
        String syncTime;
        synchronized (s) {
            syncTime = String.valueOf(s.now());
            for (State.Channel c : s.channelsOf(call.user.id)) {
                if (c.archived != archived) continue;
                if (c.modified > since || c.members.get(call.user.id) > since) all.add(detail(s, c, call.user.id));
            }
        }
        Map<String, Object> page = Routes.page(all, call.i("page", 1), call.i("size", 50));
        page.put("syncTime", syncTime);
        return page;
    }

    /**
     * A group as the app's group detail (GroupDetailData and its list forms); selfSpeakType is 1
     * when the viewer may speak, as the app reads it (non-zero: may speak).
     */
    static Map<String, Object> detail(State s, State.Channel c, String viewer) {
        State.Domain d = s.domains.get(c.domainId);
        return Json.map("id", c.id, "name", c.name, "comment", c.comment, "avatar", c.avatar,
                "domainId", c.domainId, "domainName", d == null ? "" : d.name, "category", c.category,
                "createAccountId", c.creatorId, "creatorAccountId", c.creatorId, "hostAccountId", c.hostId,
                "createDatetime", String.valueOf(c.created), "modifyDatetime", String.valueOf(c.modified),
                "numberOfMember", c.members.size(), "pinyin", Routes.pinyin(c.name),
                "pinyinSearch", Routes.pinyin(c.name), "archive", c.archived ? "yes" : "no",
                "allowToGetQRCode", c.allowToGetQRCode, "join", c.members.containsKey(viewer) ? 1 : 0,
                "selfSpeakType", c.speakType == 0 || c.speakers.contains(viewer) || viewer.equals(c.hostId) ? 1 : 0,
                "notification", c.notifyTypes.getOrDefault(viewer, 1), "bbsMessageType", c.speakType == 1 ? 1 : 2, "channelConfirm", c.channelConfirm);
    }
}
