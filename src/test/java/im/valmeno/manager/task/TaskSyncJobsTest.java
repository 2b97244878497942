/*
 * Checks that changes others make to a task reach Ann's task store. Three accounts sign in on a
 * StandInServer, but only Ann's IM connection is started. Bob creates a task for Ann and Cai, then
 * changes it; Cai opens it; Ann completes it. After each step the test polls Ann's TaskManager
 * until the store shows the change. The task and member helpers turn checked exceptions into
 * AssertionError so they can be used inside the waitUntil lambdas.
 */
package im.valmeno.manager.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.task.model.SendTaskParams;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.manager.task.model.TaskMemberDO;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.task.TaskJobsTest;
import standin.server.StandInServer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What others do to a task reaches a signed-in phone's task store over IM, as TaskSyncManager takes
 * it: the task changed by the one who gave it, read and finished by those who carry it out.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskSyncJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // stop is static and takes no argument, so it does not use the server field.
        StandInServer.stop();
    }

    @Test
    public void aTaskChangedReadAndFinishedElsewhereIsSoInThePhonesStore() throws Exception {
        AccountLander bob = P3Services.signIn(app, server, "13800000311", "Bob");
        AccountLander cai = P3Services.signIn(app, server, "13800000312", "Cai");
        AccountLander ann = P3Services.signIn(app, server, "13800000313", "Ann");
        P7Steps.syncAccountInfo(bob, cai, ann);
        // Only Ann is connected, so every change has to reach her store over her own IM
        // connection.
        P7Steps.connect(ann);
        SendTaskParams params = TaskJobsTest.task("Weekly meeting", System.currentTimeMillis() + 3_600_000L,
                ann.getId(), "Ann");
        // The list from TaskJobsTest.task starts with Ann. Cai is added as a second assignee,
        // giving two members.
        params.userDOList = Arrays.asList(params.userDOList.get(0), account(cai.getId(), "Cai"));
        String taskId = TaskManager.getInstance(bob).createTask(params).data.taskId;
        TaskManager tasks = TaskManager.getInstance(ann);
        // The test waits until the task Bob created appears in Ann's store.
        P7Steps.waitUntil(() -> task(tasks, taskId) != null);
        // the task's page brings its members in
        TaskSyncManager.getInstance(ann).syncTaskExecutors(taskId, null);
        // Cai's isRead is still 0, because Cai has not opened the task yet.
        assertEquals(0, tasks.loadMember(taskId, cai.getId()).isRead);

        TaskDO changed = task(tasks, taskId);
        changed.content = "Weekly meeting, room 2";
        // Bob saves the same TaskDO with only its content changed. The other arguments are passed
        // as nulls, empty lists and false.
        assertTrue(TaskManager.getInstance(bob).updateTask(changed, null, null, null, null,
                Collections.emptyList(), Collections.emptyList(), false, false).isOk());
        P7Steps.waitUntil(() -> "Weekly meeting, room 2".equals(task(tasks, taskId).content));

        // Cai fetching the task details is what flips Cai's isRead to 1 in Ann's store.
        assertNotNull(TaskManager.getInstance(cai).fetchTaskDetails(1, taskId, 0L));
        P7Steps.waitUntil(() -> member(tasks, taskId, cai.getId()).isRead == 1);

        // Ann completes the task with "code-1". The test then waits for the task's feedbackState
        // to become 2 and Ann's signInState to become 1, and checks that her member feedbackState
        // is 2 as well.
        assertTrue(tasks.completeTask(taskId, "code-1").isOk());
        P7Steps.waitUntil(() -> task(tasks, taskId).feedbackState == 2
                && member(tasks, taskId, ann.getId()).signInState == 1);
        assertEquals(2, member(tasks, taskId, ann.getId()).feedbackState);
    }

    private static AccountDO account(String id, String name) {
        AccountDO account = new AccountDO();
        account.id = id;
        account.accountName = name;
        return account;
    }

    /**
     * loadTask throws checked exceptions. Rethrowing them as AssertionError fails the test and
     * lets this helper be called from the waitUntil lambdas.
     */
    private static TaskDO task(TaskManager tasks, String id) {
        try {
            return tasks.loadTask(id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static TaskMemberDO member(TaskManager tasks, String taskId, String accountId) {
        try {
            return tasks.loadMember(taskId, accountId);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
