/*
 * Runs one chat between two freshly signed-in accounts and drives the GIF panel from the
 * expression panel, through a keyword search, to a send. The gif helper from
 * ExpressionPreviewAndSearchTest registers two GIFs on the server. The Config annotation installs
 * its ShadowGifInfoHandle in place of the GIF library's handle. waitUntilClockRuns carries the UI
 * waits, while P7Steps.waitUntil waits on the server's acknowledgement. sentExpressions reads the
 * local message table to confirm the tapped GIF was sent.
 */
package im.valmeno.ui.message.activity.chat;

import static im.valmeno.ui.message.activity.expression.ExpressionPreviewAndSearchTest.gif;
import static im.valmeno.ui.message.activity.expression.ExpressionPreviewAndSearchTest.waitUntilClockRuns;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.ExpressionDetail;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.expression.ExpressionPreviewAndSearchTest;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The chat's GIF panel (GifSearchPopup, opened from the first entry of the expression panel's
 * navigation bar) against the stand-in server's GIF search: it finds the GIFs named so and sends
 * the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExpressionPreviewAndSearchTest.ShadowGifInfoHandle.class)
public class ChatGifPanelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
        // External storage is marked mounted before any screen starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void theGifPanelFindsTheGifsNamedSoAndSendsTheOneTapped() throws Exception {
        AccountLander peer = P3Services.signIn(app, server, "13800000095", "Bob");
        AccountLander me = P3Services.signIn(app, server, "13900000095", "Ann");
        P7Steps.connect(me);
        // Only the cat GIF's URL is kept; the dog GIF exists so the unfiltered list holds two
        // items and the search must narrow it.
        String dancingCat = gif(server, me, "cat-dance.gif", 20, 20);
        gif(server, me, "dog.gif", 20, 20);
        SingleChatActivity screen = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", peer.getId())).setup().get();
        P7Steps.waitUntil(() -> P7Steps.chatShown(screen));
        // The chat session is kept to read the acknowledged messages later.
        ChatSession chat = MsgManager2.getInstance(me).getMsgSession().getOrCreateChat(peer.getId(), MessageInfo.ChatType.chat, "");

        // the user opens the expression panel and taps its navigation bar's first entry, the GIFs
        screen.inputView.findViewById(ViewIds.ibtn_emoji).performClick();
        RecyclerView navigation = screen.bottomLayout.findViewById(ViewIds.rl_navigation_bar);
        // The first entry is clicked only once the bar is laid out and its holder exists.
        waitUntilClockRuns(() -> navigation.getHeight() > 0 && navigation.findViewHolderForLayoutPosition(0) != null);
        navigation.findViewHolderForLayoutPosition(0).itemView.performClick();
        // The newest popup window is the GIF panel just opened.
        View panel = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView gifs = panel.findViewById(ViewIds.lv_gif);
        // Both GIFs are listed before any search runs.
        waitUntilClockRuns(() -> gifs.getAdapter().getItemCount() == 2);
        P7Steps.pause(1000); // the panel takes one search a second
        ((SearchEditText) panel.findViewById(ViewIds.et_search)).setText("cat");
        panel.findViewById(ViewIds.btn_search).performClick();

        // Waits for the single result and for its holder, which the test reads at layout position
        // 1.
        waitUntilClockRuns(() -> gifs.getAdapter().getItemCount() == 1 && gifs.findViewHolderForLayoutPosition(1) != null);
        View found = gifs.findViewHolderForLayoutPosition(1).itemView;
        GifImageView thumb = found.findViewById(ViewIds.giv_gif_view);
        // The GIF is tapped only after its thumbnail holds a GifDrawable.
        waitUntilClockRuns(() -> thumb.getDrawable() instanceof GifDrawable);
        found.performClick();
        P7Steps.waitUntil(() -> sentExpressions(chat).size() == 1);
        // The sent URL must be the cat GIF's, proving the filtered result was sent and not the
        // other GIF.
        assertEquals(dancingCat, ((ExpressionDetail) sentExpressions(chat).get(0).getDetail()).item.urlMain);
    }

    /** The chat's expression messages that the server acked. */
    private static List<MessageDO> sentExpressions(ChatSession chat) {
        List<MessageDO> sent = new ArrayList<>();
        try {
            for (MessageDO message : chat.getMessageDao().queryMessagesBeforeTime(null, Long.MAX_VALUE, 10)) {
                // The type is compared by the expression enum's name string.
                if (message.status == MessageInfo.Status.SEND_SUCCESSFUL && MessageInfo.Type.expression.name().equals(message.type)) {
                    sent.add(message);
                }
            }
        } catch (Exception e) {
            // Any failure becomes an AssertionError, so the polling lambda can call this without a
            // throws clause.
            throw new AssertionError(e);
        }
        return sent;
    }
}
