/*
 * Opens a ServerSocket on a free loopback port, starts a Client built by ClientConfig against it,
 * and plays the server's side by reading and writing length-prefixed JSON frames on the accepted
 * socket. The client's events reach a RecordingPlutoListener through a ListenerBroadcaster whose
 * heartbeat hook calls healthCheck. Tests cover the handshake and bind order, sending a text
 * message and its ack, an incoming message, refusal to send before bind, error and kick frames, a
 * heartbeat timeout and an unreachable server. The tear-down destroys the client, then closes the
 * peer socket, then the server socket.
 */
package im.valmeno.pluto.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import im.valmeno.pluto.RecordingPlutoListener;
import im.valmeno.pluto.core.callback2.ListenerBroadcaster;
import im.valmeno.pluto.protocol.MessageCMD;
import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.im.QtTextMsg;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;
import im.valmeno.pluto.sdk.api.Client;
import im.valmeno.pluto.sdk.api.ack.AckCallback;
import im.valmeno.pluto.sdk.api.auth.TokenManager;
import im.valmeno.pluto.sdk.api.im.IMContext;
import im.valmeno.pluto.sdk.api.protocol.Packet;
import im.valmeno.pluto.util.PlutoLogger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The IM client over a real loopback socket: each packet a 4-byte big-endian length and that many
 * bytes of IMPacket JSON, replies handed to the listener chain QtClient uses.
 */
@RunWith(RobolectricTestRunner.class)
public class TcpClientTest {
    private final RecordingPlutoListener listener = new RecordingPlutoListener();
    private ServerSocket server;
    private Client client;
    private Socket peer;
    private DataInputStream in;
    private DataOutputStream out;

    @Before
    public void openServer() throws IOException {
        // Port 0 lets the system pick a free port, read back through getLocalPort; a backlog of 1
        // covers the single client connection.
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    }

    @After
    public void close() throws IOException {
        // client and peer stay null when a test ends before they are set, so each is closed only
        // when present.
        if (client != null) {
            client.destroy();
        }
        if (peer != null) {
            peer.close();
        }
        server.close();
    }

    @Test
    public void bindsAfterHandshakeAndHandsRepliesToTheirHandlers() throws Exception {
        connect();
        JsonObject handshake = readFrame();
        assertEquals(Packet.TYPE_CONTROL, handshake.get("type").getAsInt());
        assertEquals(Packet.HANDSHAKE, handshake.get("cmd").getAsInt());
        assertEquals("device-1", payload(handshake).get("deviceId").getAsString());
        // The client's bind frame is read only after this reply is written, so the bind follows
        // the handshake.
        writeControl(Packet.HANDSHAKE, "{\"heartbeat\":10}");

        JsonObject bind = readFrame();
        assertEquals(Packet.BIND, bind.get("cmd").getAsInt());
        assertEquals("u1", payload(bind).get("userId").getAsString());
        assertEquals("access-1", payload(bind).get("accessToken").getAsString());
        // The bind result's data is itself a JSON string escaped inside msg, and it reaches onBind
        // unparsed as the line's last field.
        writeControl(Packet.BIND, "{\"success\":true,\"userId\":\"u1\",\"data\":\"{\\\"code\\\":0}\"}");
        listener.await("bind true u1 {\"code\":0}");
        assertTrue(client.isBind("u1"));

        String text = QtMsgManagerImpl.getInstance().convert2String(new QtTextMsg.Builder().setFrom("u1").setTo("u2")
                .setType(QtIMMessage.TYPE_SINGLE).setLocalid("local-1").setBody("hi").build());
        IMContext context = IMContext.build(text);
        context.setCallback(new AckCallback() {
            @Override
            public void onSuccess(Packet packet) {
                listener.events.add("acked " + packet.getLocalid());
            }

            @Override
            public void onTimeout(Packet packet) {
                listener.events.add("timeout " + packet.getLocalid());
            }
        });
        // A bound client returns non-null here; the unbound test expects null for the same call.
        assertNotNull(client.sendIM(context));
        JsonObject sent = readFrame();
        assertEquals(QtIMMessage.TYPE_SINGLE, sent.get("type").getAsInt());
        assertEquals(MessageCMD.TEXT_MESSAGE_CMD, sent.get("cmd").getAsInt());
        assertEquals("local-1", sent.get("localid").getAsString());
        // The serialized message travels as the outer packet's msg string, with type, cmd and
        // localid copied to the packet's top level.
        assertEquals(text, sent.get("msg").getAsString());

        // the ack arrives split in two writes: the reader must wait for the whole frame
        byte[] ack = frame(Packet.TYPE_CONTROL, Packet.ACK, "{\"localId\":\"local-1\",\"id\":99,\"time\":1234}");
        // The first 6 bytes are the 4-byte length plus 2 bytes of JSON; the 100 ms pause lets the
        // reader see a partial frame before the rest is written.
        out.write(ack, 0, 6);
        out.flush();
        Thread.sleep(100);
        out.write(ack, 6, ack.length - 6);
        out.flush();
        // await discards the lines it skips, so this order requires the AckCallback line to come
        // before the listener's own ack line.
        listener.await("acked local-1");
        listener.await("ack local-1 99 1234");

        // Swaps the zero id in the sent JSON for 100 to make a message arriving from the server;
        // if the JSON holds no "id":0, the string stays unchanged.
        String incoming = text.replace("\"id\":0", "\"id\":100");
        out.write(frame(QtIMMessage.TYPE_SINGLE, MessageCMD.TEXT_MESSAGE_CMD, incoming));
        out.flush();
        listener.await("im " + incoming);
    }

