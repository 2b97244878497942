/*
 * Drives the signed-in user's phone-number screens and the About screen under Robolectric, against
 * a fresh server started before each test and stopped after it. Each test first signs in through
 * signIn, which also syncs the account's own info. It then builds an activity and taps through the
 * screens, using P7Steps to hand over the next started activity or to poll until a condition
 * holds. Finally it checks both what the UI shows and what the server recorded. toast reads the
 * latest toast's text so that refusals can be compared with string resources.
 */
package im.valmeno.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.datasync.DataSyncManager;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.event.SyncSelfInfoEvent;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.homepage.activity.AboutActivity;
import im.valmeno.ui.homepage.activity.ChangePhoneActivity;
import im.valmeno.ui.homepage.activity.PhoneActivity;
import im.valmeno.ui.login.activity.IdentifyCodeActivity;
import im.valmeno.ui.login.ui.IdentifyCodeView;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The signed-in user's phone number screens against the stand-in server, and the About screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAndAboutTest {
    /**
     * Robolectric's application, used as the context for intents and for the package-manager
     * lookup of the version name.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Each test gets its own server, and the account lookups it makes (smsCode, accountMobile)
        // read from that server.
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // Drains the main looper's queued tasks before the server stops, so work left over from
        // the test runs while the server still answers.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void changePhoneNumber() throws Exception {
        // The returned lander's id is what the server lookups below use to find this account's
        // mobile.
        AccountLander li = signIn("13800000081");
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class, new Intent(app, PhoneActivity.class)
                .putExtra("phone", "13800000081").putExtra("countryCode", "+86")).setup().get();
        // The change button on PhoneActivity starts ChangePhoneActivity, which nextActivity then
        // returns.
        phone.findViewById(HomepageViewIds.btn_change_phone).performClick();

        ChangePhoneActivity change = P7Steps.nextActivity(ChangePhoneActivity.class);
        ((EditText) change.findViewById(HomepageViewIds.et_base_change)).setText("13900000081");
        // Going on with a new number makes the server issue an SMS code for that number, which
        // smsCode reads back.
        change.findViewById(HomepageViewIds.btn_change_phone_next).performClick();
        // The code view is the first child of the activity's content view; entering the server's
        // code for the new number completes the change.
        IdentifyCodeActivity identify = P7Steps.nextActivity(IdentifyCodeActivity.class);
        ((IdentifyCodeView) ((ViewGroup) identify.findViewById(android.R.id.content)).getChildAt(0)).fourEditLayout.setValue(server.smsCode("13900000081"));

        // Waits for the server to hold the new number and for the change screen to close, and only
        // then checks that PhoneActivity shows it.
        P7Steps.waitUntil(() -> "13900000081".equals(server.accountMobile(li.getId())));
        P7Steps.waitUntil(change::isFinishing);
        assertTrue(((TextView) phone.findViewById(HomepageViewIds.your_phone)).getText().toString().contains("13900000081"));
    }

    /** The unchanged number and a number another account holds are refused, and nothing changes. */
    @Test
    public void sameOrTakenNumberIsRefused() throws Exception {
        // A second account is seeded holding 13900000082, so the second attempt below hits a
        // number that is already taken.
        AccountLander li = signIn("13800000082");
        server.addAccount("13900000082", "Han Meimei", "x");
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, new Intent(app, ChangePhoneActivity.class)
                .putExtra("oldText", "13800000082").putExtra("countryCode", "+86")).setup().get();
        EditText input = change.findViewById(HomepageViewIds.et_base_change);

        // Re-entering the number passed as "oldText" is refused without a server call, so the
        // toast is asserted at once with no wait.
        input.setText("13800000082");
        change.findViewById(HomepageViewIds.btn_change_phone_next).performClick();
        assertEquals(change.getString(HomepageResources.no_change_phone), toast());

        input.setText("13900000082");
        change.findViewById(HomepageViewIds.btn_change_phone_next).performClick();
        // A taken number is refused only after a server round trip, hence the wait; a null smsCode
        // proves no code was issued, and the account keeps its old number.
        P7Steps.waitUntil(() -> change.getString(HomepageResources.modify_phone_error).equals(toast()));
        assertEquals(null, server.smsCode("13900000082"));
        assertEquals("13800000082", server.accountMobile(li.getId()));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        signIn("13800000083");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Read from the package manager, so the check holds for whatever version the build
        // declares.
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;

        String shown = ((TextView) about.findViewById(HomepageViewIds.tv_now_version)).getText().toString();
        // The shown text must begin with the app title, one space, then the version name; for
        // title T and version V it starts with "T V". The text itself is the failure message.
        assertTrue(shown, shown.startsWith(about.getString(HomepageResources.app_title) + " " + versionName));
    }

    /** Signs Li Lei in and syncs his own account, as the app does after signing in. */
    private AccountLander signIn(String mobile) throws Exception {
        AccountLander li = P3Services.signIn(app, server, mobile, "Li Lei");
        // A fresh SyncSelfInfoEvent is passed through DataSyncManager for this lander, so the
        // screens find the account's own info already loaded.
        DataSyncManager.getInstance(li).syncSelfInfo(new SyncSelfInfoEvent());
        return li;
    }

    /**
     * Returns null when no toast has been shown yet; otherwise it casts the latest toast's view to
     * TextView and returns its text.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
