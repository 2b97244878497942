package im.valmeno.ui.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.login.AccountLander;
import app.task.list.ReceivedTaskListFragment;
import app.task.list.SentTaskListFragment;
import app.task.list.TaskListBaseFragment;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.SendTaskParams;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.task.activity.TaskListPagerActivity;
import standin.server.StandInServer;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The task jobs of part P8 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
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
     * Builds the parameters the send screen would hand on: the content, a start time in
     * milliseconds and an end 3,600,000 ms (one hour) later, and exactly one executor with the
     * given id and name.
     */
    public static SendTaskParams task(String content, long start, String executorId, String executorName) {
        SendTaskParams params = new SendTaskParams();
        params.content = content;
        params.taskDatetime = start;
        // For example, a start of now minus 86,400,000 gives an end of now minus 82,800,000, 23
        // hours ago, so the task counts as ended.
        params.taskEndTime = start + 3_600_000L;
        AccountDO executor = new AccountDO();
        executor.id = executorId;
        executor.accountName = executorName;
        params.userDOList = Collections.singletonList(executor);
        // the send screen always hands on its lists, empty when nothing is picked
        params.ccDOList = Collections.emptyList();
        params.fileIds = Collections.emptyList();
        params.groupIds = Collections.emptyList();
        params.orgDOList = Collections.emptyList();
        params.ccOrganizationList = Collections.emptyList();
        return params;
    }

    @Test
    public void theTaskListShowsReceivedTasksUnderNotEndedAndEnded() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000111", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13800000112", "Han Meimei");
        // One reference time, so the two tasks' starts are placed exactly one hour ahead and one
        // day back.
        long now = System.currentTimeMillis();
        TaskManager lis = TaskManager.getInstance(li);
        // Starts in an hour and ends in two, so it has not ended; createTask must return a result
        // for the list to have it.
        assertNotNull(lis.createTask(task("Weekly meeting", now + 3_600_000L, han.getId(), "Han Meimei")));
        // Started a day ago and ended 23 hours ago.
        assertNotNull(lis.createTask(task("Last review", now - 86_400_000L, han.getId(), "Han Meimei")));

        // the pages are made at the screen's first layout, which on a device comes before the
        // list's fetch (started on resume) is answered
        ActivityController<TaskListPagerActivity> screen = Robolectric.buildActivity(TaskListPagerActivity.class)
                .create().start().postCreate(null).visible();
        // Lets the first layout run before resume, so the pages exist before the list's fetch
        // starts and is answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TaskListPagerActivity list = screen.resume().get();
        // The page of class SentTaskListFragment is the one expected to hold tasks that have not
        // ended.
        Fragment coming = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SentTaskListFragment).findFirst().get();
        // The page of class ReceivedTaskListFragment is the one expected to hold ended tasks.
        Fragment ended = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReceivedTaskListFragment).findFirst().get();
        // Polls both pages at once, since their fetches finish independently.
        P7Steps.waitUntil(() -> shows(coming.getView(), "Weekly meeting") && shows(ended.getView(), "Last review"));
        // The ended task must not also appear on the other page.
        assertFalse(shows(coming.getView(), "Last review"));
    }

    /**
     * Depth-first search of a view tree for a text view whose text contains the given part. A null
     * view, such as a fragment whose view is not made yet, matches neither check and gives false,
     * so a caller polling it simply keeps waiting.
     */
    public static boolean shows(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), part)) return true;
            }
        }
        return false;
    }
}
