/*
 * Drives a group's detail page, its add-app page and a notice's read and unread tabs against a
 * server started for each test, and checks the texts the screens show. Each test signs accounts
 * in, builds a group (team groups through teamGroup), sets its state through the repositories,
 * builds the activity directly and then polls with P7Steps.waitUntil until the off-main loads have
 * filled the views. The texts helper flattens the visible text views into one '|'-joined string,
 * which the assertions compare whole or by substring. stop drains the main looper before it stops
 * the server.
 */
package im.valmeno.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.channel.group.ChannelCreator;
import app.channel.group.GroupRepository;
import app.login.AccountLander;
import app.serviceno.ServicenoManager;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.channel.model.service.ChannelAppListSO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.GroupNoticeService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.channel.activity.GroupDetailActivityV2;
import im.valmeno.ui.channel.activity.GroupNoticeDetailActivity;
import im.valmeno.ui.channel.activity.GroupNoticePublishFacade;
import im.valmeno.ui.channel.fragment.AddGroupAppFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

/** A group's apps on its detail page, adding one, and who has read a group notice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class GroupAppsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Assigned in start; teamGroup and the tests seed data on the server through this field.
     */
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // Runs the main-looper tasks the test left queued while the server is still up, so that
        // they run before the server is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** The visible texts under the view, each followed by '|'. */
    private static String texts(View view) {
        // A view that is not visible drops its whole subtree, while P7Steps.collectTexts still
        // descends into hidden groups.
        if (view.getVisibility() != View.VISIBLE) return "";
        // A TextView ends the walk with its own text. There is no leading '|', so a first item is
        // checked with startsWith("X|") and an inner one with contains("|X|").
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Children are appended in child order, so the string follows the layout. For example,
            // a row holding an app label and two buttons gives "label|add|remove|".
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /** A team with a smart assistant, and a team group of the signed-in host li. */
    private String[] teamGroup(AccountLander li, List<String> members) throws Exception {
        // Builds the team on the server and adds each member to it.
        String team = server.addEnterprise("Blue Sky");
        for (String member : members) server.addMember(team, null, member);
        // Syncs the host's teams from the server after the members are added and before the group
        // is created under that team id.
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise();
        String bot = server.addServiceno(team, "Leave Helper", "bot");
        // The array's order is fixed: [0] the team, [1] the app and [2] the group. The tests index
        // into it.
        String groupId = ChannelCreator.getInstance(li).createGroup("Team room", "", "1", team, members, null).getData().id;
        return new String[]{team, bot, groupId};
    }

    private GroupDetailActivityV2 detail(String groupId) {
        Intent intent = new Intent(app, GroupDetailActivityV2.class).putExtra("id", groupId);
        // setup takes the activity through create, start and resume, but the page loads its data
        // afterwards, so callers still poll.
        return Robolectric.buildActivity(GroupDetailActivityV2.class, intent).setup().get();
    }

    /**
     * Returns the first attached fragment of the type, or null while none is attached. Tests poll
     * on it because the fragment appears only after a click.
     */
    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void theDetailPageShowsTheGroupsApps() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000161", "Li Lei");
        String[] ids = teamGroup(li, Collections.singletonList(li.getId()));
        // Binds the app to the group on the server before the page opens, so the first load
        // already lists it.
        GroupRepository.getInstance(li).bindApp(ids[1], ids[2]);

        GroupDetailActivityV2 screen = detail(ids[2]);
        // The list can be missing or empty until the load lands. Waiting on the first label avoids
        // asserting on a half-filled row.
        P7Steps.waitUntil(() -> screen.findViewById(com.cisdi.im.R.id.rv_apps) != null
                && texts(screen.findViewById(com.cisdi.im.R.id.rv_apps)).startsWith("Leave Helper|"));
        // the host's row: the app, then adding and removing one
        assertEquals("Leave Helper|" + screen.getString(com.cisdi.im.R.string.group_add_robot_title) + "|"
                        + screen.getString(com.cisdi.im.R.string.group_delete_robot_title) + "|",
                texts(screen.findViewById(com.cisdi.im.R.id.rv_apps)));
        // One bound app gives the count 1 in the all-apps entry.
        assertTrue(texts(screen.findViewById(com.cisdi.im.R.id.stivAllApps)).contains("All apps (1)"));
    }

    @Test
    public void anAppAddedFromTheDetailPageJoinsTheGroup() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000162", "Li Lei");
        String[] ids = teamGroup(li, Collections.singletonList(li.getId()));
        // Following the app makes it selectable on the add page, but nothing is bound to the group
        // yet.
        ServicenoManager.getInstance(li).followServiceno(ids[1], ids[0]);

        GroupDetailActivityV2 screen = detail(ids[2]);
        // With no app bound, the row holds a single child, and the click below takes that child as
        // the add entry.
        P7Steps.waitUntil(() -> screen.findViewById(com.cisdi.im.R.id.rv_apps) != null
                && ((RecyclerView) screen.findViewById(com.cisdi.im.R.id.rv_apps)).getChildCount() == 1);
        ((RecyclerView) screen.findViewById(com.cisdi.im.R.id.rv_apps)).getChildAt(0).performClick(); // add
        // The fragment is attached before its view is created, so both must hold before getView is
        // used.
        P7Steps.waitUntil(() -> fragment(screen, AddGroupAppFragment.class) != null
                && fragment(screen, AddGroupAppFragment.class).getView() != null);
        View page = fragment(screen, AddGroupAppFragment.class).getView();
        // Waits for the followed app to be listed. Row 0 is then the one selected below.
        P7Steps.waitUntil(() -> texts(page).contains("|Leave Helper|"));
        ((RecyclerView) page.findViewById(com.cisdi.im.R.id.rvBaseRecycler)).getChildAt(0).performClick();
        // Confirms the selection. The fragment is removed once the binding is saved.
        page.findViewById(com.cisdi.im.R.id.tv_ok).performClick();

        P7Steps.waitUntil(() -> fragment(screen, AddGroupAppFragment.class) == null);
        // Page 0 of the group's apps, read back from the server, must hold exactly the selected
        // app.
        List<ChannelAppListSO.result> apps = GroupRepository.getInstance(li).getChannelApps(ids[2], 0).data.list;
        assertEquals(1, apps.size());
        assertEquals(ids[1], apps.get(0).appId);
    }

    @Test
    public void aNoticeShowsWhoHasNotReadItAndWhoHas() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000163", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13800000164", "Han Meimei");
        AccountLander wei = P3Services.signIn(app, server, "13800000165", "Wei Hua");
        // A plain group with no team, holding all three accounts. The first account is its host.
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId(), wei.getId()), null).getData().id;
        new GroupNoticePublishFacade(li, groupId).publishNotice("Review at ten");
        GroupNoticeService notices = RouteNavigator.navigate(wei.getId(), GroupNoticeService.class);
        // The notice reaches the third member's notice service off the main thread, so the test
        // waits until it can be read.
        P7Steps.waitUntil(() -> notices.getFirst(groupId) != null);

        // wei opens it, and so has read it
        Intent intent = new Intent(app, GroupNoticeDetailActivity.class)
                .putExtra("groupNoticeDTO", GsonUtils.toJson(notices.getFirst(groupId)));
        GroupNoticeDetailActivity screen = Robolectric.buildActivity(GroupNoticeDetailActivity.class, intent).setup().get();
        // Tag "f0" is the first tab. The test waits until it lists the member who has not opened
        // the notice.
        P7Steps.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("f0") != null
                && texts(screen.getSupportFragmentManager().findFragmentByTag("f0").requireView()).contains("Han Meimei|"));
        String unread = texts(screen.getSupportFragmentManager().findFragmentByTag("f0").requireView());
        // The member who opened the notice must not appear among the unread. The assertion message
        // prints the tab's texts.
        assertFalse(unread, unread.contains("Wei Hua|"));

        ((ViewGroup) screen.findViewById(com.cisdi.im.R.id.tl_notice_read)).getChildAt(1).performClick();
        // Clicking tab 1 starts a pager scroll. Each poll advances the looper clock by 100 ms, so
        // the scroll completes and fragment "f1" is created.
        P7Steps.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the pager's scroll
            Fragment read = screen.getSupportFragmentManager().findFragmentByTag("f1");
            return read != null && read.getView() != null && texts(read.getView()).contains("Wei Hua|");
        });
        // The read tab holds only the member who opened the notice.
        assertFalse(texts(screen.getSupportFragmentManager().findFragmentByTag("f1").requireView()).contains("Han Meimei|"));
    }

    // rules the group's app row rests on

    @Test
    public void anArchivedGroupsAppsCanBeNeitherAddedNorRemoved() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000166", "Li Lei");
        String[] ids = teamGroup(li, Collections.singletonList(li.getId()));
        GroupRepository.getInstance(li).bindApp(ids[1], ids[2]);
        GroupRepository.getInstance(li).setGroupVisible(ids[2]); // archives it

        GroupDetailActivityV2 screen = detail(ids[2]);
        P7Steps.waitUntil(() -> screen.findViewById(com.cisdi.im.R.id.rv_apps) != null
                && texts(screen.findViewById(com.cisdi.im.R.id.rv_apps)).startsWith("Leave Helper|"));
        // An archived group's row shows only the app, with no add or remove entries after it.
        assertEquals("Leave Helper|", texts(screen.findViewById(com.cisdi.im.R.id.rv_apps)));
    }
}
