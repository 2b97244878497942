package im.valmeno.ui.task.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.emoji.ios12.R;
import app.emoji.ios12.ResourceIds;
import app.emoji.ios12.StringIds;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cisdi.im.start.StartApp;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.task.TaskJobsTest;
import im.valmeno.ui.task.facade.TaskEditFacade;
import standin.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Changing a task as a new user does: the account gave Han a task (on the server, before it
 * signs in from the launcher); from the task list to its details, its menu's change, the content
 * edited and sent, the server keeps the new content and the edit screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskChangeFromStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aTaskChangedFromItsDetailsMenuIsKeptByTheServer() throws Exception {
        StandInServer server = StandInServer.start();
        String me = StartApp.account(server);
        String han = server.addAccount("13800000002", "Han Meimei", HashUtils.hash("x"));
        String taskId = server.addTask(me, "Bring the drawings", System.currentTimeMillis() + 86_400_000L, List.of(han));
        StartApp.launcherToMain(server, app);

        // the task list, as the workbench opens it, and the task's row there
        ARouter.getInstance().build("/task/list").navigation();
        TaskListPagerActivity list = (TaskListPagerActivity) StartApp.show(StartApp.next(app, TaskListPagerActivity.class.getName()));
        P7Steps.waitUntil(() -> TaskJobsTest.shows(list.getWindow().getDecorView(), "Bring the drawings"));
        assertTrue(clickRow(list.getWindow().getDecorView(), "Bring the drawings"));
        TaskDetailsActivity details = (TaskDetailsActivity) StartApp.show(StartApp.next(app, TaskDetailsActivity.class.getName()));
        P7Steps.waitUntil(() -> details.taskFacade.task != null && details.taskFacade.task.totalCount > 0);
        details.findViewById(ResourceIds.iv_point).performClick();
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.meeting_change)));
        SendChangeTaskActivity edit = (SendChangeTaskActivity) StartApp.show(StartApp.next(app, SendChangeTaskActivity.class.getName()));
        TaskEditFacade facade = (TaskEditFacade) edit.facade;
        P7Steps.waitUntil(() -> facade.fileLoadState == 2 && facade.memberLoadState == 2);
        assertEquals("Bring the drawings", edit.contentEdit.getText().toString());
        edit.contentEdit.setText("Bring the drawings and the model");
        edit.okText.performClick();
        // the content changed: the screen asks whether to notify the group
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.task_need)));
        P7Steps.waitUntil(edit::isFinishing);
        assertEquals("Bring the drawings and the model", server.taskContent(taskId));
    }

    /** The details' member row ("all members"), tapped, opens the members' feedback. */
    @Test
    public void theMemberRowOpensTheMembersFeedback() throws Exception {
        StandInServer server = StandInServer.start();
        String han = server.addAccount("13800000002", "Han Meimei", HashUtils.hash("x"));
        server.addTask(StartApp.account(server), "Bring the drawings", System.currentTimeMillis() + 86_400_000L, List.of(han));
        StartApp.launcherToMain(server, app);

        ARouter.getInstance().build("/task/list").navigation();
        TaskListPagerActivity list = (TaskListPagerActivity) StartApp.show(StartApp.next(app, TaskListPagerActivity.class.getName()));
        P7Steps.waitUntil(() -> TaskJobsTest.shows(list.getWindow().getDecorView(), "Bring the drawings"));
        assertTrue(clickRow(list.getWindow().getDecorView(), "Bring the drawings"));
        TaskDetailsActivity details = (TaskDetailsActivity) StartApp.show(StartApp.next(app, TaskDetailsActivity.class.getName()));
        P7Steps.waitUntil(() -> details.taskFacade.task != null && details.taskFacade.task.createStatus == 3);
        P7Steps.waitUntil(() -> ((TextView) details.findViewById(ResourceIds.tv_all_member)).length() > 0); // the members' count, as a user sees it
        StartApp.screenshot(details, "TaskDetailsActivity-loaded");
        StartApp.tap(details, details.findViewById(ResourceIds.rl_member));
        StartApp.next(app, TaskFeedBackActivtiy.class.getName());
    }

    /** Taps the row (the nearest view with a click listener around the text) that shows the text. */
    private static boolean clickRow(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                if (row.hasOnClickListeners()) return row.performClick();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickRow(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
