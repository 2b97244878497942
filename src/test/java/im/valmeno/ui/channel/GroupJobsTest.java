/*
 * Covers the group jobs of creating a group, joining by a scanned QR code key, closing that code,
 * and the host approving a member's invitation. Each test drives the real screens against a server
 * started for that test. signIn adds to the shared sign-in a hand-built own-account record stored
 * through ContactService. The tests then click through a screen, poll with P7Steps.waitUntil until
 * the background work has landed, and check the result through GroupManager, GroupRepository or
 * the server's own records. stop only stops the server; it does not idle the main looper first.
 */
package im.valmeno.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.channel.group.ChannelCreator;
import app.chat.util.RouteNavigator;
import app.emoji.drawable.ResourceIds;
import app.channel.group.GroupManager;
import app.channel.group.GroupRepository;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.P7Steps;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.ui.channel.activity.ChannelApplyActivity;
import im.valmeno.ui.channel.activity.CreateGroupActivity;
import im.valmeno.ui.channel.activity.GroupQrCodeActivity;
import im.valmeno.ui.channel.activity.ScanToJoinGroupActivity;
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

/** The group channel jobs of part P8 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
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

    /** Signs in, and keeps the account's own info as the app's data sync does after a sign-in. */
    private AccountLander signIn(String mobile, String name) throws Exception {
        AccountLander lander = P3Services.signIn(app, server, mobile, name);
        // Only the id, name and mobile are set; every other field keeps its default.
        MyAccountDO mine = new MyAccountDO();
        mine.id = lander.getId();
        mine.accountName = name;
        mine.mobile = mobile;
        QtRouter.getInstance().navigation(lander.getId(), ContactService.class).updateMyAccountInfo(mine);
        return lander;
    }

    @Test
    public void aCreatedGroupIsKeptWithItsName() throws Exception {
        AccountLander li = signIn("13800000121", "Li Lei");
        // The screen reads the group type from this extra.
        Intent intent = new Intent(app, CreateGroupActivity.class).putExtra("group_type", "2");
        CreateGroupActivity screen = Robolectric.buildActivity(CreateGroupActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(com.cisdi.im.R.id.et_group_name)).setText("Design review");
        screen.findViewById(com.cisdi.im.R.id.tv_ok).performClick();

        // The screen finishes once the creation call returns, so it is the signal to check the
        // stored group.
        P7Steps.waitUntil(screen::isFinishing);
        GroupManager groups = GroupManager.getInstance(li);
        // Index 0 relies on the new account having no other joined group.
        GroupDTO created = groups.getJoinedGroups().get(0);
        assertEquals("Design review", created.name);
        // The name must match both in the joined list and in the detail fetched again by id.
        assertEquals("Design review", groups.fetchGroupDetail(created.id).name);
    }

    @Test
    public void aScannedGroupCodeJoinsTheGroup() throws Exception {
        AccountLander li = signIn("13800000122", "Li Lei");
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Collections.singletonList(li.getId()), null).getData().id;
        // The host's code key. The second account joins with it below.
        String key = GroupRepository.getInstance(li).getGroupQrCode(groupId).data.qrcodeKey;

        // The second account signs in after the group exists, so it is not a member.
        AccountLander han = signIn("13800000123", "Han Meimei");
        Intent scanned = new Intent(app, ScanToJoinGroupActivity.class).putExtra("groupId", groupId)
                .putExtra("qrcodeKey", key).putExtra("qrcodeType", "1");
        ScanToJoinGroupActivity join = Robolectric.buildActivity(ScanToJoinGroupActivity.class, scanned).setup().get();
        TextView name = join.findViewById(com.cisdi.im.R.id.tv_group_name);
        // The join button is clicked only after the screen has loaded the group's info for the
        // key.
        P7Steps.waitUntil(() -> "Design review".contentEquals(name.getText()));
        join.findViewById(com.cisdi.im.R.id.btn_join).performClick();
        // getGroup stays null until the join is stored locally, so the test polls on it before
        // reading isJoin.
        P7Steps.waitUntil(() -> GroupManager.getInstance(han).getGroup(groupId) != null);
        assertTrue(GroupManager.getInstance(han).getGroup(groupId).isJoin);

        // Two members: the host and the account that joined.
        assertEquals(2, GroupRepository.getInstance(han).fetchAllMembers(groupId).size());
    }

    @Test
    public void closingTheGroupCodeStopsItsScans() throws Exception {
        AccountLander li = signIn("13800000124", "Li Lei");
        // the group sync the sign-in starts is done (with no group yet), so it stores no copy of the group without its code setting
        ContactService contacts = QtRouter.getInstance().navigation(li.getId(), ContactService.class);
        // This metadata key is read as the marker that the sign-in's group sync has run.
        P7Steps.waitUntil(() -> contacts.metaDataGet("groupUnArchivedTime", null) != null);
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Collections.singletonList(li.getId()), null).getData().id;
        // the group as the app's group sync keeps it
        GroupRepository.getInstance(li).saveGroup(GroupManager.getInstance(li).fetchGroupDetail(groupId));
        String key = GroupRepository.getInstance(li).getGroupQrCode(groupId).data.qrcodeKey;
        // Before the code is closed, looking the key up succeeds. This is the baseline the end of
        // the test contrasts with.
        assertTrue(GroupRepository.getInstance(li).getGroupBaseInfo(key, 1).isOk());

        Intent intent = new Intent(app, GroupQrCodeActivity.class).putExtra("groupId", groupId);
        GroupQrCodeActivity screen = Robolectric.buildActivity(GroupQrCodeActivity.class, intent).setup().get();
        SwitchButton open = screen.findViewById(com.cisdi.im.R.id.btn_open_qr_code);
        // The switch turns checked once the screen has loaded the code's open state. Clicking
        // earlier could act on the unloaded state.
        P7Steps.waitUntil(open::isChecked);
        open.performClick();
        P7Steps.waitUntil(() -> {
            try {
                // Polls the server until the key is refused. An exception counts as not yet, so
                // the loop goes on until P7Steps.waitUntil times out.
                return !GroupRepository.getInstance(li).getGroupBaseInfo(key, 1).isOk();
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void theHostAgreesToMembersAskedIntoAGroupThatConfirmsWhoJoins() throws Exception {
        AccountLander han = signIn("13800000126", "Han Meimei");
        AccountLander li = signIn("13800000125", "Li Lei");
        // The invitee exists only on the server and is never signed in on the phone.
        String wang = server.addAccount("13800000127", "Wang Wu", "");
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId()), null).getData().id;
        // Sets the group's status to 1 before the invitation is made.
        GroupRepository.getInstance(li).updateGroupStatus(groupId, 1);
        // a member's invitation waits for the host
        assertTrue(GroupRepository.getInstance(han).inviteMembers(groupId, Collections.singletonList(wang), false)
                .getData().getResultList().isEmpty());
        // The server still holds only the two original members, so the invitee was not added
        // directly.
        assertEquals(2, server.groupMembers(groupId).size());

        RouteNavigator.openPageGlobal(8); // the notice of a new application
        // Waits until the router has let the application screen through, then builds it with that
        // intent.
        ChannelApplyActivity screen = P7Steps.nextActivity(ChannelApplyActivity.class);
        P7Steps.waitUntil(() -> screen.findViewById(ResourceIds.tv_header) != null);
        // The application's header names the member who made the invitation.
        assertTrue(String.valueOf(((TextView) screen.findViewById(ResourceIds.tv_header)).getText()).contains("Han Meimei"));
        screen.findViewById(ResourceIds.tv_agree).performClick();
        TextView status = screen.findViewById(ResourceIds.tv_status);
        // The status text turns to Agreed on the screen first, and the server then adds the
        // invitee.
        P7Steps.waitUntil(() -> "Agreed".contentEquals(status.getText()));
        P7Steps.waitUntil(() -> server.groupMembers(groupId).contains(wang));
    }
}
