package im.valmeno.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.channel.group.GroupManager;
import app.channel.group.GroupRepository;
import app.device.status.OnlineDeviceTracker;
import app.device.status.OnlineStatusFetcher;
import app.login.AccountLander;
import app.login.AccountLoginTask;
import im.valmeno.manager.login.model.server.LoginResult;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.pluto.core.callback2.ListenerBroadcaster;
import im.valmeno.pluto.sdk.api.Client;
import im.valmeno.pluto.sdk.api.auth.TokenManager;
import im.valmeno.pluto.sdk.client.ClientConfig;
import im.valmeno.pluto.util.PlutoLogger;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.task.TaskJobsTest;
import standin.server.StandInServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the IM server pushes to a signed-in phone, as the app's handlers take it: another device
 * signed out, a group made or left, a task given or cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerPushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private Client pc;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        if (pc != null) pc.destroy();
        StandInServer.stop();
    }

    /**
     * Only accounts passed through this helper open the IM connection that pushes arrive on; the
     * other account in each test is only signed in.
     */
    private AccountLander connected(String mobile, String name) throws Exception {
        AccountLander lander = P3Services.signIn(app, server, mobile, name);
        P7Steps.connect(lander);
        return lander;
    }

    @Test
    public void aComputerSignedOutFromThePhoneLeavesItsOnlineDevices() throws Exception {
        AccountLander ann = connected("13800000301", "Ann");
        // A second password login for the same account supplies the access and refresh tokens that
        // the desktop client presents.
        LoginResult onPc = new AccountLoginTask(app).setAccount("13800000301").setPassword("secret1").loginWithPassword();
        pc = ClientConfig.build().setServerHost("127.0.0.1").setServerPort(StandInServer.IM_PORT)
                .setDeviceId("ann-pc").setOsName("windows").setUserId(ann.getId()).setTags("test")
                .setTokenManager(new TokenManager() {
                    public String getAccessToken() {
                        return onPc.accessToken;
                    }

                    public String getRefreshToken() {
                        return onPc.refreshToken;
                    }
                }).setLogger(new PlutoLogger()).setClientListener(new ListenerBroadcaster() {
                    // Reads the pc field rather than a local variable; the field is set once
                    // create() returns, before start() lets heartbeats begin.
                    @Override
                    protected void onHeartbeat() {
                        pc.healthCheck();
                    }
                }).create();
        pc.start();
        OnlineDeviceTracker devices = OnlineDeviceTracker.getInstance(ann);
        // The phone's online-device list gains the "windows" type only after the server pushes
        // news of the desktop connection.
        P7Steps.waitUntil(() -> devices.getOnlineDevices().contains("windows"));

        // Asking the server to sign out the "windows" device should bring the push that empties
        // the list.
        assertTrue(OnlineStatusFetcher.getInstance(ann).updateDeviceType("windows").isOk());
        P7Steps.waitUntil(() -> devices.getOnlineDevices().isEmpty());
    }

    @Test
    public void aGroupMadeWithTheAccountIsKeptAndLeftWhenItIsRemoved() throws Exception {
        AccountLander bob = P3Services.signIn(app, server, "13800000302", "Bob");
        AccountLander ann = connected("13800000303", "Ann");
        // The group is made on the server with the connected account as a member, so the phone
        // learns of it without any local action.
        String groupId = server.addGroup(bob.getId(), "Design", Collections.singletonList(ann.getId()));
        GroupManager groups = GroupManager.getInstance(ann);
        P7Steps.waitUntil(() -> groups.getGroup(groupId) != null);
        assertEquals("Design", groups.getGroup(groupId).name);
        assertTrue(groups.getGroup(groupId).isJoin);

        // The removal is made as the group's creator; the phone must then drop the group from its
        // joined groups.
        assertTrue(GroupRepository.getInstance(bob).removeMembers(groupId, Collections.singletonList(ann.getId())).isOk());
        P7Steps.waitUntil(() -> groups.getJoinedGroups().stream().noneMatch(group -> group.id.equals(groupId)));
    }

    @Test
    public void aTaskGivenToTheAccountIsKeptAndMarkedWhenCancelled() throws Exception {
        AccountLander bob = P3Services.signIn(app, server, "13800000304", "Bob");
        AccountLander ann = connected("13800000305", "Ann");
        TaskDO given = new TaskDO();
        // The due time is one hour ahead (3,600,000 ms). Only the created task id is kept, in a
        // TaskDO that later tells finishTask which task to cancel.
        given.taskId = TaskManager.getInstance(bob).createTask(TaskJobsTest.task("Weekly meeting",
                System.currentTimeMillis() + 3_600_000L, ann.getId(), "Ann")).data.taskId;
        TaskManager tasks = TaskManager.getInstance(ann);
        P7Steps.waitUntil(() -> task(tasks, given.taskId) != null);
        assertEquals("Weekly meeting", task(tasks, given.taskId).content);
        assertEquals(0, task(tasks, given.taskId).cancelState);

        assertTrue(TaskManager.getInstance(bob).finishTask(given).isOk());
        // the phone's own task sync can bring the cancelled task first, read as the server keeps it;
        // the cancel's push marks it unread
        P7Steps.waitUntil(() -> task(tasks, given.taskId).cancelState == 1 && task(tasks, given.taskId).isRead == 0);
    }

    /**
     * Turns the checked exception of loadTask into an AssertionError, so the helper can be called
     * inside waitUntil lambdas.
     */
    private static TaskDO task(TaskManager tasks, String id) {
        try {
            return tasks.loadTask(id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
