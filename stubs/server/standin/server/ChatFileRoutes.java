package standin.server;

import static standin.server.HttpApi.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The chat files of the stand-in for the app's server (see StandInServer): the files sent in the
 * caller's chats (file messages, cmd 64), as the app's file list asks for them. Each list holds
 * those of the file type asked for ("doc", "img", else all) sent within startTime..endTime, before
 * the cursor time pageTime (none: from the latest), the latest first, pageSize at a time.
 */
final class ChatFileRoutes {

    static final int FILE = 64;

    private ChatFileRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;
        // the caller's files: those sent to it (choiceType "fileToMe"), those it sent ("fileUpload")
        // or both ("allFile"); from/fromType narrow them to a sender ("user") or a group ("group")
        api.route("GET /file/condition/infos", call -> {
            String me = call.user.id, choice = call.p("choiceType", "allFile");
            String from = call.p("from", ""), fromType = call.p("fromType", "");
            return ok(list(s, call, m -> {
                boolean mine = me.equals(m.from), toMe = !mine && reaches(s, m, me);
                if (!(choice.equals("fileToMe") ? toMe : choice.equals("fileUpload") ? mine : mine || toMe)) return false;
                if (fromType.equals("group")) return from.equals(m.to);
                return !fromType.equals("user") || from.equals(m.from);
            }));
        });
        // the files of the caller's one-to-one chat with sessionAccountId whose names hold the keyword
        api.route("GET /file/individual/search", call -> {
            String me = call.user.id, other = call.p("sessionAccountId", ""), word = call.p("keyword", "").toLowerCase();
            return ok(list(s, call, m -> m.type != State.TYPE_CHANNEL
                    && (me.equals(m.from) && other.equals(m.to) || other.equals(m.from) && me.equals(m.to))
                    && named(m, word)));
        });
        // the files of a group of the caller whose names hold the name asked for
        api.route("GET /file/group/search/page", call -> {
            String group = call.p("groupId", ""), word = call.p("name", "").toLowerCase();
            return ok(list(s, call, m -> group.equals(m.to) && reaches(s, m, call.user.id) && named(m, word)));
        });
    }

    /** Whether the file message's name holds the word, given in lower case. */
    private static boolean named(State.Message m, String word) {
        return String.valueOf(Json.s(Json.obj(m.content, "msg"), "name")).toLowerCase().contains(word);
    }

    /** Whether the message went to the account: to it, or to a group it is in. */
    private static boolean reaches(State s, State.Message m, String accountId) {
        if (m.type == State.TYPE_CHANNEL) {
            State.Channel c = s.channels.get(m.to);
            return c != null && c.members.containsKey(accountId);
        }
        return accountId.equals(m.to);
    }

    /** The file messages that pass the filter and the call's type, time and cursor, as FileItemVO. */
    private static List<Map<String, Object>> list(State s, HttpApi.Call call, Predicate<State.Message> filter) {
        String type = call.p("fileType", "all");
        long start = call.l("startTime", 0), end = call.l("endTime", Long.MAX_VALUE), before = call.l("pageTime", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (s) {
            List<State.Message> latestFirst = new ArrayList<>(s.messages);
            latestFirst.sort((a, b) -> Long.compare(b.time, a.time));
            for (State.Message m : latestFirst) {
                if (list.size() == call.i("pageSize", 20)) break;
                if (m.cmd != FILE || m.recalled || m.time < start || m.time > end || before > 0 && m.time >= before
                        || !filter.test(m)) continue;
                com.google.gson.JsonObject msg = Json.obj(m.content, "msg");
                String contentType = Json.s(msg, "contentType"), name = Json.s(msg, "name");
                boolean image = contentType != null && contentType.startsWith("image/");
                if (type.equals("img") && !image || type.equals("doc") && image) continue;
                boolean group = m.type == State.TYPE_CHANNEL;
                State.Channel c = group ? s.channels.get(m.to) : null;
                list.add(Json.map("fileId", FileRoutes.keyOfUrl(Json.s(msg, "url")), "fileName", name,
                        "fileUrl", Json.s(msg, "url"), "fileLength", String.valueOf(Json.l(msg, "length")),
                        "contentType", contentType, "owneraId", m.from, "senderId", m.from,
                        "senderType", group ? "group" : "user", "groupId", group ? m.to : "",
                        "groupName", c == null ? "" : c.name, "domainId", m.domainId == null ? "" : m.domainId,
                        "timeStamp", String.valueOf(m.time), "download", 1, "share", 1));
            }
        }
        return list;
    }
}
