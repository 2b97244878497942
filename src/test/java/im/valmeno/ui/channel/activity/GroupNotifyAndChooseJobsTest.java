/*
 * Robolectric tests against a StandInServer for two settings. The first is a member's notification
 * setting for a group, which must change only that member's value. The second is picking groups
 * from an invitation by mobile, where the pick must come back to the inviting screen. The server
 * is started fresh in start() and stopped in stop(). Accounts sign in through P3Services without
 * extra account info. Each test checks the outcome from data as well as from views: per-account
 * GroupManager settings in one case, and ChannelChooser's stored ids in the other.
 */
package im.valmeno.ui.channel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.channel.group.ChannelCreator;
import app.channel.group.GroupManager;
import app.emoji.drawable.ResourceIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.team.activity.invite.InviteByMobileActivity;
import invite.select.ChannelChooser;
import standin.server.StandInServer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A group's message notification setting, and picking groups for an invitation (part P8), against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNotifyAndChooseJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aMemberTurnsTheGroupsNotificationsOffForThemselvesOnly() throws Exception {
        AccountLander han = P3Services.signIn(app, server, "13800000171", "Han Meimei");
        AccountLander li = P3Services.signIn(app, server, "13800000172", "Li Lei");
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId()), null).getData().id;
        GroupManager.getInstance(li).fetchGroupDetail(groupId);

        // The screen is opened by route with only the group id, not by an Intent.
        RouteBuilder.of("/channel/notify/type").putString("groupId", groupId).navigate(); // as the group's settings open it
        GroupNotifyActivity screen = P7Steps.nextActivity(GroupNotifyActivity.class);
        View close = screen.findViewById(ResourceIds.iv_close);
        // The open marker showing means the current setting has loaded and is on, so the click
        // that follows really turns it off.
        P7Steps.waitUntil(() -> screen.findViewById(ResourceIds.iv_open).getVisibility() == View.VISIBLE);
        screen.findViewById(ResourceIds.ll_close).performClick();
        P7Steps.waitUntil(() -> close.getVisibility() == View.VISIBLE);

        // as each member's app reads the group from the server
        GroupManager.getInstance(li).fetchGroupDetail(groupId);
        // Li, who turned notifications off, reads 0 from the server.
        assertEquals(0, GroupManager.getInstance(li).getGroupSetting(groupId).getNotifyType());
        GroupManager.getInstance(han).fetchGroupDetail(groupId);
        // Han still reads 1, so the change was stored for Li alone.
        assertEquals(1, GroupManager.getInstance(han).getGroupSetting(groupId).getNotifyType());
    }

    @Test
    @Config(qualifiers = "h3000dp") // room for the list under the picker's bars
    public void aGroupPickedForAGuestInvitationComesBackToTheInvitation() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000173", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        // Li joins the enterprise with no organization given.
        server.addMember(team, null, li.getId());
        // Unlike the other tests, this group is created with type "0" and the enterprise's id, and
        // it is the one group the picker is expected to list.
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "0", team,
                Collections.singletonList(li.getId()), null).getData().id;
        GroupManager.getInstance(li).fetchGroupDetail(groupId);

        Intent intent = new Intent(app, InviteByMobileActivity.class).putExtra("enterpriseId", team)
                .putExtra("memberType", "guest");
        InviteByMobileActivity invite = Robolectric.buildActivity(InviteByMobileActivity.class, intent).setup().get();
        invite.findViewById(ViewIds.bt_go_choise).performClick();
        // The picker is built from the exact Intent the invitation started, so it gets the same
        // extras, and that Intent is later matched when the result comes back.
        Intent asked = P7Steps.nextStarted(ChooseChannelActivity.class);
        ChooseChannelActivity choose = Robolectric.buildActivity(ChooseChannelActivity.class, asked).setup().get();
        ListView rows = choose.findViewById(ResourceIds.lv);
        P7Steps.waitUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        choose.findViewById(ResourceIds.tv_ok).performClick();
        // Robolectric does not pass results between activities by itself, so the picker's code and
        // data are handed to the invitation by hand.
        shadowOf(invite).receiveResult(asked, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());

        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        TextView chosen = invite.findViewById(ViewIds.tv_choise);
        // The label is the formatted string with a count of 1, which proves the one pick reached
        // the invitation screen.
        assertEquals(invite.getString(StringResources.choise_channel_title_has_choise, 1),
                chosen.getText().toString());
        // The chosen ids are also kept in the ChannelChooser singleton, and it must hold only this
        // group.
        assertEquals(Collections.singletonList(groupId), ChannelChooser.getInstance().getChannelIds());
    }
}