    @Test
    public void refusesToSendUnboundAndReportsErrorsKicksAndTheLostSocket() throws Exception {
        connect();
        // Only the handshake is read and never answered, so the client stays unbound.
        readFrame();
        assertNull(client.sendIM(IMContext.build("{\"cmd\":1,\"type\":1,\"localId\":\"l\"}")));

        writeControl(Packet.ERROR, "{\"cmd\":12,\"data\":\"{\\\"localId\\\":\\\"l\\\",\\\"errorCode\\\":12}\"}");
        listener.await("error 12 {\"localId\":\"l\",\"errorCode\":12}");
        writeControl(Packet.KICK, "{\"deviceId\":\"device-2\",\"userId\":\"u1\"}");
        // The kick frame carries no code, yet the listener reports 66036, so the client supplies
        // that code itself for a kick.
        listener.await("kick device-2 u1 66036");

        // Closing the server side ends the client's read; the client must then report disconnected
        // and drop both its running and its bound state.
        peer.close();
        listener.await("disconnected");
        assertFalse(client.isRunning());
        assertFalse(client.isBind("u1"));
    }

    @Test
    public void heartbeatsWhileTheServerAnswersAndClosesWhenItFallsSilent() throws Exception {
        connect();
        readFrame();
        // The handshake reply sets a heartbeat of 1; after it the server side sends nothing more.
        writeControl(Packet.HANDSHAKE, "{\"heartbeat\":1}");
        // The bind frame, left unanswered.
        readFrame();
        client.healthCheck();
        assertEquals(Packet.HEARTBEAT, readFrame().get("cmd").getAsInt());

        // After 3100 ms without any frame from the server, the next healthCheck must close the
        // connection instead of sending another heartbeat.
        Thread.sleep(3100);
        client.healthCheck();
        listener.await("disconnected");
        assertFalse(client.isRunning());
    }

    @Test
    public void aServerThatIsNotThereEndsTheStart() throws Exception {
        // The port comes from the open socket, which is then closed, so nothing listens there when
        // the client tries to connect.
        int port = server.getLocalPort();
        server.close();
        start(port);
        listener.await("disconnected");
        assertFalse(client.isRunning());
    }

    private void connect() throws IOException {
        start(server.getLocalPort());
        peer = server.accept();
        in = new DataInputStream(peer.getInputStream());
        out = new DataOutputStream(peer.getOutputStream());
    }

    private void start(int port) {
        // onHeartbeat reads the client field when the hook runs, so it reaches the client assigned
        // below.
        ListenerBroadcaster broadcaster = new ListenerBroadcaster() {
            @Override
            protected void onHeartbeat() {
                client.healthCheck();
            }
        };
        broadcaster.addListener(listener);
        client = ClientConfig.build().setServerHost("127.0.0.1").setServerPort(port)
                .setDeviceId("device-1").setOsName("android").setUserId("u1").setTags("agent")
                .setTokenManager(new TokenManager() {
                    @Override
                    public String getAccessToken() {
                        return "access-1";
                    }

                    @Override
                    public String getRefreshToken() {
                        return "refresh-1";
                    }
                })
                .setLogger(new PlutoLogger()).setClientListener(broadcaster).create();
        client.start();
    }

    private JsonObject readFrame() throws IOException {
        // readInt takes the 4-byte big-endian length, then readFully blocks until exactly that
        // many bytes arrive; a socket closed mid-frame throws EOFException.
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * msg holds a JSON string, so it is parsed a second time to reach the payload fields.
     */
    private static JsonObject payload(JsonObject packet) {
        return JsonParser.parseString(packet.get("msg").getAsString()).getAsJsonObject();
    }

    /**
     * Builds the wire form the client reads: the packet JSON in UTF-8 preceded by its byte length
     * as a big-endian int, so a 30-byte JSON becomes a 34-byte frame starting 00 00 00 1E.
     */
    private static byte[] frame(int type, int cmd, String msg) throws IOException {
        JsonObject packet = new JsonObject();
        packet.addProperty("type", type);
        packet.addProperty("cmd", cmd);
        packet.addProperty("msg", msg);
        byte[] json = packet.toString().getBytes(StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        new DataOutputStream(bytes).writeInt(json.length);
        bytes.write(json);
        return bytes.toByteArray();
    }

    private void writeControl(int cmd, String msg) throws IOException {
        out.write(frame(Packet.TYPE_CONTROL, cmd, msg));
        out.flush();
    }
}
