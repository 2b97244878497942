/*
 * Walks account flows through the login screens under Robolectric against a server: registration
 * with an SMS code, enterprise sign-in by team name, binding an enterprise user to a number, and
 * taking a number over from another account. The server is started before each test but stopped
 * only once, after the class. Each test taps through the screens, reads SMS codes back from the
 * server and uses P7Steps to get each newly started activity. It ends by checking the server's
 * accounts and the last login record that LoginService keeps.
 */
package im.valmeno.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.emoji.ios8.StringIds;
import app.emoji.ios8.ViewIds;
import im.valmeno.app.ui.activity.MainActivity;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.webview.activity.WebViewActivity;
import im.valmeno.views.ErrorMessages;
import standin.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;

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
 * Registering, enterprise (SSO) sign-in by team name, binding an enterprise user to a number, and
 * taking a number over from another account, through the login screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Runs before every test, while the server is stopped only once after the whole class.
        server = StandInServer.start();
    }

    /** One server for the class: a sign-in's background work outlives its test and must find its token. */
    @AfterClass
    public static void stop() {
        StandInServer.stop();
    }

    @Test
    public void registerWithTheSmsCodeThenSignIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(ViewIds.et_account)).setText("13800000031");
        register.findViewById(ViewIds.btn_next_step).performClick();
        IdentifyCodeActivity identify = P7Steps.nextActivity(IdentifyCodeActivity.class);
        // The code view is reached through the activity's codeView field, and this flow uses its
        // four-box layout.
        identify.codeView.fourEditLayout.setValue(server.smsCode("13800000031"));

        PersonalInfoRegistrationActivity info = P7Steps.nextActivity(PersonalInfoRegistrationActivity.class);
        // The file begins with the PNG signature bytes followed by three arbitrary bytes; the test
        // later checks only that some avatar reached the server.
        File avatar = new File(info.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // Passes the file path as the "chooseAvatar" extra with request code 5 and RESULT_OK, the
        // way a picker's result would arrive, so no picker screen is opened.
        info.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("chooseAvatar", avatar.getPath()));
        ((EditText) info.findViewById(ViewIds.et_nudge)).setText("Wang Wei");
        ((EditText) info.findViewById(ViewIds.et_input_password)).setText("Secret-1234");
        info.findViewById(ViewIds.btn_complete).performClick();

        // Completing registration must start MainActivity before the server is checked.
        P7Steps.nextStarted(MainActivity.class);
        // accountIdOf resolves the id the server gave the newly registered number.
        String id = server.accountIdOf("13800000031");
        assertEquals("Wang Wei", server.accountName(id));
        assertNotEquals("", server.accountAvatar(id));
        // The server must hold the hash of the password concatenated with AppConfig.encodedKey,
        // the same form these tests use when they seed accounts.
        assertEquals(HashUtils.hash("Secret-1234" + AppConfig.encodedKey), server.passwordHash(id));
        // The last login record names the new account, so finishing registration also signed it
        // in.
        assertEquals(id, lastRecord().aid);
    }

    @Test
    public void teamNameOpensTheEnterprisesSignInPage() throws Exception {
        // addEnterprise returns the enterprise's id, which must appear as emId in the page's URL
        // below.
        String acme = server.addEnterprise("Acme Steel");
        EnterTeamNameActivity activity = Robolectric.buildActivity(EnterTeamNameActivity.class).setup().get();
        EditText name = activity.findViewById(ViewIds.et_account);
        // An unknown team name is refused with the message ErrorMessages maps to error code 40404;
        // the test waits for the toast because the lookup is a server round trip.
        name.setText("Nobody Inc");
        activity.findViewById(ViewIds.btn_next_step).performClick();
        P7Steps.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(ErrorMessages.getErrorStringRes(40404)),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        name.setText("Acme Steel");
        activity.findViewById(ViewIds.btn_next_step).performClick();
        // nextStarted returns the started intent rather than an activity, so its extras can be
        // checked: the middleware page URL carrying the enterprise id, and the middleware flag set
        // to "true".
        Intent page = P7Steps.nextStarted(WebViewActivity.class);
        assertEquals("http://127.0.0.1:18080/sso/middleware/page?emId=" + acme, page.getStringExtra("url"));
        assertEquals("true", page.getStringExtra("isEnterpriseAccountMiddleware"));
        // the team name is kept for the next time the page opens
        EnterTeamNameActivity again = Robolectric.buildActivity(EnterTeamNameActivity.class).setup().get();
        // A fresh EnterTeamNameActivity must prefill the name that last succeeded.
        assertEquals("Acme Steel", ((EditText) again.findViewById(ViewIds.et_account)).getText().toString());
    }

    /** The enterprise's sign-in page hands its user on to binding a number (EnterpriseRelationController). */
    @Test
    public void enterpriseUserIsBoundToANewAccountOfTheirNumber() {
        String acme = server.addEnterprise("Acme Steel");
        // The intent carries what the enterprise page hands on: the enterprise code, the
        // enterprise id and the user's name.
        Intent relation = new Intent(RuntimeEnvironment.getApplication(), RelationPhoneNumberActivity.class)
                .putExtra("emCode", "E1001").putExtra("emId", acme).putExtra("emUserName", "Zhao Lei");
        RelationPhoneNumberActivity phone = Robolectric.buildActivity(RelationPhoneNumberActivity.class, relation).setup().get();
        ((EditText) phone.findViewById(ViewIds.et_account)).setText("13800000033");
        phone.findViewById(ViewIds.btn_submit).performClick();
        IdentifyCodeActivity identify = P7Steps.nextActivity(IdentifyCodeActivity.class);
        identify.codeView.fourEditLayout.setValue(server.smsCode("13800000033"));

        RelationPassWordActivity password = P7Steps.nextActivity(RelationPassWordActivity.class);
        password.findViewById(ViewIds.tv_ok).performClick(); // skip the avatar and password

        P7Steps.nextStarted(MainActivity.class);
        // The new account must be linked to the enterprise user E1001 and named after the
        // "emUserName" extra.
        String id = server.accountIdOf("13800000033");
        assertEquals(id, server.enterpriseUser(acme, "E1001"));
        assertEquals("Zhao Lei", server.accountName(id));
        assertEquals(id, lastRecord().aid);
    }

    @Test
    public void numberHeldByAnotherAccountIsTakenOverAfterConfirming() {
        // Two accounts share a password hash: one holds the number, and the other has an email
        // address and no number.
        String old = server.addAccount("13800000035", "Old Owner", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String lucy = server.addAccount("lucy2@example.com", "Lucy", HashUtils.hash("secret1" + AppConfig.encodedKey));
        EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        ((EditText) email.findViewById(ViewIds.et_account)).setText("lucy2@example.com");
        ((EditText) email.findViewById(ViewIds.et_password)).setText("secret1");
        // Signing in by email to an account with no number leads to BindPhoneActivity.
        email.findViewById(ViewIds.btn_login).performClick();
        BindPhoneActivity bind = P7Steps.nextActivity(BindPhoneActivity.class);
        ((EditText) bind.findViewById(ViewIds.et_account)).setText("13800000035");
        bind.findViewById(ViewIds.btn_get_code).performClick();
        IdentifyCodeActivity identify = P7Steps.nextActivity(IdentifyCodeActivity.class);
        identify.codeView.fourEditLayout.setValue(server.smsCode("13800000035"));

        // The number belongs to another account, so after the code is entered the app shows
        // UnBindAccountActivity.
        UnBindAccountActivity unbind = P7Steps.nextActivity(UnBindAccountActivity.class);
        unbind.findViewById(ViewIds.btn_unBind_account).performClick();
        // Confirms the dialog by clicking the view in its decor view that shows the StringIds.ok
        // text.
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), unbind.getString(StringIds.ok));

        P7Steps.nextStarted(MainActivity.class);
        // After confirming, the number has moved to the email account, the old owner's mobile is
        // empty, and the email account is the one signed in.
        assertEquals("13800000035", server.accountMobile(lucy));
        assertEquals("", server.accountMobile(old));
        assertEquals(lucy, lastRecord().aid);
        // Runs queued main-looper work before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks up LoginService through RouteNavigator; the record it returns is null while no sign-in
     * has been recorded.
     */
    private static LoginRecordDTO lastRecord() {
        return RouteNavigator.navigate(LoginService.class).getLastLoginRecord();
    }
}
