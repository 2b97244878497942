package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The group notice ("board") routes of the stand-in for the app's server (see StandInServer):
 * members publish notices, list them newest first, read, delete them, and see who has read one.
 */
final class NoticeRoutes {

    static final int NO_NOTICE = 45101, NOT_ALLOWED = 45102;
    private static final int PAGE = 10;

    private NoticeRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("POST /channel/board", call -> {
            State.Channel c = channel(s, call.p("channelId", ""), call.user.id);
            if (c == null) return error(ChannelRoutes.NO_CHANNEL, "no such group");
            String content = call.p("content", "");
            if (content.isEmpty()) return error(HttpApi.EMPTY_FIELD, "content is empty");
            State.Notice n = new State.Notice();
            synchronized (s) {
                n.id = s.newId();
                n.channelId = c.id;
                n.accountId = call.user.id;
                n.content = content;
                n.created = s.now();
                n.readers.add(call.user.id);
                s.notices.put(n.id, n);
            }
            return ok(Json.map("boardId", n.id));
        });
        api.route("/channel/board/list", call -> {
            State.Channel c = channel(s, call.p("channelId", ""), call.user.id);
            if (c == null) return error(ChannelRoutes.NO_CHANNEL, "no such group");
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (State.Notice n : s.notices.values()) {
                    if (n.channelId.equals(c.id)) all.add(0, notice(c, n, call.user.id));
                }
            }
            int start = Math.max(0, call.i("startIndex", 0));
            int end = Math.min(all.size(), start + Math.max(1, call.i("pageSize", PAGE)));
            return ok(Json.map("list", start >= end ? List.of() : new ArrayList<>(all.subList(start, end)),
                    "nextIndex", end < all.size() ? end : 0));
        });
        api.route("GET /channel/board", call -> {
            State.Notice n = s.notices.get(call.p("boardId", ""));
            State.Channel c = n == null ? null : channel(s, n.channelId, call.user.id);
            if (c == null) return error(NO_NOTICE, "no such notice");
            State.Account publisher = s.account(n.accountId);
            Map<String, Object> m = notice(c, n, call.user.id);
            m.put("name", publisher == null ? "" : publisher.name);
            m.put("avatar", publisher == null ? "" : publisher.avatar);
            return ok(m);
        });
        api.route("DELETE /channel/board", call -> {
            State.Notice n = s.notices.get(call.p("boardId", ""));
            State.Channel c = n == null ? null : channel(s, n.channelId, call.user.id);
            if (c == null) return error(NO_NOTICE, "no such notice");
            if (!call.user.id.equals(n.accountId) && !call.user.id.equals(c.hostId)) {
                return error(NOT_ALLOWED, "only the publisher or the host may delete a notice");
            }
            s.notices.remove(n.id);
            return ok(null);
        });
        api.route("POST /channel/board/read", call -> {
            State.Notice n = s.notices.get(call.p("boardId", ""));
            if (n == null || channel(s, n.channelId, call.user.id) == null) return error(NO_NOTICE, "no such notice");
            synchronized (s) {
                n.readers.add(call.user.id);
            }
            return ok(null);
        });
        api.route("/channel/board/read/list", call -> {
            State.Notice n = s.notices.get(call.p("boardId", ""));
            State.Channel c = n == null ? null : channel(s, n.channelId, call.user.id);
            if (c == null) return error(NO_NOTICE, "no such notice");
            boolean read = call.i("readStatus", 1) == 1;
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (s) {
                for (String id : c.members.keySet()) {
                    if (n.readers.contains(id) != read) continue;
                    State.Account a = s.account(id);
                    all.add(Json.map("accountId", id, "name", a == null ? "" : a.name, "avatar", a == null ? "" : a.avatar));
                }
            }
            int start = Math.max(0, call.i("startIndex", 0));
            int end = Math.min(all.size(), start + PAGE);
            return ok(Json.map("list", start >= end ? List.of() : new ArrayList<>(all.subList(start, end)),
                    "nextIndex", end < all.size() ? end : 0));
        });
        api.route("/channel/board/display", call -> {
            State.Notice latest = latest(s, call.p("channelId", ""), call.user.id);
            if (latest == null) return ok(null);
            State.Account publisher = s.account(latest.accountId);
            return ok(Json.map("boardId", latest.id, "accountId", latest.accountId,
                    "name", publisher == null ? "" : publisher.name, "createTime", latest.created,
                    "content", latest.content, "display", latest.readers.contains(call.user.id) ? 0 : 1));
        });
        api.route("/channel/board/redpoint", call -> {
            State.Channel c = channel(s, call.p("channelId", ""), call.user.id);
            if (c == null) return error(ChannelRoutes.NO_CHANNEL, "no such group");
            boolean unread = false;
            synchronized (s) {
                for (State.Notice n : s.notices.values()) {
                    if (n.channelId.equals(c.id) && !n.readers.contains(call.user.id)) unread = true;
                }
            }
            return ok(Json.map("display", unread ? 1 : 0));
        });
    }

    /** The group, if the caller is a member of it. */
    private static State.Channel channel(State s, String channelId, String accountId) {
        State.Channel c = s.channels.get(channelId);
        return c != null && c.members.containsKey(accountId) ? c : null;
    }

    private static State.Notice latest(State s, String channelId, String accountId) {
        if (channel(s, channelId, accountId) == null) return null;
        State.Notice latest = null;
        synchronized (s) {
            for (State.Notice n : s.notices.values()) {
                if (n.channelId.equals(channelId)) latest = n;
            }
        }
        return latest;
    }

    /** A notice as the app's GroupNoticeData: its read counts are over the group's members. */
    private static Map<String, Object> notice(State.Channel c, State.Notice n, String viewer) {
        int read = 0;
        for (String id : c.members.keySet()) if (n.readers.contains(id)) read++;
        return Json.map("noticeId", n.id, "accountId", n.accountId, "createTime", n.created, "content", n.content,
                "readStatus", n.readers.contains(viewer) ? 1 : 0, "unReadCount", c.members.size() - read,
                "totalReadCount", c.members.size());
    }
}
