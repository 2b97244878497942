/*
 * Adds an account with an old password, launches to the login screen, types the number on the
 * password page and taps "forgot password". It then goes through the find-password, SMS-code and
 * set-password screens and confirms the new password. After that it waits for the first implicit
 * intent the app starts, resolves it through the package manager, and checks that it leads to the
 * main screen before showing it.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.emoji.ios8.ViewIds;
import app.login.ui.PasswordLoginFragment;
import app.modules.user.login.R;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.login.activity.FindPassActivity;
import im.valmeno.ui.login.activity.IdentifyCodeActivity;
import im.valmeno.ui.login.activity.LoginActivity;
import im.valmeno.ui.login.activity.SetPassActivity;
import im.valmeno.ui.login.ui.IdentifyCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.server.StandInServer;

/**
 * From the start's login screen, a forgotten password is reset with the SMS code, and the account
 * signed in with the new one lands on the main screen, opened through its link (base URL + "main").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PasswordResetJobTest {

    @Test
    public void aResetPasswordSignsInToTheMainScreen() throws Exception {
        StandInServer server = StandInServer.start();
        server.addAccount("13800000221", "Jim", HashUtils.hash("secret1" + AppConfig.encodedKey));
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = StartApp.launchToLogin(app);
        // The login screen hosts several fragments; the password page is picked out by its type.
        View page = login.getSupportFragmentManager().getFragments().stream()
                .filter(PasswordLoginFragment.class::isInstance).findFirst().get().getView();
        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000221");
        page.findViewById(R.id.tvForgetPassword).performClick();

        // The find-password screen's next step opens the code screen.
        StartApp.show(StartApp.next(app, FindPassActivity.class.getName())).findViewById(ViewIds.btn_next_step).performClick();
        View identify = StartApp.show(StartApp.next(app, IdentifyCodeActivity.class.getName())).findViewById(android.R.id.content);
        ((IdentifyCodeView) ((ViewGroup) identify).getChildAt(0)).fourEditLayout.setValue(server.smsCode("13800000221"));
        SetPassActivity set = (SetPassActivity) StartApp.show(StartApp.next(app, SetPassActivity.class.getName()));
        ((EditText) set.findViewById(ViewIds.et_new_password)).setText("Secret-1234");
        set.findViewById(ViewIds.btn_confirm).performClick();

        // the next link the app opens (screens it names, such as the projection box's 4G tip, passed over)
        Intent started = null;
        // The loop idles the main looper every 20 ms for up to 10 seconds. An intent that names a
        // component is dropped, so only an implicit link ends the loop early.
        for (long end = System.currentTimeMillis() + 10_000; started == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null) started = null;
        }
        // The package manager maps the implicit intent to the activity declared for it. If nothing
        // resolves, the intent's text is compared instead, so the failure shows which intent was
        // started.
        ResolveInfo target = app.getPackageManager().resolveActivity(started, 0);
        assertEquals(StartApp.MAIN, target == null ? started.toString() : target.activityInfo.name);
        // Setting the resolved class makes the intent explicit, so show can build that screen.
        StartApp.show(started.setClassName(app, target.activityInfo.name));
    }
}
