package standin.server;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The message routes of the stand-in for the app's server (see StandInServer): the sync of kept
 * messages for a reader who was away (recent, after an id, one chat's pages, one message), read
 * marks and acknowledgements, recalls, chats pinned to the top, and the messages an account marks
 * to handle later (its pending box) or keeps as favourites, the search of the reader's texts, and
 * the preview of a link sent as a text (the page's title and image).
 */
final class MessageRoutes {

    static final int NO_MESSAGE = 46001;

    private MessageRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        // a link's preview: the page is fetched, its title and og:image read; content is the link
        api.route("/msg/analysis/link", call -> {
            String link = call.p("messageUrl", "");
            String page;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(link.startsWith("www.") ? "http://" + link : link).openConnection();
                c.setConnectTimeout(3000);
                c.setReadTimeout(3000);
                try (InputStream in = c.getInputStream()) {
                    page = new String(in.readNBytes(256 * 1024), StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                return error(HttpApi.NOT_FOUND, "the link can't be reached");
            }
            Matcher title = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(page);
            Matcher image = Pattern.compile("<meta[^>]+property=[\"']og:image[\"'][^>]+content=[\"']([^\"']+)",
                    Pattern.CASE_INSENSITIVE).matcher(page);
            return ok(Json.map("title", title.find() ? title.group(1).trim() : link, "content", link,
                    "imageLink", image.find() ? image.group(1) : null));
        });

        api.route("/msg/session/status", call -> {
            long since = call.l("last_sync_time", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (State.ReadMark r : s.readMarks.getOrDefault(call.user.id, Map.of()).values()) {
                    if (r.ackTime > since) list.add(status(r));
                }
            }
            return ok(list);
        });
        api.route("/msg/recent/v2", call -> {
            List<Map<String, Object>> statuses = new ArrayList<>();
            List<Map<String, Object>> messages;
            synchronized (s) {
                for (State.ReadMark r : s.readMarks.getOrDefault(call.user.id, Map.of()).values()) statuses.add(status(r));
                messages = page(s, call, null, 0, false, call.i("pageSize", 500));
            }
            return ok(Json.map("chatStatusList", statuses, "msgList", messages));
        });
        // pages of one reader's messages: all chats (no sessionObj) or one chat; after msgId
        // (direction 0) or before it (direction 1); the latest ones when no msgId is given
        HttpApi.Route pages = call -> {
            String chat = call.p("sessionObj");
            long msgId = call.l("msgId", 0);
            boolean older = call.i("direction", 0) == 1;
            synchronized (s) {
                return ok(page(s, call, chat, msgId, older, call.i("pageSize", 50)));
            }
        };
        api.route("/msg/sync_detail", pages);
        api.route("/msg/session", pages);
        api.route("/msg/session_recent", pages);
        api.route("/msg/session_context", call -> {
            synchronized (s) {
                // the page starting at the message asked for
                return ok(page(s, call, call.p("sessionObj"), call.l("msgId", 1) - 1, false, call.i("pageSize", 10)));
            }
        });
        api.route("/msg/single", call -> {
            synchronized (s) {
                State.Message m = s.messagesById.get(call.l("msgId", 0));
                if (m == null || !s.visibleTo(m, call.user.id)) return error(NO_MESSAGE, "no such message");
                return ok(messageSO(s, m, call.user.id));
            }
        });
        api.route("/msg/ack", call -> {
            long id = call.l("msgId", 0);
            s.acknowledge(call.user.id, id, id);
            return ok(null);
        });
        api.route("/msg/ack_range", call -> {
            s.acknowledge(call.user.id, call.l("minMsgId", 0), call.l("maxMsgId", 0));
            return ok(null);
        });
        api.route("/msg/dialog/read", call -> {
            long id = call.l("msgId", 0);
            s.acknowledge(call.user.id, id, id);
            // the account's devices take the dialog down (QtReadDialogMsgIQ)
            s.serverMessage(call.user.id, call.user.id, 128, -190, "", Json.tree(Json.map("msgId", id)), false);
            return ok(null);
        });
        api.route("/msg/revoke", call -> {
            synchronized (s) {
                State.Message m = s.messagesById.get(call.l("msgId", 0));
                if (m == null || !s.recall(call.user.id, m.id)) return error(NO_MESSAGE, "no such message of yours");
                boolean channel = m.type == State.TYPE_CHANNEL;
                s.serverMessage(call.user.id, m.to, channel ? State.TYPE_IQ_CHANNEL : 128, -3, m.domainId,
                        Json.tree(Json.map("msgId", m.id)), true);
            }
            return ok(null);
        });

        // messages marked to handle later: the pending box, read in pages
        marks(api, "/msg/pending", s.pending);
        api.route("DELETE /msg/pending/all", call -> {
            synchronized (s) {
                s.pending.remove(call.user.id);
            }
            return ok(null);
        });
        api.route("/msg/pending/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (Map.Entry<Long, Long> e : latestFirst(s.pending, call.user.id)) {
                    State.Message m = s.messagesById.get(e.getKey());
                    list.add(Json.map("msgType", m.type == State.TYPE_CHANNEL ? 2 : 1, "content", m.content.toString(),
                            "gmtModified", e.getValue()));
                }
            }
            int size = Math.max(1, call.i("size", 20));
            int from = Math.min(list.size(), Math.max(0, call.i("page", 1) - 1) * size);
            return ok(Json.map("list", list.subList(from, Math.min(list.size(), from + size))));
        });
        // favourites: the ones kept before gmtNext (all at first), of one kind of content, whose
        // text holds the keyword
        marks(api, "/msg/collect", s.favourites);
        api.route("/msg/collect/list", call -> {
            long before = call.l("gmtNext", 0);
            int kind = call.i("msgContentType", 0), size = call.i("size", 30);
            String keyword = call.p("keyword", "");
            List<Map<String, Object>> list = new ArrayList<>();
            boolean more = false;
            synchronized (s) {
                for (Map.Entry<Long, Long> e : latestFirst(s.favourites, call.user.id)) {
                    State.Message m = s.messagesById.get(e.getKey());
                    String body = Json.s(m.content, "body");
                    if (before > 0 && e.getValue() >= before || kind != 0 && kind != contentKind(m.cmd)
                            || !keyword.isEmpty() && (body == null || !body.contains(keyword))) continue;
                    if (list.size() == size) {
                        more = true;
                        break;
                    }
                    list.add(Json.map("id", String.valueOf(m.id), "content", m.content.toString(),
                            "highLightContent", keyword.isEmpty() ? null : m.content.toString(), "from", person(s, m.from),
                            "to", person(s, m.to), "domainIdList", m.domainId == null || m.domainId.isEmpty()
                                    ? List.of() : List.of(m.domainId),
                            "msgType", m.type == State.TYPE_CHANNEL ? 2 : 1, "msgTime", m.time, "gmtCreate", e.getValue()));
                }
            }
            return ok(Json.map("hasMore", more, "list", list));
        });

        // the reader's texts that hold the keywords: per chat (the latest one and how many), or in
        // one chat (the account or group targetId), the latest first, in pages
        api.route("/msg/search/chat/all", call -> {
            Map<String, Map<String, Object>> chats = new LinkedHashMap<>();
            synchronized (s) {
                for (State.Message m : found(s, call.user.id, call.p("keyWords", ""), null)) {
                    Map<String, Object> chat = chats.computeIfAbsent(State.chatOf(m, call.user.id), id -> Json.map("id", id,
                            "count", 0, "type", m.type == State.TYPE_CHANNEL ? 2 : 1, "msg", Json.map("id", String.valueOf(m.id),
                                    "timeStamp", m.time, "content", Json.s(m.content, "body"))));
                    chat.put("count", (int) chat.get("count") + 1);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>(chats.values());
            int size = Math.max(1, call.i("pageSize", 20));
            int from = Math.min(list.size(), Math.max(0, call.i("requestPage", 1) - 1) * size);
            int to = Math.min(list.size(), from + size);
            return ok(Json.map("hasMore", to < list.size(), "resultList", list.subList(from, to)));
        });
        api.route("/msg/search/chat/single", call -> {
            // the cursor: the time of the last text shown; the ones before it follow
            long before = call.l("cursor", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (State.Message m : found(s, call.user.id, call.p("keyWords", ""), call.p("targetId", ""))) {
                    if (before > 0 && m.time >= before) continue;
                    list.add(Json.map("id", String.valueOf(m.id), "content", Json.s(m.content, "body"), "timeStamp", m.time,
                            "from", m.from, "type", m.type == State.TYPE_CHANNEL ? 2 : 1));
                }
            }
            int to = Math.min(list.size(), Math.max(1, call.i("pageSize", 20)));
            return ok(Json.map("hasMore", to < list.size(), "resultList", list.subList(0, to)));
        });

        // chats pinned to the top of the chat list (operationType 0 pins, 1 unpins)
        api.route("GET /msg/top/sync", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (State.TopChat t : s.topChats.getOrDefault(call.user.id, Map.of()).values()) {
                    if (t.operation == 0) list.add(Json.map("domainId", t.domainId, "gmtOperation", t.time,
                            "sessionId", t.chatObjId, "sessionType", t.chatObjType));
                }
            }
            return ok(Json.map("list", list));
        });
        api.route("POST /msg/top/sync", call -> {
            synchronized (s) {
                for (int i = 0; call.p("list[" + i + "].sessionId") != null; i++) {
                    String p = "list[" + i + "].";
                    top(s, call.user.id, call.p(p + "sessionId"), call.i(p + "sessionType", 0), call.p(p + "domainId", ""),
                            call.l(p + "gmtOperation", s.now()), 0);
                }
            }
            return ok(null);
        });
        api.route("/msg/top/operation", call -> {
            String session = call.p("sessionId", "");
            if (session.isEmpty()) return error(HttpApi.EMPTY_FIELD, "sessionId is empty");
            synchronized (s) {
                State.TopChat t = top(s, call.user.id, session, call.i("sessionType", 0), call.p("domainId", ""),
                        call.l("gmtOperation", s.now()), call.i("operationType", 0));
                s.serverMessage(call.user.id, call.user.id, 128, -10, t.domainId, Json.tree(Json.map(
                        "sessionId", t.chatObjId, "sessionType", t.chatObjType, "operationType", t.operation,
                        "gmtOperation", t.time, "domainId", t.domainId)), false);
            }
            return ok(null);
        });
    }

    /** The reader's texts, not recalled, holding the keywords, in one chat or all; the latest first. */
    private static List<State.Message> found(State s, String reader, String keywords, String chat) {
        List<State.Message> list = new ArrayList<>();
        for (int i = s.messages.size() - 1; i >= 0; i--) {
            State.Message m = s.messages.get(i);
            String body = Json.s(m.content, "body");
            if (m.cmd != 1 || m.recalled || body == null || keywords.isEmpty() || !body.contains(keywords)
                    || !s.visibleTo(m, reader) || chat != null && !chat.equals(State.chatOf(m, reader))) continue;
            list.add(m);
        }
        return list;
    }

    /** POST marks a message the caller can see, DELETE takes the mark off. */
    private static void marks(HttpApi api, String path, Map<String, Map<Long, Long>> marks) {
        State s = api.state;
        api.route("POST " + path, call -> {
            synchronized (s) {
                State.Message m = s.messagesById.get(call.l("msgId", 0));
                if (m == null || !s.visibleTo(m, call.user.id)) return error(NO_MESSAGE, "no such message");
                marks.computeIfAbsent(call.user.id, k -> new LinkedHashMap<>()).put(m.id, s.now());
            }
            return ok(null);
        });
        api.route("DELETE " + path, call -> {
            synchronized (s) {
                Map<Long, Long> mine = marks.get(call.user.id);
                if (mine == null || mine.remove(call.l("msgId", 0)) == null) return error(NO_MESSAGE, "no such mark");
            }
            return ok(null);
        });
    }

    /** The caller's marks, the latest first. */
    private static List<Map.Entry<Long, Long>> latestFirst(Map<String, Map<Long, Long>> marks, String owner) {
        List<Map.Entry<Long, Long>> list = new ArrayList<>(marks.getOrDefault(owner, Map.of()).entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    /** The favourites' kinds of content: 1 files, 2 pictures, 3 videos, 5 links, 6 the rest. */
    private static int contentKind(int cmd) {
        switch (cmd) {
            case 64: case 69: case 70: return 1;
            case 65: case 67: return 2;
            case 68: return 3;
            case 2: return 5;
            default: return 6;
        }
    }

    private static Map<String, Object> person(State s, String id) {
        State.Account a = s.account(id);
        State.Channel c = s.channels.get(id);
        String name = a != null ? a.name : c != null ? c.name : null;
        String avatar = a != null ? a.avatar : c != null ? c.avatar : null;
        return Json.map("id", id, "name", name, "avatar", avatar);
    }

    private static State.TopChat top(State s, String owner, String session, int sessionType, String domainId, long time,
                                     int operation) {
        State.TopChat t = s.topChats.computeIfAbsent(owner, k -> new LinkedHashMap<>())
                .computeIfAbsent(session, k -> new State.TopChat());
        t.chatObjId = session;
        t.chatObjType = sessionType;
        t.domainId = domainId;
        t.time = time;
        t.operation = operation;
        return t;
    }

    private static Map<String, Object> status(State.ReadMark r) {
        return Json.map("ackTime", r.ackTime, "chatObjId", r.chatObjId, "chatObjType", r.chatObjType,
                "domainId", r.domainId, "msgId", r.msgId, "unack", r.unack);
    }

    /**
     * Up to size of the reader's kept messages, oldest first, in one chat or in all when chat is
     * null: the first ones after msgId; with older set, the last ones before msgId; with msgId 0,
     * the latest ones.
     */
    static List<Map<String, Object>> page(State s, HttpApi.Call call, String chat, long msgId, boolean older, int size) {
        String reader = call.user.id;
        List<State.Message> matching = new ArrayList<>();
        for (State.Message m : s.messages) {
            if (!s.visibleTo(m, reader) || (chat != null && !chat.equals(State.chatOf(m, reader)))) continue;
            if (older ? msgId > 0 && m.id >= msgId : m.id <= msgId) continue;
            matching.add(m);
        }
        int from = 0, to = matching.size();
        if (older || msgId == 0) from = Math.max(0, to - size);
        else to = Math.min(to, size);
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Message m : matching.subList(from, to)) list.add(messageSO(s, m, reader));
        return list;
    }

    /** A kept message as the app's MessageSO: its QtMessage JSON and the reader's marks. */
    static Map<String, Object> messageSO(State s, State.Message m, String reader) {
        return Json.map("id", m.id, "from", m.from, "to", m.to, "content", m.content.toString(), "msgTime", m.time,
                "ack", m.acked.contains(reader) ? 1 : 0, "read", s.read(m, reader) ? 1 : 0, "bida", m.cmd == 3 ? 1 : 0,
                "unReadNum", m.cmd == 3 ? NotifyRoutes.unread(s, m).size() : 0,
                "domainIdList", m.domainId == null || m.domainId.isEmpty() ? List.of() : List.of(m.domainId),
                "emojiCountList", ChatExtraRoutes.counts(m, reader));
    }
}
