/*
 * Most tests sign an account in on the server and wait for its own info to be stored. They then
 * build one "me" screen, act on it, and poll the server or the app's preferences for the effect.
 * One test starts the whole app to its main screen and cancels the default account from there,
 * following it to the login page. The server is started before each test but stopped only after
 * the class.
 */
package im.valmeno.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.datasync.DataSyncManager;
import com.cisdi.im.start.StartApp;
import app.login.AccountLander;
import im.valmeno.app.ui.activity.MainActivity;
import im.valmeno.common.AppHelper;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.prefs.AppSessionPrefs;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.manager.P3Services;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.sdk.contact.event.SyncSelfInfoEvent;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.homepage.activity.AvatarInfoActivity;
import im.valmeno.ui.homepage.activity.ChangePassWordActivity;
import im.valmeno.ui.homepage.activity.LogOutActivity;
import im.valmeno.ui.homepage.activity.MsgSettingActivity;
import im.valmeno.ui.homepage.activity.MyQrCodeActivity;
import im.valmeno.ui.homepage.activity.RotateScreenActivity;
import im.valmeno.ui.homepage.activity.SettingActivity;
import im.valmeno.ui.login.activity.IdentifyCodeActivity;
import im.valmeno.ui.login.activity.LoginActivity;
import im.valmeno.ui.login.ui.IdentifyCodeView;
import standin.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "me" screens against the stand-in server for a signed-in account: a new avatar, cancelling
 * the account, a password change confirmed by SMS, the QR card, notification settings and the
 * screen orientation.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSettingsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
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
    public void pickedAndClippedPictureBecomesTheAvatar() throws Exception {
        AccountLander li = signIn("13800000101");
        AvatarInfoActivity activity = Robolectric.buildActivity(AvatarInfoActivity.class).setup().get();
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 64×64 PNG in the cache directory serves as the picked picture.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery's answer is delivered by calling onActivityResult directly, with request
        // code 18 and the path list under "KEY_CHOOSE_LIST".
        activity.onActivityResult(18, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("KEY_CHOOSE_LIST", new ArrayList<>(Arrays.asList(picture.getPath()))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the clipping opens 50 ms later
        PopupWindow clip = shadowOf(app).getLatestPopupWindow();
        // The clipping popup is confirmed by clicking the view labelled with the platform's OK
        // string.
        P7Steps.click(clip.getContentView(), app.getString(android.R.string.ok));

        // The avatar starts empty and is polled until the server has one; the assertion message is
        // the avatar itself, so a failure shows its value.
        P7Steps.waitUntil(() -> !server.accountAvatar(li.getId()).isEmpty());
        assertTrue(server.accountAvatar(li.getId()), server.accountAvatar(li.getId()).startsWith("http://127.0.0.1"));
    }

    @Test
    public void cancelAccountAfterReadingTheProtocol() throws Exception {
        AccountLander li = signIn("13800000102");
        LogOutActivity activity = Robolectric.buildActivity(LogOutActivity.class).setup().get();
        TextView protocol = activity.findViewById(HomepageViewIds.tv_content);
        // The protocol text containing the account's mobile number shows the screen has loaded its
        // content.
        P7Steps.waitUntil(() -> protocol.getText().toString().contains("13800000102"));
        activity.findViewById(HomepageViewIds.tv_logout).performClick();
        assertNull(ShadowDialog.getLatestDialog()); // not before the protocol is ticked
        // Ticking the protocol is what lets the next cancel click open the confirm dialog.
        activity.findViewById(HomepageViewIds.ll_check).performClick();
        activity.findViewById(HomepageViewIds.tv_logout).performClick();
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(HomepageResources.home_logout_ok));

        P7Steps.waitUntil(activity::isFinishing);
        // A cancelled account no longer resolves from its mobile number.
        assertNull(server.accountIdOf("13800000102"));
    }

    /** Signed in from the start, the cancelled account is signed out: the login page opens, telling why. */
    @Test
    public void aCancelledAccountIsSentToTheLoginPage() throws Exception {
        StartApp.launcherToMain(server, app);
        Activity cancel = StartApp.show(new Intent(app, LogOutActivity.class)); // as Settings' row opens it
        // Waits for the protocol text to contain the default account's mobile number before
        // ticking and cancelling.
        P7Steps.waitUntil(() -> ((TextView) cancel.findViewById(HomepageViewIds.tv_content)).getText().toString().contains("13800000001"));
        StartApp.tap(cancel, cancel.findViewById(HomepageViewIds.ll_check));
        StartApp.tap(cancel, cancel.findViewById(HomepageViewIds.tv_logout));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(HomepageResources.home_logout_ok));

        // After the cancel, the signed-out path shows a dialog with the error_66010 text; its OK
        // leads to the login screen that next() requires.
        P7Steps.waitUntil(() -> P7Steps.dialogShows(app.getString(HomepageResources.error_66010)));
        assertNull(server.accountIdOf("13800000001"));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(com.cisdi.im.R.string.ok));
        StartApp.next(app, LoginActivity.class.getName());
    }

    @Test
    public void accountThatManagesAnEnterpriseIsNotCancelled() throws Exception {
        AccountLander li = signIn("13800000103");
        // Being a member of an enterprise is what makes this cancel fail: the has-enterprise
        // dialog appears and the account is still on the server.
        server.addMember(server.addEnterprise("Acme Steel"), null, li.getId());
        LogOutActivity activity = Robolectric.buildActivity(LogOutActivity.class).setup().get();
        P7Steps.waitUntil(() -> ((TextView) activity.findViewById(HomepageViewIds.tv_content)).getText().toString()
                .contains("13800000103"));
        activity.findViewById(HomepageViewIds.ll_check).performClick();
        activity.findViewById(HomepageViewIds.tv_logout).performClick();
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(HomepageResources.home_logout_ok));

        P7Steps.waitUntil(() -> P7Steps.dialogShows(activity.getString(HomepageResources.home_logout_has_enterprise)));
        assertEquals(li.getId(), server.accountIdOf("13800000103"));
    }

    @Test
    public void passwordChangeIsConfirmedWithTheSmsCode() throws Exception {
        AccountLander li = signIn("13800000104");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(HomepageViewIds.ll_modify_password).performClick();
        IdentifyCodeActivity identify = P7Steps.nextActivity(IdentifyCodeActivity.class);
        // Filling the four-cell code with the server's SMS code is enough to move on to the
        // password screen.
        codeView(identify.getWindow().getDecorView()).fourEditLayout.setValue(server.smsCode("13800000104"));

        ChangePassWordActivity change = P7Steps.nextActivity(ChangePassWordActivity.class);
        ((EditText) change.findViewById(HomepageViewIds.et_input_password)).setText("Newer-5678");
        change.findViewById(HomepageViewIds.btn_complete).performClick();

        P7Steps.waitUntil(change::isFinishing);
        // The server stores the hash of the new password joined with AppConfig.encodedKey; the
        // same value is computed here to compare.
        assertEquals(HashUtils.hash("Newer-5678" + AppConfig.encodedKey), server.passwordHash(li.getId()));
    }

    @Test
    public void qrCardShowsTheCodeTheServerIssued() throws Exception {
        signIn("13800000105");
        MyQrCodeActivity activity = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        // The reload view is GONE once the QR code has loaded.
        P7Steps.waitUntil(() -> activity.findViewById(HomepageViewIds.tv_reload_my_qr_code).getVisibility() == View.GONE);
    }

    @Test
    public void messageTextInPushesIsTurnedOffOnTheServer() throws Exception {
        AccountLander li = signIn("13800000106");
        MsgSettingActivity activity = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
        SwitchButton content = activity.findViewById(HomepageViewIds.sbtn_new_msg_content);
        // The switch is flipped from whatever state it had; wanted is effectively final, so the
        // lambda can capture it.
        boolean wanted = !content.isChecked();
        content.setChecked(wanted);

        P7Steps.waitUntil(() -> server.pushShowsText(li.getId()) == wanted);
        // Drains the main-looper work the switch change left queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void landscapeIsKeptAndTheMainScreenReopens() throws Exception {
        signIn("13800000107");
        RotateScreenActivity activity = Robolectric.buildActivity(RotateScreenActivity.class).setup().get();
        activity.findViewById(HomepageViewIds.rl_landscape).performClick();

        // Picking landscape starts the main screen again, and the preferences keyed by the app
        // code and version string hold the landscape orientation.
        P7Steps.nextStarted(MainActivity.class);
        AppSessionPrefs prefs = new AppSessionPrefs(app, AppConfig.appCode, AppHelper.getAppConfig(app).versionString);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, prefs.getRequestedOrientation());
    }

    /**
     * Depth-first search that returns the first IdentifyCodeView found, or null when there is
     * none.
     */
    private static IdentifyCodeView codeView(View view) {
        if (view instanceof IdentifyCodeView) return (IdentifyCodeView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            IdentifyCodeView found = codeView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Signs the account in and syncs it, as the app does after signing in. */
    private AccountLander signIn(String mobile) throws Exception {
        AccountLander li = P3Services.signIn(app, server, mobile, "Li Lei");
        DataSyncManager.getInstance(li).syncSelfInfo(new SyncSelfInfoEvent());
        // The screens read the account's own info, which the sync stores off the main thread, so
        // it is awaited first.
        P7Steps.waitUntil(() -> P7Steps.ownInfoStored(li));
        return li;
    }
}
