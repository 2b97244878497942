package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.HttpApi.ok;

/**
 * The expression routes of the stand-in for the app's server (see StandInServer): each account's
 * collection of expressions (stickers) that the chat's expression panel adds to, lists and
 * deletes from; the words barred from a sticker search; and the two GIF search services the app
 * searches stickers with (the expression cloud and SooGif, found at the addresses the settings
 * give), whose library here is the GIF files stored on this server, found by their name.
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
            synchronized (s) {
                List<Map<String, Object>> all = new ArrayList<>(s.expressions.getOrDefault(call.user.id, Map.of()).values());
                Collections.reverse(all);
                return ok(Json.map("totalCount", String.valueOf(all.size()),
                        "data", new ArrayList<>(page(all, call.i("requestPage", 1), call.i("pageSize", 20)))));
            }
        });
        api.route("DELETE /msg/expression/del", call -> {
            synchronized (s) {
                Map<String, Map<String, Object>> mine = s.expressions.get(call.user.id);
                if (mine != null) mine.keySet().removeAll(call.list("ids"));
            }
            return ok(null);
        });
        // whether a search word holds a barred word (data true: the app searches no further)
        api.route("GET /msg/expression/illegalword/filter", call -> {
            String word = call.p("word", "").toLowerCase();
            synchronized (s) {
                return ok(s.illegalExpressionWords.stream().anyMatch(word::contains));
            }
        });

        // ---------------------------------------------------------------- the GIF search services
        // (they take no access token of this server; their requests are signed instead)
        String base = "http://127.0.0.1:" + api.port() + "/oss/" + FileRoutes.BUCKET + "/";
        api.open.add("/gifs/search");
        api.open.add("/oapi/backend/image/search");
        // the expression cloud: q (empty: the whole library, which the chat's GIF panel opens
        // on), a page p of size (1 the first)
        api.route("GET /gifs/search", call -> {
            List<State.StoredFile> found = gifsNamed(s, call.p("q", ""));
            List<Map<String, Object>> gifs = new ArrayList<>();
            for (State.StoredFile f : page(found, call.i("p", 1), call.i("size", 30))) {
                gifs.add(Json.map("main", base + f.key, "gif_thumb", base + f.key, "thumb", base + f.key,
                        "text", title(f), "fsize", f.bytes.length, "width", side(f, 6), "height", side(f, 8)));
            }
            return Json.map("error_code", 0, "count", found.size(), "gifs", gifs);
        });
        // SooGif: text, a page pageNumber of pageSize (1 the first); code 200 on success
        api.route("GET /oapi/backend/image/search", call -> {
            List<State.StoredFile> found = gifsNamed(s, call.p("text", ""));
            int pageNumber = call.i("pageNumber", 1), pageSize = Math.max(1, call.i("pageSize", 30));
            List<Map<String, Object>> images = new ArrayList<>();
            for (State.StoredFile f : page(found, pageNumber, pageSize)) {
                images.add(Json.map("serialCode", f.key, "url", base + f.key, "fixedUrl", base + f.key,
                        "title", title(f), "size", f.bytes.length, "width", side(f, 6), "height", side(f, 8)));
            }
            return Json.map("code", 200, "msg", "success", "data", Json.map("images", images,
                    "pagination", Json.map("allCount", found.size(), "pageNumber", pageNumber, "pageSize", pageSize,
                            "pageCount", (found.size() + pageSize - 1) / pageSize)));
        });
    }

    /** The stored GIF files whose name holds the words, oldest first. */
    private static List<State.StoredFile> gifsNamed(State s, String words) {
        List<State.StoredFile> found = new ArrayList<>();
        String word = words.toLowerCase();
        synchronized (s) {
            for (State.StoredFile f : s.files.values()) {
                boolean gif = f.bytes.length >= 10 && new String(f.bytes, 0, 3, StandardCharsets.ISO_8859_1).equals("GIF");
                if (gif && f.name != null && f.name.toLowerCase().contains(word)) found.add(f);
            }
        }
        found.sort((a, b) -> Long.compare(a.time, b.time));
        return found;
    }

    /** The page-th page (1 the first) of size items. */
    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(1, page) - 1) * Math.max(1, size);
        return all.subList(Math.min(from, all.size()), Math.min(from + Math.max(1, size), all.size()));
    }

    /** A GIF's width (at 6) or height (at 8), from its header. */
    private static int side(State.StoredFile gif, int at) {
        return (gif.bytes[at] & 0xff) | (gif.bytes[at + 1] & 0xff) << 8;
    }

    private static String title(State.StoredFile f) {
        return f.name.endsWith(".gif") ? f.name.substring(0, f.name.length() - 4) : f.name;
    }
}
