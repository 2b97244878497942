package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.util.ArrayList;
import java.util.List;

/**
 * The legacy cloud drive routes of the stand-in for the app's server (see StandInServer): which of
 * the caller's enterprises have the cloud drive on, and an enterprise's spaces (the drive's top
 * folders). Every enterprise has its drive on, kept on the server's own file store (storage type
 * 1), and its members may create spaces.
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
    }
}
