/*
 * Launches to the main screen, grants the camera and taps the top-right "+" button. It checks that
 * the popup lists its four entries, clicks the scan entry by its title, and expects the scanner
 * screen to have been started.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.cisdi.im.R;

import im.valmeno.ui.P7Steps;
import im.valmeno.views.ui.scan.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.server.StandInServer;

/**
 * The main screen's "+" menu (MainPopupMenuHelper over res/menu/popup_main): it lists its entries,
 * and its scan entry, with the camera allowed, opens the scanner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlusMenuScanTest {

    @Test
    public void scanFromThePlusMenuOpensTheScanner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launcherToMain(StandInServer.start(), app);
        // The camera is granted before the menu is opened, so the scan entry can go straight to
        // the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        main.findViewById(R.id.iv_right_top_corner).performClick();
        // The popup window opened last holds the menu's entries.
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        for (int title : new int[] {R.string.menu_main_popup_add_friend, R.string.menu_main_popup_create_group,
                R.string.menu_main_popup_join_enterprise, R.string.menu_main_popup_task}) {
            // The entry's title is used as the failure message, so a failing check names the
            // missing entry.
            assertTrue(app.getString(title), OnScreen.shows(menu, app.getString(title)));
        }
        // click returns false if no shown view has the scan title.
        assertTrue(P7Steps.click(menu, app.getString(R.string.menu_main_popup_scan)));

        // next finds the started scanner intent, and show opens that screen.
        StartApp.show(StartApp.next(app, CaptureActivity.class.getName()));
    }
}
