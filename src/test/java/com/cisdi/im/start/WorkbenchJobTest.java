package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The workbench tab of an account in an enterprise shows the enterprise's light app it follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WorkbenchJobTest {

    @Test
    public void theFollowedLightAppIsOnTheWorkbench() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String me = server.addAccount("13800000001", "Start User", StartApp.password());
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me);
        server.follow(server.addServiceno(team, "Leave requests", "app"), me);
        Activity main = StartApp.launcherToMain(server, app);

        ViewGroup tabs = main.findViewById(com.cisdi.im.R.id.linearlayout_tab_list);
        // Index 2 is the third child of linearlayout_tab_list, the workbench tab.
        tabs.getChildAt(2).performClick();
        View workbench = main.findViewById(com.cisdi.im.R.id.fl_container);
        P7Steps.waitUntil(() -> shows(workbench, "Leave requests"));
    }

    @Test
    public void aTapOnTheAppsCellOpensTheApp() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String me = server.addAccount("13800000001", "Start User", StartApp.password());
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me);
        String leave = server.addServiceno(team, "Leave requests", "app");
        String page = "http://127.0.0.1:" + StandInServer.HTTP_PORT + "/pages/hello.html";
        server.setAppPages(leave, page, "");
        server.follow(leave, me);
        Activity main = StartApp.launcherToMain(server, app);

        ViewGroup tabs = main.findViewById(com.cisdi.im.R.id.linearlayout_tab_list);
        tabs.getChildAt(2).performClick();
        View workbench = main.findViewById(com.cisdi.im.R.id.fl_container);
        P7Steps.waitUntil(() -> shows(workbench, "Leave requests"));
        View name = find(workbench, "Leave requests");
        StartApp.tap(main, (View) name.getParent()); // the cell's middle, its icon and name
        // Passing null to next takes whatever activity started next without checking its class, so
        // only its url extra is compared.
        assertEquals(page, StartApp.next(app, null).getStringExtra("url")); // its web page opens
    }

    /**
     * Returns the first TextView, depth-first, whose whole text equals the string, shown or not,
     * or null when none does.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        // Only a shown TextView counts. A TextView is treated as a leaf, so a hidden match makes
        // this branch false and the search goes on through its siblings.
        if (root instanceof TextView) return root.isShown() && text.contentEquals(((TextView) root).getText());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }
}
