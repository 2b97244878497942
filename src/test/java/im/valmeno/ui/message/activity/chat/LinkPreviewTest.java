package im.valmeno.ui.message.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import app.login.AccountLoginTask;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.MessageSyncManager;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.chat.LinkAnalyzer;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.LinkDetail;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A link typed into the one-to-one chat: the sender's link analyzer asks the stand-in server for the
 * page's preview (its title), the link goes out as a link message, and the receiver's chat draws it
 * as the link card (InLinkItem).
 */
@RunWith(RobolectricTestRunner.class)
public class LinkPreviewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private HttpServer site;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        // the web page the link points at
        site = HttpServer.create(new InetSocketAddress(0), 0);
        site.createContext("/minutes.html", exchange -> {
            byte[] page = "<html><head><title>Minutes of Monday</title></head></html>".getBytes(StandardCharsets.UTF_8);
            // The body length is sent up front, so the response has a fixed length and close ends
            // it.
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        site.start();
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        site.stop(0);
        StandInServer.stop();
    }

    @Test
    public void aLinkTypedInTheChatReachesThePeerAsACardWithThePagesTitle() throws Exception {
        String link = "http://localhost:" + site.getAddress().getPort() + "/minutes.html";
        String annMobile = String.format("1390%07d", System.nanoTime() % 10000000L);
        // Ann has an account but isn't signed in on this phone: the chat screen opens for the account
        // signed in last, Bob
        String annId = server.addAccount(annMobile, "Ann", HashUtils.hash("secret1" + AppConfig.encodedKey));
        // Bob's number shares Ann's seven digits, e.g. Ann 13900042137 gives Bob 13800042137.
        AccountLander bob = P3Services.signIn(app, server, "1380" + annMobile.substring(4), "Bob");
        P7Steps.connect(bob);
        SingleChatActivity bobsChat = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", annId)).setup().get();
        P7Steps.waitUntil(() -> P7Steps.chatShown(bobsChat));
        bobsChat.inputView.getText().append(link);
        bobsChat.inputView.findViewById(ViewIds.tv_send).performClick();
        ChatSession sent = MsgManager2.getInstance(bob).getMsgSession().getOrCreateChat(annId, MessageInfo.ChatType.chat, "");
        // The link message must be acked by the server before Ann signs in, so the sync has
        // something to bring.
        P7Steps.waitUntil(() -> acked(sent) != null);

        // Ann signs in on the phone; the message sync brings Bob's link
        AccountLoginTask signIn = new AccountLoginTask(app).setAccount(annMobile).setPassword("secret1");
        signIn.loginWithPassword();
        // completeLogin after loginWithPassword is what makes Ann the user getUser returns.
        signIn.completeLogin();
        AccountLander ann = signIn.getUser();
        ChatSession chat = MsgManager2.getInstance(ann).getMsgSession().getOrCreateChat(bob.getId(), MessageInfo.ChatType.chat, "");
        // A one-element array lets the lambda replace the thread; a new sync starts only when the
        // previous one has ended, so no two syncs overlap.
        Thread[] sync = {null};
        P7Steps.waitUntil(() -> {
            if (sync[0] == null || !sync[0].isAlive()) {
                sync[0] = new Thread(() -> MessageSyncManager.getInstance(ann).startSync(true));
                sync[0].start();
            }
            return received(chat) != null;
        });
        // Joining keeps the last sync thread from outliving the test.
        sync[0].join();
        assertEquals(MessageInfo.Type.link.name(), received(chat).type);

        SingleChatActivity annsChat = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", bob.getId())).setup().get();
        View root = annsChat.getWindow().getDecorView();
        TextView[] title = new TextView[1];
        P7Steps.waitUntil(() -> {
            // Each round measures and lays out the decor view at 1000 by 5000 pixels, so the chat
            // list creates its item views and findViewById can reach the card's title.
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1000, 5000);
            return (title[0] = root.findViewById(ViewIds.item_chat_link_title)) != null;
        });
        assertEquals("Minutes of Monday", title[0].getText().toString());
        // The card's content line shows the link as typed.
        assertEquals(link, ((TextView) root.findViewById(ViewIds.item_chat_link_content)).getText().toString());
    }

    @Test
    public void onlyAWholeLinkWhosePageAnswersGetsAPreview() throws Exception {
        String site = "http://localhost:" + this.site.getAddress().getPort();
        AccountLander bob = P3Services.signIn(app, server, "13800000243", "Bob");
        // A chat with a made-up peer id, used only to build messages; nothing is sent.
        ChatSession chat = MsgManager2.getInstance(bob).getMsgSession().getOrCreateChat("someone", MessageInfo.ChatType.chat, "");
        LinkAnalyzer analyzer = LinkAnalyzer.getInstance(bob);

        // A message that is exactly a link to a page that answers gets a LinkDetail with the
        // page's title.
        assertEquals("Minutes of Monday", ((LinkDetail) analyzer.attachLinkDetail(
                chat.createMessage(site + "/minutes.html", MessageInfo.Type.text)).getDetail()).title);
        // a page that isn't there, and a link inside a sentence, go as plain text
        assertNull(analyzer.attachLinkDetail(chat.createMessage(site + "/gone.html", MessageInfo.Type.text)).getDetail());
        assertNull(analyzer.attachLinkDetail(chat.createMessage("see " + site + "/minutes.html", MessageInfo.Type.text)).getDetail());
    }

    /** The chat's message the server acked, null while there is none. */
    private static MessageDO acked(ChatSession chat) {
        for (MessageDO message : messages(chat)) {
            // Returns the first acked message in query order.
            if (message.status == MessageInfo.Status.SEND_SUCCESSFUL) return message;
        }
        return null;
    }

    /** The chat's one message, null while there is none. */
    private static MessageDO received(ChatSession chat) {
        MessageDO[] found = messages(chat);
        // The first message of the query, which is the one message when the chat has just one.
        return found.length == 0 ? null : found[0];
    }

    private static MessageDO[] messages(ChatSession chat) {
        try {
            // Reads at most ten messages before Long.MAX_VALUE and rethrows a database error
            // unchecked, so the waits above can call it.
            return chat.getMessageDao().queryMessagesBeforeTime(null, Long.MAX_VALUE, 10).toArray(new MessageDO[0]);
        } catch (DbException e) {
            throw new AssertionError(e);
        }
    }
}
