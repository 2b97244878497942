package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

/**
 * The drive home's lists, of the stand-in for the app's server (see StandInServer): favourites
 * (marking and the marked items), the recently changed files, the files the caller worked on
 * lately, and the files the caller shared or that were shared with the caller. Each lists the
 * items of the enterprise the call names that the caller may see, the latest first, those before
 * the cursor time (0: from the latest), pageSize at a time.
 */
final class DriveListRoutes {

    private DriveListRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;

        // operation 1 marks, 2 unmarks
        api.route("PUT /drive/favourite", call -> {
            State.DriveItem f = s.drive.get(call.p("resourceId", ""));
            State.Domain d = f == null ? null : s.domains.get(f.domainId);
            if (f == null || f.deleted || d == null || !d.members.containsKey(call.user.id)
                    || !FileRoutes.visible(s, f, call.user.id)) {
                return error(FileRoutes.NO_FILE, "no such file or folder");
            }
            synchronized (s) {
                if (call.i("operation", 1) == 1) f.markedBy.put(call.user.id, s.now());
                else f.markedBy.remove(call.user.id);
            }
            return ok(null);
        });
        api.route("GET /drive/favourite/list/scroll", call -> {
            String me = call.user.id;
            return page(s, call, "sortTime", f -> f.markedBy.containsKey(me), f -> f.markedBy.get(me), true);
        });
        api.route("GET /drive/file/list/recently/scroll", call ->
                page(s, call, "gmtModified", f -> !f.folder, f -> f.modified, false));
        // the files whose operation log holds the caller, by the caller's latest entry
        api.route("GET /drive/file/list/recent/usage/scroll", call -> {
            String me = call.user.id;
            return page(s, call, "gmtModified", f -> !f.folder && lastUse(f, me) > 0, f -> lastUse(f, me), false);
        });
        // shareListType 1: the caller's items shared by link or with colleagues; 2: those shared
        // with the caller
        api.route("GET /drive/file/share/list/scroll", call -> {
            String me = call.user.id;
            boolean mine = call.i("shareListType", 2) == 1;
            return page(s, call, "sortTime", f -> !f.folder && (mine
                    ? me.equals(f.owner) && (f.shareOpen || !f.shareAccounts.isEmpty())
                    : f.shareAccounts.containsKey(me)), f -> f.shared, false);
        });
    }

    private static long lastUse(State.DriveItem f, String accountId) {
        long last = 0;
        for (Map<String, Object> entry : f.log) {
            if (accountId.equals(entry.get("accountId"))) last = Math.max(last, (Long) entry.get("gmtCreate"));
        }
        return last;
    }

    /**
     * One page of the items that pass the test, by the time given, the latest first: as
     * folderList and fileList when split, else as one list of files.
     */
    private static Object page(State s, HttpApi.Call call, String cursor, Predicate<State.DriveItem> test,
            ToLongFunction<State.DriveItem> time, boolean split) {
        State.Domain d = Routes.domain(s, call);
        if (d == null || !d.members.containsKey(call.user.id)) return error(Routes.NOT_MEMBER, "not a member");
        long before = call.l(cursor, 0);
        List<State.DriveItem> found = new ArrayList<>();
        synchronized (s) {
            for (State.DriveItem f : s.drive.values()) {
                if (!f.deleted && f.parentId != null && !f.parentId.startsWith("my:") && d.id.equals(f.domainId)
                        && FileRoutes.visible(s, f, call.user.id) && test.test(f)
                        && (before <= 0 || time.applyAsLong(f) < before)) {
                    found.add(f);
                }
            }
            found.sort(Comparator.comparingLong(time).reversed());
            int size = call.i("pageSize", 20);
            List<State.DriveItem> shown = found.subList(0, Math.min(size, found.size()));
            List<Map<String, Object>> folders = new ArrayList<>();
            List<Map<String, Object>> files = new ArrayList<>();
            for (State.DriveItem f : shown) {
                if (f.folder) folders.add(FileRoutes.folderInfo(s, f, call.user.id));
                else files.add(FileRoutes.fileInfo(s, f, call.user.id));
            }
            boolean more = found.size() > shown.size();
            return ok(split ? Json.map("hasMore", more, "folderList", folders, "fileList", files)
                    : Json.map("hasMore", more, "list", files));
        }
    }
}
