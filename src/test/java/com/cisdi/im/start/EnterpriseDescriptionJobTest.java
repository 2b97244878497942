/*
 * Seeds the start account as a member of Blue Sky, signs in, opens the self info screen by ARouter
 * and waits for the enterprise name. It then taps the description row to reach
 * ChangeDescribeActivity, types a description and confirms. The change screen must finish and
 * toast the success string.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.homepage.HomepageResources;
import im.valmeno.ui.homepage.HomepageViewIds;
import im.valmeno.ui.homepage.activity.ChangeDescribeActivity;
import im.valmeno.ui.homepage.activity.SelfInfoActivity;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Me, my enterprise info: the start account, a member of an enterprise, sets its description
 * there; the server keeps it and the info screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EnterpriseDescriptionJobTest {

    @Test
    public void theDescriptionInTheEnterpriseIsChanged() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String team = server.addEnterprise("Blue Sky");
        // The start account is created with StartApp.password before launch so sign-in can use it,
        // and it joins with no organisation.
        server.addMember(team, null, server.addAccount("13800000001", "Start User", StartApp.password()));
        StartApp.launcherToMain(server, app);

        ARouter.getInstance().build("/home/self_info").navigation();
        Activity info = StartApp.show(StartApp.next(app, SelfInfoActivity.class.getName()));
        TextView enterprise = info.findViewById(HomepageViewIds.tv_enterprise_name);
        // The tap waits for the enterprise name, which shows the account's enterprise data has
        // loaded.
        P7Steps.waitUntil(() -> "Blue Sky".contentEquals(enterprise.getText()));
        Activity change = StartApp.tap(info.findViewById(HomepageViewIds.ll_personal_description), ChangeDescribeActivity.class);
        ((EditText) change.findViewById(HomepageViewIds.et_modify_description)).setText("Designs the towers");
        change.findViewById(HomepageViewIds.tv_ok).performClick();

        // Finishing ends the wait, and the toast read after it must be exactly the success
        // message, so a failure toast fails the assertion.
        P7Steps.waitUntil(change::isFinishing);
        assertEquals(change.getString(HomepageResources.change_describe_success), StartApp.toast());
    }
}
