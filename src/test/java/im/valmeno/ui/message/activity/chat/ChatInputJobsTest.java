package im.valmeno.ui.message.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.config.AppConfig;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.model.MessageVO;
import standin.server.StandInServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The chat input bar's jobs on a conversation between two signed-in accounts on the stand-in
 * server: a voice message recorded by holding the talk button, a reply quoting a message, and the
 * draft the chat keeps when it is left with text typed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatInputJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander me;
    private AccountLander peer;
    private ChatSession chat;
    private ActivityController<SingleChatActivity> opened;
    private SingleChatActivity screen;

    @Before
    public void openChat() throws Exception {
        server = StandInServer.start();
        String number = String.format("%07d", System.nanoTime() % 10000000L);
        peer = P3Services.signIn(app, server, "1380" + number, "Bob");
        me = P3Services.signIn(app, server, "1390" + number, "Ann");
        P7Steps.connect(me);
        open();
        chat = MsgManager2.getInstance(me).getMsgSession().getOrCreateChat(peer.getId(), MessageInfo.ChatType.chat, "");
    }

    @After
    public void stop() {
        // leaves the chat, as its user does: what the screen still has under way draws nothing
        // into the next test, whose server no longer knows this one's accounts
        if (opened != null) opened.pause().stop().destroy();
        StandInServer.stop();
    }

    private void open() {
        opened = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", peer.getId())).setup();
        screen = opened.get();
        P7Steps.waitUntil(() -> P7Steps.chatShown(screen)
                && screen.inputView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aVoiceHeldOnTheTalkButtonIsUploadedAndReachesTheOtherAccount() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.findViewById(ViewIds.ibtn_voice).performClick();
        View talk = screen.findViewById(ViewIds.iv_voice_center_btn);

        // hold the talk button over a second, then let go and send
        touch(talk, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        P7Steps.pause(1200);
        touch(talk, MotionEvent.ACTION_UP);
        View popup = talk;
        while (popup.findViewById(ViewIds.tv_ok) == null) popup = (View) popup.getParent();
        popup.findViewById(ViewIds.tv_ok).performClick();

        P7Steps.waitUntil(() -> sent("voice").size() == 1);
        JsonObject voice = peerSees(sent("voice").get(0).msgId).getAsJsonObject("msg");
        assertTrue(voice.toString(), voice.get("duration").getAsInt() >= 1);
        // the clip the server keeps: an AMR file (the stand-in recognizer hands over no sound)
        try (InputStream clip = new URL(voice.get("url").getAsString()).openStream()) {
            assertEquals("#!AMR\n", new String(clip.readAllBytes(), StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void aReplyQuotesTheMessageItWasStartedOn() throws Exception {
        server.addText(peer.getId(), me.getId(), "lunch at noon?");
        // the sender's name shows once the chat has looked it up
        P7Steps.waitUntil(() -> row("lunch at noon?") != null && "Bob".contentEquals(
                ((TextView) row("lunch at noon?").findViewById(ViewIds.tv_chat_sender_name)).getText()));
        long quoted = chat.getMessageDao().getLastMessage().msgId;

        row("lunch at noon?").findViewById(ViewIds.tv_chat_content_text).performLongClick();
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.chat_ref)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob:lunch at noon?", ((TextView) screen.findViewById(ViewIds.tv_ref_content)).getText().toString());
        ((EditText) screen.findViewById(ViewIds.et_input)).setText("yes, at 12:30");
        screen.findViewById(ViewIds.tv_send).performClick();

        P7Steps.waitUntil(() -> sent("ref").size() == 1);
        JsonObject reply = peerSees(sent("ref").get(0).msgId);
        assertEquals("yes, at 12:30", reply.get("body").getAsString());
        assertEquals(quoted, reply.getAsJsonObject("msg").get("refMsgId").getAsLong());
        assertEquals("lunch at noon?", reply.getAsJsonObject("msg").get("refBody").getAsString());
        assertEquals(View.GONE, screen.findViewById(ViewIds.ll_ref).getVisibility());
    }

    @Test
    public void textTypedInAChatThatIsLeftIsKeptAsItsDraftAndShownAgain() throws Exception {
        server.addText(peer.getId(), me.getId(), "are you coming?");
        // the text shows in the chat and its chat in the recent list, where a left chat keeps its draft
        P7Steps.waitUntil(() -> row("are you coming?") != null
                && chat.getRecentManager().getRecentByChatId(chat.getChatIdDO()) != null);
        ((EditText) screen.findViewById(ViewIds.et_input)).setText("on my way, ");

        opened.pause().stop().destroy();

        RecentDO recent = chat.getRecentManager().getRecentByChatId(chat.getChatIdDO());
        assertEquals("on my way, ", recent.draftDetail.draft);
        open();
        assertEquals("on my way, ", ((EditText) screen.findViewById(ViewIds.et_input)).getText().toString());
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    /** The chat list's row of the message with that text, as the list's adapter makes it; null until it is listed. */
    private View row(String body) {
        ListView list = screen.findViewById(ViewIds.lv_chat_listview);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof MessageVO && body.equals(((MessageVO) item).getBody())) {
                return adapter.getView(i, null, list);
            }
        }
        return null;
    }

    /** The message of that id as the other account's view of the server shows it: its content. */
    private JsonObject peerSees(long msgId) throws Exception {
        RequestParams params = new RequestParams().addQueryParam("msgId", String.valueOf(msgId));
        String body = peer.getHttpManager().sendSync(HttpMethod.GET, AppConfig.apiServer + "/msg/single", params, String.class).parseResponse();
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        return JsonParser.parseString(data.get("content").getAsString()).getAsJsonObject();
    }

    /** The chat's messages of the type that the server acked. */
    private List<MessageDO> sent(String type) {
        List<MessageDO> sent = new ArrayList<>();
        try {
            for (MessageDO message : chat.getMessageDao().queryMessagesBeforeTime(null, Long.MAX_VALUE, 10)) {
                if (message.status == MessageInfo.Status.SEND_SUCCESSFUL && type.equals(message.type)) {
                    sent.add(message);
                }
            }
        } catch (DbException e) {
            throw new AssertionError(e);
        }
        return sent;
    }
}
