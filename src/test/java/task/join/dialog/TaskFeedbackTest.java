package task.join.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import app.emoji.ios12.ResourceIds;
import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.SendTaskParams;
import im.valmeno.manager.task.model.TaskExecutorsSO;
import im.valmeno.manager.task.model.TaskSO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.task.activity.TaskDetailsActivity;
import standin.server.StandInServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Confirming attendance of a meeting (part P8): Join tapped on the meeting's details screen goes to
 * the feedback helper the app keeps on the account's bus, which shows its progress on that screen
 * and sends the answer, which the server and the account's stored task then hold.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskFeedbackTest {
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
    public void joiningAMeetingSendsTheAnswerAndKeepsIt() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000101", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13800000102", "Han Meimei");
        SendTaskParams params = new SendTaskParams();
        params.content = "Weekly meeting";
        params.taskDatetime = System.currentTimeMillis() + 3_600_000L;
        params.taskEndTime = params.taskDatetime + 3_600_000L;
        AccountDO executor = new AccountDO();
        executor.id = han.getId();
        executor.accountName = "Han Meimei";
        params.userDOList = Collections.singletonList(executor);
        // the send screen always hands on its lists, empty when nothing is picked
        params.ccDOList = Collections.emptyList();
        params.fileIds = Collections.emptyList();
        params.groupIds = Collections.emptyList();
        params.orgDOList = Collections.emptyList();
        params.ccOrganizationList = Collections.emptyList();
        TaskSO created = TaskManager.getInstance(li).createTask(params);
        assertNotNull(created);
        String taskId = created.data.taskId;
        // the invitee's copy of the task, as its task sync stores it
        TaskManager hans = TaskManager.getInstance(han);
        hans.saveTask(hans.toTaskDO(hans.fetchTaskDetails(0, taskId, 0)));

        // Han, the account this phone shows, opens the meeting and taps Join on its join bar
        RouteBuilder.of("/task/details").putString("taskId", taskId).navigate();
        TaskDetailsActivity details = P7Steps.nextActivity(TaskDetailsActivity.class);
        // the join bar stands in place of the reply bar once the screen has the task
        P7Steps.waitUntil(() -> details.findViewById(ResourceIds.ll_send_reply_join).getVisibility() == View.VISIBLE
                && details.findViewById(ResourceIds.ll_create_bottom).getVisibility() == View.GONE);
        details.findViewById(ResourceIds.tv_join_send_join).performClick();

        P7Steps.waitUntil(() -> {
            try {
                return hans.loadTask(taskId).feedbackState == 2;
            } catch (Exception e) {
                return false;
            }
        });
        TaskExecutorsSO executors = hans.fetchExecutors(taskId, 0);
        assertEquals(2, executors.data.executors.get(0).feedbackState);
    }
}
