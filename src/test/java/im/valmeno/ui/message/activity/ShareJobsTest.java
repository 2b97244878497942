/*
 * Covers sharing and location flows with an account connected to a StandInServer started for each
 * test. The forwarding test saves a recent chat, opens ShareActivity and builds the contact picker
 * from the Intent it started. It clicks the peer's row and OK, confirms the dialog, then polls the
 * chat's stored messages through sent() until one is SEND_SUCCESSFUL. Other tests check how
 * ShareActivity reads a system send intent and refuses bad input, drive
 * LocationSearcher.sendLocation with a preset place, and open SearchChatActivity on a found
 * message. @After releases the current contacts selector, stops the server and drains the main
 * looper.
 */
package im.valmeno.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import app.emoji.ios.ResourceIds;
import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import cn.valmeno.module_contacts_selector.activity.SelectorActivity;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.MsgManager2;
import im.valmeno.manager.msg.RecentChatManager;
import im.valmeno.manager.msg.chat.ChatSession;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.LocationDetail;
import im.valmeno.ui.message.activity.search.SearchChatActivity;
import im.valmeno.ui.message.facade.LocationSearcher;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Part P5's share side: the share screen opens the contact picker on the recent chats, and a text
 * forwarded to the one picked lands in that conversation; a place picked on the send-location
 * screen goes out as a location message (the server acks each); a found message opens its chat's
 * history around it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // releaseCurrent runs after every test, including those that never open the picker.
        app.emoji.ios.ContactsSelector.releaseCurrent();
        StandInServer.stop();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aSharedTextIsForwardedToThePickedChat() throws Exception {
        AccountLander peer = P3Services.signIn(application, server, "13800000191", "Bob");
        AccountLander me = signedInWithIm("13800000192", "Ann");
        ChatSession chat = MsgManager2.getInstance(me).getMsgSession()
                .getOrCreateChat(peer.getId(), MessageInfo.ChatType.chat, "");
        // Saving the chat as a recent entry gives the picker a row to list for Bob.
        RecentChatManager.getInstance(me).saveRecent(chat.toRecent());

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent(application, ShareActivity.class)
                .putExtra("type", "text").putExtra("text", "see you at noon")).setup().get();
        // ShareActivity starts the picker itself; peekNextStartedActivity waits for that without
        // consuming it, and getNextStartedActivity then takes it.
        P7Steps.waitUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
        SelectorActivity picker = Robolectric.buildActivity(SelectorActivity.class,
                shadowOf(share).getNextStartedActivity()).setup().get();
        RecyclerView list = picker.findViewById(ResourceIds.rv_main);
        // row re-lays out the list on each poll, so the wait ends once the picker's data has bound
        // a row showing Bob.
        P7Steps.waitUntil(() -> row(list, "Bob") != null);
        row(list, "Bob").performClick();
        // Clicking the row selects Bob and tv_ok confirms the pick, after which the forward dialog
        // with the text is awaited.
        picker.findViewById(ResourceIds.tv_ok).performClick();

        P7Steps.waitUntil(() -> P7Steps.dialogShows("see you at noon"));
        // getLatestDialog is taken only after the wait has seen a dialog holding the shared text.
        Dialog forward = ShadowDialog.getLatestDialog();
        forward.findViewById(ViewIds.btn_send).performClick();

        // sent reads the stored messages for one marked SEND_SUCCESSFUL, so the wait ends only
        // once the send has been acknowledged.
        P7Steps.waitUntil(() -> sent(chat) != null);
        assertEquals("see you at noon", sent(chat).body);
        // The share screen finishing after the send is part of the expected flow.
        P7Steps.waitUntil(share::isFinishing);
    }

    /** A text shared from another app goes to one target, its subject in corner brackets ahead. */
    @Test
    public void aTextFromAnotherAppIsSharedWithItsSubject() throws Exception {
        P3Services.signIn(application, server, "13800000197", "Ann");
        // ACTION_SEND with text/plain and the standard subject and text extras is how other apps
        // share, unlike the app's own type and text extras above.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, new Intent(Intent.ACTION_SEND)
                .setClass(application, ShareActivity.class).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Minutes").putExtra(Intent.EXTRA_TEXT, "see the notes")).setup().get();

        // fromSendIntent and dataParams are read directly to check how the intent was translated,
        // before any action on the screen.
        assertTrue(share.fromSendIntent);
        assertEquals("text", share.dataParams.getString("type"));
        assertEquals("\u3010Minutes\u3011see the notes", share.dataParams.getString("text"));
    }

    /** An empty file, and a file inside the app's own data, are refused and the screen closes. */
    @Test
    public void sharesBreakingTheRulesAreRefused() throws Exception {
        P3Services.signIn(application, server, "13800000198", "Ann");
        // A fileLength of "0" must make the screen finish during setup.
        ShareActivity empty = Robolectric.buildActivity(ShareActivity.class, new Intent(application, ShareActivity.class)
                .putExtra("type", "file").putExtra("fileLength", "0")).setup().get();
        assertTrue(empty.isFinishing());

        // The .. segment makes the path start under files but resolve to databases inside the
        // app's data directory; the share must be refused either way.
        File secret = new File(application.getApplicationInfo().dataDir, "files/../databases/secret.db");
        // The file is really written, so a refusal cannot come from it being missing.
        secret.getParentFile().mkdirs();
        Files.write(secret.toPath(), new byte[]{1, 2, 3});
        ShareActivity own = Robolectric.buildActivity(ShareActivity.class, new Intent(Intent.ACTION_SEND)
                .setClass(application, ShareActivity.class).setType("application/octet-stream")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(secret))).setup().get();
        assertTrue(own.isFinishing());
        // No path is kept in dataParams and no activity is started, so nothing of the file is
        // passed on.
        assertEquals(null, own.dataParams.getString("path"));
        assertEquals(null, shadowOf(own).peekNextStartedActivity());
    }

    @Test
    public void aPickedPlaceIsSentAsALocationMessage() throws Exception {
        AccountLander peer = P3Services.signIn(application, server, "13800000193", "Bob");
        AccountLander me = signedInWithIm("13800000194", "Ann");
        // The intent carries only the target, callId as Bob's id and chatType chat, which
        // LocationSearcher receives through RouteRequest.
        Intent screen = new Intent().putExtra("callId", peer.getId()).putExtra("chatType", "chat");
        LocationSearcher searcher = new LocationSearcher(application, me, new RouteRequest(screen));
        // currentLocation and selectedPoi are assigned directly, so sendLocation runs without a
        // location fix or a place search.
        searcher.currentLocation = new AMapLocation("gps");
        // The title and longitude checked below come from this PoiItem.
        searcher.selectedPoi = new PoiItem("p1", new LatLonPoint(29.56, 106.55), "Jiefangbei", "Minzu Road");

        searcher.sendLocation();

        ChatSession chat = MsgManager2.getInstance(me).getMsgSession()
                .getOrCreateChat(peer.getId(), MessageInfo.ChatType.chat, "");
        P7Steps.waitUntil(() -> sent(chat) != null);
        LocationDetail place = (LocationDetail) sent(chat).getDetail();
        assertEquals("location", sent(chat).type);
        assertEquals("Jiefangbei", place.title);
        // A tolerance of 1e-9 expects the longitude to arrive as the same double.
        assertEquals(106.55, place.longitude, 1e-9);
    }

    @Test
    public void aFoundMessageOpensItsChatHistoryAroundIt() throws Exception {
        AccountLander peer = P3Services.signIn(application, server, "13800000195", "Bob");
        AccountLander me = signedInWithIm("13800000196", "Ann");
        ChatSession chat = MsgManager2.getInstance(me).getMsgSession()
                .getOrCreateChat(peer.getId(), MessageInfo.ChatType.chat, "");
        chat.send(chat.createMessage("the budget is ready", MessageInfo.Type.text));
        P7Steps.waitUntil(() -> sent(chat) != null);
        MessageDO found = sent(chat);

        SearchChatActivity screen = Robolectric.buildActivity(SearchChatActivity.class,
                new Intent(application, SearchChatActivity.class).putExtra("id", peer.getId())
                        .putExtra("msgId", found.msgId + "").putExtra("msgTime", found.xTime + "")
                        .putExtra("activityType", "chat").putExtra("isJoin", "true").putExtra("isNewState", "false"))
                .setup().get();

        // A non-negative position is used below as an index into the facade's messageList.
        P7Steps.waitUntil(() -> screen.getFacade() != null && screen.getFacade().getPosition() >= 0);
        MessageVO shown = (MessageVO) screen.getFacade().messageList.get(screen.getFacade().getPosition());
        assertEquals("the budget is ready", shown.messageDO.body);
    }

    private AccountLander signedInWithIm(String mobile, String name) throws Exception {
        AccountLander me = P3Services.signIn(application, server, mobile, name);
        P7Steps.connect(me);
        return me;
    }

    /** The picker's row showing the text, laid out on a screen tall enough for every row; null while none does. */
    static View row(RecyclerView list, String text) {
        // Measuring exactly 1000 by 5000 pixels and laying out lets the RecyclerView create
        // children for rows that a default-sized window would leave unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        // Only laid-out children are searched, so a row placed beyond 5000 pixels is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    static boolean shows(View view, String text) {
        // contentEquals compares a TextView's whole text, so a partial match does not count; views
        // that are neither TextView nor ViewGroup give false.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The chat's message the server acked, null while there is none. */
    private static MessageDO sent(ChatSession chat) {
        try {
            // Up to 10 messages before Long.MAX_VALUE are read, enough for the one message each of
            // these chats holds; the first one marked SEND_SUCCESSFUL is returned.
            for (MessageDO message : chat.getMessageDao().queryMessagesBeforeTime(null, Long.MAX_VALUE, 10)) {
                if (message.status == MessageInfo.Status.SEND_SUCCESSFUL) {
                    return message;
                }
            }
        } catch (DbException e) {
            // DbException becomes an AssertionError so the test fails, and the lambdas calling
            // sent need no checked-exception handling.
            throw new AssertionError(e);
        }
        return null;
    }
}
