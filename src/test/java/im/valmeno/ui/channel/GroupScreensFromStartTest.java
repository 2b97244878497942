/*
 * Starts the whole app from its launcher through StartApp rather than building single activities.
 * Each step follows a router navigation to the next started activity, shows it and taps or clicks
 * its views. Each test starts its own server inline, and there is no @After here. The first test
 * checks that a group added on the server during launch is listed once its header is tapped. The
 * second opens the member list from the create-group screen, then archives a server-made group
 * from its detail page and reads its archive record list.
 */
package im.valmeno.ui.channel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import android.view.View;

import app.channel.group.GroupManager;
import com.cisdi.im.start.OnScreen;
import com.cisdi.im.start.StartApp;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.channel.activity.CreateGroupActivity;
import im.valmeno.ui.channel.activity.GroupActivity;
import im.valmeno.ui.channel.activity.CreateGroupMemberListActivity;
import im.valmeno.ui.channel.activity.GroupCreateArchiveRecordActivity;
import im.valmeno.ui.channel.activity.GroupDetailActivityV2;
import im.valmeno.manager.channel.model.service.GroupArchiveData;
import standin.server.StandInServer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The group screens that show their state in a MultiStateView: the member list of a group being
 * created, opened from the create-group screen, and a group's archive record, listing its creation
 * and its archiving from its detail page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupScreensFromStartTest {

    /** A group the account was added to before it signed in shows under the joined groups, its header tapped as a finger taps. */
    @Test
    public void aJoinedGroupShowsUnderItsHeader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Started inside the test; nothing in this class stops it afterwards.
        StandInServer server = StandInServer.start();
        String han = server.addAccount("13800000002", "Han Meimei", "x");
        // The callback is given the signed-in account's id as me. It adds a group on the server
        // owned by the other account, with both as members.
        BaseLoginedSupportActivity main = (BaseLoginedSupportActivity) StartApp.launcherToMain(server, app,
                me -> server.addGroup(han, "Design review", Arrays.asList(han, me)));
        // the sign-in's data sync stores the group
        P7Steps.waitUntil(() -> !GroupManager.getInstance(main.getLander()).getJoinedGroups().isEmpty());

        ARouter.getInstance().build("/channel/chat").navigation();
        // Takes the next started GroupActivity from the application and shows it.
        Activity groups = StartApp.show(StartApp.next(app, GroupActivity.class.getName()));
        View list = groups.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        // The joined-groups header appears only after the list has loaded.
        P7Steps.waitUntil(() -> OnScreen.shows(list, app.getString(com.cisdi.im.R.string.group_my_joined)));
        View header = OnScreen.find(list, app.getString(com.cisdi.im.R.string.group_my_joined));
        while (header.getParent() != list) header = (View) header.getParent();
        StartApp.tap(groups, header);
        // The group shows only after the header is tapped.
        P7Steps.waitUntil(() -> OnScreen.shows(list, "Design review"));
    }

    @Test
    public void theCreatedGroupsMembersAndAGroupsArchiveRecordOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start();
        StartApp.launcherToMain(server, app);

        // as the create-group choice opens it for an ordinary group
        RouteBuilder.of("/channel/create/group").putString("group_type", "2").putString("enterprise_id", "")
                .putString("enterprise_name", "").navigate();
        CreateGroupActivity create = (CreateGroupActivity) StartApp.show(StartApp.next(app, CreateGroupActivity.class.getName()));
        // The member preview entry on the create screen opens the member list.
        create.findViewById(com.cisdi.im.R.id.ll_preview_group_member).performClick();
        CreateGroupMemberListActivity members = (CreateGroupMemberListActivity) StartApp.show(StartApp.next(app, CreateGroupMemberListActivity.class.getName()));
        MultiStateView list = members.findViewById(com.cisdi.im.R.id.stateView);
        // The member list loads off the main thread. The test waits for the state view to report 0
        // before moving on.
        P7Steps.waitUntil(() -> list.getViewState() == 0);

        // The group is made directly on the server, owned by and holding only the account the
        // server knows by that number.
        String group = server.addGroup(server.accountIdOf("13800000001"), "Design review",
                Collections.singletonList(server.accountIdOf("13800000001")));
        // archived from its detail page, then its record lists the creation and the archiving, oldest first
        ARouter.getInstance().build("/channel/details").withString("id", group).navigation();
        Activity detail = StartApp.show(StartApp.next(app, GroupDetailActivityV2.class.getName()));
        // The archive action shows only once the detail page has loaded the group.
        P7Steps.waitUntil(() -> detail.findViewById(com.cisdi.im.R.id.tv_detail_archive).isShown());
        StartApp.tap(detail, detail.findViewById(com.cisdi.im.R.id.tv_detail_archive));
        // Waits on the server's own record rather than the screen, so the record page below reads
        // the archived group.
        P7Steps.waitUntil(() -> server.groupArchived(group));
        ARouter.getInstance().build("/channel/create/archive/record").withString("groupId", group).navigation();
        GroupCreateArchiveRecordActivity record =
                (GroupCreateArchiveRecordActivity) StartApp.show(StartApp.next(app, GroupCreateArchiveRecordActivity.class.getName()));
        MultiStateView state = record.findViewById(com.cisdi.im.R.id.stateView);
        // The record list is filled off the main thread, and the state turns 0 when it is.
        P7Steps.waitUntil(() -> state.getViewState() == 0);
        ListView rows = record.findViewById(com.cisdi.im.R.id.lv);
        // Two entries, one for the creation and one for the archiving. Their types are checked in
        // adapter order.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals(2, ((GroupArchiveData) rows.getAdapter().getItem(0)).getType());
        assertEquals(0, ((GroupArchiveData) rows.getAdapter().getItem(1)).getType());
        // The list's row views can lag behind the adapter, so the test polls until both are laid
        // out. The second row's name then starts with the start account's name.
        P7Steps.waitUntil(() -> rows.getChildCount() == 2
                && ((TextView) rows.getChildAt(1).findViewById(com.cisdi.im.R.id.name_text)).getText().toString().startsWith("Start User"));
    }
}
