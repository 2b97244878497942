/*
 * Drives the group search screen through its route, the way the combined search's link opens it.
 * Two accounts sign in, and the second creates two groups that both include the first; that
 * account's groups are synced before the screen opens with the key "Lin". The test checks both the
 * facade's result list and the rows drawn in the RecyclerView, so a group must be found and also
 * shown. Only the group whose name contains the key may appear, and tapping it starts that group's
 * chat.
 */
package im.valmeno.ui.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.QtRouter;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios10.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.group.GroupService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.GroupChatActivity;
import im.valmeno.ui.task.TaskJobsTest;
import standin.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group search screen (part P8) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchChannelJobTest {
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
    public void aGroupFoundByPartOfItsNameOpensItsChat() throws Exception {
        // Only the first account's id is kept; the second account owns both groups and has its
        // groups synced.
        String lin = P3Services.signIn(app, server, "13800000191", "Lin Tao").getId();
        AccountLander li = P3Services.signIn(app, server, "13800000192", "Li Lei");
        String found = server.addGroup(li.getId(), "Linden walkers", List.of(lin));
        server.addGroup(li.getId(), "Book club", List.of(lin));
        // The sync runs before the screen opens, so both groups exist for that account before any
        // search is made.
        QtRouter.getInstance().navigation(li.getId(), GroupService.class).syncMyGroups();

        RouteBuilder.of("/search/channel").putString("key", "Lin").navigate(); // as the combined search's "more groups" opens it
        SearchChannelActivity screen = P7Steps.nextActivity(SearchChannelActivity.class);
        RecyclerView rows = screen.findViewById(ViewIds.rv_search_result);
        // Waits for the facade's list and for a drawn row, since the tap below needs the row's
        // view and not just the data.
        P7Steps.waitUntil(() -> screen.searchFacade.channels.size() == 1 && row(rows, "walkers") != null);
        // Hit names carry qt_hl tags around the matched part, and the regex drops opening and
        // closing tags alike, so "<qt_hl>Lin</qt_hl>den walkers" compares as the plain name.
        assertEquals("Linden walkers", screen.searchFacade.channels.get(0).name.replaceAll("</?qt_hl>", ""));
        assertEquals(found, screen.searchFacade.channels.get(0).channelId);
        // The second group has the same member but no "Lin" in its name, so it must have no row.
        assertNull(row(rows, "Book club"));

        // tapping the row opens that group's chat
        row(rows, "walkers").performClick();
        // The chat is identified by the "id" extra of the started intent, which must equal the id
        // returned when the matching group was created.
        assertEquals(found, P7Steps.nextStarted(GroupChatActivity.class).getStringExtra("id"));
    }

    /** The list's row that shows the text, null while none does. */
    private static View row(RecyclerView rows, String text) {
        // Only children currently attached to the RecyclerView are scanned, so a row scrolled out
        // of view or not yet laid out is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TaskJobsTest.shows(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        return null;
    }
}
