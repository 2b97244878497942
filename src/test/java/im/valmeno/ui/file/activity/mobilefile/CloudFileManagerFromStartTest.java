/*
 * Launches the app from its launcher to the main screen, then starts the cloud file manager
 * activity directly from the application context. It waits until the window holds exactly three
 * MultiStateViews, none of them in view state 4. The views are collected again on every poll,
 * because the lists' views can appear after the activity is shown.
 */
package im.valmeno.ui.file.activity.mobilefile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cisdi.im.start.StartApp;

import im.valmeno.qtui.widget.view.MultiStateView;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The cloud file manager's three file lists (CloudFileListFragment and the two made from it): each
 * shows its loading and then what it found. Nothing in the app opens the screen, so it is started
 * as the manifest names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CloudFileManagerFromStartTest {

    @Test
    public void eachFileListGetsPastItsLoading() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.launcherToMain(StandInServer.start(), app);

        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the Application
        // rather than on an activity.
        app.startActivity(new Intent(app, CloudFilemanagerAcitity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity files = StartApp.show(StartApp.next(app, CloudFilemanagerAcitity.class.getName()));
        List<MultiStateView> lists = new ArrayList<>();
        P7Steps.waitUntil(() -> {
            // The list is cleared on each poll so repeated walks of the tree do not count the same
            // view twice.
            lists.clear();
            collect(files.getWindow().getDecorView(), lists);
            return lists.size() == 3 && lists.stream().allMatch(list -> list.getViewState() != 4);
        });
        assertEquals(3, lists.size());
    }

    /**
     * Walks the whole tree, including the inside of each MultiStateView, so nested ones are
     * collected too.
     */
    private static void collect(View view, List<MultiStateView> lists) {
        if (view instanceof MultiStateView) lists.add((MultiStateView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), lists);
        }
    }
}
