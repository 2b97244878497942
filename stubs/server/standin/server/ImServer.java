package standin.server;

import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM socket of the stand-in for the app's server (see StandInServer). Each packet is one
 * frame: a 4-byte big-endian length, then that many bytes of UTF-8 JSON, an IMPacket whose "msg"
 * is JSON text. Control packets (type 0) are the handshake, bind with the access token, unbind,
 * heartbeat, ack, error, kick and user state; every other packet is a chat message or IQ in the
 * app's QtMessage JSON, which gets an id and time, an ack to its sender, and goes to the bound
 * connections of the people it addresses.
 */
final class ImServer {

    static final int HANDSHAKE = 1, BIND = 2, UNBIND = 3, HEARTBEAT = 4, ACK = 5, ERROR = 6, KICK = 7,
            USER_STATE = 8;
    /** The error cmd that tells the client its connection is not bound. */
    static final int NOT_BOUND = 12;

    private final State state;
    private final ServerSocket server;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();

    ImServer(State state, int port) throws IOException {
        this.state = state;
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        server.setReuseAddress(true);
        Thread t = new Thread(this::acceptLoop, "standin-im-accept");
        t.setDaemon(true);
        t.start();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        dropConnections();
    }

    /** Closes every connection, as a phone's network going away ends its socket; the server goes on. */
    void dropConnections() {
        for (Connection c : connections) c.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Connection c = new Connection(server.accept());
                connections.add(c);
                Thread t = new Thread(c::readLoop, "standin-im-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Sends a message to every bound connection of its recipients, except the one it came from. */
    void deliver(State.Message m, Connection origin) {
        Set<String> to = state.recipients(m);
        String packet = chatPacket(m);
        for (Connection c : connections) {
            if (c != origin && c.userId != null && to.contains(c.userId) && c.send(packet)) {
                synchronized (state) {
                    m.acked.add(c.userId);
                }
            }
        }
    }

    private static String chatPacket(State.Message m) {
        JsonObject p = new JsonObject();
        p.addProperty("cmd", m.cmd);
        p.addProperty("msg", m.content.toString());
        p.addProperty("from", m.from);
        p.addProperty("to", m.to);
        p.addProperty("localid", m.localId);
        p.addProperty("domainid", m.domainId);
        p.addProperty("ver", Json.i(m.content, "ver"));
        p.addProperty("time", m.time);
        p.addProperty("id", m.id);
        p.addProperty("type", m.type);
        return p.toString();
    }

    private static String control(int cmd, Object payload) {
        JsonObject p = new JsonObject();
        p.addProperty("cmd", cmd);
        p.addProperty("msg", Json.GSON.toJson(payload));
        p.addProperty("type", 0);
        return p.toString();
    }

    final class Connection {
        final Socket socket;
        final DataOutputStream out;
        volatile String userId;
        String deviceId, osName;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        synchronized boolean send(String json) {
            try {
                byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
                out.writeInt(bytes.length);
                out.write(bytes);
                out.flush();
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            if (connections.remove(this) && userId != null) announce(userId, 0);
        }

        void readLoop() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    int length = in.readInt();
                    if (length < 0 || length > 16 * 1024 * 1024) break;
                    byte[] bytes = new byte[length];
                    in.readFully(bytes);
                    JsonObject packet = Json.parse(new String(bytes, StandardCharsets.UTF_8));
                    if (packet != null) handle(packet);
                }
            } catch (IOException | RuntimeException e) {
                // the peer went away or sent something unreadable: the connection ends
            } finally {
                close();
            }
        }

        private void handle(JsonObject packet) {
            int type = Json.i(packet, "type");
            int cmd = Json.i(packet, "cmd");
            JsonObject msg = Json.obj(packet, "msg");
            if (type != 0) {
                chat(msg);
                return;
            }
            switch (cmd) {
                case HANDSHAKE:
                    deviceId = Json.s(msg, "deviceId");
                    osName = Json.s(msg, "osName");
                    send(control(HANDSHAKE, Json.map("heartbeat", 10)));
                    break;
                case BIND:
                    bind(Json.s(msg, "userId"), Json.s(msg, "accessToken"), Json.s(msg, "refreshToken"));
                    break;
                case UNBIND:
                    String was = userId;
                    userId = null;
                    send(control(UNBIND, Json.map("success", true, "userId", was)));
                    if (was != null) announce(was, 0);
                    break;
                case HEARTBEAT:
                    send(control(HEARTBEAT, Json.map()));
                    break;
                default:
                    break;
            }
        }

        /**
         * Binds the connection to the user whose access token it shows. A token that is unknown
         * or expired fails with 70003; the app keeps 70002 and 70004 for "signed in on another
         * device", which this server tells with KICK instead.
         */
        private void bind(String user, String accessToken, String refreshToken) {
            State.Account account = state.accountByToken(accessToken);
            if (account == null || !account.id.equals(user)) {
                Map<String, Object> data = Json.map("code", 70003, "message", "access token invalid");
                send(control(BIND, Json.map("success", false, "userId", user, "data", Json.GSON.toJson(data))));
                return;
            }
            List<Map<String, Object>> onlines = new ArrayList<>();
            for (Connection c : connections) {
                if (c == this || !user.equals(c.userId)) continue;
                if (osName != null && osName.equals(c.osName) && deviceId != null && !deviceId.equals(c.deviceId)) {
                    // the same kind of device signs in elsewhere: the older one is told and unbound
                    c.send(control(KICK, Json.map("deviceId", deviceId, "userId", user)));
                    c.userId = null;
                    continue;
                }
                onlines.add(Json.map("osName", c.osName, "state", 1));
            }
            userId = user;
            Map<String, Object> data = Json.map("code", 0, "message", "", "accessToken", accessToken,
                    "refreshToken", refreshToken, "loggedOs", osName, "loggedDevice", deviceId, "onlines", onlines);
            send(control(BIND, Json.map("success", true, "userId", user, "data", Json.GSON.toJson(data))));
            announce(user, 1);
        }

        private void chat(JsonObject content) {
            String localId = Json.s(content, "localId");
            if (userId == null || content == null) {
                Map<String, Object> data = Json.map("localId", localId, "errorCode", NOT_BOUND);
                send(control(ERROR, Json.map("cmd", NOT_BOUND, "data", Json.GSON.toJson(data))));
                return;
            }
            content.addProperty("from", userId);
            State.Message m = state.accept(content);
            send(control(ACK, Json.map("localId", localId, "id", m.id, "time", m.time)));
            deliver(m, this);
        }

        /** Tells the user's other bound devices that this one went on or off line. */
        private void announce(String user, int online) {
            String packet = control(USER_STATE, Json.map("deviceId", deviceId, "userId", user, "osName", osName,
                    "state", online));
            for (Connection c : connections) if (c != this && user.equals(c.userId)) c.send(packet);
        }
    }

    /**
     * Signs the user's devices of one kind out: each is told, as when it signs in elsewhere, and
     * unbound. Returns how many there were.
     */
    int signOut(String accountId, String osName) {
        int count = 0;
        for (Connection c : connections) {
            if (accountId.equals(c.userId) && osName.equalsIgnoreCase(c.osName)) {
                c.send(control(KICK, Json.map("deviceId", c.deviceId, "userId", accountId)));
                c.userId = null;
                count++;
            }
        }
        return count;
    }

    /** The kinds of device ("android", "ios", ...) a user is connected from right now. */
    List<String> devicesOf(String accountId) {
        List<String> list = new ArrayList<>();
        for (Connection c : connections) {
            if (accountId.equals(c.userId) && c.osName != null) list.add(c.osName.toLowerCase());
        }
        return list;
    }
}
