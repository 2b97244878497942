/*
 * Imitates the app server's file and drive endpoints on this local server. Uploaded bytes are kept
 * as StoredFile entries in the shared State, keyed by object key. The upload and download grants
 * point back at this server's /oss/ path, so what the app PUTs there it can later GET. Drive
 * spaces, folders and files are DriveItem entries that refer to stored bytes by fileKey. Removing
 * a drive item sets its deleted flag rather than dropping the entry. Most reads and writes of the
 * shared State are done while holding its monitor.
 */
package standin.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

/**
 * The file routes of the stand-in for the app's server (see StandInServer). The transfers the
 * app makes to Aliyun OSS land here: the upload and download signatures point at /oss/<bucket>/
 * <key> on this server, where a PUT keeps the bytes and a GET returns them. The drive keeps
 * spaces (an enterprise's top folders), folders and the files saved into them.
 */
final class FileRoutes {

    static final String BUCKET = "standin";
    static final int NO_FILE = 47001, NOT_ADMINISTRATOR = 47003;
    /** Drive permissions the app checks: the owner administers, other members may edit. */
    static final int EDIT = 5, ADMINISTRATOR = 6;
    /** Operation log events the app names (DriveFileDetailAdapter). */
    static final int LOG_UPLOAD = 1, LOG_OPEN_SHARE = 5, LOG_EDIT_SHARE = 6, LOG_CLOSE_SHARE = 7, LOG_RENAME = 11,
            LOG_CREATE_FOLDER = 14, LOG_RENAME_FOLDER = 15;

    private FileRoutes() {
    }

