/*
 * Creates an enterprise whose only member is the start's account, launches to the main screen and
 * routes to the invite-by-mobile screen for that enterprise. It types a number into the first row,
 * waits for the rows to reach three, taps Invite, and checks that the server recorded the number.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.emoji.ios13.ViewIds;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.team.activity.invite.InviteByMobileActivity;
import im.valmeno.ui.team.activity.invite.InviteSuccessActivity;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inviting into an enterprise by mobile number: a number typed into the first row and the Invite
 * button under the rows tapped invite it, and the success screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InviteByMobileJobTest {

    @Test
    public void aNumberTypedInTheFirstRowIsInvited() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String team = server.addEnterprise("Blue Sky");
        // A null organization adds the account directly to the enterprise.
        server.addMember(team, null, server.addAccount("13800000001", "Start User", StartApp.password()));
        StartApp.launcherToMain(server, app);

        // The screen reads the enterprise's id and the member type from these two route extras.
        ARouter.getInstance().build("/team/invite/mobilephone").withString("enterpriseId", team)
                .withString("memberType", "user").navigation();
        Activity invite = StartApp.show(StartApp.next(app, InviteByMobileActivity.class.getName()));
        RecyclerView rows = invite.findViewById(ViewIds.ryc_mobile);
        ((EditText) rows.getChildAt(0).findViewById(ViewIds.et_invite_mobile)).setText("13800000043");
        // Three rows is the state the list reaches after the number is typed, and Invite is tapped
        // only after it.
        P7Steps.waitUntil(() -> rows.getChildCount() == 3);
        // tap returns once the success screen has opened.
        StartApp.tap(invite.findViewById(ViewIds.bt_invite), InviteSuccessActivity.class);

        // The number counts as invited only if the server's record for this enterprise contains
        // it.
        assertTrue(server.invitedNumbers(team).contains("13800000043"));
    }
}
