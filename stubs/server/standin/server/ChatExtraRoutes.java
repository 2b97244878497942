package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The chat extras of the stand-in for the app's server (see StandInServer): emoji reactions
 * ("paste emoji") on a message, which the message's chat is told of (IQ cmd -1 for a paste, -2
 * for a revoke), and the list of who reacted with what; and an account's recently used files (the
 * files and pictures of the chats it is in, the latest first) for the chat's handy-file panel.
 * Emojis are kept as the app sends them (URL-encoded).
 */
final class ChatExtraRoutes {

    static final int PASTED = 46101;

    private ChatExtraRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("POST /msg/emoji/paste", call -> {
            String emoji = call.p("emoji", "");
            if (emoji.isEmpty()) return error(HttpApi.EMPTY_FIELD, "emoji is empty");
            synchronized (s) {
                State.Message m = s.messagesById.get(call.l("msgId", 0));
                if (m == null || !s.visibleTo(m, call.user.id)) return error(MessageRoutes.NO_MESSAGE, "no such message");
                Map<String, long[]> users = m.emojis.computeIfAbsent(emoji, k -> new LinkedHashMap<>());
                if (users.containsKey(call.user.id)) return error(PASTED, "this emoji is pasted");
                users.put(call.user.id, new long[]{call.i("anon", 0), s.now()});
                tell(s, m, call.user.id, -1, emoji, users);
            }
            return ok(null);
        });
        api.route("DELETE /msg/emoji/revoke", call -> {
            String emoji = call.p("emoji", "");
            synchronized (s) {
                State.Message m = s.messagesById.get(call.l("msgId", 0));
                Map<String, long[]> users = m == null ? null : m.emojis.get(emoji);
                if (users == null || users.remove(call.user.id) == null) return error(MessageRoutes.NO_MESSAGE, "no such emoji of yours");
                if (users.isEmpty()) m.emojis.remove(emoji);
                tell(s, m, call.user.id, -2, emoji, users);
            }
            return ok(null);
        });
        api.route("/msg/emoji/detail", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                State.Message m = s.messagesById.get(call.l("msgId", 0));
                if (m == null || !s.visibleTo(m, call.user.id)) return error(MessageRoutes.NO_MESSAGE, "no such message");
                for (Map.Entry<String, Map<String, long[]>> e : m.emojis.entrySet()) {
                    List<Map<String, Object>> users = new ArrayList<>();
                    long first = e.getValue().values().iterator().next()[1];
                    for (Map.Entry<String, long[]> u : e.getValue().entrySet()) {
                        users.add(Json.map("accountId", u.getKey(), "anon", u.getValue()[0], "createTime", u.getValue()[1],
                                "firstPasteTime", first));
                    }
                    list.add(Json.map("emoji", e.getKey(), "accountList", users));
                }
            }
            return ok(list);
        });

        api.route("/file/handy", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Boolean> seen = new LinkedHashMap<>();
            synchronized (s) {
                for (int i = s.messages.size() - 1; i >= 0 && list.size() < 50; i--) {
                    State.Message m = s.messages.get(i);
                    JsonObject f = Json.obj(m.content, "msg");
                    if (m.cmd != 64 && m.cmd != 65 || m.recalled || f == null || Json.s(f, "url") == null
                            || !s.visibleTo(m, call.user.id) || seen.put(Json.s(f, "url"), true) != null) continue;
                    list.add(Json.map("fileUrl", Json.s(f, "url"), "fileName", Json.s(f, "name"),
                            "contentType", Json.s(f, "contenttype"), "fileLength", Json.s(f, "length"),
                            "timeStamp", String.valueOf(m.time), "domainId", m.domainId, "owneraId", m.from,
                            "share", 1, "download", 1, "extAttr", m.cmd == 65 ? Json.GSON.toJson(Json.map("imageHeight", Json.s(f, "imageHeight"),
                                    "imageWidth", Json.s(f, "imageWidth"), "isOriginal", Json.s(f, "isOriginal"))) : null));
                }
            }
            return ok(list);
        });
    }

    /** The message's chat, and the actor's other devices, hear of the change and the new count. */
    private static void tell(State s, State.Message m, String actor, int cmd, String emoji, Map<String, long[]> users) {
        boolean channel = m.type == State.TYPE_CHANNEL;
        long time = users.isEmpty() ? s.now() : users.values().iterator().next()[1];
        s.serverMessage(actor, channel ? m.to : State.chatOf(m, actor), channel ? State.TYPE_IQ_CHANNEL : 128, cmd,
                m.domainId, Json.tree(Json.map("emoji", emoji, "msgId", m.id, "count", users.size(), "opAid", actor,
                        "time", time)), false);
    }

    /** The message's reactions as its MessageSO lists them for the reader. */
    static List<Map<String, Object>> counts(State.Message m, String reader) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, long[]>> e : m.emojis.entrySet()) {
            list.add(Json.map("msgId", m.id, "emoji", e.getKey(), "count", e.getValue().size(),
                    "haveOwn", e.getValue().containsKey(reader), "domainId", m.domainId,
                    "firstPasteTime", String.valueOf(e.getValue().values().iterator().next()[1])));
        }
        return list;
    }
}
