/*
 * Seeds Han Meimei in the Design organisation of the enterprise Blue Sky, and the signed-in
 * account in the same enterprise. It signs in, opens Han's enterprise info by ARouter and checks
 * the rows in ll_my_enterprise_info.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cisdi.im.R;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.contacts.activity.EnterpriseAccountInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.server.StandInServer;

/** A colleague's info in an enterprise shows their name, e-mail and department rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ColleagueEnterpriseInfoTest {

    @Test
    public void theColleaguesInfoShowsTheirRows() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String han = server.addAccount("13800000002", "Han Meimei", "x");
        String blue = server.addEnterprise("Blue Sky");
        server.addMember(blue, null, StartApp.account(server));
        // Han joins through the Design organisation created here, while the start account above
        // joins with a null organisation.
        server.addMember(blue, server.addOrganization(blue, null, "Design"), han);
        StartApp.launcherToMain(server, app);
        // as the colleague's detail opens it for an enterprise they share (AccountDetailPanel.openEnterprise)
        ARouter.getInstance().build("/account/account/info").withString("enterpriseId", blue)
                .withString("accountId", han).navigation();
        Activity info = StartApp.show(StartApp.next(app, EnterpriseAccountInfoActivity.class.getName()));
        View rows = info.findViewById(R.id.ll_my_enterprise_info);
        // Waiting for the name first makes sure the rows have loaded before the screenshot and the
        // assertions; OnScreen.texts is the failure message, listing what the rows show.
        P7Steps.waitUntil(() -> OnScreen.shows(rows, "Han Meimei"));
        StartApp.screenshot(info, "EnterpriseAccountInfoActivity-colleague");
        // Both the not_linked and the contacts_view strings must show among the rows.
        assertTrue(OnScreen.texts(rows), OnScreen.shows(rows, app.getString(R.string.not_linked)));
        assertTrue(OnScreen.texts(rows), OnScreen.shows(rows, app.getString(R.string.contacts_view)));
    }
}
