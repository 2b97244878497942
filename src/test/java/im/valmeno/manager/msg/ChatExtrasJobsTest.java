/*
 * Tests message extras on a chat between a signed-in account and a peer account, both created on a
 * fresh StandInServer. Setup logs the peer in with its password to get its tokens, signs the local
 * account in and connects its IM session on a worker thread. It then starts a second IM client as
 * the peer, and RecordingPlutoListener queues that client's events. The tests paste an emoji
 * through the chat facade, paste one as the peer over HTTP and list it in
 * PasteEmojiDetailActivity, and mark a received text read before syncing session status. Every
 * wait goes through waitFor or awaitIm, which idle the Robolectric main looper while polling so
 * that callbacks posted to the main thread can run.
 */
package im.valmeno.manager.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.connection.ConnectionManager;
import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import app.login.AccountLoginTask;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.login.model.server.LoginResult;
import im.valmeno.manager.msg.dao.PasteEmojiDao;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.chat.SessionSyncManager;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.PasteEmojiDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.pluto.protocol.base.QtIMMessage;
import im.valmeno.pluto.protocol.im.QtTextMsg;
import im.valmeno.pluto.protocol.manager.QtMsgManagerImpl;
import im.valmeno.pluto.sdk.api.im.IMContext;
import im.valmeno.pluto.RecordingPlutoListener;
import im.valmeno.pluto.core.callback2.ListenerBroadcaster;
import im.valmeno.pluto.sdk.api.Client;
import im.valmeno.pluto.sdk.api.auth.TokenManager;
import im.valmeno.pluto.sdk.client.ClientConfig;
import im.valmeno.pluto.util.PlutoLogger;
import im.valmeno.ui.message.activity.PasteEmojiDetailActivity;
import im.valmeno.ui.message.facade.chat.ApplyChatFacade;
import im.valmeno.ui.message.model.MessageVO;

