package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The mass-messaging routes of the stand-in for the app's server (see StandInServer): one text
 * sent to each of several accounts, the sender's log of such sends and their receivers, and one
 * message (the app's own JSON of it) forwarded to several accounts and groups.
 */
final class BatchRoutes {

    static final int NO_BATCH = 46002;
    static final int PAGE = 20;

    private BatchRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("POST /msg/batch", call -> {
            List<Map<String, Object>> receivers = new ArrayList<>();
            for (int i = 0; call.p("accountList[" + i + "].accountId") != null; i++) {
                String prefix = "accountList[" + i + "].";
                receivers.add(Json.map("accountId", call.p(prefix + "accountId"), "name", call.p(prefix + "name", ""),
                        "avatar", call.p(prefix + "avatar", "")));
            }
            String content = call.p("content", "");
            synchronized (s) {
                for (Map<String, Object> r : receivers) {
                    JsonObject message = new JsonObject();
                    message.addProperty("cmd", 1);
                    message.addProperty("type", 1);
                    message.addProperty("body", content);
                    message.add("msg", new JsonObject());
                    send(s, message, call.user.id, (String) r.get("accountId"));
                }
                Map<String, Object> batch = new LinkedHashMap<>();
                batch.put("batchMsgId", s.newId());
                batch.put("time", s.now());
                batch.put("content", content);
                batch.put("receivers", receivers);
                s.batches.computeIfAbsent(call.user.id, k -> new ArrayList<>()).add(batch);
                return ok(Json.map("time", batch.get("time"), "batchMsgId", batch.get("batchMsgId")));
            }
        });
        // the newest first, PAGE of them from startIndex
        api.route("GET /msg/batch/log/list", call -> {
            synchronized (s) {
                List<Map<String, Object>> all = new ArrayList<>(s.batches.getOrDefault(call.user.id, List.of()));
                Collections.reverse(all);
                int from = Math.min(Math.max(0, call.i("startIndex", 0)), all.size());
                int to = Math.min(from + PAGE, all.size());
                List<Map<String, Object>> results = new ArrayList<>();
                for (Map<String, Object> b : all.subList(from, to)) {
                    List<Map<String, Object>> names = new ArrayList<>();
                    for (Map<String, Object> r : receivers(b)) names.add(Json.map("name", r.get("name")));
                    results.add(Json.map("batchMsgId", b.get("batchMsgId"), "time", b.get("time"),
                            "content", b.get("content"), "count", receivers(b).size(), "receiverList", names));
                }
                return ok(Json.map("nextIndex", to, "resultList", results, "hasMore", to < all.size()));
            }
        });
        api.route("GET /msg/batch/receiver/list", call -> {
            String id = call.p("batchMsgId");
            synchronized (s) {
                for (Map<String, Object> b : s.batches.getOrDefault(call.user.id, List.of())) {
                    if (!b.get("batchMsgId").equals(id)) continue;
                    List<Map<String, Object>> all = receivers(b);
                    int from = Math.min(Math.max(0, call.i("startIndex", 0)), all.size());
                    int to = Math.min(from + PAGE, all.size());
                    return ok(Json.map("nextIndex", to, "resultList", new ArrayList<>(all.subList(from, to)),
                            "hasMore", to < all.size()));
                }
            }
            return error(NO_BATCH, "no such mass message");
        });
        // msgJson is the message as the app writes it; it goes to each account and each group
        api.route("POST /msg/batch/common", call -> {
            JsonObject message = Json.parse(call.p("msgJson", "{}"));
            synchronized (s) {
                for (int i = 0; call.p("accountIds[" + i + "]") != null; i++) {
                    JsonObject copy = message.deepCopy();
                    copy.addProperty("type", 1);
                    send(s, copy, call.user.id, call.p("accountIds[" + i + "]"));
                }
                for (int i = 0; call.p("channelList[" + i + "].channelId") != null; i++) {
                    JsonObject copy = message.deepCopy();
                    copy.addProperty("type", State.TYPE_CHANNEL);
                    copy.addProperty("domainId", call.p("channelList[" + i + "].domainId", ""));
                    send(s, copy, call.user.id, call.p("channelList[" + i + "].channelId"));
                }
            }
            return ok(null);
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> receivers(Map<String, Object> batch) {
        return (List<Map<String, Object>>) batch.get("receivers");
    }

    /** Keeps the message from sender to target and delivers it to whoever is connected. */
    private static void send(State s, JsonObject message, String from, String to) {
        message.addProperty("from", from);
        message.addProperty("to", to);
        message.addProperty("localId", s.newId());
        message.addProperty("store", 1);
        message.addProperty("ver", 1);
        if (!message.has("domainId")) message.addProperty("domainId", "");
        State.Message m = s.accept(message);
        if (s.im != null) s.im.deliver(m, null);
    }
}
