package im.valmeno.ui.message.activity.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The one-to-one chat screen of part P5, opened on a conversation between two signed-in accounts:
 * a text typed into its input view and sent goes through the IM client to the stand-in server,
 * which acks it.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleChatTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aTextSentFromTheInputViewIsAckedByTheServer() throws Exception {
        AccountLander peer = P3Services.signIn(app, server, "13800000091", "Bob");
        AccountLander me = P3Services.signIn(app, server, "13800000092", "Ann");
        // Only Ann is connected; she is the account signed in last, and the screen and the session
        // below are hers.
        P7Steps.connect(me);

        SingleChatActivity screen = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", peer.getId())).setup().get();
        // The screen must be showing before text is typed and sent.
        P7Steps.waitUntil(() -> P7Steps.chatShown(screen));
        screen.inputView.getText().append("hello Bob");
        screen.inputView.findViewById(ViewIds.tv_send).performClick();

        ChatSession chat = MsgManager2.getInstance(me).getMsgSession()
                .getOrCreateChat(peer.getId(), MessageInfo.ChatType.chat, "");
        // Waits for the server's ack, seen as a stored message with status SEND_SUCCESSFUL.
        P7Steps.waitUntil(() -> sent(chat) != null);
        // Sending clears the input view.
        assertEquals("", screen.inputView.getText().toString());
        assertEquals("hello Bob", sent(chat).body);
    }

    /** The chat's message the server acked, null while there is none. */
    private static MessageDO sent(ChatSession chat) {
        try {
            // Reads at most ten messages before Long.MAX_VALUE and returns the first acked one, or
            // null when none is acked yet.
            for (MessageDO message : chat.getMessageDao().queryMessagesBeforeTime(null, Long.MAX_VALUE, 10)) {
                if (message.status == MessageInfo.Status.SEND_SUCCESSFUL) {
                    return message;
                }
            }
        } catch (DbException e) {
            // Rethrown unchecked so the helper fits inside the waitUntil lambda, and a database
            // error fails the test.
            throw new AssertionError(e);
        }
        return null;
    }
}