import java.net.URLEncoder;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The chat's extras through the chat facade and their screens: Ann's chat with Bob on the stand-in
 * server, Bob's device a second IM connection.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatExtrasJobsTest {
    /**
     * Written as escapes; this is the emoji pasted and expected back, and it is URL-encoded as
     * UTF-8 when sent over HTTP.
     */
    private static final String THUMBS_UP = "\uD83D\uDC4D";
    /**
     * A single worker thread for the blocking IM login and the read-mark sync, so the main looper
     * stays free for waitFor to idle.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Collects the peer client's events as strings; awaitIm consumes those that start with "im ".
     */
    private final RecordingPlutoListener peerEvents = new RecordingPlutoListener();
    private final Application app = RuntimeEnvironment.getApplication();
    private String me;
    private String peerId;
    /**
     * The peer's access and refresh tokens, read by its TokenManager and sent as the bearer token
     * by HTTP calls made as the peer.
     */
    private String[] peers;
    private AccountLander lander;
    private Client peer;
    private ApplyChatFacade chat;

    @Before
    public void signIn() throws Exception {
        StandInServer server = StandInServer.start();
        // Eight digits taken from nanoTime give fresh numbers each run, and the prefixes 139 and
        // 138 keep the two accounts apart; for example, a nanoTime of 123456789012 gives 56789012,
        // and 1234 pads to 00001234.
        String number = String.format("%08d", System.nanoTime() % 100000000L);
        // Registers the peer with the password hash the login task is expected to match, then logs
        // in with the plain password to get the peer's id and tokens.
        server.addAccount("139" + number, "Bob", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginResult bob = new AccountLoginTask(app).setAccount("139" + number).setPassword("secret1").loginWithPassword();
        lander = P3Services.signIn(app, server, "138" + number, "Ann");
        me = lander.getId();
        peerId = bob.accountId;
        peers = new String[]{bob.accessToken, bob.refreshToken};
        ConnectionManager connection = ConnectionManager.getInstance(lander);
        // login(true) blocks, so it runs on the worker while waitFor keeps idling the main looper;
        // login.get() then rethrows any failure wrapped in an ExecutionException.
        Future<?> login = worker.submit(() -> {
            connection.login(true);
            return null;
        });
        waitFor(login::isDone);
        login.get();
        // Forwards the peer's events to peerEvents and answers each heartbeat with healthCheck;
        // peer is only read when a heartbeat fires, after it has been assigned.
        ListenerBroadcaster broadcaster = new ListenerBroadcaster() {
            @Override
            protected void onHeartbeat() {
                peer.healthCheck();
            }
        };
        broadcaster.addListener(peerEvents);
        // The peer connects to the local IM port as its own device and user; its TokenManager
        // reads the peers array on every call.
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
        // Blocks until the server binds the peer, so that sends in the tests have a receiver.
        waitFor(() -> peer.isBind(peerId));
        chat = new ApplyChatFacade(lander, peerId);
    }

    @After
    public void close() {
        // peer is still null if setup failed before the client was created.
        if (peer != null) {
            peer.destroy();
        }
        // shutdownNow interrupts a login or sync that is still running on the worker.
        worker.shutdownNow();
    }

    @Test
    public void anEmojiPastedOnATextIsKeptAndReachesTheOtherAccount() throws Exception {
        MessageVO sent = sendText("lunch at noon?");
        BlockingQueue<PasteEmojiDO> pasted = new LinkedBlockingQueue<>();

        // The callback records only success; a failure leaves the queue empty, and waitFor then
        // times out.
        chat.getSharedFacade().pasteEmojiText(sent, THUMBS_UP, false, new SimpleCallback<PasteEmojiDO>() {
            @Override
            public void onSuccess(PasteEmojiDO result) {
                pasted.add(result);
            }
        });

        waitFor(() -> !pasted.isEmpty());
        // The local store keeps the pasted emoji first in the message's emoji list.
        assertEquals(THUMBS_UP, emojis(sent.getMsgId()).getEmojis().get(0).getName());
        // The peer gets a notice with cmd -1, whose msg carries a count of 1 and the pasting
        // account as opAid.
        JsonObject notice = awaitIm();
        assertEquals(-1, notice.get("cmd").getAsInt());
        assertEquals(1, notice.getAsJsonObject("msg").get("count").getAsInt());
        assertEquals(me, notice.getAsJsonObject("msg").get("opAid").getAsString());
    }

    @Test
    public void anEmojiTheOtherAccountPastesIsCountedAndListedWithItsName() throws Exception {
        long id = sendText("lunch at noon?").getMsgId();

        // Pastes as the peer straight through the HTTP API; sessionObj is the local account, and
        // the emoji is URL-encoded before it becomes a form field.
        RequestParams params = new RequestParams().addFormField("objectType", "0").addFormField("sessionObj", me)
                .addFormField("msgId", String.valueOf(id)).addFormField("anon", "0")
                .addFormField("emoji", URLEncoder.encode(THUMBS_UP, "utf-8"));
        params.putHeader("Authorization", "Bearer " + peers[0]);
        // The reply is parsed and then discarded.
        new HttpClient().sendSync(HttpMethod.POST, AppConfig.apiServer + "/msg/emoji/paste", params, String.class).parseResponse();

        // Waits until the local account's store shows the emoji with a count of 1; emojis returns
        // null until then, so the null check comes first.
        waitFor(() -> emojis(id) != null && emojis(id).getEmojis().get(0).getNum() == 1);
        // The detail screen takes the message id as a string plus the chat id and the chat type;
        // setup runs it through to resume.
        PasteEmojiDetailActivity detail = Robolectric.buildActivity(PasteEmojiDetailActivity.class,
                new Intent(app, PasteEmojiDetailActivity.class).putExtra("msgId", String.valueOf(id))
                        .putExtra("callId", peerId).putExtra("chatType", "chat")).setup().get();
        ListView list = detail.findViewById(ViewIds.emoji_listview);
        // The list is filled asynchronously, so its row count is polled.
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // The row's emoji text starts with the emoji, and its user column shows the peer's account
        // name.
        assertTrue(((TextView) row.findViewById(ViewIds.emoji_textview)).getText().toString().startsWith(THUMBS_UP));
        assertEquals("Bob", ((TextView) row.findViewById(ViewIds.user_textview)).getText().toString());
    }

    @Test
    public void aTextMarkedReadIsTakenOffTheUnreadCountByTheSessionSync() throws Exception {
        long id = receiveFromPeer("are you there?");
        ChatSession session = chat.getChatDataManager();

        // the message menu's "mark read", then the sync of the chats' read marks
        Future<?> read = worker.submit(() -> {
            // Both calls reach the server, so they run on the worker; the sync result is returned
            // through the future and then ignored.
            MessageReadApi.getInstance(lander).markRead(id);
            return SessionSyncManager.getInstance(lander).syncSessionStatus();
        });
        waitFor(read::isDone);
        read.get();

        // After the sync, the chat's recent entry has no unread ids, and its last read id is the
        // message that was marked.
        RecentDO recent = session.getRecentManager().getRecentByChatId(session.getChatIdDO());
        assertTrue(recent.unreadIds.isEmpty());
        assertEquals(id, recent.lastReadMsgId);
    }

    /** Bob sends a text; returns its id once it is unread in Ann's chat. */
    private long receiveFromPeer(String body) throws Exception {
        // Builds a stored single-chat text from the peer to the local account with a unique local
        // id, and serializes it through the protocol manager.
        String text = QtMsgManagerImpl.getInstance().convert2String(new QtTextMsg.Builder().setFrom(peerId).setTo(me)
                .setType(QtIMMessage.TYPE_SINGLE).setLocalid("bob-" + System.nanoTime()).setBody(body).setStore(1).build());
        peer.sendIM(IMContext.build(text));
        ChatSession session = chat.getChatDataManager();
        // Waits until the last stored message is also listed as unread in the chat's recent entry,
        // so callers start from an unread message.
        waitFor(() -> {
            MessageDO last = session.getMessageDao().getLastMessage();
            RecentDO recent = session.getRecentManager().getRecentByChatId(session.getChatIdDO());
            return last != null && recent != null && recent.unreadIds.contains(last.msgId);
        });
        return session.getMessageDao().getLastMessage().msgId;
    }

    /** The emojis Ann's store keeps for the message. */
    private PasteEmojiDO emojis(long msgId) {
        // Reads the emoji table whose suffix is this chat's id; callers check for null, which is
        // returned while nothing is stored.
        return PasteEmojiDao.newBuilder(lander).setTableSuffix(chat.getChatIdDO().getChatId()).build().getPasteEmoji(msgId);
    }

    /** Ann's text to Bob, once the server has acked it. */
    private MessageVO sendText(String body) throws Exception {
        // sendTextMessage appends to messageList at once, so the last element is the message just
        // sent.
        chat.sendTextMessage(body);
        MessageVO sent = chat.messageList.get(chat.messageList.size() - 1);
        // The id comes from the copy the peer receives, and the wait lasts until the local message
        // carries that same id.
        long id = awaitIm().get("id").getAsLong();
        waitFor(() -> sent.getMsgId() == id);
        return sent;
    }

    private JsonObject awaitIm() throws InterruptedException {
        // Polls the peer's events for up to 60 seconds, 100 ms at a time, idling the main looper
        // each round; non-"im " events are dropped, and the text after the prefix is parsed as
        // JSON.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String event = peerEvents.events.poll(100, TimeUnit.MILLISECONDS);
            if (event != null && event.startsWith("im ")) {
                return JsonParser.parseString(event.substring(3)).getAsJsonObject();
            }
        }
        // fail throws, so the return after it is only there to satisfy the compiler.
        fail("no message reached the other account");
        return null;
    }

    /**
     * Checks the condition every 20 ms for up to 60 seconds, running pending main-looper tasks
     * before each check; an exception from the condition propagates to the test.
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