    static void install(HttpApi api) {
        State s = api.state;
        int port = api.port();
        String base = "http://127.0.0.1:" + port;

        // ---------------------------------------------------------------- the object store
        // at /oss/<bucket>/<key>, and at /<bucket>/<key> where the OSS SDK puts the bucket in
        // the path of an endpoint that is an IP address
        HttpApi.Route objects = call -> {
            String key = objectKey(call.path);
            // Unlike Aliyun OSS, which rejects a request to a private bucket whose signature is
            // missing or wrong, this store takes any PUT or POST and checks no Authorization
            // header or signature. A POST body is kept whole as the object, whereas OSS parses a
            // PostObject upload as a multipart form.
            if (call.method.equals("PUT") || call.method.equals("POST")) {
                State.StoredFile f = new State.StoredFile();
                f.key = key;
                f.bytes = call.body;
                f.contentType = call.headers.getFirst("Content-Type");
                // The name comes only from a filename*=UTF-8'' part of Content-Disposition.
                // Otherwise the object key stands as the name. OSS itself keeps the header as
                // object metadata and does not name objects by it.
                f.name = fileName(call.headers.getFirst("Content-Disposition"), key);
                f.time = s.now();
                synchronized (s) {
                    s.files.put(key, f);
                }
                return new HttpApi.Bytes(new byte[0], "text/plain");
            }
            State.StoredFile f;
            synchronized (s) {
                f = s.files.get(key);
            }
            // OSS answers a missing key with HTTP 404 and a NoSuchKey error document. Here the
            // answer is the app-style error built by error(NO_FILE, ...).
            if (f == null) return error(NO_FILE, "no such file");
            // The whole object is returned even when a Range header is sent, unlike OSS, which
            // serves just the requested byte range.
            return new HttpApi.Bytes(f.bytes, f.contentType == null ? "application/octet-stream" : f.contentType);
        };
        api.prefixRoutes.put("/oss/", objects);
        api.prefixRoutes.put("/" + BUCKET + "/", objects);
        // the log server's grant for a client log file, under the name the client gives it (the
        // log SDK signs its requests itself and sends no access token)
        api.open.add("/oss/signature");
        api.route("GET /oss/signature", call -> {
            String fileName = call.p("fileName", "");
            if (fileName.isEmpty()) return error(HttpApi.EMPTY_FIELD, "fileName is empty");
            return Json.map("code", HttpApi.OK, "message", "success", "ossStsToken", token(base, fileName));
        });
        // upload and download grants; each carries both forms the app reads (FileTokenSO for the
        // OSS SDK, OSSAuthSO for signed requests)
        HttpApi.Route upload = call -> ok(grant(base, call.p("key", s.newId()), "PUT",
                call.p("contentType", "application/octet-stream")));
        api.route("/file/token/upload", upload);
        api.route("/file/upload/header/signature", upload);
        // the grant for a topic's cover or a post's image
        api.route("/topic/file/sts/upload", upload);
        HttpApi.Route download = call -> {
            String key = keyOfUrl(call.p("url", call.p("urlName", "")));
            return s.files.containsKey(key) ? ok(grant(base, key, "GET", "")) : error(NO_FILE, "no such file");
        };
        api.route("/file/token/download", download);
        api.route("/file/download/header/signature", download);
        api.route("/file/voice/header/signature", download);
        // a stored video's play authorisation for the video player (50004: the video is gone)
        // a document's preview: the stand-in for the converting renderer splits the document's
        // text into pages of PAGE_LINES lines and draws each as a picture (a line as a bar of its
        // length), kept as stored files that the app downloads like any other
        Map<String, List<Map<String, Object>>> previews = new java.util.HashMap<>();
        api.route("/v1/document/preview", call -> {
            String key = keyOfUrl(call.p("fileUrl", ""));
            synchronized (s) {
                State.StoredFile f = s.files.get(key);
                if (f == null) return error(NO_FILE, "no such file");
                List<Map<String, Object>> pages = previews.computeIfAbsent(key, k -> renderPages(s, f));
                long total = 0;
                for (Map<String, Object> page : pages) total += ((Number) page.get("imageSize")).longValue();
                return ok(Json.map("imageList", pages, "imageTotalSize", total, "isBJFile", false));
            }
        });
        // a page picture's signed request, which the preview's image loader asks before it reads the picture
        api.route("/v1/document/autograph", call -> {
            String key = keyOfUrl(call.p("ossImageUrl", ""));
            synchronized (s) {
                if (!s.files.containsKey(key)) return error(NO_FILE, "no such file");
            }
            Map<String, Object> g = grant(base, key, "GET", "");
            return ok(Json.map("OSSAuthorizationDto", Json.map("url", g.get("authUrl"), "date", g.get("authDate"),
                    "authorization", g.get("authName"))));
        });
        // converting is done within the preview request, so a converted document is at step 9
        api.route("/v1/document/preview/progress", call -> {
            synchronized (s) {
                return ok(previews.containsKey(keyOfUrl(call.p("fileUrl", ""))) ? 9 : 0);
            }
        });
        api.route("GET /file/video/play/auth", call -> {
            String key = call.p("videoId", "");
            if (!s.files.containsKey(key)) return error(50004, "the video was deleted");
            String url = base + "/oss/" + BUCKET + "/" + key;
            return ok(Json.map("auth", url, "region", BUCKET, "coverURL", url, "duration", "0"));
        });
        // an uploaded file the sender reports: it becomes the sender's; the answer lists the records
        api.route("POST /file/send/history", call -> {
            List<Map<String, Object>> recorded = new ArrayList<>();
            synchronized (s) {
                for (int i = 0; call.p("fileInfos[" + i + "].fileUrl") != null; i++) {
                    State.StoredFile f = s.files.get(keyOfUrl(call.p("fileInfos[" + i + "].fileUrl")));
                    if (f == null) return error(NO_FILE, "no such file");
                    f.owner = call.user.id;
                    f.name = call.p("fileInfos[" + i + "].fileName", f.name);
                    recorded.add(Json.map("fileId", f.key, "fileUrl", call.p("fileInfos[" + i + "].fileUrl"), "fileName", f.name,
                            "fileLength", String.valueOf(f.bytes == null ? 0 : f.bytes.length),
                            "contentType", call.p("fileInfos[" + i + "].contentType", ""), "senderId", f.owner));
                }
            }
            return ok(recorded);
        });
        // a recorded voice clip the sender reports before its voice message goes out: it must
        // have been uploaded
        api.route("POST /file/voice/msg", call -> {
            synchronized (s) {
                if (s.files.get(keyOfUrl(call.p("fileInfos[0].fileUrl", ""))) == null) return error(NO_FILE, "no such file");
            }
            return ok(null);
        });
        // a file sent again (forwarded, or from the recently used files): it must still be kept;
        // 40036 tells the app that it is gone
        api.route("POST /file/transmit/history", call -> {
            synchronized (s) {
                if (s.files.get(keyOfUrl(call.p("fileUrl", ""))) == null) return error(40036, "the file is gone");
            }
            return ok(null);
        });
        // a file its sender deletes (the file's detail screen): it goes from the store
        api.route("DELETE /file/remove", call -> {
            synchronized (s) {
                State.StoredFile f = s.files.get(call.p("fileId", ""));
                if (f == null || !call.user.id.equals(f.owner)) return error(NO_FILE, "no such file of yours");
                s.files.remove(f.key);
            }
            return ok(null);
        });

        // the files the reader sent (reported through /file/send/history) whose names hold the
        // keywords, the latest first, in pages; the cursor: the time of the last file shown
        api.route("/file/search", call -> {
            String word = call.p("keyWords", "").toLowerCase();
            long before = call.l("cursor", 0);
            List<State.StoredFile> mine = new ArrayList<>();
            synchronized (s) {
                for (State.StoredFile f : s.files.values()) {
                    if (call.user.id.equals(f.owner) && f.name != null && f.name.toLowerCase().contains(word)
                            && (before <= 0 || f.time < before)) mine.add(f);
                }
            }
            mine.sort((a, b) -> Long.compare(b.time, a.time));
            int to = Math.min(mine.size(), Math.max(1, call.i("pageSize", 20)));
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.StoredFile f : mine.subList(0, to)) {
                list.add(Json.map("fileId", f.key, "name", f.name, "length", f.bytes == null ? 0 : f.bytes.length,
                        "contentType", f.contentType == null ? "application/octet-stream" : f.contentType,
                        "url", base + "/oss/" + BUCKET + "/" + f.key, "senderId", f.owner, "receiverId", f.owner,
                        "accountId", f.owner, "domainId", "", "timeStamp", f.time, "download", 0, "share", 0));
            }
            return ok(Json.map("hasMore", to < mine.size(), "resultList", list));
        });

