package app.notification.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.login.AccountLander;
import app.notification.StringResources;
import im.valmeno.app.ui.activity.MainActivity;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.task.TaskManager;
import im.valmeno.manager.task.model.TaskDO;
import im.valmeno.sdk.lander.notify.NotifyService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.task.TaskJobsTest;
import im.valmeno.ui.task.activity.TaskDetailsActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The task notification PushNotifier shows (showTaskNotification): a task the one who gave it
 * withdraws reaches its executor over the IM connection while the app is open, is shown with the
 * meeting label and status, and tapping it opens the main screen, which opens the task. No vendor
 * push leads here: the vendor receivers hand pushes on only as calls (PushNotifier.postCallEvent).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskNotificationJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aWithdrawnTaskIsNotifiedToItsExecutorAndTappingItOpensTheTask() throws Exception {
        StandInServer server = StandInServer.start();

        AccountLander li = P3Services.signIn(app, server, "13800000631", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13800000632", "Han Meimei");
        P7Steps.connect(han);
        TaskDO task = new TaskDO();
        task.taskId = TaskManager.getInstance(li).createTask(
                TaskJobsTest.task("Site visit at nine", System.currentTimeMillis() + 3_600_000L, han.getId(), "Han Meimei")).data.taskId;
        // Han has notification sounds off (Robolectric gives the alert no ringtone to play) and a screen of the app open
        QtRouter.getInstance().navigation(han.getId(), NotifyService.class).setRingEnabled(false);
        Robolectric.buildActivity(Activity.class).setup();

        assertTrue(TaskManager.getInstance(li).finishTask(task).isOk());

        ShadowNotificationManager shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        P7Steps.waitUntil(() -> shown.size() == 1);
        Notification notification = shown.getAllNotifications().get(0);
        assertEquals(app.getString(StringResources.app_title), notification.extras.getString(Notification.EXTRA_TITLE));
        // the meeting label and its status; the stand-in's status push carries no body text to follow them
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).startsWith(
                app.getString(StringResources.meeting) + ":[" + app.getString(StringResources.meeting_cancel) + "]"));

        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        Robolectric.buildActivity(MainActivity.class, opened).setup();
        assertEquals(task.taskId, P7Steps.nextStarted(TaskDetailsActivity.class).getStringExtra("taskId"));
    }
}
