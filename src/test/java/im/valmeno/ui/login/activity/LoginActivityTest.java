/*
 * Drives the real LoginActivity and the related screens under Robolectric against a server. The
 * flows covered are password sign-in, SMS sign-in, binding a number after an email sign-in,
 * resetting a forgotten password, repeated wrong passwords, an empty password, and an SMS
 * confirmation the server demands. Tests reach the pages inside the activity through fragment,
 * press buttons with StartApp.tap or performClick, and wait with P7Steps for screens or
 * conditions. Success is judged by the last login record from LoginService. The server starts
 * before each test and stops only once, after the class.
 */
package im.valmeno.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.emoji.ios8.ViewIds;
import app.login.AccountLander;
import app.login.ui.PasswordLoginFragment;
import app.login.ui.SmsLoginFragment;
import app.modules.user.login.R;
import com.cisdi.im.start.OnScreen;
import com.cisdi.im.start.StartApp;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen with its real layout against the stand-in server: the user types an account
 * and a password and signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    /** One server for the class: a sign-in's background work outlives its test and must find its token. */
    @AfterClass
    public static void stop() {
        StandInServer.stop();
    }

    @Test
    public void signInWithPassword() {
        // Accounts are seeded with the hash of the password plus AppConfig.encodedKey, so typing
        // the plain "secret1" must match it.
        String id = server.addAccount("13800000011", "Li Lei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The password page lives in a fragment, so its views are found through the fragment's
        // view rather than the activity's.
        View page = fragment(activity, PasswordLoginFragment.class).getView();

        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000011");
        ((EditText) page.findViewById(R.id.etPassword)).setText("secret1");
        StartApp.tap(activity, page.findViewById(R.id.btnLogin));

        // Sign-in completes asynchronously; the test waits for any login record, then checks that
        // it belongs to the seeded account.
        P7Steps.waitUntil(() -> lastRecord() != null);
        assertEquals(id, lastRecord().aid);
    }

    @Test
    public void signInWithSmsCode() {
        String id = server.addAccount("13800000015", "Lin Tao", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = fragment(activity, SmsLoginFragment.class).getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000015");
        // On the SMS page the login button requests a code for the typed number and opens
        // IdentifyCodeActivity.
        page.findViewById(R.id.btnLogin).performClick();

        IdentifyCodeActivity identify = P7Steps.nextActivity(IdentifyCodeActivity.class);
        // This flow fills the six-box code layout, while the binding and reset flows in this file
        // fill the four-box one.
        identify.codeView.sixEditLayout.setValue(server.smsCode("13800000015"));
        P7Steps.waitUntil(() -> lastRecord() != null);
        assertEquals(id, lastRecord().aid);
    }

    @Test
    public void bindPhoneToTheAccountAnEmailSignInFindsWithoutOne() {
        String id = server.addAccount("lucy@example.com", "Lucy", HashUtils.hash("secret1" + AppConfig.encodedKey));
        EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        ((EditText) email.findViewById(ViewIds.et_account)).setText("lucy@example.com");
        ((EditText) email.findViewById(ViewIds.et_password)).setText("secret1");
        StartApp.tap(email, email.findViewById(ViewIds.btn_login));

        // An email sign-in that finds an account without a number goes to BindPhoneActivity
        // instead of finishing.
        BindPhoneActivity bind = P7Steps.nextActivity(BindPhoneActivity.class);
        ((EditText) bind.findViewById(ViewIds.et_account)).setText("13800000016");
        StartApp.tap(bind, bind.findViewById(ViewIds.btn_get_code));
        IdentifyCodeActivity identify = P7Steps.nextActivity(IdentifyCodeActivity.class);
        // No record exists before the code is entered, so the sign-in only completes once the
        // number is bound.
        assertEquals(null, lastRecord());
        identify.codeView.fourEditLayout.setValue(server.smsCode("13800000016"));

        P7Steps.waitUntil(() -> lastRecord() != null);
        assertEquals(id, lastRecord().aid);
        // The recorded account must end with the bound number; the account string is the failure
        // message.
        assertTrue(lastRecord().account, lastRecord().account.endsWith("13800000016"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndSignsIn() {
        String id = server.addAccount("13800000017", "Jim", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = fragment(activity, PasswordLoginFragment.class).getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000017");
        // With the number typed, tapping forgotten password opens FindPassActivity, whose next
        // step issues a code to that same number.
        StartApp.tap(activity, page.findViewById(R.id.tvForgetPassword));

        FindPassActivity find = P7Steps.nextActivity(FindPassActivity.class);
        StartApp.tap(find, find.findViewById(ViewIds.btn_next_step));
        IdentifyCodeActivity identify = P7Steps.nextActivity(IdentifyCodeActivity.class);
        identify.codeView.fourEditLayout.setValue(server.smsCode("13800000017"));
        // After the code is accepted, a new password is set, and confirming it signs the account
        // in.
        SetPassActivity set = P7Steps.nextActivity(SetPassActivity.class);
        ((EditText) set.findViewById(ViewIds.et_new_password)).setText("Secret-1234");
        StartApp.tap(set, set.findViewById(ViewIds.btn_confirm));

        // the reset settles once its sign-in has written this account's record and the screen closes
        P7Steps.waitUntil(set::isFinishing);
        assertEquals(id, lastRecord().aid);
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndTheFourthOffersSmsSignIn() {
        server.addAccount("13800000012", "Han Meimei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = fragment(activity, PasswordLoginFragment.class).getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000012");
        ((EditText) page.findViewById(R.id.etPassword)).setText("wrong");

        // error_70001 is the server's wrong-password message, which appears in a dialog.
        String wrong = activity.getString(R.string.error_70001);
        // The first three wrong attempts each show that dialog, and it is dismissed before the
        // next tap.
        for (int i = 1; i <= 3; i++) {
            StartApp.tap(activity, page.findViewById(R.id.btnLogin));
            P7Steps.waitUntil(() -> P7Steps.dialogShows(wrong));
            ShadowDialog.getLatestDialog().dismiss();
            P7Steps.pause(600); // taps closer than 500 ms apart are dropped
        }
        // The fourth wrong attempt shows a different dialog that offers SMS sign-in, and its SMS
        // login button is tapped.
        StartApp.tap(activity, page.findViewById(R.id.btnLogin));
        String offer = activity.getString(R.string.login_account_not_match_password);
        P7Steps.waitUntil(() -> P7Steps.dialogShows(offer));
        StartApp.tap(activity, OnScreen.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.login_sms_login)));
        shadowOf(Looper.getMainLooper()).idle();

        // Pager page 1 is the SMS page, which must already hold the account typed on the password
        // page, with no one signed in.
        assertEquals(1, ((ViewPager) activity.findViewById(ViewIds.viewPager)).getCurrentItem());
        View smsPage = fragment(activity, SmsLoginFragment.class).getView();
        assertEquals("13800000012", ((EditText) smsPage.findViewById(R.id.etAccount)).getText().toString());
        assertEquals(null, lastRecord());
    }

    @Test
    public void emptyPasswordIsNotSent() {
        server.addAccount("13800000013", "Lucy", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = fragment(activity, PasswordLoginFragment.class).getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000013");
        // The tap is made with only the account filled in.
        StartApp.tap(activity, page.findViewById(R.id.btnLogin));
        // Idling lets the tap's work run; the toast is shown, while the absence of any dialog and
        // of any record proves no sign-in happened.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.login_v2_please_input_password),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(null, lastRecord());
    }

    @Test
    public void signInTheServerAnswers2080ForIsConfirmedWithTheSmsCode() {
        String id = server.addAccount("13800000014", "Lily", HashUtils.hash("secret1" + AppConfig.encodedKey));
        // requireSmsSignIn marks the account so the password sign-in is answered with 2080, and
        // the app then asks for an SMS code.
        server.requireSmsSignIn(id);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = fragment(activity, PasswordLoginFragment.class).getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000014");
        ((EditText) page.findViewById(R.id.etPassword)).setText("secret1");
        StartApp.tap(activity, page.findViewById(R.id.btnLogin));

        IdentifyCodeActivity identify = P7Steps.nextActivity(IdentifyCodeActivity.class);
        // No record exists until the six-box code is entered.
        assertEquals(null, lastRecord());
        identify.codeView.sixEditLayout.setValue(server.smsCode("13800000014"));
        P7Steps.waitUntil(() -> lastRecord() != null);
        assertEquals(id, lastRecord().aid);
    }

    private static LoginRecordDTO lastRecord() {
        return RouteNavigator.navigate(LoginService.class).getLastLoginRecord();
    }

    /**
     * Returns the first fragment of the given type held by the support fragment manager; if there
     * is none it throws an AssertionError naming the type, so a missing page fails plainly.
     */
    private static <T extends Fragment> T fragment(LoginActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
