package standin.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTTP side of the stand-in for the app's server (see StandInServer): a route per path the
 * app calls, each answering from State in the app's response shape {code, message, data}. Every
 * answer is HTTP 200 with a JSON body, as the app expects; errors are non-zero codes the app
 * checks (70001 wrong password, 70002 missing or expired access token, 70004 unknown refresh
 * token, 40001 a required field left empty, 40084 no such account at password sign-in, 46001 at
 * SMS sign-in, 46002 a wrong code sent by SMS, 2080 a password sign-in that needs a code sent by SMS,
 * 49003 a mobile number bound to another account, 3040019 a web sign-in code expired, 48007 a
 * risky sign-in without a passed security verification).
 */
final class HttpApi {

    static final int OK = 0, EMPTY_FIELD = 40001, NO_ACCOUNT = 40084, WRONG_PASSWORD = 70001,
            TOKEN_INVALID = 70002, REFRESH_INVALID = 70004, NOT_FOUND = 40404, SMS_REQUIRED = 2080,
            NO_SMS_ACCOUNT = 46001, WRONG_SMS_CODE = 46002, MOBILE_TAKEN = 49003, QR_EXPIRED = 3040019,
            VERIFY = 48007;

    interface Route {
        Object handle(Call call) throws Exception;
    }

    /** One request: its method, path, parameters (query and form together), caller and body. */
    static final class Call {
        String method, path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        Headers headers;
        byte[] body;
        State.Account user;

        String p(String key) {
            List<String> v = params.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String p(String key, String def) {
            String v = p(key);
            return v == null ? def : v;
        }

        int i(String key, int def) {
            try {
                String v = p(key);
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String key, long def) {
            try {
                String v = p(key);
                return v == null || v.isEmpty() ? def : Long.parseLong(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The bytes of a multipart form's file part of that name; null when there is none. */
        byte[] file(String name) {
            String type = headers.getFirst("Content-Type");
            if (type == null || !type.startsWith("multipart/form-data")) return null;
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"" + name + "\"; filename=")) continue;
                return part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            }
            return null;
        }

        /**
         * A list parameter, however the app sent it: the key repeated, "key[0]", "key[1]", ..., or
         * one value holding a list ("a,b" or "[a, b]").
         */
        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            List<String> v = params.get(key);
            if (v != null) {
                for (String s : v) {
                    String t = s.trim();
                    if (t.startsWith("[") && t.endsWith("]")) t = t.substring(1, t.length() - 1);
                    for (String part : t.split(",")) {
                        String q = part.trim();
                        if (q.startsWith("\"") && q.endsWith("\"") && q.length() > 1) q = q.substring(1, q.length() - 1);
                        if (!q.isEmpty()) out.add(q);
                    }
                }
            }
            Map<Integer, String> indexed = new TreeMap<>();
            for (Map.Entry<String, List<String>> e : params.entrySet()) {
                String k = e.getKey();
                if (k.startsWith(key + "[") && k.endsWith("]") && !e.getValue().isEmpty()) {
                    try {
                        indexed.put(Integer.parseInt(k.substring(key.length() + 1, k.length() - 1)), e.getValue().get(0));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            out.addAll(indexed.values());
            return out;
        }
    }

    /** Raw bytes to answer with, instead of JSON (downloads of stored files). */
    static final class Bytes {
        final byte[] bytes;
        final String contentType;

        Bytes(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    final State state;
    private final int port;
    private final HttpServer server;
    private final ExecutorService executor;
    /** Routes by "METHOD /path", or by "/path" for any method. */
    final Map<String, Route> routes = new HashMap<>();
    /** Routes by path prefix (stored files). */
    final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    /** Paths answered without an access token. */
    final List<String> open = new ArrayList<>();

    HttpApi(State state, int port) throws IOException {
        this.state = state;
        this.port = port;
        Routes.install(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    int port() {
        return port;
    }

    void route(String key, Route route) {
        routes.put(key, route);
    }

    static Map<String, Object> ok(Object data) {
        return Json.map("code", OK, "message", "success", "data", data);
    }

    static Map<String, Object> error(int code, String message) {
        return Json.map("code", code, "message", message, "error", "[" + code + "]" + message);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object result;
        try {
            Call call = read(exchange);
            result = dispatch(call);
        } catch (Exception e) {
            result = error(500, String.valueOf(e));
        }
        byte[] bytes;
        String type;
        if (result instanceof Bytes) {
            bytes = ((Bytes) result).bytes;
            type = ((Bytes) result).contentType;
        } else {
            bytes = Json.GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Call call) throws Exception {
        Route route = routes.get(call.method + " " + call.path);
        if (route == null) route = routes.get(call.path);
        if (route == null) {
            for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                if (call.path.startsWith(e.getKey())) {
                    return e.getValue().handle(call);
                }
            }
            return error(NOT_FOUND, "no such path: " + call.method + " " + call.path);
        }
        if (!open.contains(call.path)) {
            String auth = call.headers.getFirst("Authorization");
            // "Bearer <token>", or the bare token the app sends before its account is signed in
            if (auth != null) call.user = state.accountByToken(auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim());
            if (call.user == null) return error(TOKEN_INVALID, "access token invalid");
        }
        return route.handle(call);
    }

    private static Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        call.headers = exchange.getRequestHeaders();
        call.body = exchange.getRequestBody().readAllBytes();
        parse(exchange.getRequestURI().getRawQuery(), call.params);
        String type = call.headers.getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(call.body, StandardCharsets.UTF_8), call.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(call.body, type.substring(type.indexOf("boundary=") + 9), call.params);
        }
        return call;
    }

    /** A multipart form's fields: a text part gives its text, a file part its file name. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, List<String>> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find() || name.start() > headerEnd) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headerEnd));
            String value = file.find() ? file.group(1) : part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            into.computeIfAbsent(name.group(1), key -> new ArrayList<>())
                    .add(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static void parse(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(k, key -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
