/*
 * Robolectric tests that drive the task edit, copy and sign-in screens through the router, against
 * a StandInServer started before each test and stopped after it. Each test signs two accounts in
 * and has one create a task assigned to the other. It then opens a screen by route, acts on the
 * screen's views, and checks the outcome by fetching the task back through a TaskManager rather
 * than reading the screen. givenTask and hanWithATask save the fetched task on the phone before
 * any screen opens. The two sign-in tests share signIn, which walks from the route to the success
 * screen and returns that screen's text.
 */
package im.valmeno.ui.task.activity;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import android.widget.TextView;

import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;
import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.TaskDetailsSO;
import im.valmeno.manager.task.model.TaskExecutorsSO;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.views.util.DateUtils2;
import im.valmeno.ui.task.TaskJobsTest;
import im.valmeno.ui.task.facade.TaskEditFacade;
import im.valmeno.ui.task.facade.TaskEditPresenter;
import im.valmeno.manager.task.model.TaskListSO;
import im.valmeno.ui.task.event.ChooseTimeSuccessEvent;
import standin.server.StandInServer;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.alibaba.android.arouter.launcher.QtRouter;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The task screens of part P8 (editing, signing in, feedback) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in start and passed to every sign-in, so each test works against a fresh server.
     */
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // Runs whatever is still queued on the main looper before the server stops, so callbacks
        // posted by the last screen are handled first.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    /** A task Li gives Han, as Li's phone has it once its details screen fetched it and its executors; its id. */
    static String givenTask(AccountLander li, String hanId, String content, long start) throws Exception {
        TaskManager lis = TaskManager.getInstance(li);
        // Creates the task on the server through li's manager with TaskJobsTest's task builder;
        // only the returned id is kept.
        String id = lis.createTask(TaskJobsTest.task(content, start, hanId, "Han Meimei")).data.taskId;
        // Fetches the details back and saves them as a local TaskDO, so the task exists on the
        // phone as well as on the server.
        lis.saveTask(lis.toTaskDO(lis.fetchTaskDetails(1, id, 0)));
        // Then replaces the task's local members with the executors fetched from the server.
        lis.replaceMembers(id, lis.toMembers(lis.fetchExecutors(id, 0), id));
        return id;
    }

    @Test
    public void editingATasksContentAndTimeIsKeptByTheServer() throws Exception {
        AccountLander han = P3Services.signIn(app, server, "13800000131", "Han Meimei");
        AccountLander li = P3Services.signIn(app, server, "13800000132", "Li Lei");
        // One day ahead, in milliseconds, so the task's time lies in the future.
        long start = System.currentTimeMillis() + 86_400_000L;
        String taskId = givenTask(li, han.getId(), "Bring the drawings", start);

        // Opens the edit screen by route, as the app does, and picks up the activity that route
        // started.
        RouteBuilder.of("/task/change/send").putValue("taskId", taskId).navigate();
        SendChangeTaskActivity edit = P7Steps.nextActivity(SendChangeTaskActivity.class);
        // The facade is cast to TaskEditFacade so its two load states can be read.
        TaskEditFacade facade = (TaskEditFacade) edit.facade;
        // the files and members of the task are fetched again when the screen opens
        P7Steps.waitUntil(() -> facade.fileLoadState == 2 && facade.memberLoadState == 2);
        assertEquals("Bring the drawings", edit.contentEdit.getText().toString());
        edit.contentEdit.setText("Bring the drawings and the model");
        // A day after the original start, so the edit changes the date as well as the content.
        Date later = new Date(start + 86_400_000L);
        // Delivers the picked time by calling the event handler directly, with the new date and a
        // 14:00 to 15:00 range.
        edit.onChangeClusterEvent(new ChooseTimeSuccessEvent(later, "14:00", "15:00"));
        edit.okText.performClick();
        // the time changed: the screen asks whether to notify the members again
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.task_need));
        // Waits for the screen to finish before reading the server, so the check comes after the
        // save.
        P7Steps.waitUntil(edit::isFinishing);

        // Reads the task back as the executor, so the test sees the server's copy rather than the
        // editing phone's local one.
        TaskDetailsSO.Task kept = TaskManager.getInstance(han).fetchTaskDetails(1, taskId, 0).data.task;
        assertEquals("Bring the drawings and the model", kept.content);
        // The kept time is the picked date joined to the range's start, built with the same
        // DateUtils2 helper the expectation uses.
        assertEquals(DateUtils2.parseDateTimeWithTime(later, "14:00"), kept.taskDatetime);
    }

    @Test
    public void anEditWithNothingChangedSendsNothing() throws Exception {
        AccountLander han = P3Services.signIn(app, server, "13800000171", "Han Meimei");
        AccountLander li = P3Services.signIn(app, server, "13800000172", "Li Lei");
        String taskId = givenTask(li, han.getId(), "Bring the drawings", System.currentTimeMillis() + 86_400_000L);
        // The update time before the screen opens; an edit that sends nothing must leave this
        // value unchanged.
        long modified = TaskManager.getInstance(han).fetchTaskDetails(1, taskId, 0).data.updateTime;

        RouteBuilder.of("/task/change/send").putValue("taskId", taskId).navigate();
        SendChangeTaskActivity edit = P7Steps.nextActivity(SendChangeTaskActivity.class);
        TaskEditFacade facade = (TaskEditFacade) edit.facade;
        P7Steps.waitUntil(() -> facade.fileLoadState == 2 && facade.memberLoadState == 2);
        // Taps OK with nothing changed, then waits and drains the main looper so any dialog or
        // finish the tap would cause has already happened.
        edit.okText.performClick();
        P7Steps.pause(300);
        shadowOf(Looper.getMainLooper()).idle();

        // No dialog was shown, the screen stays open, and the server's update time is unchanged.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(false, edit.isFinishing());
        assertEquals(modified, TaskManager.getInstance(han).fetchTaskDetails(1, taskId, 0).data.updateTime);
    }

    @Test
    public void aCopiedTaskIsSentAgainToTheSameExecutor() throws Exception {
        AccountLander han = P3Services.signIn(app, server, "13800000161", "Han Meimei");
        AccountLander li = P3Services.signIn(app, server, "13800000162", "Li Lei");
        String taskId = givenTask(li, han.getId(), "Monthly report", System.currentTimeMillis() + 86_400_000L);

        // Opens the copy screen for the existing task; the copy goes to that task's executor.
        RouteBuilder.of("/task/copy/task").putValue("taskId", taskId).navigate();
        CopyTaskActivity copy = P7Steps.nextActivity(CopyTaskActivity.class);
        // This screen's facade is a TaskEditPresenter with a single load state, unlike the edit
        // screen's two.
        P7Steps.waitUntil(() -> ((TaskEditPresenter) copy.facade).loadState == 2);
        assertEquals("Monthly report", copy.contentEdit.getText().toString());
        // Two days ahead, from 09:00 to 10:00, so the copy gets its own time.
        copy.onChangeClusterEvent(new ChooseTimeSuccessEvent(new Date(System.currentTimeMillis() + 2 * 86_400_000L), "09:00", "10:00"));
        copy.okText.performClick();
        P7Steps.waitUntil(copy::isFinishing);

        // Counts the executor's tasks with this content: the original plus one copy makes 2, while
        // a copy sent twice or not at all would give 3 or 1.
        int copies = 0;
        for (TaskListSO.Task task : TaskManager.getInstance(han).fetchTasks(0).data.tasks) {
            if ("Monthly report".equals(task.content)) copies++;
        }
        assertEquals(2, copies);
    }

    /** Han, signed in, who has a task Li gave: Han's phone opened its details; the task's id. */
    private String hanWithATask(String mobile) throws Exception {
        // A 1 or a 2 is appended to the prefix, so one argument yields two distinct accounts, the
        // first being the creator.
        AccountLander li = P3Services.signIn(app, server, mobile + "1", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, mobile + "2", "Han Meimei");
        // Stores the executor's own account info, with its name, through ContactService before the
        // task is created.
        MyAccountDO mine = new MyAccountDO();
        mine.id = han.getId();
        mine.accountName = "Han Meimei";
        QtRouter.getInstance().navigation(han.getId(), ContactService.class).updateMyAccountInfo(mine);
        // The task starts an hour from now.
        String taskId = TaskManager.getInstance(li).createTask(TaskJobsTest.task("Site visit",
                System.currentTimeMillis() + 3_600_000L, han.getId(), "Han Meimei")).data.taskId;
        TaskManager hans = TaskManager.getInstance(han);
        // Only the executor's phone saves the task here, and unlike givenTask no members are
        // replaced.
        hans.saveTask(hans.toTaskDO(hans.fetchTaskDetails(1, taskId, 0)));
        return taskId;
    }

    /** Signs in to the task as its scanned sign-in code does; the text the success screen shows. */
    private String signIn(String taskId) {
        // The id goes in as a string extra; SignInActivity opens first, and then the success
        // screen.
        RouteBuilder.of("/task/sign/in").putString("taskId", taskId).navigate();
        P7Steps.nextActivity(SignInActivity.class);
        TaskSignSuccessActivity done = P7Steps.nextActivity(TaskSignSuccessActivity.class);
        // Returns the success screen's content text, which differs between a first sign-in and a
        // repeated one.
        return ((TextView) done.findViewById(ResourceIds.tv_content)).getText().toString();
    }

    @Test
    public void signingInToATaskIsKeptByTheServer() throws Exception {
        String taskId = hanWithATask("1380000014");
        assertEquals(app.getString(StringIds.sign_success), signIn(taskId));

        // Signs the creator in again with the number hanWithATask gave it (the prefix plus 1), to
        // read the executors as the creator sees them.
        AccountLander li = P3Services.signIn(app, server, "13800000141", "Li Lei");
        // The task was given one executor, so index 0 is that executor.
        TaskExecutorsSO.Executorsimplements han = TaskManager.getInstance(li).fetchExecutors(taskId, 0).data.executors.get(0);
        assertEquals("Han Meimei", han.executorName);
        assertEquals(1, han.signInState);
    }

    @Test
    public void signingInAgainTellsTheTaskWasSignedInBefore() throws Exception {
        String taskId = hanWithATask("1380000015");
        signIn(taskId);
        // A second pass through the same route returns the already-signed-in text instead of the
        // success text.
        assertEquals(app.getString(StringIds.task_has_signedin), signIn(taskId));
    }
}
