package standin.server;

import static standin.server.HttpApi.error;
import static standin.server.HttpApi.ok;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The JS API routes of the stand-in for the app's server (see StandInServer): a light app's page
 * is let use the JS API when it lies on the app's own pages; accounts get an open id per light app
 * and back; a page's files go to the object store (/oss/) and come back by their media id; a
 * page gets an encrypted token for its enterprise. The OCR route stands in for a recognition
 * engine, which is not rebuilt: it reads the uploaded picture's text as "field=value" lines.
 */
final class WebRoutes {

    static final int NO_APP = 48001, NOT_APP_PAGE = 48002, NO_OPEN_ID = 48003, NOTHING_READ = 48004;

    private WebRoutes() {
    }

    /** The account's open id for a light app, made on first use. */
    private static String openId(State s, String appId, String accountId) {
        for (Map.Entry<String, String[]> e : s.openIds.entrySet()) {
            if (e.getValue()[0].equals(appId) && e.getValue()[1].equals(accountId)) return e.getKey();
        }
        String openId = s.newId();
        s.openIds.put(openId, new String[]{appId, accountId});
        return openId;
    }

    static void install(HttpApi api) {
        State s = api.state;
        String base = "http://127.0.0.1:" + api.port();

        // a page of a light app (appid) asks for JS APIs: it must be on the host of the app's pages
        api.route("GET /synergy/js/verify", call -> {
            synchronized (s) {
                State.ServiceNo app = s.servicenos.get(call.p("appid", ""));
                if (app == null) return error(NO_APP, "no such light app");
                String domainId = call.headers.getFirst("domainId");
                if (domainId != null && !domainId.isEmpty() && !domainId.equals(app.domainId)) return error(NO_APP, "not an app of this enterprise");
                if (app.entrance.isEmpty() || !host(app.entrance).equals(host(call.p("url", "")))) {
                    return error(NOT_APP_PAGE, "the page is not one of the app's pages");
                }
            }
            return ok(null);
        });
        // a light app's sign-in for the account (its page names the app by appToken, its id): the
        // address its pages open at, told the account's open id for the app
        api.route("GET /sso/app/url", call -> {
            synchronized (s) {
                State.ServiceNo app = s.servicenos.get(call.p("appToken", ""));
                if (app == null || app.entrance.isEmpty()) return error(NO_APP, "no such light app");
                return ok(app.entrance + (app.entrance.contains("?") ? "&" : "?") + "openId=" + openId(s, app.id, call.user.id));
            }
        });
        // the accounts' open ids for a light app (made on first use), and the accounts of open ids
        api.route("GET /synergy/user/openid", call -> {
            String appId = call.p("appId", "");
            List<Map<String, Object>> pairs = new ArrayList<>();
            synchronized (s) {
                for (String accountId : call.list("accountIdsList")) {
                    if (s.account(accountId) == null) continue;
                    pairs.add(Json.map("openId", openId(s, appId, accountId), "accountId", accountId));
                }
            }
            return ok(Json.map("openIdsList", pairs));
        });
        api.route("GET /synergy/user/aid", call -> {
            List<Map<String, Object>> pairs = new ArrayList<>();
            synchronized (s) {
                for (String openId : call.list("openIdsList")) {
                    String[] appAndAccount = s.openIds.get(openId);
                    if (appAndAccount != null) pairs.add(Json.map("openId", openId, "accountId", appAndAccount[1]));
                }
            }
            return pairs.isEmpty() ? error(NO_OPEN_ID, "no such open id") : ok(Json.map("accountIdsList", pairs));
        });

        // a page's file: a signed PUT to the object store, then its completion gives its media id
        api.route("GET /synergy/js/file/upload/url", call -> {
            String date = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.RFC_1123_DATE_TIME);
            String key = "js/" + s.newId();
            return ok(Json.map("authDate", date, "authName", "OSS standin:" + key, "uploadUrl", base + "/oss/" + FileRoutes.BUCKET + "/" + key));
        });
        api.route("PUT /synergy/js/file/upload/complete", call -> {
            String path = call.p("filePath", "");
            String key = path.substring(path.indexOf("/oss/" + FileRoutes.BUCKET + "/") + 6 + FileRoutes.BUCKET.length());
            synchronized (s) {
                State.StoredFile f = s.files.get(key);
                if (f == null) return error(FileRoutes.NO_FILE, "no such file");
                f.owner = call.user.id;
                f.name = call.p("fileName", f.name);
                f.contentType = call.p("contentType", f.contentType);
            }
            return ok(Json.map("mediaId", key));
        });
        api.route("GET /synergy/js/file/download/url", call -> {
            String key = call.p("mediaId", "");
            synchronized (s) {
                State.StoredFile f = s.files.get(key);
                if (f == null) return error(FileRoutes.NO_FILE, "no such file");
                return ok(Json.map("downloadUrl", base + "/oss/" + FileRoutes.BUCKET + "/" + key, "fileName", f.name));
            }
        });
        // type 1 an invoice, 2 a train ticket: the fields read from the uploaded picture (fileKey)
        api.route("GET /ocr", call -> {
            State.StoredFile f;
            synchronized (s) {
                f = s.files.get(call.p("fileKey", ""));
            }
            if (f == null) return error(FileRoutes.NO_FILE, "no such file");
            Map<String, Object> fields = Json.map();
            for (String line : new String(f.bytes, StandardCharsets.UTF_8).split("\n")) {
                int eq = line.indexOf('=');
                if (eq > 0) fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
            return fields.isEmpty() ? error(NOTHING_READ, "nothing could be read from the picture") : ok(fields);
        });

        // the caller's token for an enterprise's pages, encrypted; the server keeps whose it is
        api.route("GET /workbench/token/encryption", call -> {
            String domainId = call.headers.getFirst("domainId");
            synchronized (s) {
                State.Domain d = domainId == null ? null : s.domains.get(domainId);
                if (d == null || !d.members.containsKey(call.user.id)) return error(HttpApi.NOT_FOUND, "not a member of the enterprise");
                String encrypted = s.newId();
                s.encryptedTokens.put(encrypted, new String[]{call.user.id, domainId});
                return ok(Json.map("encryptedToken", encrypted));
            }
        });
    }

    private static String host(String url) {
        try {
            String host = URI.create(url).getHost();
            return host == null ? "" : host;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
