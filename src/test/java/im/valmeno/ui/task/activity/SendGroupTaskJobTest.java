/*
 * Robolectric test of sending a task to a group from the group chat's panel. Han and Li sign in,
 * each also recording their name and mobile through the contact service; Li then creates a
 * two-member group with Han and fetches its details. The send screen is opened by the panel's
 * route, using the group's id and enterprise. After the member facade finishes loading, the test
 * types content, supplies a time through the screen's event handler and sends. Han's fetched tasks
 * must then hold exactly that one task.
 */
package im.valmeno.ui.task.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.channel.group.ChannelCreator;
import app.channel.group.GroupManager;
import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.TaskListSO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.task.event.ChooseTimeSuccessEvent;
import im.valmeno.ui.task.facade.ChannelMemberFacade;
import standin.server.StandInServer;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sending a task to a group (part P8) from the group chat's panel, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SendGroupTaskJobTest {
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

    /**
     * Signs in and then writes the account's own id, name and mobile through the contact service
     * reached by the router, so the account's name is recorded locally as well.
     */
    private AccountLander signIn(String mobile, String name) throws Exception {
        AccountLander lander = P3Services.signIn(app, server, mobile, name);
        MyAccountDO mine = new MyAccountDO();
        mine.id = lander.getId();
        mine.accountName = name;
        mine.mobile = mobile;
        QtRouter.getInstance().navigation(lander.getId(), ContactService.class).updateMyAccountInfo(mine);
        return lander;
    }

    @Test
    public void aTaskSentToTheGroupGoesToItsMembers() throws Exception {
        AccountLander han = signIn("13800000181", "Han Meimei");
        AccountLander li = signIn("13800000182", "Li Lei");
        // Li creates the group with both accounts as members; the id comes from the returned
        // result's data.
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId()), null).getData().id;
        // The group's details supply its enterprise id, which the route passes on as
        // channelDomainId.
        GroupDTO group = GroupManager.getInstance(li).fetchGroupDetail(groupId);

        // as the group chat's panel opens it
        RouteBuilder.of("/task/group/send").with("channelId", groupId).with("entranceType", 1)
                .with("channelDomainId", group.enterpriseId).navigate();
        SendGroupTaskActivity send = P7Steps.nextActivity(SendGroupTaskActivity.class);
        ChannelMemberFacade members = (ChannelMemberFacade) send.facade;
        // Waits for the member facade's selectState to reach 2 before filling in the task, so the
        // send does not start while the members are still loading.
        P7Steps.waitUntil(() -> members.selectState == 2);
        send.contentEdit.setText("Bring the drawings");
        // Hands the screen a time choice directly through its event handler, for tomorrow from
        // 10:00 to 11:00, instead of going through the time picker.
        send.onChangeClusterEvent(new ChooseTimeSuccessEvent(new Date(System.currentTimeMillis() + 86_400_000L), "10:00", "11:00"));
        send.okText.performClick();
        // The screen finishing is taken as the send having succeeded.
        P7Steps.waitUntil(send::isFinishing);

        // Fetched as Han, the receiving member, starting at 0; the task must be there exactly
        // once, with the typed content.
        List<TaskListSO.Task> hans = TaskManager.getInstance(han).fetchTasks(0).data.tasks;
        assertEquals(1, hans.size());
        assertEquals("Bring the drawings", hans.get(0).content);
    }
}
