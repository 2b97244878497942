/*
 * Opens the one-to-one chat's settings page before each test. Setup signs in two accounts,
 * connects the second, opens its chat with the first, clicks the header detail button and waits
 * until the page shows the peer's name. The tests then click rows of the page and check the effect
 * on the still-open chat screen, on the pin list fetched from the server over HTTP, on the search
 * screen the page starts, and on the route intent that opens the files screen.
 */
package im.valmeno.ui.message.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import com.cisdi.im.start.StartApp;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.P3Services;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.file.activity.cloud.CloudFileActivity;
import im.valmeno.ui.search.activity.SearchSpecifiedMessageActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The one-to-one chat's settings page, opened from the chat's header as the chat opens it, on a
 * conversation between two signed-in accounts on the stand-in server: pinning the chat, its strong
 * alert, and the search and files of the chat it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander me;
    private AccountLander peer;
    private SingleChatActivity chat;
    private SingleChatDetailActivity settings;

    @Before
    public void openSettings() throws Exception {
        server = StandInServer.start();
        // Zero-padded seven digits of the nanosecond clock give a fresh number pair, e.g. 42137
        // gives 13800042137 for Bob and 13900042137 for Ann.
        String number = String.format("%07d", System.nanoTime() % 10000000L);
        peer = P3Services.signIn(app, server, "1380" + number, "Bob");
        me = P3Services.signIn(app, server, "1390" + number, "Ann");
        P7Steps.connect(me);
        chat = Robolectric.buildActivity(SingleChatActivity.class,
                new Intent(app, SingleChatActivity.class).putExtra("id", peer.getId())).setup().get();
        P7Steps.waitUntil(() -> P7Steps.chatShown(chat));

        chat.findViewById(ViewIds.iv_header_detail).performClick();
        // Picks up the activity the header click started, so the tests act on the page the chat
        // itself opened.
        settings = P7Steps.nextActivity(SingleChatDetailActivity.class);
        // Waiting for the peer's name ensures the page has loaded its data before any row is
        // clicked.
        P7Steps.waitUntil(() -> "Bob".contentEquals(((TextView) settings.findViewById(ViewIds.iv_chat_detail_name)).getText()));
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void theChatIsPinnedOnTheServerAndItsStrongAlertIsShownOnTheChat() throws Exception {
        settings.findViewById(ViewIds.ll_chat_detail_chat_stick).performClick();
        // The pin counts as done once the open chat's facade reports it; only then is the server
        // asked.
        P7Steps.waitUntil(() -> chat.getFacade().isTop());
        // Fetches the pin list as Ann over HTTP; the first entry's sessionId must be Bob's id.
        JsonObject pinned = JsonParser.parseString(me.getHttpManager().sendSync(HttpMethod.GET,
                AppConfig.apiServer + "/msg/top/sync", new RequestParams(), String.class).parseResponse()).getAsJsonObject();
        assertEquals(peer.getId(), pinned.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject()
                .get("sessionId").getAsString());

        settings.findViewById(ViewIds.ll_chat_detail_strong_reminder).performClick();

        // Checked without waiting, so the strong alert toggle must reach the chat facade and its
        // header within the click itself.
        assertTrue(chat.getFacade().isStrongReminder());
        assertEquals(View.VISIBLE, chat.findViewById(ViewIds.tv_header_title_strong_remind).getVisibility());
    }

    @Test
    public void theChatsTextsAreSearchedFromItsSettings() {
        // Two texts from Bob to Ann, of which only one contains "lunch", so the search must return
        // exactly one result.
        server.addText(peer.getId(), me.getId(), "lunch at noon?");
        server.addText(peer.getId(), me.getId(), "see you there");

        StartApp.tap(settings, settings.findViewById(ViewIds.ll_chat_detail_look_content));
        SearchSpecifiedMessageActivity search = P7Steps.nextActivity(SearchSpecifiedMessageActivity.class);
        ((SearchEditText) search.findViewById(ViewIds.et_search)).getView().setText("lunch");
        search.findViewById(ViewIds.btn_search).performClick();

        RecyclerView found = search.findViewById(com.cisdi.im.R.id.rv_search_result);
        P7Steps.waitUntil(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(1, found.getAdapter().getItemCount());
        // The first result row is built and bound straight from the adapter, so its texts can be
        // read without laying out the list.
        RecyclerView.ViewHolder row = found.getAdapter().createViewHolder(found, 0);
        found.getAdapter().bindViewHolder(row, 0);
        // Each text is wrapped in '|', so this matches a whole TextView's text; the joined texts
        // serve as the failure message.
        assertTrue(texts(row.itemView), texts(row.itemView).contains("|lunch at noon?|"));
        // Opening the search also finishes the settings page.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theChatsFilesOpenFromItsSettings() {
        settings.findViewById(ViewIds.qnl_find_file).performClick();

        Intent files = P7Steps.nextStarted(CloudFileActivity.class);
        // The files screen is only checked through its start intent, whose "aid" route extra must
        // be Bob's id.
        assertEquals(peer.getId(), new RouteRequest(files).getString("aid"));
    }

    /** The texts the view shows, each between '|'. */
    private static String texts(View view) {
        // A TextView, including any subclass, counts as a leaf; a view that is neither a TextView
        // nor a ViewGroup adds an empty string.
        if (view instanceof TextView) return "|" + ((TextView) view).getText() + "|";
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
