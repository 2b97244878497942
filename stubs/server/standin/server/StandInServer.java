package standin.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * A stand-in for the app's own server, which can't be had: its REST API on HTTP (the app's
 * api_server and ALLOC_SERVER, http://127.0.0.1:18080) and its IM socket (SERVER_HOST 127.0.0.1,
 * SERVER_PORT 18081). It keeps its state in memory (State) and answers from it with the app's
 * own response shapes (HttpApi); the IM socket relays messages between bound connections
 * (ImServer). Tests call {@link #start()}, add accounts and organisations through the methods
 * below, and {@link #stop()}.
 */
public final class StandInServer {

    public static final int HTTP_PORT = 18080;
    public static final int IM_PORT = 18081;

    private static StandInServer running;

    public final State state = new State();
    private final HttpApi http;
    private final ImServer im;

    private StandInServer(int httpPort, int imPort) throws IOException {
        im = new ImServer(state, imPort);
        state.im = im;
        http = new HttpApi(state, httpPort);
    }

    /** Starts the server on the app's ports, or returns the one already running. */
    public static StandInServer start() {
        return start(HTTP_PORT, IM_PORT);
    }

    /** Starts the server on the given ports, or returns the one already running. */
    public static synchronized StandInServer start(int httpPort, int imPort) {
        if (running == null) {
            try {
                running = new StandInServer(httpPort, imPort);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    /** Stops the running server, if any; its state goes with it. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop();
            running.im.stop();
            running = null;
        }
    }

    /**
     * Adds an account that can sign in. account is the name typed at sign-in (a mobile number or
     * an account name); passwordHash is what the app sends as userPassword for its password, that
     * is HashUtils.hash(password + AppConfig.encodedKey). Returns the new account id.
     */
    public String addAccount(String account, String name, String passwordHash) {
        return state.addAccount(account, name, passwordHash);
    }

    /** Adds an enterprise (a "domain") and returns its id. */
    public String addEnterprise(String name) {
        return state.addDomain(name);
    }

    /** Adds a department under parentId (null for the top level) and returns its id. */
    public String addOrganization(String domainId, String parentId, String name) {
        return state.addOrganization(domainId, parentId, name);
    }

    /** Puts an account into an enterprise, in the department orgId (null for none). */
    public void addMember(String domainId, String orgId, String accountId) {
        state.addMember(domainId, orgId, accountId);
    }

    /** Makes two accounts friends, as an accepted friend request does. */
    public void makeFriends(String accountId, String otherId) {
        state.makeFriends(accountId, otherId);
    }

    /** Makes an account an executive: others must ask it, and be let, before they message it. */
    public void makeExecutive(String accountId) {
        synchronized (state) {
            state.executives.add(accountId);
        }
    }

    /** Publishes an app version for the version check (/client/version). */
    public void publishVersion(int versionNum, String versionName, String note, String url) {
        state.publishVersion(versionNum, versionName, note, url);
    }

    /**
     * Publishes a remote app configuration (/client/config/sync) for a function code: config is its
     * JSON (sent Base64-encoded, as the app reads it), live from start to end (-1 for no end).
     */
    public void publishConfig(int functionCode, String configJson, long start, long end) {
        state.publishConfig(functionCode, configJson, start, end);
    }

    /**
     * Gives an enterprise a VPN: address and routes are OpenVPN configuration lines ("remote host
     * port", "route ..."), ca its CA block; appIds are the light apps that need it, null for the
     * whole workbench.
     */
    public void setVpn(String domainId, String address, String routes, String ca, List<String> appIds) {
        State.Vpn v = new State.Vpn();
        v.address = address;
        v.routes = routes;
        v.ca = ca;
        v.appIds = appIds;
        v.updated = state.now();
        synchronized (state) {
            state.domains.get(domainId).vpn = v;
        }
    }

    /** Runs the server on the app's ports until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stand-in server: http://127.0.0.1:" + HTTP_PORT + ", IM socket 127.0.0.1:" + IM_PORT);
        Thread.currentThread().join();
    }
}
