package im.valmeno.ui.channel;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cisdi.im.start.StartApp;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.channel.activity.CreateGroupActivity;
import im.valmeno.ui.channel.activity.CreateGroupMemberListActivity;
import im.valmeno.ui.channel.activity.GroupCreateArchiveRecordActivity;
import standin.server.StandInServer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The group screens that show their state in a MultiStateView: the member list of a group being
 * created, opened from the create-group screen, and a group's archive record, each past its loading.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupScreensFromStartTest {

    @Test
    public void theCreatedGroupsMembersAndAGroupsArchiveRecordOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start();
        StartApp.launcherToMain(server, app);

        // as the create-group choice opens it for an ordinary group
        RouteBuilder.of("/channel/create/group").putString("group_type", "2").putString("enterprise_id", "")
                .putString("enterprise_name", "").navigate();
        CreateGroupActivity create = (CreateGroupActivity) StartApp.show(StartApp.next(app, CreateGroupActivity.class.getName()));
        create.findViewById(com.cisdi.im.R.id.ll_preview_group_member).performClick();
        CreateGroupMemberListActivity members = (CreateGroupMemberListActivity) StartApp.show(StartApp.next(app, CreateGroupMemberListActivity.class.getName()));
        MultiStateView list = members.findViewById(com.cisdi.im.R.id.stateView);
        P7Steps.waitUntil(() -> list.getViewState() == 0);

        String group = server.addGroup(server.accountIdOf("13800000001"), "Design review",
                Collections.singletonList(server.accountIdOf("13800000001")));
        ARouter.getInstance().build("/channel/create/archive/record").withString("groupId", group).navigation();
        GroupCreateArchiveRecordActivity record =
                (GroupCreateArchiveRecordActivity) StartApp.show(StartApp.next(app, GroupCreateArchiveRecordActivity.class.getName()));
        MultiStateView state = record.findViewById(com.cisdi.im.R.id.stateView);
        P7Steps.waitUntil(() -> state.getViewState() != 4);
    }
}
