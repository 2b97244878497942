/*
 * Holds one OkHttp WebSocket to the box and a status that the public methods and the OkHttp
 * callbacks share under the instance lock. startConnect opens a socket and sets CONNECTING.
 * SocketListener sets CONNECTED on open and hands messages, closing and failures to the
 * ProjectionSocketListener. On close or failure, onConnectionLost either leaves the socket
 * DISCONNECTED or, when built with needReconnect, schedules startConnect again after a growing
 * delay. Callbacks from a socket that is no longer the current one change nothing, so a late event
 * cannot undo stopConnect or a newer connection.
 */
package cn.valmeno.manager.projection.socket;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * The WebSocket to the projection box. It reports to its listener and, when built to reconnect,
 * tries again after a failure, up to MAX_RECONNECT times; then it reports onReconnectAllFailure.
 */
public class ProjectionSocket {
    public static final int STATUS_DISCONNECTED = -1;
    public static final int STATUS_CONNECTING = 0;
    public static final int STATUS_CONNECTED = 1;
    /** Waiting to connect again after a failure. */
    public static final int STATUS_RECONNECT = 2;

    /**
     * Attempt n waits RECONNECT_DELAY_MS * n, so the three attempts start after 1000, 2000 and
     * 3000 ms.
     */
    static final int MAX_RECONNECT = 3;
    static final long RECONNECT_DELAY_MS = 1000;

    private final OkHttpClient client;
    private final String url;
    private final boolean needReconnect;
    /**
     * One thread runs the delayed startConnect calls in turn; destroy shuts it down for good.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ProjectionSocketListener listener;
    /**
     * The current connection; callbacks compare their socket with it by identity to tell a live
     * socket from a replaced one.
     */
    private WebSocket webSocket;
    private ScheduledFuture<?> pendingReconnect;
    private int status = STATUS_DISCONNECTED;
    /**
     * Attempts made since the last successful open or reset; onOpen sets it back to 0.
     */
    private int reconnectCount;

    private ProjectionSocket(ProjectionSocketBuilder builder) {
        // Without a client from the builder, each socket creates its own OkHttpClient.
        this.client = builder.client != null ? builder.client : new OkHttpClient();
        this.url = builder.url;
        this.needReconnect = builder.needReconnect;
    }

    public void setListener(ProjectionSocketListener listener) {
        this.listener = listener;
    }

    public synchronized int getCurrentStatus() {
        return status;
    }

    public synchronized boolean isConnected() {
        return status == STATUS_CONNECTED;
    }

    /**
     * Connects to the box at ip, whose socket URL the builder was given.
     */
    public void connect(String ip) {
        startConnect();
    }

    /**
     * Does nothing while connected or connecting.
     */
    public synchronized void startConnect() {
        // DISCONNECTED and RECONNECT both pass, which lets the scheduled retry, finding RECONNECT,
        // open the next socket.
        if (status == STATUS_CONNECTED || status == STATUS_CONNECTING) {
            return;
        }
        // Drops any retry still waiting, so a direct connect is not followed by a second one; when
        // this call is the scheduled retry itself, cancel(false) does not interrupt it.
        cancelReconnect();
        status = STATUS_CONNECTING;
        // newWebSocket returns at once; the handshake runs on OkHttp's threads and its outcome
        // arrives in SocketListener.
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new SocketListener());
    }

    /**
     * Closes the connection and stops reconnecting.
     */
    public synchronized void stopConnect() {
        cancelReconnect();
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code; clearing the field afterwards makes this
            // socket's later onClosed fail the identity check, so no retry is scheduled.
            webSocket.close(1000, "stop");
            webSocket = null;
        }
        status = STATUS_DISCONNECTED;
    }

    /**
     * Closes the connection for good; the socket is not used again.
     */
    public void destroy() {
        stopConnect();
        // shutdownNow also drops a retry that is queued but not yet started.
        scheduler.shutdownNow();
    }

    /**
     * Starts the count of reconnect attempts again.
     */
    public synchronized void reset() {
        // Once onReconnectAllFailure has come, the count stays at MAX_RECONNECT; without this
        // reset the next loss would report all failed again with no attempt.
        reconnectCount = 0;
    }

    /**
     * False when not connected or when the text could not be queued.
     */
    public synchronized boolean sendMessage(String text) {
        // send only queues the text; OkHttp returns false once the socket is closing or its
        // outgoing queue is full, and true does not mean the box received it.
        return status == STATUS_CONNECTED && webSocket != null && webSocket.send(text);
    }

    private void cancelReconnect() {
        if (pendingReconnect != null) {
            pendingReconnect.cancel(false);
            pendingReconnect = null;
        }
    }

    /**
     * Runs after onClosed or onFailure; it decides, under the lock, whether to schedule another
     * attempt, and tells the listener outside it.
     */
    private void onConnectionLost(WebSocket socket) {
        boolean allFailed;
        synchronized (this) {
            // a socket that stopConnect or a newer connection replaced is not reconnected
            if (socket != webSocket) {
                return;
            }
            webSocket = null;
            status = STATUS_DISCONNECTED;
            if (!needReconnect) {
                return;
            }
            // Example: after an open the count is 0; losses then give 1 (wait 1000 ms), 2 (2000
            // ms) and 3 (3000 ms), and a fourth loss finds 3 >= 3, schedules nothing, leaves
            // DISCONNECTED and reports onReconnectAllFailure.
            allFailed = reconnectCount >= MAX_RECONNECT;
            if (!allFailed) {
                reconnectCount++;
                status = STATUS_RECONNECT;
                pendingReconnect = scheduler.schedule(this::startConnect, RECONNECT_DELAY_MS * reconnectCount,
                        TimeUnit.MILLISECONDS);
            }
        }
        // The listener is called outside the lock, so a slow listener does not hold up other
        // threads calling the synchronized methods.
        if (listener == null) {
            return;
        }
        if (allFailed) {
            listener.onReconnectAllFailure();
        } else {
            listener.onReconnect();
        }
    }

    private class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (ProjectionSocket.this) {
                // A handshake that completes after stopConnect or a newer startConnect is ignored,
                // and the listener is not told of it.
                if (socket != webSocket) {
                    return;
                }
                status = STATUS_CONNECTED;
                reconnectCount = 0;
            }
            if (listener != null) {
                listener.onOpen(response);
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            // Messages are forwarded without the identity check that onOpen makes.
            if (listener != null) {
                listener.onMessage(text);
            }
        }

        @Override
        public void onMessage(WebSocket socket, ByteString bytes) {
            if (listener != null) {
                listener.onMessage(bytes);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Answering the box's close with the same code completes the closing handshake, after
            // which OkHttp calls onClosed.
            socket.close(code, reason);
            if (listener != null) {
                listener.onClosing(code, reason);
            }
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            if (listener != null) {
                listener.onClosed(code, reason);
            }
            // The listener hears onClosed first, then onReconnect or onReconnectAllFailure if a
            // retry decision follows.
            onConnectionLost(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (listener != null) {
                listener.onFailure(t, response);
            }
            onConnectionLost(socket);
        }
    }

    public static class ProjectionSocketBuilder {
        OkHttpClient client;
        String url;
        boolean needReconnect;

        public ProjectionSocketBuilder(Context context) {
        }

        public ProjectionSocketBuilder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public ProjectionSocketBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ProjectionSocketBuilder setNeedReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public ProjectionSocket build() {
            // Builder fields are copied into the socket, so changing the builder afterwards does
            // not affect a built socket.
            return new ProjectionSocket(this);
        }
    }
}
