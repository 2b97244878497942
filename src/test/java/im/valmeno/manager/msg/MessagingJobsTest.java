/*
 * Runs messaging end to end against a StandInServer. signIn registers Bob and signs him in through
 * AccountLoginTask, signs Ann in through P3Services, and connects Ann's ConnectionManager. It then
 * starts a second pluto Client as Bob's device, using Bob's tokens, and waits until that client is
 * bound. Everything the peer client receives is queued in peerEvents: awaitIm takes the next "im "
 * event from it, and waitFor polls a condition while idling the main looper. The tests either send
 * from Ann's ChatSession and read what Bob got, or have Bob send through receiveFromPeer and then
 * check Ann's store, recent list, server-backed managers and search. close destroys the peer and
 * stops the worker.
 */
package im.valmeno.manager.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.connection.ConnectionManager;
import app.device.status.OnlineStatusFetcher;
import app.login.AccountLander;
import app.login.AccountLoginTask;

import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.manager.P3Services;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.login.model.server.LoginResult;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.setting.model.UserOnlineStatusVO;
import im.valmeno.manager.msg.model.ChatMessageBoxDO;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.MessageResult;
import im.valmeno.manager.msg.model.RecentDO;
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
import im.valmeno.ui.P7Steps;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import im.valmeno.manager.search.modelv2.MessageRecordPaging;
import im.valmeno.manager.search.modelv2.MessageRecordSearchResult;
import search.SearchManager;
import standin.server.StandInServer;

