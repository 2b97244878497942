/*
 * Starts the app from its launcher into the main screen against a StandInServer, then taps the
 * recent chats' call icon. It picks the popup menu's first item through the listener held by
 * Robolectric's shadow, shows the QtCallActivity that was started, and taps its dial keyboard
 * area.
 */
package im.valmeno.ui.teleconferencing;

import android.app.Activity;
import android.app.Application;
import android.widget.PopupMenu;

import com.cisdi.im.R;
import com.cisdi.im.start.StartApp;

import im.valmeno.ui.teleconferencing.activity.QtCallActivity;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The call pad from the start: the recent chats' call menu opens QtCallActivity (what its keypad
 * does with a number is PhoneCallJobsTest's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallPadFromStartTest {

    @Test
    public void theCallMenuOpensTheCallPad() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartApp.launcherToMain(StandInServer.start(), app);

        main.findViewById(R.id.iv_recent_title_call).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Activity pad = StartApp.show(StartApp.next(app, QtCallActivity.class.getName()));
        // No assertion follows: the test only requires that every step up to this tap runs without
        // an exception.
        pad.findViewById(R.id.rl_dial_keyboard).performClick();
    }
}
