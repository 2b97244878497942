package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.HttpApi.ok;

/**
 * The expression routes of the stand-in for the app's server (see StandInServer): each account's
 * collection of expressions (stickers) that the chat's expression panel adds to, lists and
 * deletes from.
 */
final class ExpressionRoutes {

    private ExpressionRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("POST /msg/expression/add", call -> {
            Map<String, Object> e = new LinkedHashMap<>();
            synchronized (s) {
                String id = s.newId();
                e.put("id", id);
                for (String key : new String[]{"text", "width", "height", "size", "providerType", "thumb", "gifThumb", "main"}) {
                    e.put(key, call.p(key));
                }
                e.put("createTime", s.now());
                s.expressions.computeIfAbsent(call.user.id, k -> new LinkedHashMap<>()).put(id, e);
                return ok(Json.map("id", id));
            }
        });
        // the newest first, a page of pageSize from requestPage (1 the first)
        api.route("GET /msg/expression/list", call -> {
            int size = Math.max(1, call.i("pageSize", 20));
            int from = (Math.max(1, call.i("requestPage", 1)) - 1) * size;
            synchronized (s) {
                List<Map<String, Object>> all = new ArrayList<>(s.expressions.getOrDefault(call.user.id, Map.of()).values());
                Collections.reverse(all);
                List<Map<String, Object>> page = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
                return ok(Json.map("totalCount", String.valueOf(all.size()), "data", new ArrayList<>(page)));
            }
        });
        api.route("DELETE /msg/expression/del", call -> {
            synchronized (s) {
                Map<String, Map<String, Object>> mine = s.expressions.get(call.user.id);
                if (mine != null) mine.keySet().removeAll(call.list("ids"));
            }
            return ok(null);
        });
    }
}