/**
 * The messaging jobs as the app runs them: two accounts sign in on the stand-in server through the
 * app's password sign-in; the first one's chat sends through the IM client (the socket service and
 * its relay), and a second connection, the other account's device, receives and answers.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingJobsTest {
    /**
     * Used only by the sync test, to run startSync away from the test thread.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final RecordingPlutoListener peerEvents = new RecordingPlutoListener();
    private Application app;
    private StandInServer server;
    private String me;
    private String peerId;
    private AccountLander lander;
    private Client peer;
    /**
     * Bob's access and refresh tokens from his sign-in. The TokenManager below reads them from
     * this array each time it is asked.
     */
    private String[] peers;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        // nanoTime modulo 10^8, padded to eight digits, gives a per-run suffix. For example
        // 12345678 becomes 13912345678 for Bob and 13812345678 for Ann, so the two numbers differ
        // only in their prefix.
        String number = String.format("%08d", System.nanoTime() % 100000000L);

        // both accounts sign in with their passwords as the login screen does, Bob first: the phone
        // keeps the IM connection of the account signed in last, Ann's; the other device's IM client
        // takes the tokens Bob's sign-in gave
        server.addAccount("139" + number, "Bob", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginResult bob = new AccountLoginTask(app).setAccount("139" + number).setPassword("secret1").loginWithPassword();
        lander = P3Services.signIn(app, server, "138" + number, "Ann");
        me = lander.getId();
        peerId = bob.accountId;
        peers = new String[]{bob.accessToken, bob.refreshToken};
        ConnectionManager connection = ConnectionManager.getInstance(lander);
        // Ann's IM login runs through P7Steps.offMain. The block returns null only so that it has
        // a result.
        P7Steps.offMain(() -> {
            connection.login(true);
            return null;
        });

        // onHeartbeat uses the field peer, which is assigned below before start(), so any
        // heartbeat finds the client.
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
        // Setup ends only once the peer is bound as Bob, so every test starts with a receiving
        // device in place.
        waitFor(() -> peer.isBind(peerId));
    }

    @After
    public void close() {
        // peer is null when a test has already destroyed it, as the online-status test does.
        if (peer != null) {
            peer.destroy();
        }
        worker.shutdownNow();
    }

    @Test
    public void aTextSentInAChatReachesTheOtherAccountAndIsAcked() throws Exception {
        ChatSession chat = MsgManager2.getInstance(lander).getMsgSession().getOrCreateChat(peerId, MessageInfo.ChatType.chat, "");
        MessageDO message = chat.createMessage("hello Bob", MessageInfo.Type.text);
        // This is the id given at creation. Once the ack arrives, the message takes the server's
        // id, and the test asserts that the two differ.
        long localId = message.getMsgId();

        P7Steps.offMain(() -> chat.send(message));

        JsonObject received = awaitIm();
        assertEquals("hello Bob", received.get("body").getAsString());
        assertEquals(me, received.get("from").getAsString());
        // The id on the relayed message is the server's id, which the local message and its stored
        // row are expected to adopt.
        long serverId = received.get("id").getAsLong();
        // the store takes the server's id and the new status after the ack, off the main thread
        waitFor(() -> message.getMsgId() == serverId && chat.getMessageDao().getMessage(serverId) != null);
        assertEquals(MessageInfo.Status.SEND_SUCCESSFUL, chat.getMessageDao().getMessage(serverId).status);
        assertTrue(localId != serverId);
    }

    @Test
    public void aLinkSentAsATextReachesTheOtherAccountWithItsPageTitle() throws Exception {
        server.addFile("news.html", "<html><head><title>Site news</title></head></html>".getBytes(), "text/html");
        ChatSession chat = chatWithPeer();
        // The link points at the file just added to the server, so a page title can be fetched
        // from it.
        String link = "http://127.0.0.1:" + StandInServer.HTTP_PORT + "/oss/pages/news.html";
        P7Steps.offMain(() -> chat.send(chat.createMessage(link, MessageInfo.Type.text)));

        JsonObject received = awaitIm();
        // cmd 2 with a "title" in "msg" shows that the text went out as a link message carrying
        // the fetched page title. The next test expects cmd 1 when the page can't be fetched.
        assertEquals(2, received.get("cmd").getAsInt());
        assertEquals("Site news", received.getAsJsonObject("msg").get("title").getAsString());
    }

    @Test
    public void aLinkToAPageNoServerAnswersIsSentAsPlainText() throws Exception {
        ChatSession chat = chatWithPeer();
        String link = "http://127.0.0.1:1/news.html";
        P7Steps.offMain(() -> chat.send(chat.createMessage(link, MessageInfo.Type.text)));

        JsonObject received = awaitIm();
        assertEquals(1, received.get("cmd").getAsInt());
        assertEquals(link, received.get("body").getAsString());
    }

    @Test
    public void aTextFromTheOtherAccountIsStoredAsUnread() throws Exception {
        long id = receiveFromPeer("hi Ann");

        assertEquals("hi Ann", chatWithPeer().getMessageDao().getMessage(id).body);
        // A count of 1 shows that the received text was stored once.
        assertEquals(1, chatWithPeer().getMessageDao().queryMessagesBeforeTime(null, Long.MAX_VALUE, 10).size());
    }

    @Test
    public void aRecalledMessageIsMarkedAndTheOtherAccountIsTold() throws Exception {
        ChatSession chat = chatWithPeer();
        MessageDO message = chat.createMessage("wrong chat", MessageInfo.Type.text);
        P7Steps.offMain(() -> chat.send(message));
        long id = awaitIm().get("id").getAsLong();
        // The test waits for the ack to switch the message to the server id before recalling, so
        // the recall names the id the server knows.
        waitFor(() -> message.getMsgId() == id);

        P7Steps.offMain(() -> new RecallMessageManager(lander, MessageInfo.ChatType.chat, peerId, "").recall(message));

        assertEquals(MessageInfo.Status.REPEALED, chat.getMessageDao().getMessage(id).status);
        JsonObject notice = awaitIm();
        // The recall reaches Bob as cmd -3, with the recalled message's server id under msg.msgId.
        assertEquals(-3, notice.get("cmd").getAsInt());
        assertEquals(id, notice.getAsJsonObject("msg").get("msgId").getAsLong());
    }

    @Test
    public void readingTheChatTellsTheSenderItsMessageWasRead() throws Exception {
        long id = receiveFromPeer("are you there?");
        ChatSession chat = chatWithPeer();

        P7Steps.offMain(() -> {
            chat.markRead();
            return null;
        });

        // peerSees reads Bob's view from the server. The test polls until that view reports read
        // as 1.
        waitFor(() -> peerSees(id).get("read").getAsInt() == 1);
        // Locally, markRead also empties the chat's unread ids.
        assertTrue(chat.getRecentChat().unreadIds.isEmpty());
    }

    @Test
    public void syncingKeptMessagesRestoresThemOnce() throws Exception {
        long id = receiveFromPeer("kept for you");
        ChatSession chat = chatWithPeer();
        // The local store is emptied so that only the sync can bring the message back.
        chat.getMessageDao().clearMessages();

        MessageSyncManager sync = MessageSyncManager.getInstance(lander);
        // a sync the sign-in started may still run: it ignores this call, so the call is repeated
        Future<?>[] call = {worker.submit(() -> sync.startSync(true))};
        waitFor(() -> {
            // When the last call has finished without the message showing up, another call is
            // submitted. The loop ends once the message is in the store.
            if (call[0].isDone()) {
                call[0] = worker.submit(() -> sync.startSync(true));
            }
            return chat.getMessageDao().getMessage(id) != null;
        });
        P7Steps.offMain(() -> {
            // One more full sync runs to its end. The count below then shows that syncing again
            // added no copy.
            sync.startSync(true);
            return null;
        });

        assertEquals("kept for you", chat.getMessageDao().getMessage(id).body);
        assertEquals(1, chat.getMessageDao().queryMessagesBeforeTime(null, Long.MAX_VALUE, 10).size());
    }

    @Test
    public void aMessageMarkedForLaterOrKeptAsFavouriteIsKeptByTheServer() throws Exception {
        long id = receiveFromPeer("call the bank");
        MessageDO message = chatWithPeer().getMessageDao().getMessage(id);
        MessageBoxManager box = MessageBoxManager.getInstance(lander);
        MessageFavoritesManager favourites = MessageFavoritesManager.Companion.getInstance(lander);

        // Each manager call is a suspending call run to completion by suspended. The pending mark
        // is added locally, synced with the server, and then read back from the local table.
        suspended(c -> box.addPendingMessage(message, MessageInfo.ChatType.chat, "", c));
        suspended(box::syncPendingMsg);
        List<ChatMessageBoxDO> pending = suspended(box::loadPendingMsgFromLocal);
        assertEquals(1, pending.size());
        // The pending entry is filed under the chat id of the chat with Bob.
        assertEquals(chatWithPeer().getChatId(), pending.get(0).chatId);
        suspended(c -> box.removePendingMessage(id, c));
        suspended(box::syncPendingMsg);
        assertTrue(((List<?>) suspended(box::loadPendingMsgFromLocal)).isEmpty());

        suspended(c -> favourites.addMessageFavorites(message, MessageInfo.ChatType.chat, c));
        // The keyword "bank" matches "call the bank", and the entry shows Bob as its sender. The
        // FILE filter in the next check returns nothing, because the message is a text.
        MessageResult kept = suspended(c -> favourites.loadMessageFavorites(0, MessageContentType.ALL, "bank", c));
        assertEquals("Bob", kept.getList().get(0).getFrom().getName());
        assertTrue(((MessageResult) suspended(c -> favourites.loadMessageFavorites(0, MessageContentType.FILE, null, c)))
                .getList().isEmpty());
        // Deleting by message id empties the ALL list that follows.
        favourites.delete(id);
        assertTrue(((MessageResult) suspended(c -> favourites.loadMessageFavorites(0, MessageContentType.ALL, null, c)))
                .getList().isEmpty());
    }

    @Test
    public void theAccountsConnectedShowOnlineUntilTheyLeave() throws Exception {
        OnlineStatusFetcher fetcher = OnlineStatusFetcher.getInstance(lander);
        // Results come back in the order the ids were asked for, Bob first. Both accounts have a
        // live IM connection, and both report status 1.
        List<UserOnlineStatusVO> statuses = fetcher.fetchOnlineStatuses(List.of(peerId, me));
        assertEquals(peerId, statuses.get(0).accountId);
        assertEquals("a phone", 1, statuses.get(0).status);
        assertEquals(1, statuses.get(1).status);
        // updateDeviceType("windows") is not ok here, because Ann has no desktop session.
        assertFalse("no desktop of Ann's to sign out", fetcher.updateDeviceType("windows").isOk());

        peer.destroy();
        peer = null;
        // Once Bob's client is destroyed, the test polls until the server reports him with status
        // 0.
        waitFor(() -> fetcher.fetchOnlineStatuses(List.of(peerId)).get(0).status == 0);
    }

    @Test
    public void searchingTextsFindsTheChatAndTheTextsInIt() throws Exception {
        receiveFromPeer("meet at the station");
        receiveFromPeer("lunch first?");
        receiveFromPeer("the station is closed");
        SearchManager search = SearchManager.getInstance(lander);

        MessageRecordSearchResult chats = search.searchMessages(new MessageRecordPaging(), "station");
        // Two of the three texts contain "station", and they come back as a single record for the
        // chat titled Bob.
        assertEquals(1, chats.records.size());
        assertEquals("Bob", chats.records.get(0).title);
        // the list shows a hit's text under "from"
        assertEquals("the station is closed", chats.records.get(0).details.get(0).from);
        // Starting from an empty cursor, the first page holds the newer hit and reports hasMore.
        MessageRecordSearchResult texts = search.searchSingleChatMessages("", "station", 1, peerId, 1);
        assertTrue(texts.hasMore);
        long shown = texts.records.get(0).details.get(0).timeStamp;
        // Passing the shown hit's timeStamp as the cursor returns the older hit, "meet at the
        // station", with no more after it.
        texts = search.searchSingleChatMessages(String.valueOf(shown), "station", 1, peerId, 1);
        assertEquals("meet at the station", texts.records.get(0).details.get(0).from);
        assertFalse(texts.hasMore);
    }

    /** Runs one of the managers' suspending calls to its end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T suspended(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> call)
            throws InterruptedException {
        // runBlocking blocks the test thread until the call completes. The lambda hands
        // runBlocking's continuation to the call, so a suspended call resumes inside that block.
        // The result is cast to T unchecked.
        return (T) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation) continuation));
    }

    private ChatSession chatWithPeer() {
        return MsgManager2.getInstance(lander).getMsgSession().getOrCreateChat(peerId, MessageInfo.ChatType.chat, "");
    }

    /** The other account sends a text; returns its id once it is in this account's store. */
    private long receiveFromPeer(String body) throws Exception {
        // Builds a single-chat text from Bob to Ann with store set to 1. The local id is made
        // unique by nanoTime, and the message is serialised for the peer client to send.
        String text = QtMsgManagerImpl.getInstance().convert2String(new QtTextMsg.Builder().setFrom(peerId).setTo(me)
                .setType(QtIMMessage.TYPE_SINGLE).setLocalid("bob-" + System.nanoTime()).setBody(body).setStore(1).build());
        assertNotNull(peer.sendIM(IMContext.build(text)));
        ChatSession chat = chatWithPeer();
        // The test first waits for Ann's newest stored message to have this body, and takes its
        // id. It then waits until the chat's recent entry lists that id as unread, so callers can
        // rely on the unread state.
        waitFor(() -> chat.getMessageDao().getLastMessage() != null && body.equals(chat.getMessageDao().getLastMessage().body));
        long id = chat.getMessageDao().getLastMessage().msgId;
        waitFor(() -> {
            RecentDO recent = chat.getRecentManager().getRecentByChatId(chat.getChatIdDO());
            return recent != null && recent.unreadIds.contains(id);
        });
        return id;
    }

    /** The message as the other account's server view shows it. */
    private JsonObject peerSees(long id) throws Exception {
        RequestParams params = new RequestParams().addQueryParam("msgId", String.valueOf(id));
        // The request carries Bob's access token, so the server answers from Bob's side.
        params.putHeader("Authorization", "Bearer " + peers[0]);
        String body = new HttpClient().sendSync(HttpMethod.GET, AppConfig.apiServer + "/msg/single", params, String.class)
                .parseResponse();
        // Only the "data" object of the response is returned.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    private JsonObject awaitIm() throws InterruptedException {
        // The wait lasts up to 60 seconds. Each round runs queued main-looper work, then waits up
        // to 100 ms for the next event. Events not starting with "im " are dropped, and
        // substring(3) strips that prefix before the JSON is parsed.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String event = peerEvents.events.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (event != null && event.startsWith("im ")) {
                return JsonParser.parseString(event.substring(3)).getAsJsonObject();
            }
        }
        fail("no message reached the other account");
        // fail throws, so this return is never reached; it is there only because the method must
        // return a value.
        return null;
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            // Running the queued main-looper work each round lets callbacks posted there change
            // the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
