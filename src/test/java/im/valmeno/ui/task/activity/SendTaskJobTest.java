/*
 * Robolectric test of sending a task from the send screen and finding it afterwards on the task
 * list. Li signs in and the send screen is built; the test gives it a placeholder executor,
 * content and a time for tomorrow. Han signs in only then, and the placeholder is swapped for
 * Han's real id before sending. Once the screen finishes, the list screen is built in two steps,
 * as in the list test, and its SentTaskListFragment page is polled for the task's content.
 */
package im.valmeno.ui.task.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.assist.model.PersonItem;
import app.login.AccountLander;
import app.task.list.SentTaskListFragment;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.task.TaskJobsTest;
import im.valmeno.ui.task.event.ChooseTimeSuccessEvent;
import standin.server.StandInServer;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Sending a task (part P8) from the send screen to a colleague, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SendTaskJobTest {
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
    public void aSentTaskShowsInTheColleaguesList() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000121", "Li Lei");
        // Built after Li's sign-in, so the screen is set up while Li is the signed-in account.
        SendTaskActivity send = Robolectric.buildActivity(SendTaskActivity.class).setup().get();
        // A placeholder executor with a dummy id; it holds the spot until Han's account exists.
        send.facade.getExecutors().add(new PersonItem("Han Meimei", "pending", null, null));
        send.contentEdit.setText("Bring the drawings");
        send.onChangeClusterEvent(new ChooseTimeSuccessEvent(new Date(System.currentTimeMillis() + 86_400_000L), "10:00", "11:00"));
        // Han's account exists on the server only from here, after the screen was already set up.
        AccountLander han = P3Services.signIn(app, server, "13800000122", "Han Meimei");
        // Replaces the last executor, the placeholder added above, with Han's real id; it must be
        // done before the send or the task would go to the dummy id.
        send.facade.getExecutors().set(send.facade.getExecutors().size() - 1, new PersonItem("Han Meimei", han.getId(), null, null));
        send.okText.performClick();
        // The screen finishing is taken as the send having succeeded.
        P7Steps.waitUntil(() -> send.isFinishing());

        ActivityController<TaskListPagerActivity> screen = Robolectric.buildActivity(TaskListPagerActivity.class)
                .create().start().postCreate(null).visible();
        // Lets the first layout make the pages before resume starts the list's fetch, the same
        // order the list test explains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TaskListPagerActivity list = screen.resume().get();
        Fragment coming = list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SentTaskListFragment).findFirst().get();
        // The page's view may still be null at first; the search then returns false and the wait
        // keeps polling.
        P7Steps.waitUntil(() -> TaskJobsTest.shows(coming.getView(), "Bring the drawings"));
    }
}
