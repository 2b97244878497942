package com.cisdi.im.start;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cisdi.im.R;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.homepage.activity.AboutActivity;
import im.valmeno.ui.homepage.activity.LogOutActivity;
import im.valmeno.ui.homepage.activity.MsgSettingActivity;
import im.valmeno.ui.homepage.activity.PhoneActivity;
import im.valmeno.ui.homepage.activity.SelectLocaleActivity;
import im.valmeno.ui.homepage.activity.SettingActivity;
import im.valmeno.ui.homepage.activity.TextSizeSettingActivity;
import im.valmeno.ui.login.activity.IdentifyCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import standin.server.StandInServer;

/** Me, Settings: each row, tapped, does its job; the account is cancelled once its box is ticked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        Activity settings = settings(StandInServer.start());
        // Rows and screens pair by index: the row at index i must start the screen at index i.
        int[] rows = {R.id.ll_modify_password, R.id.ll_modify_phone_number, R.id.ll_msg, R.id.ll_language,
                R.id.ll_text_size, R.id.ll_about, R.id.ll_logout};
        Class<?>[] screens = {IdentifyCodeActivity.class, PhoneActivity.class, MsgSettingActivity.class,
                SelectLocaleActivity.class, TextSizeSettingActivity.class, AboutActivity.class, LogOutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tapRow(settings, rows[i]);
            // next passes over other started screens and fails after ten seconds without this one.
            // The screen is never shown, so each row is still tapped on the settings activity.
            StartApp.next(app, screens[i].getName());
        }
        // Clearing the cache opens a dialog rather than a screen, so it is checked apart from the
        // loop.
        tapRow(settings, R.id.ll_clear_cache);
        assertTrue(P7Steps.dialogShows(app.getString(R.string.ok_clear_data)));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.ok));
        P7Steps.waitUntil(() -> app.getString(R.string.clear_complete).equals(StartApp.toast()));
    }

    @Test
    public void theAccountIsCancelledOnceItsBoxIsTicked() throws Exception {
        StandInServer server = StandInServer.start();
        Activity settings = settings(server);
        tapRow(settings, R.id.ll_logout);
        Activity cancel = StartApp.show(StartApp.next(app, LogOutActivity.class.getName()));
        // Tapping the box before its listener is set would do nothing and leave it unticked.
        P7Steps.waitUntil(() -> cancel.findViewById(R.id.ll_check).hasOnClickListeners());
        StartApp.tap(cancel, cancel.findViewById(R.id.ll_check));
        StartApp.screenshot(cancel, "LogOutActivity-ticked");
        StartApp.tap(cancel, cancel.findViewById(R.id.tv_logout));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.home_logout_ok));
        P7Steps.waitUntil(cancel::isFinishing);
        assertNull(server.accountIdOf("13800000001"));
    }

    /** Signed in from the start, the Me tab's row labelled Setting opens the settings, which are returned. */
    private Activity settings(StandInServer server) throws Exception {
        Activity main = StartApp.launcherToMain(server, app);
        ViewGroup tabs = main.findViewById(R.id.linearlayout_tab_list);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.tap(main, OnScreen.find(main.findViewById(R.id.stv_setting), main.getString(R.string.setting)));
        return StartApp.show(StartApp.next(app, SettingActivity.class.getName()));
    }

    /** Scrolls the settings to the row, as a finger does, and taps it. */
    private static void tapRow(Activity settings, int row) {
        View view = settings.findViewById(row);
        // The rectangle spans the whole row in its own coordinates, from 0,0 to its width and
        // height. The immediate request scrolls it onto the screen, so the touch, sent at window
        // coordinates, lands on the row even when the row starts below the 640dp screen.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.tap(settings, view);
    }
}
