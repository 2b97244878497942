/*
 * Starts a fresh server for each test. Most tests sign an account in through signIn, which also
 * waits for its own info to be stored. They then build one settings screen, act on it, and check
 * the effect on the server, on LocaleManager or FontManager, or on the next started activity. The
 * last test instead launches the whole app to its main screen and exits through Settings. It opens
 * Register from the login screen, then polls for ten seconds to check that no login screen
 * carrying error code 66036 is started.
 */
package im.valmeno.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.datasync.DataSyncManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cisdi.im.start.StartApp;
import app.login.AccountLander;
import app.login.LogoutHandler;
import im.valmeno.common.utils.configuration.FontManager;
import im.valmeno.common.utils.language.LocaleManager;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.event.SyncSelfInfoEvent;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.homepage.activity.ChangeNameActivity;
import im.valmeno.ui.homepage.activity.SelectLocaleActivity;
import im.valmeno.ui.homepage.activity.SettingActivity;
import im.valmeno.ui.homepage.activity.TextSizeSettingActivity;
import im.valmeno.ui.login.activity.LoginActivity;
import im.valmeno.ui.login.activity.RegisterActivity;
import standin.server.StandInServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "me" screens against the stand-in server, for a signed-in account: change the account's
 * name, pick another language and text size, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomepageJobsTest {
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
    public void changeName() throws Exception {
        AccountLander li = signIn("13800000091");
        // The team-name flag is passed as the string "false", not as a boolean.
        Intent intent = new Intent(app, ChangeNameActivity.class).putExtra("oldText", "Li Lei")
                .putExtra("isChangeTeamName", "false");
        ChangeNameActivity activity = Robolectric.buildActivity(ChangeNameActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(HomepageViewIds.et_base_change)).setText("Li Lei Jr");
        activity.findViewById(HomepageViewIds.tv_ok).performClick();

        // The server's stored name is polled until it equals the new text.
        P7Steps.waitUntil(() -> "Li Lei Jr".equals(server.accountName(li.getId())));
    }

    @Test
    public void chooseLanguage() throws Exception {
        signIn("13800000092");
        LocaleManager locales = LocaleManager.getOrCreateInstance(app);
        String before = locales.getLocale().getLanguage();
        SelectLocaleActivity activity = Robolectric.buildActivity(SelectLocaleActivity.class).setup().get();
        RecyclerView list = activity.findViewById(HomepageViewIds.setting_language_rv);
        // A RecyclerView that has not been measured and laid out has no children; the 480×1600
        // layout gives its rows room to be created.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        android.view.View save = activity.findViewById(HomepageViewIds.tv_ok);
        // Rows are clicked in order until save becomes clickable; if no row enables it, every row
        // is clicked.
        for (int i = 0; i < list.getChildCount() && !save.isClickable(); i++) {
            list.getChildAt(i).performClick();
        }
        save.performClick();
        // One second of idling runs the delayed work the save click scheduled before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.isFinishing());
        // Only the language code is compared, so a switch to any other language passes.
        assertNotEquals(before, LocaleManager.getOrCreateInstance(app).getLocale().getLanguage());
    }

    @Test
    public void chooseTextSize() throws Exception {
        signIn("13800000096");
        TextSizeSettingActivity activity = Robolectric.buildActivity(TextSizeSettingActivity.class).setup().get();
        View bar = activity.findViewById(HomepageViewIds.textSizeChangeBar);
        // A single ACTION_DOWN at x = width − 1, halfway down, touches the bar's far end; the
        // scale checked afterwards must then be above 1.0.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, bar.getHeight() / 2f, 0));
        activity.findViewById(HomepageViewIds.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(activity.isFinishing());
        assertTrue(FontManager.getFontScale(app) > 1.0f);
    }

    @Test
    public void logOut() throws Exception {
        AccountLander li = signIn("13800000093");
        LogoutHandler.obtain(li); // as LanderEventHandler does for each signed-in account
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(HomepageViewIds.btn_exit).performClick();
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(HomepageResources.setting_dialog_exit));

        // The account being destroyed marks the end of sign-out; nextStarted then requires the
        // login screen to have been started.
        P7Steps.waitUntil(li::isDestroyed);
        P7Steps.nextStarted(LoginActivity.class);
    }

    /** After Exit, no reconnect of the signed-out account brings the login screen back over Register. */
    @Test
    public void afterExitRegisterOpensWithNoSecondLogin() throws Exception {
        // This path signs in through the app's own start-up rather than through signIn.
        StartApp.launcherToMain(server, app);
        ARouter.getInstance().build("/home/setting").navigation();
        Activity settings = StartApp.show(StartApp.next(app, SettingActivity.class.getName()));
        StartApp.tap(settings, settings.findViewById(HomepageViewIds.btn_exit));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                settings.getString(HomepageResources.setting_dialog_exit));
        LoginActivity login = (LoginActivity) StartApp.show(StartApp.next(app, LoginActivity.class.getName()));
        // The register link is looked up in the view of the login screen's first fragment.
        View page = login.getSupportFragmentManager().getFragments().get(0).getView();
        StartApp.tap(login, page.findViewById(com.cisdi.im.R.id.tvRegister));
        StartApp.show(StartApp.next(app, RegisterActivity.class.getName()));

        // the chat list checks the connection every two seconds; ten seconds cover several checks
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Each pass idles the looper so the periodic checks run, then takes at most one
            // started intent. About 500 passes of 20 ms fill the ten seconds.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertFalse("a login screen for error 66036", started != null && "66036".equals(started.getStringExtra("errorCode")));
        }
    }

    /** Signs Li Lei in and syncs his own account, as the app does after signing in. */
    private AccountLander signIn(String mobile) throws Exception {
        AccountLander li = P3Services.signIn(app, server, mobile, "Li Lei");
        // The sync is started here, and its result is awaited below before any screen is built.
        DataSyncManager.getInstance(li).syncSelfInfo(new SyncSelfInfoEvent());
        // the sync stores the account's own info off the main thread; the settings screen reads it
        P7Steps.waitUntil(() -> P7Steps.ownInfoStored(li));
        return li;
    }
}
