/*
 * Runs one IM connection at a time. start() spawns a connector thread that resolves and opens the
 * socket, wraps it in a TcpConnection, reports onConnected and sends HANDSHAKE. Incoming frames
 * come back through onReceive on the reader thread: chat messages go straight to the listener, and
 * control packets go to the handler registered for their cmd. State read across threads is
 * volatile, and connection and running change under the instance lock. TcpConnection calls
 * onClosed, which resets state only if the closed connection is still the current one. Sent
 * messages awaiting an ACK wait in pendingAcks until the ACK or a 30 s timer removes them.
 */
package im.valmeno.pluto.sdk.client;

import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.serialized.GsonSerializableImpl;
import im.valmeno.pluto.protocol.serialized.Serializable;
import im.valmeno.pluto.sdk.api.Client;
import im.valmeno.pluto.sdk.api.ClientListener;
import im.valmeno.pluto.sdk.api.MessageHandler;
import im.valmeno.pluto.sdk.api.PacketReceiver;
import im.valmeno.pluto.sdk.api.ack.AckCallback;
import im.valmeno.pluto.sdk.api.connection.Connection;
import im.valmeno.pluto.sdk.api.im.IMContext;
import im.valmeno.pluto.sdk.api.protocol.Packet;
import im.valmeno.pluto.sdk.message.ErrorMessage;
import im.valmeno.pluto.sdk.message.IMAckMessage;
import im.valmeno.pluto.sdk.util.thread.ExecutorManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The IM socket client. Every frame, both ways: a 4-byte big-endian length N, then N bytes of
 * UTF-8 JSON of one Packet (an IMPacket written by GsonSerializableImpl) whose msg is JSON text.
 * Type 0 is a control packet (cmd: Packet.HANDSHAKE ... PUSH); any other type is a chat message
 * whose type and cmd are the QtMessage's own and whose msg is the QtMessage JSON.
 * <ol>
 * <li>connect to serverHost:serverPort, send HANDSHAKE {deviceId, osName, osVersion, clientVersion,
 * userId, tags};</li>
 * <li>HANDSHAKE {heartbeat} back: onHandshakeOk, then BIND {userId, accessToken, refreshToken,
 * userAgent} with the token manager's tokens (BIND again whenever bindUser is called);</li>
 * <li>BIND {success, userId, data: the BindData JSON} back: onBind;</li>
 * <li>a sent chat message is answered by ACK {localId, id, time} (its AckCallback and onReceiveImAck)
 * or by ERROR {cmd, data} (onReceiveImError; cmd 12: the connection has no bound user);</li>
 * <li>chat messages from the server (QtMessage JSON with the server's id and time): onReceiveIM;</li>
 * <li>after a bind, healthCheck sends HEARTBEAT {} every heartbeat seconds and the server answers
 * HEARTBEAT {}; when nothing was read for three periods the socket is closed: onDisConnected;</li>
 * <li>UNBIND {userId} is answered by UNBIND {success, userId}; the server also sends KICK {deviceId,
 * userId}, USER_STATE {deviceId, userId, osName, state} and PUSH {cmd, appId, body, comId}.</li>
 * </ol>
 */
class TcpClient implements Client, PacketReceiver {

    /**
     * Applied to each address in turn, so a host with three unreachable addresses can take up to
     * 30 s before open() fails.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = 10_000;
    private static final long ACK_TIMEOUT_SECONDS = 30;

    private final ClientConfig config;
    private final ClientListener listener;
    private final Serializable serializer = new GsonSerializableImpl();
    /**
     * Filled only in the constructor and only read afterwards, from the reader thread.
     */
    private final Map<Integer, MessageHandler> handlers = new HashMap<>();
    /**
     * Keyed by localId and touched by sendIM callers, the reader thread (onAck) and the timer
     * thread, which is why it is concurrent; a second send with the same localId replaces the
     * earlier entry.
     */
    private final Map<String, PendingAck> pendingAcks = new ConcurrentHashMap<>();

    private volatile boolean running;
    private volatile boolean destroyed;
    private volatile TcpConnection connection;
    private volatile String boundUserId;
    /**
     * Stays 10 until a HANDSHAKE reply brings a positive value; healthCheck closes after three
     * periods of silence, 30 s by default.
     */
    private volatile int heartbeatSeconds = 10;
    private volatile long lastReadTime;

    TcpClient(ClientConfig config) {
        this.config = config;
        this.listener = config.clientListener;
        handlers.put(Packet.HANDSHAKE, this::onHandshake);
        handlers.put(Packet.BIND, this::onBindReply);
        handlers.put(Packet.UNBIND, this::onUnbindReply);
        handlers.put(Packet.HEARTBEAT, (packet, connection) -> { });
        handlers.put(Packet.ACK, this::onAck);
        handlers.put(Packet.ERROR, this::onError);
        handlers.put(Packet.KICK, this::onKick);
        handlers.put(Packet.USER_STATE, this::onUserState);
        handlers.put(Packet.PUSH, this::onPush);
    }

    @Override
    public synchronized void start() {
        if (destroyed || running) {
            return;
        }
        // Set before the connector thread starts, so a second start() or onNetStateChange(true)
        // while still connecting returns at once.
        running = true;
        listener.onConnecting(this);
        Thread connector = new Thread(this::connect, "pluto-connect");
        connector.setDaemon(true);
        connector.start();
    }

    private void connect() {
        Socket socket;
        try {
            socket = open();
        } catch (IOException e) {
            config.logger.e(e, "connect to %s:%d failed", config.serverHost, config.serverPort);
            // Cleared so that a later start() or onNetStateChange(true) can try again.
            running = false;
            listener.onDisConnected(this);
            return;
        }
        TcpConnection opened;
        // stop() may have run while the socket was connecting; the lock makes the running check
        // and the publishing of the connection one step, so a stopped client closes the new socket
        // silently instead of adopting it.
        synchronized (this) {
            try {
                if (!running) {
                    socket.close();
                    return;
                }
                opened = new TcpConnection(socket, serializer, this, this::onClosed, config.logger);
            } catch (IOException e) {
                config.logger.e(e, "socket failed");
                running = false;
                listener.onDisConnected(this);
                return;
            }
            connection = opened;
        }
        // Reset here so a stale time from an earlier connection cannot make the first healthCheck
        // close the new socket at once.
        lastReadTime = System.currentTimeMillis();
        listener.onConnected(this);
        // The reader is started before HANDSHAKE is written, so the reply is taken by onReceive on
        // the reader thread.
        opened.startRead();
        ControlBody body = new ControlBody();
        body.deviceId = config.deviceId;
        body.osName = config.osName;
        body.osVersion = config.osVersion;
        body.clientVersion = config.clientVersion;
        body.userId = config.userId;
        body.tags = config.tags;
        opened.write(control(Packet.HANDSHAKE, body));
    }

    /**
     * Tries each address the config's Dns gives for the host, telling it of each one that fails.
     */
    private Socket open() throws IOException {
        // Stays the thrown exception when the Dns returns no addresses at all.
        IOException failure = new IOException("No address for " + config.serverHost);
        for (InetAddress address : config.dns.lookup(config.serverHost)) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(address, config.serverPort), CONNECT_TIMEOUT_MILLIS);
                return socket;
            } catch (IOException e) {
                // A failed address is closed and reported to the Dns before the next one is tried;
                // if all fail, the last error is thrown, so with two refused addresses the second
                // refusal reaches connect().
                socket.close();
                config.dns.feedback(e, address);
                failure = e;
            }
        }
        throw failure;
    }

    private void onClosed(TcpConnection closed) {
        synchronized (this) {
            // A late close of an old connection, for example after reStart, must not wipe the
            // state of the newer connection.
            if (connection != closed) {
                return;
            }
            connection = null;
            running = false;
            // Cleared so sendIM refuses and isBind answers false until the next successful BIND
            // reply.
            boundUserId = null;
        }
        listener.onDisConnected(this);
    }

    @Override
    public void stop() {
        TcpConnection current;
        synchronized (this) {
            // running is cleared first so a connector still inside connect() drops its socket;
            // close() then runs onClosed, which reports the disconnect.
            running = false;
            current = connection;
        }
        if (current != null) {
            current.close();
        }
    }

    @Override
    public void reStart() {
        // stop() leaves running false, so start() begins a fresh connect unless the client was
        // destroyed.
        stop();
        start();
    }

    @Override
    public void destroy() {
        // Set before stop() so a start() made from a listener callback during shutdown does
        // nothing.
        destroyed = true;
        stop();
        for (PendingAck pending : pendingAcks.values()) {
            // Cancelled without interrupting; callbacks still pending receive neither onSuccess
            // nor onTimeout.
            pending.timeout.cancel(false);
        }
        pendingAcks.clear();
    }

    @Override
    public void onNetStateChange(boolean isOnline) {
        if (isOnline && !running) {
            start();
        }
    }

    @Override
    public boolean isBind(String userId) {
        // True only once a BIND reply with success has named this exact user; a null userId is
        // always false.
        return userId != null && userId.equals(boundUserId);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean isDestory() {
        return destroyed;
    }

    @Override
    public void bindUser(String userId, String accessToken, String refreshToken, String userAgent) {
        ControlBody body = new ControlBody();
        body.userId = userId;
        body.accessToken = accessToken;
        body.refreshToken = refreshToken;
        body.userAgent = userAgent;
        // Sent even when a user is already bound; boundUserId changes only when the server's reply
        // arrives, and with no connection the packet is logged and dropped.
        write(control(Packet.BIND, body));
    }

    @Override
    public void unbindUser() {
        ControlBody body = new ControlBody();
        // May send a null userId when nothing is bound; boundUserId is cleared only by a
        // successful UNBIND reply.
        body.userId = boundUserId;
        write(control(Packet.UNBIND, body));
    }

    @Override
    public void healthCheck() {
        TcpConnection current = connection;
        if (current == null) {
            return;
        }
        // healthCheck does not repeat by itself, so the caller must run it each period. With
        // heartbeat 10 it closes once more than 30000 ms have passed since the last read, and
        // otherwise sends an empty HEARTBEAT.
        if (System.currentTimeMillis() - lastReadTime > TimeUnit.SECONDS.toMillis(3L * heartbeatSeconds)) {
            config.logger.w("No packet for %d s, closing.", 3 * heartbeatSeconds);
            current.close();
        } else {
            current.write(control(Packet.HEARTBEAT, new ControlBody()));
        }
    }

    @Override
    public Packet sendIM(IMContext context) {
        TcpConnection current = connection;
        // Needs both a live connection and a confirmed bind; null tells the caller nothing was
        // sent.
        if (current == null || boundUserId == null) {
            return null;
        }
        // The content is parsed only to copy its envelope fields; msg carries the original text
        // unchanged.
        QtMessage message = serializer.fromSerialized(context.getContent(), QtMessage.class);
        Packet packet = new Packet();
        packet.setType(message.getType());
        packet.setCmd(message.getCmd());
        packet.setFrom(message.getFrom());
        packet.setTo(message.getTo());
        packet.setLocalid(message.getLocalId());
        packet.setDomainid(message.getDomainId());
        packet.setVer(message.getVer());
        packet.setMsg(context.getContent());
        AckCallback callback = context.getCallback();
        // Only messages with both a callback and a localId are tracked; any other message gets no
        // ack callback at all.
        if (callback != null && message.getLocalId() != null) {
            ScheduledFuture<?> timeout = ExecutorManager.INSTANCE.getTimerThread().schedule(() -> {
                if (pendingAcks.remove(message.getLocalId()) != null) {
                    callback.onTimeout(packet);
                }
            }, ACK_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            // Registered before the write, so an ACK that arrives at once on the reader thread
            // finds its entry.
            pendingAcks.put(message.getLocalId(), new PendingAck(packet, callback, timeout));
        }
        current.write(packet);
        // TcpConnection.write closes the connection when the write fails, so a closed connection
        // here means the frame did not go out; the entry and its timer are dropped, so the
        // callback is never told, and null is returned.
        if (!current.isConnected()) {
            PendingAck pending = message.getLocalId() != null ? pendingAcks.remove(message.getLocalId()) : null;
            if (pending != null) {
                pending.timeout.cancel(false);
            }
            return null;
        }
        return packet;
    }

    private void write(Packet packet) {
        TcpConnection current = connection;
        if (current != null) {
            current.write(packet);
        } else {
            config.logger.w("Not connected, dropped " + packet);
        }
    }

    private Packet control(int cmd, ControlBody body) {
        Packet packet = new Packet();
        packet.setType(Packet.TYPE_CONTROL);
        packet.setCmd(cmd);
        packet.setMsg(serializer.toSerialized(body));
        return packet;
    }

    private ControlBody body(Packet packet) {
        // A missing msg, or one that parses to null, yields an empty body, so handlers read null
        // fields instead of failing.
        ControlBody body = packet.getMsg() == null ? null : serializer.fromSerialized(packet.getMsg(), ControlBody.class);
        return body != null ? body : new ControlBody();
    }

    @Override
    public void onReceive(Packet reply, Connection connection) {
        // Every frame counts as proof the link is alive, chat messages and heartbeat replies
        // included.
        lastReadTime = System.currentTimeMillis();
        if (!reply.isControl()) {
            listener.onReceiveIM(this, reply.getMsg(), reply.getType());
            return;
        }
        MessageHandler handler = handlers.get(reply.getCmd());
        if (handler != null) {
            handler.handle(reply, connection);
        } else {
            config.logger.w("Unknown packet " + reply);
        }
    }

    private void onHandshake(Packet packet, Connection connection) {
        ControlBody body = body(packet);
        // A missing or non-positive value keeps the current period.
        if (body.heartbeat != null && body.heartbeat > 0) {
            heartbeatSeconds = body.heartbeat;
        }
        listener.onHandshakeOk(this, heartbeatSeconds);
        if (config.userId != null && config.tokenManager != null) {
            // Binds automatically only when both userId and tokenManager are configured; tags is
            // sent as the userAgent.
            bindUser(config.userId, config.tokenManager.getAccessToken(), config.tokenManager.getRefreshToken(), config.tags);
        }
    }

    private void onBindReply(Packet packet, Connection connection) {
        ControlBody body = body(packet);
        boolean success = Boolean.TRUE.equals(body.success);
        if (success) {
            // A failed bind keeps whatever user was bound before.
            boundUserId = body.userId;
        }
        listener.onBind(success, body.userId, body.data);
    }

    private void onUnbindReply(Packet packet, Connection connection) {
        ControlBody body = body(packet);
        boolean success = Boolean.TRUE.equals(body.success);
        if (success) {
            boundUserId = null;
        }
        listener.onUnbind(success, body.userId);
    }

    private void onAck(Packet packet, Connection connection) {
        ControlBody body = body(packet);
        IMAckMessage ack = new IMAckMessage(body.localId, value(body.id), value(body.time));
        // An ACK for a localId that is not tracked still reaches the listener; removing the entry
        // means a timer firing later finds nothing and stays silent.
        PendingAck pending = body.localId != null ? pendingAcks.remove(body.localId) : null;
        if (pending != null) {
            pending.timeout.cancel(false);
            // Runs on the reader thread, before the listener hears of the ACK.
            pending.callback.onSuccess(pending.packet);
        }
        listener.onReceiveImAck(this, ack);
    }

    private void onError(Packet packet, Connection connection) {
        ControlBody body = body(packet);
        listener.onReceiveImError(new ErrorMessage(body.cmd != null ? body.cmd : 0, body.data));
    }

    private void onKick(Packet packet, Connection connection) {
        ControlBody body = body(packet);
        // Only the bound user is cleared; the socket stays open.
        boundUserId = null;
        listener.onKickUser(body.deviceId, body.userId);
    }

    private void onUserState(Packet packet, Connection connection) {
        ControlBody body = body(packet);
        listener.onUserStateChange(body.deviceId, body.userId, body.osName, body.state != null ? body.state : 0);
    }

    private void onPush(Packet packet, Connection connection) {
        ControlBody body = body(packet);
        listener.onReceivePush(this, body.cmd != null ? body.cmd : 0, body.appId, body.body,
                body.comId != null ? body.comId : 0);
    }

    /**
     * Missing numbers become 0, so an ACK without a time gives time 0.
     */
    private static long value(Long number) {
        return number != null ? number : 0L;
    }

    private static class PendingAck {
        final Packet packet;
        final AckCallback callback;
        final ScheduledFuture<?> timeout;

        PendingAck(Packet packet, AckCallback callback, ScheduledFuture<?> timeout) {
            this.packet = packet;
            this.callback = callback;
            this.timeout = timeout;
        }
    }
}
