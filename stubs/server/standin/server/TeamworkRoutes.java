package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The teamwork (online editing) files of the stand-in for the app's server (see StandInServer): a
 * new document made in a drive folder, an uploaded file made a teamwork file, the teamwork files
 * made from one upload, and the enterprises the caller shares with another account. A teamwork
 * file is a drive file; its url is the page that edits it, which shows its name and text.
 */
final class TeamworkRoutes {

    private TeamworkRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;
        String base = "http://127.0.0.1:" + api.port();

        // the enterprises both the caller and targetAccountId are members of
        api.route("GET /drive/charge/enterprise/mutual/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (State.Domain d : s.domainsOf(call.user.id)) {
                    if (d.members.containsKey(call.p("targetAccountId", ""))) {
                        list.add(Json.map("domainId", d.id, "domainName", d.name));
                    }
                }
            }
            return ok(Json.map("list", list));
        });
        // a new empty document (fileType 1), sheet (2) or presentation (3) named fileName in folderId
        api.route("POST /drive/file/teamwork", call -> {
            State.DriveItem folder = FileRoutes.folder(s, call, call.p("folderId", ""));
            if (folder == null) return error(FileRoutes.NO_FILE, "no such folder");
            String name = call.p("fileName", "");
            if (name.isEmpty()) return error(HttpApi.EMPTY_FIELD, "fileName is empty");
            return ok(teamworkFile(s, base, folder, name, call.user.id, s.newId(), new byte[0]));
        });
        // an uploaded file (fileKey) copied into folderId as a teamwork file
        api.route("POST /drive/file/teamwork/transfer/qt", call -> {
            State.DriveItem folder = FileRoutes.folder(s, call, call.p("folderId", ""));
            if (folder == null) return error(FileRoutes.NO_FILE, "no such folder");
            String key = FileRoutes.keyOfUrl(call.p("fileKey", ""));
            State.StoredFile upload;
            synchronized (s) {
                upload = s.files.get(key);
            }
            if (upload == null) return error(FileRoutes.NO_FILE, "no such file");
            return ok(teamworkFile(s, base, folder, upload.name, call.user.id, key, upload.bytes));
        });
        // the teamwork files made from the upload fileKey that the caller may see, the newest first
        api.route("GET /drive/file/teamwork/list/qt", call -> {
            String key = FileRoutes.keyOfUrl(call.p("fileKey", ""));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (State.DriveItem f : s.drive.values()) {
                    State.Domain d = s.domains.get(f.domainId);
                    if (f.deleted || !key.equals(f.source) || d == null || !d.members.containsKey(call.user.id)
                            || !FileRoutes.visible(s, f, call.user.id)) continue;
                    State.Account owner = s.account(f.owner);
                    list.add(0, Json.map("teamworkId", f.id, "fileName", f.name, "domainId", f.domainId,
                            "contentType", s.files.get(f.fileKey).contentType, "url", base + "/weboffice/" + f.id,
                            "transferAId", f.owner, "transferUserName", owner == null ? "" : owner.name,
                            "transferTime", f.created));
                }
            }
            return ok(list);
        });

        // a teamwork file's page (its url): the file's name and its text, as the editor opens it
        api.prefixRoutes.put("/weboffice/", call -> {
            State.DriveItem f;
            State.StoredFile stored;
            synchronized (s) {
                f = s.drive.get(call.path.substring("/weboffice/".length()));
                stored = f == null || f.deleted ? null : s.files.get(f.fileKey);
            }
            if (stored == null) return error(FileRoutes.NO_FILE, "no such file");
            String html = "<html><head><title>" + escape(f.name) + "</title></head><body><pre>"
                    + escape(new String(stored.bytes, StandardCharsets.UTF_8)) + "</pre></body></html>";
            return new HttpApi.Bytes(html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
        });
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A drive file of the content in the folder, made from the source upload (CreateTeamworkFileSO's data). */
    private static Map<String, Object> teamworkFile(State s, String base, State.DriveItem folder, String name,
            String owner, String source, byte[] bytes) {
        State.DriveItem f = FileRoutes.item(s, folder.id, name, owner, folder.domainId, false);
        synchronized (s) {
            State.StoredFile stored = new State.StoredFile();
            stored.key = s.newId();
            stored.name = name;
            stored.bytes = bytes;
            stored.owner = owner;
            stored.time = s.now();
            s.files.put(stored.key, stored);
            f.fileKey = stored.key;
            f.size = bytes.length;
            f.source = source;
        }
        return Json.map("resourceId", f.id, "url", base + "/weboffice/" + f.id);
    }
}
