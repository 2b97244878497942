/*
 * Runs the full app from launch to the main screen, with a server holding one task group "Site
 * crew" that contains Han, then walks from the "+" menu to the send-task screen and into the
 * contact selector. There it expands the group, picks Han and confirms, then waits until the
 * selector is finishing and the send-task screen's participant row names Han. The fixed screen
 * qualifiers and native graphics mode are in place so the closing screenshot renders real views at
 * a set size.
 */
package im.valmeno.ui.task.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cisdi.im.R;
import com.cisdi.im.start.OnScreen;
import com.cisdi.im.start.StartApp;

import cn.valmeno.module_contacts_selector.activity.SelectorActivity;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A task's participants, from the main screen's "+" menu: the send-task screen's participant row
 * opens the contact selector on its task-group page (GroupSelectorView); a member picked from one of
 * the account's task groups (kept on the server) is the task's participant on the send-task screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskParticipantsFromStartTest {

    @Test
    public void aMemberPickedFromATaskGroupIsTheParticipant() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start();
        String han = server.addAccount("13800000131", "Han Meimei", "");
        // The callback gets an account id and adds the "Site crew" group for it on the server, so
        // the group exists before the app asks for it.
        Activity main = StartApp.launcherToMain(server, app, id -> server.addTaskGroup(id, "Site crew", Collections.singletonList(han)));

        main.findViewById(R.id.iv_right_top_corner).performClick();
        P7Steps.click(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.menu_main_popup_task));
        Activity send = StartApp.show(StartApp.next(app, SendTaskActivity.class.getName()));
        send.findViewById(R.id.rl_participant).performClick();

        Activity picker = StartApp.show(StartApp.next(app, SelectorActivity.class.getName()));
        View root = picker.getWindow().getDecorView();
        P7Steps.waitUntil(() -> OnScreen.shows(root, "Site crew"));
        View group = row(root, "Site crew");
        ExpandableListView list = (ExpandableListView) group.getParent();
        // Clicking a group row of an ExpandableListView expands it, which is what puts Han's row
        // on screen.
        list.performItemClick(group, list.getPositionForView(group), 0);
        P7Steps.waitUntil(() -> OnScreen.shows(root, "Han Meimei"));
        row(root, "Han Meimei").performClick();
        picker.findViewById(R.id.tv_ok).performClick();

        P7Steps.waitUntil(() -> picker.isFinishing()
                && ((TextView) send.findViewById(R.id.tv_participant)).getText().toString().contains("Han Meimei"));
        StartApp.screenshot(send, "SendTaskActivity-participant");
    }

    /** The list row (a child of the list view) that shows the text. */
    private static View row(View root, String text) {
        // Matches a shown TextView whose text equals the wanted text exactly, then climbs to the
        // ancestor that is a direct child of an ExpandableListView.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            View v = root;
            while (v.getParent() instanceof View && !(v.getParent() instanceof ExpandableListView)) v = (View) v.getParent();
            // A matching text outside any ExpandableListView is not a row; the search then goes on
            // through the rest of the tree.
            if (v.getParent() instanceof ExpandableListView) return v;
        }
        if (root instanceof ViewGroup) {
            // Depth-first over the children, returning the first row found; null means no shown
            // row has the text.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
