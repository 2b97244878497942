package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The legacy cloud drive routes of the stand-in for the app's server (see StandInServer): which of
 * the caller's enterprises have the cloud drive on, and an enterprise's spaces (the drive's top
 * folders). Every enterprise has its drive on, kept on the server's own file store (storage type
 * 1), and its members may create spaces. A folder's content, the upload grant and the saved
 * files are the same drive items the drive routes (FileRoutes) keep.
 */
final class CloudDriveRoutes {

    private CloudDriveRoutes() {
    }

    /** The bytes of the files kept under a folder, at any depth. */
    private static long used(State s, String folderId) {
        long used = 0;
        for (State.DriveItem f : s.drive.values()) {
            if (f.deleted || !folderId.equals(f.parentId)) continue;
            used += f.folder ? used(s, f.id) : f.size;
        }
        return used;
    }

    static void install(HttpApi api) {
        State s = api.state;

        api.route("GET /drive/charge/enterprise/list", call -> {
            List<Object> charges = new ArrayList<>();
            synchronized (s) {
                for (State.Domain d : s.domainsOf(call.user.id)) {
                    charges.add(Json.map("domainId", d.id, "storageType", 1, "driveEnable", true,
                            "createSpaceEnable", true));
                }
            }
            return ok(charges);
        });
        // an enterprise's spaces, the most recently changed first, those changed before gmtModified
        // (0: from the newest), pageSize at a time
        api.route("GET /cloud/drive/space/enterprise/list", call -> {
            State.Domain d = Routes.domain(s, call);
            if (d == null) return error(Routes.NOT_MEMBER, "not a member");
            long before = call.l("gmtModified", 0);
            List<State.DriveItem> spaces = new ArrayList<>();
            List<Object> page = new ArrayList<>();
            synchronized (s) {
                for (State.DriveItem f : s.drive.values()) {
                    if (!f.deleted && f.parentId == null && d.id.equals(f.domainId) && (before <= 0 || f.modified < before)) {
                        spaces.add(f);
                    }
                }
                spaces.sort((a, b) -> Long.compare(b.modified, a.modified));
                for (State.DriveItem f : spaces.subList(0, Math.min(spaces.size(), call.i("pageSize", 20)))) {
                    State.Account owner = s.account(f.owner);
                    page.add(Json.map("folderId", f.id, "folderName", f.name, "usedStorage", used(s, f.id),
                            "gmtModified", f.modified, "domainId", f.domainId, "ownerName", owner == null ? "" : owner.name,
                            "permission", f.owner.equals(call.user.id) ? FileRoutes.ADMINISTRATOR : FileRoutes.EDIT));
                }
            }
            return ok(page);
        });
        // a folder's content: its folders, then its files, each group most recently changed first,
        // pageSize at a time after the item (lastItemType 1: a folder, 2: a file) changed at
        // gmtModified (0: from the top); the filter keeps those changed from startTime to before endTime,
        // and pages by endTime
        HttpApi.Route content = call -> {
            State.DriveItem parent = FileRoutes.folder(s, call, call.p("folderId", ""));
            if (parent == null) return error(FileRoutes.NO_FILE, "no such folder");
            long from = call.l("startTime", 0), to = call.l("endTime", 0), after = call.l("gmtModified", 0);
            boolean afterFile = call.i("lastItemType", 1) == 2 && (after > 0 || to > 0);
            List<State.DriveItem> found = new ArrayList<>();
            List<Object> folders = new ArrayList<>(), files = new ArrayList<>();
            synchronized (s) {
                for (State.DriveItem f : FileRoutes.children(s, parent.id)) {
                    if (f.modified < from || (to > 0 && f.modified >= to) || (f.folder && afterFile)) continue;
                    if (after > 0 && f.folder == (call.i("lastItemType", 1) == 1) && f.modified >= after) continue;
                    found.add(f);
                }
                found.sort((a, b) -> a.folder != b.folder ? (a.folder ? -1 : 1) : Long.compare(b.modified, a.modified));
                for (State.DriveItem f : found.subList(0, Math.min(found.size(), call.i("pageSize", 20)))) {
                    Map<String, Object> m = f.folder ? FileRoutes.folderInfo(s, f, call.user.id) : FileRoutes.fileInfo(s, f, call.user.id);
                    m.put("domainId", f.domainId);
                    m.put("folderType", 2);
                    (f.folder ? folders : files).add(m);
                }
            }
            return ok(Json.map("permission", parent.owner.equals(call.user.id) ? FileRoutes.ADMINISTRATOR : FileRoutes.EDIT,
                    "folderList", folders, "fileList", files));
        };
        api.route("GET /cloud/drive/folder/content", content);
        api.route("GET /cloud/drive/folder/content/filter", content);
        // the folders and files whose names hold the keyword, below the spaces of the enterprise the
        // domainId header names (none: of all the caller's enterprises; the stand-in keeps the
        // enterprises' drives only, whatever the drive type asked for); folders, then files, each
        // group newest first, pageSize at a time after the item (lastItemType 1: a folder, 2: a file)
        // made at gmtCreate (0: from the top)
        api.route("GET /cloud/drive/search", call -> {
            String domainId = call.headers.getFirst("domainId");
            String word = call.p("keyword", "").toLowerCase();
            long after = call.l("gmtCreate", 0);
            int lastType = call.i("lastItemType", 1);
            List<State.DriveItem> found = new ArrayList<>();
            List<Object> folders = new ArrayList<>(), files = new ArrayList<>();
            synchronized (s) {
                List<String> domains = new ArrayList<>();
                for (State.Domain d : s.domainsOf(call.user.id)) domains.add(d.id);
                if (domainId != null && !domainId.isEmpty()) domains.retainAll(List.of(domainId));
                for (State.DriveItem f : s.drive.values()) {
                    if (f.deleted || f.parentId == null || f.parentId.startsWith("my:") || !domains.contains(f.domainId)
                            || !f.name.toLowerCase().contains(word) || !FileRoutes.visible(s, f, call.user.id)) continue;
                    if (after > 0 && (lastType == 2 ? f.folder || f.created >= after : f.folder && f.created >= after)) continue;
                    found.add(f);
                }
                found.sort((a, b) -> a.folder != b.folder ? (a.folder ? -1 : 1) : Long.compare(b.created, a.created));
                for (State.DriveItem f : found.subList(0, Math.min(found.size(), call.i("pageSize", 20)))) {
                    Map<String, Object> m = f.folder ? FileRoutes.folderInfo(s, f, call.user.id) : FileRoutes.fileInfo(s, f, call.user.id);
                    m.put("domainId", f.domainId);
                    m.put("folderType", 2);
                    if (!f.folder) m.remove("folderId");
                    (f.folder ? folders : files).add(m);
                }
            }
            return ok(Json.map("folderList", folders, "fileList", files));
        });
        // the grant to put a file's bytes on this server's object store, for a folder the caller may see
        api.route("GET /cloud/drive/file/signature/upload", call -> {
            if (FileRoutes.folder(s, call, call.p("folderId", "")) == null) return error(FileRoutes.NO_FILE, "no such folder");
            return ok(Json.map("storageType", 1, "publicSignature", FileRoutes.token(base(api), s.newId())));
        });
        // the uploaded bytes (key) saved into a folder under a name
        api.route("POST /cloud/drive/file", call -> {
            State.DriveItem parent = FileRoutes.folder(s, call, call.p("folderId", ""));
            if (parent == null) return error(FileRoutes.NO_FILE, "no such folder");
            State.StoredFile stored = s.files.get(call.p("key", ""));
            if (stored == null) return error(FileRoutes.NO_FILE, "nothing was uploaded under that key");
            State.DriveItem f = FileRoutes.item(s, parent.id, call.p("name", stored.key), call.user.id, parent.domainId, false);
            f.fileKey = stored.key;
            f.size = stored.bytes.length;
            stored.owner = call.user.id;
            stored.contentType = call.p("contentType", stored.contentType);
            Map<String, Object> m = FileRoutes.fileInfo(s, f, call.user.id);
            m.put("domainId", f.domainId);
            return ok(m);
        });
        api.route("DELETE /cloud/drive/file", call -> {
            State.DriveItem f = FileRoutes.file(s, call, call.p("fileId", ""));
            if (f == null) return error(FileRoutes.NO_FILE, "no such file");
            FileRoutes.remove(s, f);
            return ok(null);
        });
    }

    private static String base(HttpApi api) {
        return "http://127.0.0.1:" + api.port();
    }
}
