/*
 * Exercises the favourites screens end to end. keep() signs in two accounts, sends a text from Ann
 * to Bob over a live connection and marks it a favourite through MessageFavoritesFacade. It waits
 * until the send has changed the message id and the favourite call reports success. keptTextRow()
 * opens MessageFavoritesActivity and polls until the first shown RecyclerView that firstList finds
 * has a laid-out row, which the tests read or click. The search test runs two queries on
 * MessageFavoritesSearchActivity and expects one match and then none. A new StandInServer is
 * started before each test and stopped after it.
 */
package im.valmeno.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.facade.MessageFavoritesFacade;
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

/**
 * The favourites screens of part P5: a text sent in a chat and kept as a favourite is listed on the
 * favourites screen's first tab, as the server gives it back, and a tap on it opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFavoritesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // Queued main-thread work runs before the server stops, so callbacks still pending from
        // the screens find it up.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void aTextKeptAsAFavouriteIsListed() throws Exception {
        View row = keptTextRow();
        assertEquals("keep this one", ((TextView) row.findViewById(ViewIds.tv_bida_content)).getText().toString());
    }

    @Test
    public void tappingAKeptTextOpensItsDetail() throws Exception {
        // The row comes from a fresh send-and-keep, so the click opens the detail of exactly that
        // text.
        keptTextRow().performClick();

        MessageFavoritesTextDetailActivity detail = P7Steps.nextActivity(MessageFavoritesTextDetailActivity.class);
        assertEquals("keep this one", ((TextView) detail.findViewById(ViewIds.etv_content)).getText().toString());
        // The sender shown is Ann, the account that both sent and kept the text.
        assertEquals("Ann", ((TextView) detail.findViewById(ViewIds.tv_file_sender_name)).getText().toString());
    }

    @Test
    public void searchingFavouritesFindsTheKeptTextThatHoldsTheWord() throws Exception {
        keep();
        MessageFavoritesSearchActivity search = Robolectric.buildActivity(MessageFavoritesSearchActivity.class).setup().get();
        search.search("this");

        RecyclerView list = search.findViewById(ViewIds.rvBaseRecycler);
        // Both counts are checked because the adapter can hold results before the RecyclerView has
        // laid out a child to read.
        P7Steps.waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals("keep this one", ((TextView) list.getChildAt(0).findViewById(ViewIds.tv_bida_content)).getText().toString());
        search.search("other");
        // A word that no kept text holds must empty the result list; only the adapter count is
        // polled because no row is read.
        P7Steps.waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    /** Ann's text to Bob, kept as a favourite, as the favourites screen's first row shows it. */
    private View keptTextRow() throws Exception {
        keep();
        MessageFavoritesActivity screen = Robolectric.buildActivity(MessageFavoritesActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // The one-element array lets the lambda store the list it found, since lambdas capture
        // only effectively final locals. The search is repeated on each poll because the list may
        // not be shown yet.
        P7Steps.waitUntil(() -> (list[0] = firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0
                && list[0].getChildCount() > 0);
        return list[0].getChildAt(0);
    }

    /** Ann sends Bob a text in their chat and keeps it as a favourite. */
    private void keep() throws Exception {
        AccountLander peer = P3Services.signIn(app, server, "13800000081", "Bob");
        AccountLander me = P3Services.signIn(app, server, "13800000082", "Ann");
        P7Steps.connect(me);
        ChatSession chat = MsgManager2.getInstance(me).getMsgSession()
                .getOrCreateChat(peer.getId(), MessageInfo.ChatType.chat, "");
        MessageDO message = chat.createMessage("keep this one", MessageInfo.Type.text);
        // The id is captured before sending so that the wait below can tell when the send has
        // changed it.
        long localId = message.getMsgId();
        // Sending runs on its own thread, and the wait needs both that thread to have ended and
        // the message id to differ.
        Thread send = new Thread(() -> chat.send(message));
        send.start();
        P7Steps.waitUntil(() -> !send.isAlive() && message.getMsgId() != localId);

        List<Object> kept = new ArrayList<>();
        // Only onSuccess is overridden and it just records that the callback arrived, so a failure
        // leaves the list empty and never satisfies the wait below.
        new MessageFavoritesFacade(me).addMessageFavorites(message, MessageInfo.ChatType.chat, new SimpleCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                kept.add("kept");
            }
        });
        P7Steps.waitUntil(() -> !kept.isEmpty());
    }

    /** The first shown list under the view, depth first. */
    private static RecyclerView firstList(View view) {
        // A list counts only if isShown, which needs the view and its ancestors visible and
        // attached. Children are searched in order, so the first match in depth-first order wins.
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
