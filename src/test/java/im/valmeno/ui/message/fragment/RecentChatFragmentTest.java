package im.valmeno.ui.message.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.login.AccountLander;
import im.valmeno.dbmanager.ex.DbException;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.RecentChatManager;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.ChatInfoDO;
import im.valmeno.manager.msg.model.db.ChatIDDO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.facade.chat.ApplyChatFacade;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chats tab of the main screen (part P5): Ann's conversation with Bob, after she sent him a
 * text, is listed with that text; deleting it from the row's menu takes it off the list and the
 * account's recent store; pinning it puts it above newer chats.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentChatFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // Runs the tasks still queued on the main looper before the server stops, so work the
        // activity or fragment posted finishes while the server is still up.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** Holds the chats tab, as the main screen holds its first page. */
    public static class Host extends BaseLoginedSupportActivity {
        /**
         * Created with the activity, so a test can reach the fragment and its recentManager
         * through host.fragment right after setup().
         */
        RecentChatFragment fragment = new RecentChatFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.cisdi.im.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            Bundle args = new Bundle();
            // Page index 0 marks the fragment as the main screen's first page, as the class
            // comment describes.
            args.putInt("lastPageIndex", 0);
            fragment.setArguments(args);
            // The fragment's view fills the activity content, which is why host.findViewById finds
            // the list with id rylv.
            loadRootFragment(android.R.id.content, fragment);
        }
    }

    @Test
    public void aSentTextListsItsChatUntilTheChatIsDeleted() throws Exception {
        // Each test uses its own phone numbers for its accounts.
        AccountLander bob = P3Services.signIn(app, server, "13800000191", "Bob");
        AccountLander ann = P3Services.signIn(app, server, "13800000192", "Ann");
        P7Steps.connect(ann);
        new ApplyChatFacade(ann, bob.getId()).sendTextMessage("hello Bob");

        Host host = Robolectric.buildActivity(Host.class, new Intent(app, Host.class)).setup().get();
        RecyclerView list = host.findViewById(com.cisdi.im.R.id.rylv);
        RecentChatManager store = RecentChatManager.getInstance(ann);
        // The key the recent manager indexes by: peer id, chat type name and an empty third part.
        String chatId = ChatIDDO.getChatId(bob.getId(), MessageInfo.ChatType.chat.name(), "");
        // Polls until the adapter is attached, the chat's row is laid out and its message line,
        // trimmed, reads the sent text.
        P7Steps.waitUntil(() -> list.getAdapter() != null && row(list, position(host, chatId)) != null
                && "hello Bob".equals(text(row(list, position(host, chatId)), com.cisdi.im.R.id.tv_msg).trim()));
        assertEquals("Bob", text(row(list, position(host, chatId)), com.cisdi.im.R.id.tv_username));
        // The count before deleting, so the wait below checks for exactly one row fewer.
        int rows = list.getAdapter().getItemCount();

        // Calls the fragment's delete handler directly with the chat's recent record and list
        // position, the same pair the row menu would supply.
        host.fragment.onDelete(host.fragment.recentManager.findRecentByChatId(chatId), position(host, chatId));
        // Both the list and the account's recent store must lose the chat.
        P7Steps.waitUntil(() -> list.getAdapter().getItemCount() == rows - 1 && store.getRecentByChatIdString(chatId) == null);
        // indexOfChatId answers -1 once the chat is gone.
        assertEquals(-1, position(host, chatId));
    }

    @Test
    public void aPinnedChatGoesAboveNewerChats() throws Exception {
        AccountLander bob = P3Services.signIn(app, server, "13800000193", "Bob");
        AccountLander cat = P3Services.signIn(app, server, "13800000194", "Cat");
        AccountLander ann = P3Services.signIn(app, server, "13800000195", "Ann");
        P7Steps.connect(ann);
        new ApplyChatFacade(ann, bob.getId()).sendTextMessage("hello Bob");
        // The pause makes Cat's chat newer than Bob's; with position 0 taken by the header, Cat is
        // then expected at 1 and Bob at 2.
        P7Steps.pause(20);
        new ApplyChatFacade(ann, cat.getId()).sendTextMessage("hello Cat");

        Host host = Robolectric.buildActivity(Host.class, new Intent(app, Host.class)).setup().get();
        String bobChat = ChatIDDO.getChatId(bob.getId(), MessageInfo.ChatType.chat.name(), "");
        String catChat = ChatIDDO.getChatId(cat.getId(), MessageInfo.ChatType.chat.name(), "");
        P7Steps.waitUntil(() -> position(host, catChat) == 1 && position(host, bobChat) == 2);

        // true pins the chat; the list reorders at once, while the stored flag is written later.
        host.fragment.onStick(host.fragment.recentManager.findRecentByChatId(bobChat), true);
        P7Steps.waitUntil(() -> position(host, bobChat) == 1);
        // Cat, though newer, now sits below the pinned chat.
        assertEquals(2, position(host, catChat));
        // the pin is stored off the main thread
        P7Steps.waitUntil(() -> pinned(ann, bobChat));
    }

    /**
     * A chat is pinned when its stored ChatInfoDO exists and has isTop set; a missing record
     * counts as not yet pinned. A DbException becomes an AssertionError so it fails the test from
     * inside the wait lambda.
     */
    private static boolean pinned(AccountLander lander, String chatId) {
        try {
            ChatInfoDO info = ChatInfoDO.find(lander, chatId);
            return info != null && info.isTop;
        } catch (DbException e) {
            throw new AssertionError(e);
        }
    }

    private static int position(Host host, String chatId) {
        // -1 also covers the time before the fragment has set up its recentManager, so waits keep
        // polling instead of throwing.
        return host.fragment.recentManager == null ? -1 : host.fragment.recentManager.indexOfChatId(chatId);
    }

    /** The list's row at that position, once laid out; none for a position below 1 (the header). */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measures and lays out the list at a fixed 1080 by 1920 size so holders exist for the
        // visible positions before the lookup.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Holders are only found for laid-out positions; any other position gives null and the
        // caller's wait keeps polling.
        return position < 1 ? null : list.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        // Assumes the view with that id is a TextView.
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
