/*
 * Tests the chat screen's operations on a chat between a signed-in account and a peer account
 * created on a fresh StandInServer, with the peer connected as a second IM client. Setup, awaitIm
 * and waitFor work as in the extras tests: tokens from a password login, the IM login on a worker
 * thread, and polling that idles the main looper. Send, load, recall, forward, upload and the
 * opening of the chat go through ApplyChatFacade. The tests check messageList, the local message
 * store, what the peer receives and, through the peer's HTTP view, the read flag. One test instead
 * checks AlertChatWatcher against screen-on broadcasts and a preference.
 */
package im.valmeno.manager.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.app.Activity;

import app.connection.ConnectionManager;
import app.message.notice.AlertChatWatcher;
import app.login.AccountLander;
import app.login.AccountLoginTask;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.ActivityStack;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.login.model.server.LoginResult;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.pluto.RecordingPlutoListener;
import im.valmeno.pluto.core.callback2.ListenerBroadcaster;
import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.im.QtTextMsg;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;
import im.valmeno.pluto.sdk.api.Client;
import im.valmeno.pluto.sdk.api.auth.TokenManager;
import im.valmeno.pluto.sdk.api.im.IMContext;
import im.valmeno.pluto.sdk.client.ClientConfig;
import im.valmeno.pluto.util.PlutoLogger;
import im.valmeno.ui.message.activity.NullActivity;
import im.valmeno.ui.message.facade.chat.ApplyChatFacade;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.model.MessageVO;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The chat screen's jobs through its facade, the list the screen shows: Ann's chat with Bob on the
 * stand-in server, Bob's device a second IM connection.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenJobsTest {
    /**
     * A single worker thread; here it runs only the blocking IM login.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Queue of the peer client's events; awaitIm consumes those that start with "im ".
     */
    private final RecordingPlutoListener peerEvents = new RecordingPlutoListener();
    private String me;
    private String peerId;
    /**
     * The peer's access and refresh tokens; the TokenManager reads them, and peerSees sends the
     * first one as the bearer token.
     */
    private String[] peers;
    private AccountLander lander;
    private Client peer;
    private ApplyChatFacade chat;

    @Before
    public void signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start();
        // Eight nanoTime digits give fresh numbers each run, for example 1234 padded to 00001234,
        // with the prefixes 139 and 138 for the two accounts.
        String number = String.format("%08d", System.nanoTime() % 100000000L);
        server.addAccount("139" + number, "Bob", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginResult bob = new AccountLoginTask(app).setAccount("139" + number).setPassword("secret1").loginWithPassword();
        lander = P3Services.signIn(app, server, "138" + number, "Ann");
        me = lander.getId();
        peerId = bob.accountId;
        peers = new String[]{bob.accessToken, bob.refreshToken};
        ConnectionManager connection = ConnectionManager.getInstance(lander);
        // The IM login blocks, so it runs on the worker while waitFor idles the main looper; get()
        // rethrows its failure.
        Future<?> login = worker.submit(() -> {
            connection.login(true);
            return null;
        });
        waitFor(login::isDone);
        login.get();
        // Passes the peer's events to peerEvents and answers each heartbeat with healthCheck.
        ListenerBroadcaster broadcaster = new ListenerBroadcaster() {
            @Override
            protected void onHeartbeat() {
                peer.healthCheck();
            }
        };
        broadcaster.addListener(peerEvents);
        peer = ClientConfig.build().setServerHost("127.0.0.1").setServerPort(StandInServer.IM_PORT)
                .setDeviceId("bob-phone").setOsName("ios").setUserId(peerId).setTags("test")
                .setTokenManager(new TokenManager() {
                    public String getAccessToken() {
                        return peers[0];
                    }

                    public String getRefreshToken() {
                        return peers[1];
                    }
                }).setLogger(new PlutoLogger()).setClientListener(broadcaster).create();
        peer.start();
        // Waits for the server to bind the peer before any test sends.
        waitFor(() -> peer.isBind(peerId));
        chat = new ApplyChatFacade(lander, peerId);
    }

    @After
    public void close() {
        if (peer != null) {
            peer.destroy();
        }
        worker.shutdownNow();
    }

    @Test
    public void aTextTypedInTheChatIsListedAndReachesTheOtherAccount() throws Exception {
        // The text is appended to messageList at once; the peer's copy has to carry the body and
        // the sender's id.
        chat.sendTextMessage("hello Bob");

        assertEquals("hello Bob", chat.messageList.get(chat.messageList.size() - 1).getBody());
        JsonObject received = awaitIm();
        assertEquals("hello Bob", received.get("body").getAsString());
        assertEquals(me, received.get("from").getAsString());
    }

    @Test
    public void theScreenTurningOnOpensTheAlertChatsOnlyWhenTheAlertIsOn() {
        // A bare activity pushed on ActivityStack acts as the top screen, and started activities
        // are read from it; getInstance is called only so the account's watcher exists before the
        // broadcasts.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().push(top);
        AlertChatWatcher.getInstance(lander);
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // idle runs the broadcast delivery queued on the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(top).getNextStartedActivity());

        // commit writes the flag synchronously, before the next broadcast; with the flag on,
        // screen-on starts NullActivity from the top activity.
        lander.getPreferences().edit().putBoolean("alert_chat_dialog", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NullActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTextOfTheOtherAccountIsLoadedIntoTheChat() throws Exception {
        receiveFromPeer("hi Ann");
        BlockingQueue<List<MessageVO>> loaded = new LinkedBlockingQueue<>();

        // The callback fails the test on a load error and puts the list in the queue on success.
        chat.loadMessagesWithCallback(20, new BaseChatFacade.LoadCallback() {
            @Override
            public void onLoadSuccess(List<MessageVO> messages) {
                loaded.add(messages);
            }

            @Override
            public void onLoadError(String error, Exception e) {
                fail(error);
            }
        });

        waitFor(() -> !loaded.isEmpty());
        // The newest message is last in the loaded list, and it has to be the peer's text.
        assertEquals("hi Ann", loaded.peek().get(loaded.peek().size() - 1).getBody());
    }

    @Test
    public void aRecalledTextIsMarkedAndTheOtherAccountIsTold() throws Exception {
        chat.sendTextMessage("wrong chat");
        MessageVO sent = chat.messageList.get(chat.messageList.size() - 1);
        // The peer receives the text first; the wait then lasts until the local message carries
        // the same id.
        long id = awaitIm().get("id").getAsLong();
        waitFor(() -> sent.getMsgId() == id);
        BlockingQueue<MessageDO> recalled = new LinkedBlockingQueue<>();

        // Only the success of the recall is recorded; a failure ends in a waitFor timeout.
        chat.recallMessage(sent, new SimpleCallback<MessageDO>() {
            @Override
            public void onSuccess(MessageDO result) {
                recalled.add(result);
            }
        });

        waitFor(() -> !recalled.isEmpty());
        // The stored message is marked REPEALED, and the peer then receives a notice with cmd -3.
        assertEquals(MessageInfo.Status.REPEALED, chat.getMessageDao().getMessage(id).status);
        JsonObject notice = awaitIm();
        assertEquals(-3, notice.get("cmd").getAsInt());
    }

    @Test
    public void openingTheChatTellsTheSenderItsTextWasRead() throws Exception {
        long id = receiveFromPeer("are you there?");

        // resetRecent runs through AppHelper.executeCompute, off the test thread; the peer's HTTP
        // view is then polled until its read field is 1.
        AppHelper.executeCompute(chat::resetRecent);

        waitFor(() -> peerSees(id).get("read").getAsInt() == 1);
    }

    @Test
    public void aForwardedTextIsListedAndSent() throws Exception {
        // A forward of a text, given as an intent with type "text" and the text as extras and
        // wrapped in a RouteRequest.
        Intent forward = new Intent().putExtra("type", "text").putExtra("text", "see below");

        chat.forwardMessage(new RouteRequest(forward));

        assertEquals("see below", chat.messageList.get(chat.messageList.size() - 1).getBody());
        assertEquals("see below", awaitIm().get("body").getAsString());
    }

    @Test
    public void aFileIsUploadedAndSent() throws Exception {
        // The file is written in the app's files dir and closed before it is sent.
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("minutes of the meeting".getBytes(StandardCharsets.UTF_8));
        }

        // The message is listed at once with type "file"; the peer's copy has to name the file and
        // hold a url under /oss/.
        chat.sendFileMessage(notes.getPath(), "text/plain");

        assertEquals("file", chat.messageList.get(chat.messageList.size() - 1).getType());
        String received = awaitIm().toString();
        assertTrue(received, received.contains("notes.txt") && received.contains("/oss/"));
    }

    /** Bob sends a text; returns its id once it is in Ann's store. */
    private long receiveFromPeer(String body) throws Exception {
        String text = QtMsgManagerImpl.getInstance().convert2String(new QtTextMsg.Builder().setFrom(peerId).setTo(me)
                .setType(QtIMMessage.TYPE_SINGLE).setLocalid("bob-" + System.nanoTime()).setBody(body).setStore(1).build());
        // sendIM has to return a non-null result before the wait starts.
        assertNotNull(peer.sendIM(IMContext.build(text)));
        ChatSession session = chat.getChatDataManager();
        // Waits until the last stored message has this body, so an earlier message cannot be
        // mistaken for it.
        waitFor(() -> session.getMessageDao().getLastMessage() != null
                && body.equals(session.getMessageDao().getLastMessage().body));
        return session.getMessageDao().getLastMessage().msgId;
    }

    /** The message as Bob's server view shows it. */
    private JsonObject peerSees(long id) throws Exception {
        // Reads the message as the peer through GET /msg/single with the peer's bearer token, and
        // returns the data object of the reply.
        RequestParams params = new RequestParams().addQueryParam("msgId", String.valueOf(id));
        params.putHeader("Authorization", "Bearer " + peers[0]);
        String body = new HttpClient().sendSync(HttpMethod.GET, AppConfig.apiServer + "/msg/single", params, String.class)
                .parseResponse();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    private JsonObject awaitIm() throws InterruptedException {
        // Polls the peer's events for up to 60 seconds, 100 ms at a time, idling the main looper
        // each round; non-"im " events are dropped.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String event = peerEvents.events.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (event != null && event.startsWith("im ")) {
                return JsonParser.parseString(event.substring(3)).getAsJsonObject();
            }
        }
        fail("no message reached the other account");
        return null;
    }

    /**
     * Checks the condition every 20 ms for up to 60 seconds, running pending main-looper tasks
     * before each check; an exception from the condition propagates.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
