package cn.valmeno.manager.projection;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The projection box for the tests, on 127.0.0.1:7878 (assets/config.properties points the app
 * there): it answers each endpoint with the JSON a test puts in replies, keeps the requests, and
 * holds the socket the app opens on /socket.
 */
public class BoxServer implements Closeable {
    public final Map<String, String> replies = new ConcurrentHashMap<>();
    private final BlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();
    private final BlockingQueue<WebSocket> sockets = new LinkedBlockingQueue<>();
    private final List<WebSocket> opened = new CopyOnWriteArrayList<>();
    private final MockWebServer server = new MockWebServer();

    public BoxServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/socket")) {
                    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                        @Override
                        public void onOpen(WebSocket webSocket, Response response) {
                            sockets.add(webSocket);
                            opened.add(webSocket);
                        }

                        @Override
                        public void onClosing(WebSocket webSocket, int code, String reason) {
                            webSocket.close(code, reason);
                        }
                    });
                }
                requests.add(request);
                String reply = replies.get(path);
                if (reply == null) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 7878);
    }

    /** The next request the box got for path, waiting up to 10 s; other requests are dropped. */
    public RecordedRequest take(String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        RecordedRequest request;
        while ((request = requests.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null) {
            if (request.getRequestUrl().encodedPath().equals(path)) {
                return request;
            }
        }
        throw new AssertionError("the box got no request for " + path);
    }

    /** The socket the app opened, waiting up to 10 s. */
    public WebSocket socket() throws InterruptedException {
        WebSocket socket = sockets.poll(10, TimeUnit.SECONDS);
        if (socket == null) {
            throw new AssertionError("the app opened no socket to the box");
        }
        return socket;
    }

    /** The box's info reply: its name, whether this phone is casting, its Wi-Fi state (3 connected). */
    public static String info(String path, String name, int clientStatus, int wifiStatus) {
        return "{\"code\":0,\"path\":\"" + path + "\",\"data\":{\"agreementVersion\":2,\"apModel\":0,"
                + "\"clientStatus\":{\"isUpdate\":false,\"status\":" + clientStatus + ",\"join\":0,\"boxSharingCount\":0},"
                + "\"ip\":\"127.0.0.1\",\"name\":\"" + name + "\",\"port\":\"7878\",\"systemAuthType\":0,"
                + "\"version\":{\"versionName\":\"2.1\",\"versionCode\":300,\"versionState\":0,\"incremental\":5},"
                + "\"workWifi\":{\"name\":\"Office\",\"status\":" + wifiStatus + ",\"security\":\"PSK\"},\"model\":\"X1\"}}";
    }

    /**
     * Runs the main looper until condition holds, as the app's work crosses threads; fails after
     * 10 s.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Closes the box's sockets, so the app sees the connection go, and lets the main looper deliver
     * what that posts before the test ends (the event bus would otherwise hold on to a main-thread
     * delivery that Robolectric drops between tests).
     */
    @Override
    public void close() throws IOException {
        for (WebSocket socket : opened) {
            socket.close(1001, "box off");
        }
        server.shutdown();
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
