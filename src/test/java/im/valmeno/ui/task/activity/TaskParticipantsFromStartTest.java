package im.valmeno.ui.task.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.cisdi.im.R;
import com.cisdi.im.start.FromStart;

import cn.valmeno.module_contacts_selector.activity.SelectorActivity;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A task's participants, from the main screen's "+" menu: the send-task screen's participant row
 * opens the contact selector on its task-group page (GroupSelectorView), which shows its groups or,
 * with none, says so beside the way to the contacts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskParticipantsFromStartTest {

    @Test
    public void theParticipantRowOpensTheTaskGroupPicker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = FromStart.main(StandInServer.start(), app);

        main.findViewById(R.id.iv_right_top_corner).performClick();
        P7Steps.click(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.menu_main_popup_task));
        Activity send = FromStart.next(app, SendTaskActivity.class);
        send.findViewById(R.id.rl_participant).performClick();

        Activity picker = FromStart.next(app, SelectorActivity.class);
        P7Steps.waitUntil(() -> FromStart.shows(picker.getWindow().getDecorView(), app.getString(R.string.no_task_group))
                && FromStart.shows(picker.getWindow().getDecorView(), app.getString(R.string.task_groups)));
    }
}
