/*
 * Seeds the start account in Blue Sky, signs in, opens self info, reaches ChangeEMailActivity from
 * the mail row and submits a new address. The server records a code for that address. The test
 * reads it back and sets it into sixEditLayout of the IdentifyCodeView on IdentifyCodeActivity.
 * After that the change screen must finish with the success toast.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.activity.ChangeEMailActivity;
import im.valmeno.ui.homepage.activity.SelfInfoActivity;
import im.valmeno.ui.login.activity.IdentifyCodeActivity;
import im.valmeno.ui.login.ui.IdentifyCodeView;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Me, my enterprise info, e-mail: the server sends a code to the new address, and the address
 * typed with that code becomes the account's e-mail in the enterprise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EnterpriseMailJobTest {

    @Test
    public void theMailInTheEnterpriseIsChangedWithTheCodeSentToIt() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, server.addAccount("13800000001", "Start User", StartApp.password()));
        StartApp.launcherToMain(server, app);

        ARouter.getInstance().build("/home/self_info").navigation();
        Activity info = StartApp.show(StartApp.next(app, SelfInfoActivity.class.getName()));
        TextView enterprise = info.findViewById(HomepageViewIds.tv_enterprise_name);
        P7Steps.waitUntil(() -> "Blue Sky".contentEquals(enterprise.getText()));
        Activity change = StartApp.tap(info.findViewById(HomepageViewIds.ll_mail), ChangeEMailActivity.class);
        ((EditText) change.findViewById(HomepageViewIds.et_base_change)).setText("start@bluesky.com");
        change.findViewById(HomepageViewIds.tv_ok).performClick();
        // The wait stops on the code or on any toast, so an error shows at once instead of as a
        // timeout; the next line then demands that no toast appeared.
        P7Steps.waitUntil(() -> server.smsCode("start@bluesky.com") != null || StartApp.toast() != null);
        assertEquals(null, StartApp.toast());
        // The code view is the content frame's first child. No tap follows setting the code, so
        // the change screen is expected to finish from the value alone.
        Activity identify = StartApp.show(StartApp.next(app, IdentifyCodeActivity.class.getName()));
        ((IdentifyCodeView) ((ViewGroup) identify.findViewById(android.R.id.content)).getChildAt(0)).sixEditLayout
                .setValue(server.smsCode("start@bluesky.com"));

        P7Steps.waitUntil(change::isFinishing);
        // The toast is read only after the change screen finishes and must equal its success
        // string.
        assertEquals(change.getString(HomepageResources.change_emali_success), StartApp.toast());
    }
}
