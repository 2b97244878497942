package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.util.ArrayList;
import java.util.List;

/**
 * The notes routes of the stand-in for the app's server (see StandInServer): an account's notes,
 * newest first and paged, found by title; a note's page images, kept as stored files and fetched
 * through /oss/.
 */
final class NoteRoutes {

    static final int NO_NOTE = 48001;

    private NoteRoutes() {
    }

    static String add(State s, String accountId, String title, List<byte[]> pages) {
        synchronized (s) {
            State.Note n = new State.Note();
            n.id = s.newId();
            n.owner = accountId;
            n.title = title;
            n.updated = s.now();
            for (byte[] page : pages) {
                State.StoredFile f = new State.StoredFile();
                f.key = "note/" + n.id + "/" + n.imageKeys.size() + ".png";
                f.bytes = page;
                f.contentType = "image/png";
                f.owner = accountId;
                f.time = n.updated;
                s.files.put(f.key, f);
                n.imageKeys.add(f.key);
            }
            s.notes.put(n.id, n);
            return n.id;
        }
    }

    static void install(HttpApi api) {
        State s = api.state;
        String base = "http://127.0.0.1:" + api.port();

        api.route("GET /edu/note/list", call -> {
            int page = Math.max(1, call.i("requestPage", 1)), size = Math.max(1, call.i("pageSize", 20));
            String words = call.p("keyWords", "");
            List<Object> found = new ArrayList<>();
            synchronized (s) {
                for (State.Note n : s.notes.values()) {
                    if (!n.owner.equals(call.user.id) || !(n.title.contains(words) || n.id.equals(words))) continue;
                    found.add(0, Json.map("id", n.id, "title", n.title, "pages", n.imageKeys.size(),
                            "avatar", n.imageKeys.isEmpty() ? "" : n.imageKeys.get(0), "updateTime", n.updated));
                }
            }
            int from = Math.min(found.size(), (page - 1) * size), to = Math.min(found.size(), from + size);
            return ok(Json.map("hasMore", to < found.size(), "resultList", found.subList(from, to)));
        });
        api.route("GET /edu/note", call -> {
            State.Note n;
            synchronized (s) {
                n = s.notes.get(call.p("id", ""));
            }
            if (n == null || !n.owner.equals(call.user.id)) return error(NO_NOTE, "no such note");
            return ok(Json.map("id", n.id, "title", n.title, "pdfSize", 0, "pdfUrl", "",
                    "noteImageList", new ArrayList<>(n.imageKeys)));
        });
        api.route("GET /edu/file/download", call -> {
            String key = call.p("imageId", "");
            synchronized (s) {
                if (!s.files.containsKey(key)) return error(FileRoutes.NO_FILE, "no such file");
            }
            return ok(Json.map("url", base + "/oss/" + FileRoutes.BUCKET + "/" + key));
        });
    }
}
