/*
 * Tests BiDa messages in a one-to-one chat between two accounts that are both signed in on this
 * phone. Setup signs bob in and then ann, caches bob's token, and connects ann. One test writes a
 * BiDa with a reminder on CreateBiDaActivity while the chat is open and checks that the server
 * received it with its flag set. The other sends a BiDa through a ChatSession, has bob mark it
 * read, waits for ann's stored copy to reach zero unread, and checks that BiDaDetailActivity lists
 * one reader.
 */
package im.valmeno.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.BiDaManager;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * BiDa (must-reach) messages in a one-to-one chat: one written on the BiDa page with a reminder
 * goes out through the open chat, and its sender sees who has read one.
 */
@RunWith(RobolectricTestRunner.class)
public class BiDaJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander bob;
    private AccountLander ann;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        // Bob first, so that Ann is the account this phone shows
        bob = P3Services.signIn(app, server, "13800000541", "Bob");
        ann = P3Services.signIn(app, server, "13800000542", "Ann");
        // Bob marks read through this phone too: his token is cached before Ann connects
        P7Steps.syncAccountInfo(bob);
        P7Steps.connect(ann);
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aBiDaWrittenWithAReminderGoesOutThroughTheChat() {
        SingleChatActivity chat = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", bob.getId())).setup().get();
        // The BiDa page is opened only once the chat's facade exists, so the message goes out
        // through the open chat.
        P7Steps.waitUntil(() -> chat.getFacade() != null);
        CreateBiDaActivity page = Robolectric.buildActivity(CreateBiDaActivity.class,
                new Intent(app, CreateBiDaActivity.class).putExtra("callId", bob.getId()).putExtra("chatType", "chat")
                        .putExtra("domainId", "")).setup().get();

        // The text is appended to the page's input bar, the reminder switch is toggled, and tv_ok
        // sends the message.
        page.inputBar.getEditable().append("Reply by five");
        page.findViewById(ViewIds.sbtn_remind).performClick();
        page.findViewById(ViewIds.tv_ok).performClick();
        // Waits for both the page closing and the server recording the text; bidasFrom maps text
        // to a flag, which must be true because the reminder was set.
        P7Steps.waitUntil(() -> page.isFinishing() && server.bidasFrom(ann.getId()).containsKey("Reply by five"));
        assertTrue(server.bidasFrom(ann.getId()).get("Reply by five"));
    }

    @Test
    public void theSenderSeesWhoHasReadIt() throws Exception {
        // The chat with bob is taken from ann's message session, so the message goes out from ann.
        ChatSession chat = MsgManager2.getInstance(ann).getMsgSession().getOrCreateChat(bob.getId(), MessageInfo.ChatType.chat, "");
        MessageDO message = chat.createMessage("Reply by five", MessageInfo.Type.biDa);
        // An unread count of 1 stands for the single recipient.
        message.setDetail(new BiDaDetail().setUnreadCount(1));
        // The local id is kept because the message's id changes once the server accepts it, and
        // that change is the sign it was sent.
        long localId = message.getMsgId();
        // Sending runs on a thread of its own so this thread stays free to poll for the result.
        Thread send = new Thread(() -> chat.send(message));
        send.start();
        P7Steps.waitUntil(() -> !send.isAlive() && message.getMsgId() != localId);

        // bob marks the server-side id read; the server then has to update ann's stored copy.
        BiDaManager.getInstance(bob).markRead(message.getMsgId(), MessageInfo.ChatType.chat, ann.getId());
        // the server tells the sender's phone: none left unread
        P7Steps.waitUntil(() -> ((BiDaDetail) stored(chat, message.getMsgId()).getDetail()).unreadCount == 0);

        // Every extra is passed as a string, including the message id and its time.
        BiDaDetailActivity detail = Robolectric.buildActivity(BiDaDetailActivity.class,
                new Intent(app, BiDaDetailActivity.class).putExtra("msgId", String.valueOf(message.getMsgId()))
                        .putExtra("msgTime", String.valueOf(message.xTime)).putExtra("chatType", "chat")
                        .putExtra("callId", bob.getId()).putExtra("domainId", "")).setup().get();
        ListView list = detail.findViewById(ViewIds.lv_detail);
        // The list is filled asynchronously, so the test waits for its single row.
        P7Steps.waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("1 read", ((BiDaDetailActivity.DetailItem) list.getAdapter().getItem(0)).title);
    }

    /**
     * Wraps the DAO's exception in an AssertionError so stored can be called inside a waitUntil
     * lambda.
     */
    private static MessageDO stored(ChatSession chat, long id) {
        try {
            return chat.getMessageDao().getMessage(id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