        // ---------------------------------------------------------------- the drive
        api.route("GET /drive/space/list", call -> {
            State.Domain d = Routes.domain(s, call);
            if (d == null) return error(Routes.NOT_MEMBER, "not a member");
            String word = call.p("keyword", "");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (s) {
                for (State.DriveItem f : s.drive.values()) {
                    if (f.deleted || f.parentId != null || !d.id.equals(f.domainId) || !f.name.contains(word)) continue;
                    State.Account owner = s.account(f.owner);
                    list.add(Json.map("folderId", f.id, "folderName", f.name, "creatorId", f.owner,
                            "creatorName", owner == null ? "" : owner.name, "permission", permission(f, call.user.id),
                            "usedStorage", usedStorage(s, f.id), "gmtCreate", f.created));
                }
            }
            return ok(Json.map("hasMore", false, "list", list));
        });
        api.route("POST /drive/space", call -> {
            State.Domain d = Routes.domain(s, call);
            if (d == null) return error(Routes.NOT_MEMBER, "not a member");
            String name = call.p("name", "");
            if (name.isEmpty()) return error(HttpApi.EMPTY_FIELD, "name is empty");
            return ok(item(s, null, name, call.user.id, d.id, true).id);
        });
        HttpApi.Route deleteFolder = call -> {
            State.DriveItem f = folder(s, call, call.p("folderId", ""));
            if (f == null) return error(NO_FILE, "no such folder");
            remove(s, f);
            return ok(null);
        };
        api.route("DELETE /drive/space", deleteFolder);
        HttpApi.Route renameFolder = call -> rename(s, folder(s, call, call.p("folderId", "")), call.p("name", ""), call.user.id);
        api.route("/drive/space/rename", renameFolder);
        api.route("/drive/folder/rename", renameFolder);
        api.route("/drive/file/rename", call -> rename(s, file(s, call, call.p("fileId", "")), call.p("name", ""), call.user.id));
        api.route("POST /drive/folder", call -> {
            State.DriveItem parent = folder(s, call, call.p("folderId", ""));
            if (parent == null) return error(NO_FILE, "no such folder");
            String name = call.p("name", "");
            if (name.isEmpty()) return error(HttpApi.EMPTY_FIELD, "name is empty");
            State.DriveItem f = item(s, parent.id, name, call.user.id, parent.domainId, true);
            return ok(Json.map("folderId", f.id, "permission", ADMINISTRATOR));
        });
        api.route("/drive/folder/children", call -> {
            State.DriveItem parent = folder(s, call, call.p("folderId", ""));
            if (parent == null) return error(NO_FILE, "no such folder");
            List<Map<String, Object>> folders = new ArrayList<>();
            synchronized (s) {
                for (State.DriveItem f : children(s, parent.id)) if (f.folder) folders.add(folderInfo(s, f, call.user.id));
            }
            return ok(Json.map("hasMore", false, "list", folders));
        });
        HttpApi.Route content = call -> {
            State.DriveItem parent = folder(s, call, call.p("folderId", ""));
            if (parent == null) return error(NO_FILE, "no such folder");
            String word = call.p("keyword", call.p("name", ""));
            int type = call.i("fileType", 0);
            List<Map<String, Object>> folders = new ArrayList<>();
            List<Map<String, Object>> files = new ArrayList<>();
            synchronized (s) {
                for (State.DriveItem f : children(s, parent.id)) {
                    if (!f.name.contains(word) || !ofType(f, type)) continue;
                    if (f.folder) folders.add(folderInfo(s, f, call.user.id));
                    else files.add(fileInfo(s, f, call.user.id));
                }
            }
            return ok(Json.map("hasMore", false, "folderList", folders, "fileList", files));
        };
        api.route("/drive/folder/content/scroll", content);
        // a folder's content (folderId) or, without one, the enterprise's files and folders below its
        // spaces, whose names hold the keyword (and of the file type asked for, if any); newest change first
        api.route("/drive/search", call -> {
            String folderId = call.p("folderId", "");
            if (!folderId.isEmpty()) return content.handle(call);
            State.Domain d = Routes.domain(s, call);
            if (d == null) return error(Routes.NOT_MEMBER, "not a member");
            String word = call.p("keyword", "");
            int type = call.i("fileType", 0);
            List<State.DriveItem> found = new ArrayList<>();
            synchronized (s) {
                for (State.DriveItem f : s.drive.values()) {
                    if (!f.deleted && f.parentId != null && d.id.equals(f.domainId) && f.name.contains(word)
                            && ofType(f, type)
                            && visible(s, f, call.user.id) && !f.parentId.startsWith("my:")) found.add(f);
                }
                found.sort((a, b) -> Long.compare(b.modified, a.modified));
                List<Map<String, Object>> folders = new ArrayList<>();
                List<Map<String, Object>> files = new ArrayList<>();
                for (State.DriveItem f : found) {
                    if (f.folder) folders.add(folderInfo(s, f, call.user.id));
                    else files.add(fileInfo(s, f, call.user.id));
                }
                return ok(Json.map("hasMore", false, "folderList", folders, "fileList", files));
            }
        });
        api.route("/drive/folder/detail", call -> {
            State.DriveItem f = folder(s, call, call.p("folderId", ""));
            if (f == null) return error(NO_FILE, "no such folder");
            int fileCount = 0, folderCount = 0;
            synchronized (s) {
                for (State.DriveItem c : children(s, f.id)) {
                    if (c.folder) folderCount++;
                    else fileCount++;
                }
            }
            State.Account owner = s.account(f.owner);
            return ok(Json.map("folderName", f.name, "ownerId", f.owner, "ownerName", owner == null ? "" : owner.name,
                    "gmtCreate", f.created, "fileCount", fileCount, "folderCount", folderCount,
                    "size", usedStorage(s, f.id), "position", path(s, f)));
        });
        // the members of a space: the enterprise's members, its creator administering, each with
        // the permission set for it, less those removed; and the departments added to it
        api.route("GET /drive/space/permission/list", call -> {
            State.DriveItem f = folder(s, call, call.p("folderId", ""));
            if (f == null) return error(NO_FILE, "no such folder");
            List<Map<String, Object>> accounts = new ArrayList<>(), orgs = new ArrayList<>();
            synchronized (s) {
                State.Domain d = s.domains.get(f.domainId);
                for (String id : d.members.keySet()) {
                    int permission = spacePermission(f, id);
                    if (permission == 0) continue;
                    State.Account a = s.account(id);
                    accounts.add(Json.map("accountId", id, "accountName", a == null ? "" : a.name,
                            "avatar", a == null ? "" : a.avatar, "permission", permission, "orderTime", f.created));
                }
                f.spaceOrgs.forEach((id, permission) -> {
                    State.Org o = d.orgs.get(id);
                    orgs.add(Json.map("organizationId", id, "organizationName", o == null ? "" : o.name,
                            "permission", permission, "orderTime", f.created));
                });
            }
            return ok(Json.map("accountList", accounts, "organizationList", orgs));
        });
        // a space administrator adds members and departments with a permission, changes one's
        // permission (added again) or removes them
        api.route("PUT /drive/space/permission", call -> {
            State.DriveItem f = folder(s, call, call.p("folderId", ""));
            if (f == null) return error(NO_FILE, "no such folder");
            synchronized (s) {
                if (spacePermission(f, call.user.id) != ADMINISTRATOR) return error(NOT_ADMINISTRATOR, "not a space administrator");
                share(call, "addAccountList", "accountId", f.spaceAccounts);
                share(call, "addOrganizationList", "organizationId", f.spaceOrgs);
                for (String id : call.list("deleteAccountList")) f.spaceAccounts.put(id, 0);
                f.spaceOrgs.keySet().removeAll(call.list("deleteOrganizationList"));
            }
            return ok(null);
        });
        api.route("GET /drive/file/detail", call -> {
            State.DriveItem f = file(s, call, call.p("fileId", ""));
            if (f == null) return error(NO_FILE, "no such file");
            State.Account owner = s.account(f.owner);
            State.StoredFile stored = f.fileKey == null ? null : s.files.get(f.fileKey);
            return ok(Json.map("fileName", f.name, "ownerId", f.owner, "ownerName", owner == null ? "" : owner.name,
                    "gmtCreate", f.created, "contentType", stored == null ? "" : stored.contentType, "size", f.size));
        });
        // a file's or folder's operation log, newest first, from before gmtCreate, pageSize at a time
        api.route("GET /drive/resource/log", call -> {
            State.DriveItem f = s.drive.get(call.p("resourceId", ""));
            if (f == null || f.deleted || !member(s, call, f)) return error(NO_FILE, "no such file or folder");
            long before = call.l("gmtCreate", Long.MAX_VALUE);
            int size = call.i("pageSize", 20);
            List<Map<String, Object>> list = new ArrayList<>();
            boolean more = false;
            synchronized (s) {
                for (int i = f.log.size() - 1; i >= 0; i--) {
                    Map<String, Object> e = f.log.get(i);
                    if ((Long) e.get("gmtCreate") >= before) continue;
                    if (list.size() == size) {
                        more = true;
                        break;
                    }
                    Map<String, Object> row = new java.util.LinkedHashMap<>(e);
                    State.Account a = s.account((String) e.get("accountId"));
                    row.put("accountName", a == null ? "" : a.name);
                    list.add(row);
                }
            }
            return ok(Json.map("hasMore", more, "list", list));
        });
        // the public share link of a file or folder: its settings, opening and closing it
        api.route("GET /drive/resource/share/open/detail/v2", call -> {
            State.DriveItem f = s.drive.get(call.p("resourceId", ""));
            if (f == null || f.deleted || !member(s, call, f)) return error(NO_FILE, "no such file or folder");
            return ok(share(base, f));
        });
        api.route("PUT /drive/resource/share/open", call -> {
            State.DriveItem f = s.drive.get(call.p("resourceId", ""));
            if (f == null || f.deleted || !member(s, call, f)) return error(NO_FILE, "no such file or folder");
            synchronized (s) {
                f.shareExpireType = call.i("expireType", f.shareExpireType);
                f.sharePermission = call.i("permission", f.sharePermission);
                f.shareScope = call.i("scope", f.shareScope);
                log(s, f, f.shareOpen ? LOG_EDIT_SHARE : LOG_OPEN_SHARE, call.user.id);
                f.shareOpen = true;
                f.shared = s.now();
            }
            return ok(null);
        });
        api.route("PUT /drive/resource/share/open/operation/v2", call -> {
            State.DriveItem f = s.drive.get(call.p("resourceId", ""));
            if (f == null || f.deleted || !member(s, call, f)) return error(NO_FILE, "no such file or folder");
            synchronized (s) {
                f.shareOpen = call.i("operation", 0) == 1;
                if (f.shareOpen) f.shared = s.now();
                log(s, f, f.shareOpen ? LOG_OPEN_SHARE : LOG_CLOSE_SHARE, call.user.id);
            }
            return ok(share(base, f));
        });
        // whom a file or folder is shared with: added and removed accounts, organisations and
        // mobile numbers, and the list
        api.route("PUT /drive/resource/share/colleague", call -> {
            State.DriveItem f = s.drive.get(call.p("resourceId", ""));
            if (f == null || f.deleted || !member(s, call, f)) return error(NO_FILE, "no such file or folder");
            synchronized (s) {
                share(call, "addAccountList", "accountId", f.shareAccounts);
                share(call, "addOrganizationList", "organizationId", f.shareOrgs);
                share(call, "addMobileList", "mobile", f.shareMobiles);
                f.shareAccounts.keySet().removeAll(call.list("deleteAccountList"));
                f.shareOrgs.keySet().removeAll(call.list("deleteOrganizationList"));
                f.shareMobiles.keySet().removeAll(call.list("deleteMobileList"));
                f.shared = s.now();
            }
            return ok(null);
        });
        api.route("GET /drive/resource/share/colleague/detail", call -> {
            State.DriveItem f = s.drive.get(call.p("resourceId", ""));
            if (f == null || f.deleted || !member(s, call, f)) return error(NO_FILE, "no such file or folder");
            List<Map<String, Object>> accounts = new ArrayList<>(), orgs = new ArrayList<>(), mobiles = new ArrayList<>();
            synchronized (s) {
                f.shareAccounts.forEach((id, permission) -> {
                    State.Account a = s.account(id);
                    accounts.add(Json.map("accountId", id, "accountName", a == null ? "" : a.name, "permission", permission));
                });
                f.shareOrgs.forEach((id, permission) -> orgs.add(Json.map("organizationId", id, "permission", permission)));
                f.shareMobiles.forEach((mobile, permission) -> mobiles.add(Json.map("mobile", mobile, "permission", permission)));
            }
            State.Account owner = s.account(f.owner);
            return ok(Json.map("shareColleague", !(accounts.isEmpty() && orgs.isEmpty() && mobiles.isEmpty()),
                    "ownerId", f.owner, "ownerName", owner == null ? "" : owner.name,
                    "accountList", accounts, "organizationList", orgs, "mobileList", mobiles));
        });
        api.route("/drive/folder/bread/list", call -> {
            State.DriveItem f = folder(s, call, call.p("folderId", ""));
            if (f == null) return error(NO_FILE, "no such folder");
            List<Map<String, Object>> bread = new ArrayList<>();
            synchronized (s) {
                for (State.DriveItem x = f; x != null; x = x.parentId == null ? null : s.drive.get(x.parentId)) {
                    bread.add(0, Json.map("folderId", x.id, "folderName", x.name));
                }
            }
            return ok(Json.map("permission", permission(f, call.user.id), "breadList", bread));
        });
        api.route("/drive/file/signature/upload", call -> {
            if (folder(s, call, call.p("folderId", "")) == null) return error(NO_FILE, "no such folder");
            // The key is a fresh id from the State, not a path chosen by the server's storage
            // layout. Nothing is reserved under it until the app PUTs the bytes.
            String key = s.newId();
            return ok(Json.map("storageType", 1, "publicSignature", token(base, key),
                    "privateSignature", Json.map("bucket", BUCKET, "key", key, "method", "PUT",
                            "contentType", call.p("contentType", ""), "url", base + "/oss/" + BUCKET + "/" + key,
                            "sign", "OSS standin:" + key, "expireTime", String.valueOf(System.currentTimeMillis() + 3600_000))));
        });
        api.route("POST /drive/file", call -> {
            State.DriveItem parent = folder(s, call, call.p("folderId", ""));
            if (parent == null) return error(NO_FILE, "no such folder");
            String key = call.p("key", "");
            if (!s.files.containsKey(key)) return error(NO_FILE, "nothing was uploaded under that key");
            State.DriveItem f = item(s, parent.id, call.p("fileName", key), call.user.id, parent.domainId, false);
            f.fileKey = key;
            f.size = call.l("size", s.files.get(key).bytes.length);
            State.StoredFile stored = s.files.get(key);
            stored.owner = call.user.id;
            stored.contentType = call.p("contentType", stored.contentType);
            Map<String, Object> m = fileInfo(s, f, call.user.id);
            m.put("domainId", f.domainId);
            return ok(m);
        });
        // chat files saved into a drive folder: each names a stored file by its url
        api.route("POST /drive/qt/file", call -> {
            State.DriveItem parent = folder(s, call, call.p("folderId", ""));
            if (parent == null) return error(NO_FILE, "no such folder");
            Map<String, Object> saved = null;
            for (int i = 0; call.p("fileInfoList[" + i + "].fileUrl") != null; i++) {
                String key = keyOfUrl(call.p("fileInfoList[" + i + "].fileUrl"));
                State.StoredFile stored = s.files.get(key);
                if (stored == null) return error(NO_FILE, "no such file");
                State.DriveItem f = item(s, parent.id, call.p("fileInfoList[" + i + "].fileName", stored.name),
                        call.user.id, parent.domainId, false);
                f.fileKey = key;
                f.size = stored.bytes == null ? 0 : stored.bytes.length;
                saved = fileInfo(s, f, call.user.id);
            }
            return saved == null ? error(HttpApi.EMPTY_FIELD, "no file") : ok(saved);
        });
        HttpApi.Route downloadGrant = call -> {
            State.DriveItem f = file(s, call, call.p("fileId", ""));
            if (f == null) return error(NO_FILE, "no such file");
            return ok(Json.map("storageType", 1, "publicSignature", token(base, f.fileKey),
                    "privateSignature", Json.map("bucket", BUCKET, "key", f.fileKey, "method", "GET",
                            "url", base + "/oss/" + BUCKET + "/" + f.fileKey, "sign", "OSS standin:" + f.fileKey)));
        };
        api.route("/drive/file/signature/download", downloadGrant);
        api.route("/cloud/drive/file/signature/download", downloadGrant);
        api.route("/drive/file/signature/download/url", call -> {
            State.DriveItem f = file(s, call, call.p("fileId", ""));
            return f == null ? error(NO_FILE, "no such file") : ok(base + "/oss/" + BUCKET + "/" + f.fileKey);
        });
        // drive files sent into chats: a file message (cmd 64) from the caller to each account and
        // group, with the comment as its description
        api.route("POST /drive/file/send/batch", call -> {
            List<State.DriveItem> sent = new ArrayList<>();
            List<String> shares = new ArrayList<>(), downloads = new ArrayList<>();
            for (int i = 0; call.p("fileList[" + i + "].fileId") != null; i++) {
                State.DriveItem f = file(s, call, call.p("fileList[" + i + "].fileId"));
                if (f == null) return error(NO_FILE, "no such file");
                sent.add(f);
                shares.add(call.p("fileList[" + i + "].share", "1"));
                downloads.add(call.p("fileList[" + i + "].download", "1"));
            }
            synchronized (s) {
                for (int i = 0; i < sent.size(); i++) {
                    State.DriveItem f = sent.get(i);
                    State.StoredFile stored = f.fileKey == null ? null : s.files.get(f.fileKey);
                    com.google.gson.JsonObject msg = Json.tree(Json.map("name", f.name, "length", f.size,
                            "contentType", stored == null ? "" : stored.contentType, "url", base + "/oss/" + BUCKET + "/" + f.fileKey,
                            "creatorId", f.owner, "enterpriseId", f.domainId, "share", shares.get(i),
                            "download", downloads.get(i), "describe", call.p("comment", "")));
                    for (String to : call.list("accountIdList")) s.serverMessage(call.user.id, to, 1, 64, f.domainId, msg, true);
                    for (String to : call.list("channelIdList")) {
                        State.Channel c = s.channels.get(to);
                        if (c != null && c.members.containsKey(call.user.id)) {
                            s.serverMessage(call.user.id, to, State.TYPE_CHANNEL, 64, f.domainId, msg, true);
                        }
                    }
                }
            }
            return ok(null);
        });
        api.route("DELETE /drive/resource/batch", call -> {
            for (String id : call.list("fileIdList")) {
                State.DriveItem f = file(s, call, id);
                if (f != null) remove(s, f);
            }
            for (String id : call.list("folderIdList")) {
                State.DriveItem f = folder(s, call, id);
                if (f != null) remove(s, f);
            }
            return ok(null);
        });
        // a file copied into a folder: a new file of the same name and bytes there
        api.route("POST /drive/file/copy", call -> {
            State.DriveItem f = file(s, call, call.p("fileId", ""));
            if (f == null) return error(NO_FILE, "no such file");
            State.DriveItem to = folder(s, call, call.p("toFolderId", ""));
            if (to == null) return error(NO_FILE, "no such folder");
            synchronized (s) {
                State.DriveItem copy = item(s, to.id, f.name, call.user.id, to.domainId, false);
                copy.fileKey = f.fileKey;
                copy.size = f.size;
                return ok(fileInfo(s, copy, call.user.id));
            }
        });
        api.route("/drive/resource/batch/move", call -> {
            State.DriveItem to = folder(s, call, call.p("toFolderId", ""));
            if (to == null) return error(NO_FILE, "no such folder");
            synchronized (s) {
                List<String> ids = new ArrayList<>(call.list("fileIdList"));
                ids.addAll(call.list("folderIdList"));
                for (String id : ids) {
                    State.DriveItem f = s.drive.get(id);
                    if (f == null || f.deleted || !member(s, call, f) || path(s, to).startsWith(path(s, f) + "/") || f == to) continue;
                    f.parentId = to.id;
                    f.domainId = to.domainId;
                    f.modified = s.now();
                }
            }
            return ok(null);
        });
    }

    /** The object key in /oss/<bucket>/<key> or /<bucket>/<key>. */
    static String objectKey(String path) {
        String rest = path.startsWith("/oss/") ? path.substring("/oss/".length()) : path.substring(1);
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(slash + 1);
    }

    /** The object key of a file URL this server handed out (its last path segment otherwise). */
    static final int PAGE_LINES = 40, PAGE_WIDTH = 595, PAGE_HEIGHT = 842;

    /** The document's pages as stored PNG files (ImageData of DocPreviewSO). */
    private static List<Map<String, Object>> renderPages(State s, State.StoredFile document) {
        String[] lines = new String(document.bytes, StandardCharsets.UTF_8).split("\n", -1);
        List<Map<String, Object>> pages = new ArrayList<>();
        for (int first = 0; first < lines.length; first += PAGE_LINES) {
            java.awt.image.BufferedImage page = new java.awt.image.BufferedImage(PAGE_WIDTH, PAGE_HEIGHT,
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = page.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, PAGE_WIDTH, PAGE_HEIGHT);
            g.setColor(java.awt.Color.DARK_GRAY);
            for (int i = first; i < Math.min(lines.length, first + PAGE_LINES); i++) {
                g.fillRect(40, 40 + (i - first) * 19, Math.min(lines[i].length() * 6, PAGE_WIDTH - 80), 10);
            }
            g.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(page, "png", png);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            State.StoredFile image = new State.StoredFile();
            image.key = s.newId();
            image.name = document.name + "-" + pages.size() + ".png";
            image.bytes = png.toByteArray();
            image.contentType = "image/png";
            image.owner = document.owner;
            image.time = s.now();
            s.files.put(image.key, image);
            pages.add(Json.map("ossUrl", image.key, "imagePageIndex", pages.size(), "imageWidth", PAGE_WIDTH,
                    "imageHeight", PAGE_HEIGHT, "imageSize", image.bytes.length, "createTime", String.valueOf(image.time)));
        }
        return pages;
    }

    static String keyOfUrl(String url) {
        int q = url.indexOf('?');
        if (q >= 0) url = url.substring(0, q);
        int at = url.indexOf("/oss/");
        if (at >= 0) return objectKey(url.substring(at));
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private static String fileName(String disposition, String key) {
        if (disposition != null && disposition.contains("filename*=UTF-8''")) {
            String n = disposition.substring(disposition.indexOf("filename*=UTF-8''") + 17);
            return URLDecoder.decode(n, StandardCharsets.UTF_8);
        }
        return key;
    }

    /**
     * A grant to PUT or GET /oss/<bucket>/<key> here, in both forms the app reads: the OSS SDK
     * credentials (FileTokenSO) and the signed request (OSSAuthSO).
     */
    static Map<String, Object> grant(String base, String key, String method, String contentType) {
        Map<String, Object> m = token(base, key);
        // authName has the "OSS <id>:<signature>" shape of an OSS Authorization header, but its
        // signature part is just the key. OSS would compute an HMAC-SHA1 over the method, content
        // type, date and resource and reject a mismatch.
        m.putAll(Json.map("methodType", method, "authName", "OSS standin:" + key, "hostName", base.substring(7),
                "authDate", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)),
                "authKey", key, "authBucket", BUCKET, "authUrl", base + "/oss/" + BUCKET + "/" + key,
                "contentType", contentType));
        return m;
    }

    /** The OSS SDK form of a grant (FileTokenSO). */
    static Map<String, Object> token(String base, String key) {
        // Every grant carries the same fixed access key id, secret and security token, where
        // Alibaba Cloud STS would issue temporary credentials. The expiration of one hour from now
        // is reported but never enforced by this store.
        return Json.map("accessKeyId", "standin", "accessKeySecret", "standin", "securityToken", "standin",
                "endpoint", base + "/oss", "bucket", BUCKET, "key", key, "baseUrl", base + "/oss/" + BUCKET + "/",
                "expiration", ZonedDateTime.now(ZoneOffset.UTC).plusHours(1).format(DateTimeFormatter.ISO_INSTANT));
    }

    static State.DriveItem item(State s, String parentId, String name, String owner, String domainId, boolean folder) {
        synchronized (s) {
            State.DriveItem f = new State.DriveItem();
            f.id = s.newId();
            f.parentId = parentId;
            f.name = name;
            f.owner = owner;
            f.domainId = domainId;
            f.folder = folder;
            f.created = f.modified = s.now();
            s.drive.put(f.id, f);
            log(s, f, folder ? LOG_CREATE_FOLDER : LOG_UPLOAD, owner);
            return f;
        }
    }

    /** The indexed entries list[i].<key> with their permission, into shares. */
    private static void share(HttpApi.Call call, String list, String key, Map<String, Integer> shares) {
        for (int i = 0; call.p(list + "[" + i + "]." + key) != null; i++) {
            shares.put(call.p(list + "[" + i + "]." + key), call.i(list + "[" + i + "].permission", EDIT));
        }
    }

    /**
     * A folder the caller may see: it is in one of the caller's enterprises. "MY_SPACE" is the
     * caller's own space in the enterprise the call names, made on first use; it lies under no
     * enterprise space, so no space list shows it.
     */
    static State.DriveItem folder(State s, HttpApi.Call call, String id) {
        State.DriveItem f = "MY_SPACE".equals(id) ? mySpace(s, call) : s.drive.get(id);
        return f != null && f.folder && !f.deleted && member(s, call, f) ? f : null;
    }

    static State.DriveItem file(State s, HttpApi.Call call, String id) {
        State.DriveItem f = s.drive.get(id);
        return f != null && !f.folder && !f.deleted && member(s, call, f) ? f : null;
    }

    private static State.DriveItem mySpace(State s, HttpApi.Call call) {
        State.Domain d = Routes.domain(s, call);
        if (d == null) return null;
        String parent = "my:" + call.user.id;
        synchronized (s) {
            for (State.DriveItem f : s.drive.values()) {
                if (!f.deleted && parent.equals(f.parentId) && d.id.equals(f.domainId)) return f;
            }
            return item(s, parent, "My space", call.user.id, d.id, true);
        }
    }

    /** Whether the viewer may see an item: it lies in an enterprise space or in the viewer's own space. */
    static boolean visible(State s, State.DriveItem f, String viewer) {
        String root = space(s, f).parentId;
        return root == null || root.equals("my:" + viewer);
    }

    private static boolean member(State s, HttpApi.Call call, State.DriveItem f) {
        State.Domain d = s.domains.get(f.domainId);
        return d != null && d.members.containsKey(call.user.id);
    }

    static List<State.DriveItem> children(State s, String folderId) {
        List<State.DriveItem> list = new ArrayList<>();
        for (State.DriveItem f : s.drive.values()) if (!f.deleted && folderId.equals(f.parentId)) list.add(f);
        return list;
    }

    static void remove(State s, State.DriveItem f) {
        synchronized (s) {
            f.deleted = true;
            f.modified = s.now();
            for (State.DriveItem c : children(s, f.id)) remove(s, c);
        }
    }

    private static Object rename(State s, State.DriveItem f, String name, String by) {
        if (f == null) return error(NO_FILE, "no such file or folder");
        if (name.isEmpty()) return error(HttpApi.EMPTY_FIELD, "name is empty");
        synchronized (s) {
            f.name = name;
            f.modified = s.now();
            log(s, f, f.folder ? LOG_RENAME_FOLDER : LOG_RENAME, by);
        }
        return ok(null);
    }

    /** Adds an entry to an item's operation log. */
    private static void log(State s, State.DriveItem f, int event, String accountId) {
        synchronized (s) {
            f.log.add(Json.map("event", event, "accountId", accountId, "gmtCreate", s.now()));
        }
    }

    /** The public share of a file or folder as the app reads it (FileShareOpenSO). */
    private static Map<String, Object> share(String base, State.DriveItem f) {
        return Json.map("shareOpen", f.shareOpen, "permission", f.sharePermission, "scope", f.shareScope,
                "expireType", f.shareExpireType, "gmtExpire", gmtExpire(f), "url", f.shareOpen ? base + "/share/" + f.id : "",
                "organizationCount", f.shareOrgs.size(), "accountCount", f.shareAccounts.size(),
                "mobileCount", f.shareMobiles.size());
    }

    /** When the public link ends: a day (expire type 1), 7 days (2) or 30 days (3) after it was shared; -1, never (4). */
    private static long gmtExpire(State.DriveItem f) {
        int days = f.shareExpireType == 1 ? 1 : f.shareExpireType == 2 ? 7 : f.shareExpireType == 3 ? 30 : 0;
        return days == 0 ? -1 : f.shared + days * 24L * 3600 * 1000;
    }

    private static int permission(State.DriveItem f, String viewer) {
        return viewer.equals(f.owner) ? ADMINISTRATOR : EDIT;
    }

    /** An account's permission in a space: the one set for it (0 once removed), else as permission gives. */
    private static int spacePermission(State.DriveItem space, String accountId) {
        Integer set = space.spaceAccounts.get(accountId);
        return set != null ? set : permission(space, accountId);
    }

    /**
     * Whether a drive item is of a file type the filter asks for (FileType: 0 all, 1 documents,
     * 2 sheets, 3 slides, 4 pictures, 5 the others), by its name's extension; folders have none.
     */
    private static boolean ofType(State.DriveItem f, int type) {
        if (type == 0) return true;
        if (f.folder) return false;
        String ext = f.name.substring(f.name.lastIndexOf('.') + 1).toLowerCase();
        int of;
        switch (ext) {
            case "doc": case "docx": case "txt": case "pdf": case "wps": of = 1; break;
            case "xls": case "xlsx": case "csv": case "et": of = 2; break;
            case "ppt": case "pptx": case "dps": of = 3; break;
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp": of = 4; break;
            default: of = 5;
        }
        return of == type;
    }

    private static long usedStorage(State s, String folderId) {
        long total = 0;
        for (State.DriveItem c : children(s, folderId)) total += c.folder ? usedStorage(s, c.id) : c.size;
        return total;
    }

    private static String path(State s, State.DriveItem f) {
        StringBuilder sb = new StringBuilder();
        for (State.DriveItem x = f; x != null; x = x.parentId == null ? null : s.drive.get(x.parentId)) {
            sb.insert(0, "/" + x.name);
        }
        return sb.toString();
    }

    /** The space (top folder) an item is in. */
    private static State.DriveItem space(State s, State.DriveItem f) {
        State.DriveItem x = f;
        while (x.parentId != null && s.drive.get(x.parentId) != null) x = s.drive.get(x.parentId);
        return x;
    }

    static Map<String, Object> folderInfo(State s, State.DriveItem f, String viewer) {
        State.Account owner = s.account(f.owner);
        return Json.map("folderId", f.id, "folderName", f.name, "spaceName", space(s, f).name, "originType", 2,
                "permission", permission(f, viewer), "mark", f.markedBy.containsKey(viewer),
                "gmtMarked", f.markedBy.getOrDefault(viewer, 0L), "ownerId", f.owner,
                "ownerName", owner == null ? "" : owner.name, "gmtCreate", f.created, "gmtModified", f.modified);
    }

    static Map<String, Object> fileInfo(State s, State.DriveItem f, String viewer) {
        State.Account owner = s.account(f.owner);
        State.StoredFile stored = f.fileKey == null ? null : s.files.get(f.fileKey);
        return Json.map("fileId", f.id, "fileName", f.name, "folderId", f.parentId,
                "contentType", stored == null ? "" : stored.contentType, "size", f.size,
                "permission", permission(f, viewer), "spaceId", space(s, f).id, "spaceName", space(s, f).name,
                "gmtCreate", f.created, "gmtModified", f.modified, "ownerId", f.owner,
                "ownerName", owner == null ? "" : owner.name, "originType", 2, "mark", f.markedBy.containsKey(viewer),
                "gmtMarked", f.markedBy.getOrDefault(viewer, 0L), "shareOpen", f.shareOpen,
                "shareColleague", !f.shareAccounts.isEmpty(), "gmtShared", f.shared);
    }
}
