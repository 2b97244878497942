/*
 * Moves the start account to a new phone number. The account is added to the StandInServer and the
 * app is brought to its main screen. The test then goes from self info to phone to the change
 * screen, enters the new number, and types the code the server sent to it. It ends by polling the
 * server until the account's mobile number is the new one.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.activity.ChangePhoneActivity;
import im.valmeno.ui.homepage.activity.PhoneActivity;
import im.valmeno.ui.homepage.activity.SelfInfoActivity;
import im.valmeno.ui.login.activity.IdentifyCodeActivity;
import im.valmeno.ui.login.ui.IdentifyCodeView;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Me, phone number, change: the start account moves to a new number with the code sent to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChangePhoneJobTest {

    @Test
    public void theNumberIsChangedWithTheCodeSentToIt() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The returned account id is kept so the server can be asked for this account's number at
        // the end.
        String me = server.addAccount("13800000001", "Start User", StartApp.password());
        StartApp.launcherToMain(server, app);

        ARouter.getInstance().build("/home/self_info").navigation();
        Activity info = StartApp.show(StartApp.next(app, SelfInfoActivity.class.getName()));
        // This StartApp.tap overload taps the view and returns the activity of the given class
        // that the tap opened.
        Activity phone = StartApp.tap(info.findViewById(HomepageViewIds.ll_phone_number), PhoneActivity.class);
        Activity change = StartApp.tap(phone.findViewById(HomepageViewIds.btn_change_phone), ChangePhoneActivity.class);
        ((EditText) change.findViewById(HomepageViewIds.et_base_change)).setText("13800000009");
        change.findViewById(HomepageViewIds.btn_change_phone_next).performClick();
        // Waits for either a code sent to the new number or a toast, whichever comes first. The
        // next line then fails the test if a toast came.
        P7Steps.waitUntil(() -> server.smsCode("13800000009") != null || StartApp.toast() != null);
        assertEquals(null, StartApp.toast());
        Activity identify = StartApp.show(StartApp.next(app, IdentifyCodeActivity.class.getName()));
        ((IdentifyCodeView) ((ViewGroup) identify.findViewById(android.R.id.content)).getChildAt(0)).fourEditLayout
                .setValue(server.smsCode("13800000009"));

        // The change is finished on the server after the code is entered, so its stored mobile is
        // polled until it matches.
        P7Steps.waitUntil(() -> "13800000009".equals(server.accountMobile(me)));
    }
}
