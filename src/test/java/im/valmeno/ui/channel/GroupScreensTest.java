/*
 * Robolectric tests that drive the group screens against a StandInServer: the group list, the
 * speak setting, notice publishing and reading, renaming, the detail page, handing the group over
 * and archiving. Each test starts a fresh server in start() and stops it in stop(). Accounts are
 * made with signIn, and groups are created through ChannelCreator under one account. Each test
 * then opens a screen with an Intent and polls with P7Steps.waitUntil until asynchronous work
 * shows. Most tests also check the result from a second account's GroupManager, so a change has to
 * reach the server and not only the host's local copy.
 */
package im.valmeno.ui.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.channel.group.ChannelCreator;
import app.channel.group.GroupManager;
import app.login.AccountLander;
import cn.valmeno.module_contacts_selector.activity.SelectorActivity;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.GsonUtils;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.group.GroupNoticeService;
import im.valmeno.sdk.group.model.GroupNoticeDTO;
import im.valmeno.qtui.widget.button.SwitchButton;
import im.valmeno.sdk.contact.model.MyAccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.channel.activity.ArchivingGroupActivity;
import im.valmeno.ui.channel.activity.ExcessivePageActivity;
import im.valmeno.ui.channel.activity.GroupActivity;
import im.valmeno.ui.channel.activity.GroupNoticeDetailActivity;
import im.valmeno.ui.channel.activity.GroupNoticePublishFacade;
import im.valmeno.ui.channel.activity.GroupDetailActivityV2;
import im.valmeno.ui.channel.activity.GroupMemberActivity;
import im.valmeno.ui.channel.activity.GroupNoticePublishActivity;
import im.valmeno.ui.channel.activity.ModifyGroupInfoActivity;
import im.valmeno.ui.channel.activity.GroupSpeakSettingActivity;
import im.valmeno.ui.channel.activity.GroupTransferAuthorityActivity;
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
import org.robolectric.shadows.ShadowDialog;

/** The group list and group settings screens of part P8 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GroupScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set again before each test, so every test sees a server with only what it adds itself.
     */
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * Signs the account in through P3Services. It then hands a MyAccountDO with the same id, name
     * and mobile to the ContactService resolved for that account id, so the signed-in account's
     * own info is held locally before any screen opens.
     */
    private AccountLander signIn(String mobile, String name) throws Exception {
        AccountLander lander = P3Services.signIn(app, server, mobile, name);
        MyAccountDO mine = new MyAccountDO();
        mine.id = lander.getId();
        mine.accountName = name;
        mine.mobile = mobile;
        QtRouter.getInstance().navigation(lander.getId(), ContactService.class).updateMyAccountInfo(mine);
        return lander;
    }

    /**
     * Walks the view tree depth first and joins every TextView's text with a trailing '|'. A
     * layout holding "Book club" and "3" gives "Book club|3|". Visibility is not checked, so
     * hidden texts are included too.
     */
    private static String texts(View view) {
        // A TextView is a leaf here, and any children it might have as a subclass are not
        // searched.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    @Test
    @Config(qualifiers = "h3000dp") // room for every row
    public void theGroupListShowsTheGroupsManagedAndJoined() throws Exception {
        AccountLander li = signIn("13800000141", "Li Lei");
        AccountLander han = signIn("13800000142", "Han Meimei");
        // Li hosts a group with both members, and Han hosts one with only herself, so Han manages
        // one group and has joined the other.
        ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId()), null);
        ChannelCreator.getInstance(han).createGroup("Book club", "", "2", "",
                Collections.singletonList(han.getId()), null);
        GroupManager.getInstance(han).syncGroups();
        // the sync stores each page off the main thread, and the list shows what is stored when it opens
        P7Steps.waitUntil(() -> GroupManager.getInstance(han).getJoinedGroups().size() == 2);

        // The list is opened with no extras, so it shows whichever account's groups the app holds
        // as current.
        GroupActivity screen = Robolectric.buildActivity(GroupActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        // Three rows means the managed, joined and archived headers, all collapsed.
        P7Steps.waitUntil(() -> rows.getChildCount() == 3);
        // Expanding managed adds one row, so the joined header moves from index 1 to index 2. That
        // is why the next click targets index 2.
        rows.getChildAt(0).performClick(); // managed
        P7Steps.waitUntil(() -> rows.getChildCount() == 4);
        rows.getChildAt(2).performClick(); // joined
        P7Steps.waitUntil(() -> rows.getChildCount() == 5);
        // managed, its group, joined, its group, archived
        assertTrue(texts(rows), texts(rows.getChildAt(1)).startsWith("Book club|"));
        assertTrue(texts(rows), texts(rows.getChildAt(3)).startsWith("Design review|"));
    }

    @Test
    public void onlySpeakersMaySpeakOnceTheHostSaysSo() throws Exception {
        AccountLander han = signIn("13800000144", "Han Meimei");
        AccountLander li = signIn("13800000143", "Li Lei");
        // getData().id is the new group's id as returned by the server, and it is used by every
        // later call.
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId()), null).getData().id;
        // The host's GroupManager reads the group's detail before the screen opens, so the host's
        // local copy matches the server.
        GroupManager.getInstance(li).fetchGroupDetail(groupId);

        Intent intent = new Intent(app, GroupSpeakSettingActivity.class).putExtra("groupId", groupId)
                .putExtra("group_type", "2");
        GroupSpeakSettingActivity screen = Robolectric.buildActivity(GroupSpeakSettingActivity.class, intent).setup().get();
        SwitchButton only = screen.findViewById(com.cisdi.im.R.id.sbtn_allow);
        View add = screen.findViewById(com.cisdi.im.R.id.tv_add_member);
        // The switch is clicked only after the screen has applied the loaded setting, which is
        // marked by the add-member entry turning GONE.
        P7Steps.waitUntil(() -> add.getVisibility() == View.GONE);
        only.performClick();
        // the switch's change is sent while a progress dialog shows; a refused change turns it back
        Dialog sending = ShadowDialog.getLatestDialog();
        P7Steps.waitUntil(() -> !sending.isShowing());
        // Checked after the dialog closes means the server accepted the change, since a refusal
        // would have turned the switch back.
        assertTrue(only.isChecked());

        // as a member's app reads the group from the server
        GroupManager.getInstance(han).fetchGroupDetail(groupId);
        // A speak type of 1 is the value Han reads once the host has turned "only speakers" on.
        assertEquals(1, GroupManager.getInstance(han).getGroupSetting(groupId).getSpeakType());
    }

    @Test
    public void aNoticePublishedFromItsScreenReachesTheMembers() throws Exception {
        AccountLander han = signIn("13800000146", "Han Meimei");
        AccountLander li = signIn("13800000145", "Li Lei");
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId()), null).getData().id;

        Intent intent = new Intent(app, GroupNoticePublishActivity.class).putExtra("groupId", groupId);
        GroupNoticePublishActivity screen = Robolectric.buildActivity(GroupNoticePublishActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(com.cisdi.im.R.id.et_modify)).setText("Review at ten");
        // Publishing needs no earlier fetchGroupDetail, unlike the rename and speak screens.
        screen.findViewById(com.cisdi.im.R.id.tv_ok).performClick();
        // A finishing screen is the sign that publishing went through.
        P7Steps.waitUntil(screen::isFinishing);

        // The notice is read through Han's own notice service, so it has to have reached the other
        // member.
        GroupNoticeDTO first = RouteNavigator.navigate(han.getId(), GroupNoticeService.class).getFirst(groupId);
        assertEquals("Review at ten", first.getContent());
    }

    @Test
    public void aRenamedGroupIsRenamedForItsMembers() throws Exception {
        AccountLander han = signIn("13800000148", "Han Meimei");
        AccountLander li = signIn("13800000147", "Li Lei");
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId()), null).getData().id;
        GroupManager.getInstance(li).fetchGroupDetail(groupId);

        Intent intent = new Intent(app, ModifyGroupInfoActivity.class).putExtra("groupId", groupId)
                .putExtra("modifyType", "0").putExtra("oldText", "Design review");
        ModifyGroupInfoActivity screen = Robolectric.buildActivity(ModifyGroupInfoActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(com.cisdi.im.R.id.et_modify)).setText("Design weekly");
        screen.findViewById(com.cisdi.im.R.id.tv_ok).performClick();
        P7Steps.waitUntil(screen::isFinishing);

        // Li's check reads the host's local copy without fetching, while Han's fetches from the
        // server, so both the local store and the server must hold the new name.
        assertEquals("Design weekly", GroupManager.getInstance(li).getGroup(groupId).name);
        assertEquals("Design weekly", GroupManager.getInstance(han).fetchGroupDetail(groupId).name);
    }

    @Test
    public void theDetailPageShowsTheGroupAndOpensItsMembers() throws Exception {
        AccountLander li = signIn("13800000149", "Li Lei");
        // The second argument, "Weekly design talk", is the text that appears later as the
        // purpose.
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "Weekly design talk", "2", "",
                Collections.singletonList(li.getId()), null).getData().id;

        Intent intent = new Intent(app, GroupDetailActivityV2.class).putExtra("id", groupId);
        GroupDetailActivityV2 screen = Robolectric.buildActivity(GroupDetailActivityV2.class, intent).setup().get();
        // findViewById returns null until the page's content is in place, so the test polls before
        // reading the views.
        P7Steps.waitUntil(() -> screen.findViewById(com.cisdi.im.R.id.tv_detail_group_name) != null);
        TextView name = screen.findViewById(com.cisdi.im.R.id.tv_detail_group_name);
        TextView purpose = screen.findViewById(com.cisdi.im.R.id.tv_detail_purpose);
        P7Steps.waitUntil(() -> "Weekly design talk".contentEquals(purpose.getText()));
        assertEquals("Design review", name.getText().toString());

        screen.findViewById(com.cisdi.im.R.id.tv_detail_members).performClick();
        // nextStarted gives back the Intent that the members tap started, and the group id must
        // travel in it.
        assertEquals(groupId, P7Steps.nextStarted(GroupMemberActivity.class).getStringExtra("groupId"));
    }

    @Test
    public void openingANoticeMarksItRead() throws Exception {
        AccountLander li = signIn("13800000150", "Li Lei");
        AccountLander han = signIn("13800000151", "Han Meimei");
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId()), null).getData().id;
        // The facade publishes without any screen, so this test covers only the reading side.
        new GroupNoticePublishFacade(li, groupId).publishNotice("Review at ten");
        GroupNoticeService notices = RouteNavigator.navigate(han.getId(), GroupNoticeService.class);
        // The notice reaches Han's service asynchronously, so the test waits before checking that
        // it is still unread.
        P7Steps.waitUntil(() -> notices.getFirst(groupId) != null);
        assertFalse(notices.getFirst(groupId).getHaveYouRead());

        Intent intent = new Intent(app, GroupNoticeDetailActivity.class)
                .putExtra("groupNoticeDTO", GsonUtils.toJson(notices.getFirst(groupId)));
        GroupNoticeDetailActivity screen = Robolectric.buildActivity(GroupNoticeDetailActivity.class, intent).setup().get();
        TextView content = screen.findViewById(com.cisdi.im.R.id.tv_group_notice_content);
        P7Steps.waitUntil(() -> "Review at ten".contentEquals(content.getText()));
        // Reading is checked in Han's service after the content shows, so opening the screen must
        // update the stored notice.
        assertTrue(notices.getFirst(groupId).getHaveYouRead());
    }

    @Test
    public void theHostHandsTheGroupOver() throws Exception {
        AccountLander han = signIn("13800000153", "Han Meimei");
        AccountLander li = signIn("13800000152", "Li Lei");
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Arrays.asList(li.getId(), han.getId()), null).getData().id;
        GroupManager.getInstance(li).fetchGroupDetail(groupId);

        Intent intent = new Intent(app, GroupTransferAuthorityActivity.class).putExtra("groupId", groupId);
        GroupTransferAuthorityActivity screen = Robolectric.buildActivity(GroupTransferAuthorityActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        // The group has two members and the list holds one row, the member the host can hand the
        // group to.
        P7Steps.waitUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        P7Steps.waitUntil(() -> P7Steps.dialogShows("Ok"));
        // The confirmation is found by its "Ok" text inside the dialog's window.
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok");
        // The wait is on the host's local copy, and the check after it reads the server from Han's
        // side.
        P7Steps.waitUntil(() -> han.getId().equals(GroupManager.getInstance(li).getGroup(groupId).adminId));

        assertEquals(han.getId(), GroupManager.getInstance(han).fetchGroupDetail(groupId).adminId);
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void theHostArchivesTheGroupFromItsDetailPage() throws Exception {
        AccountLander li = signIn("13800000156", "Li Lei");
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Collections.singletonList(li.getId()), null).getData().id;

        Intent intent = new Intent(app, GroupDetailActivityV2.class).putExtra("id", groupId);
        GroupDetailActivityV2 detail = Robolectric.buildActivity(GroupDetailActivityV2.class, intent).setup().get();
        // The archive entry may be absent or hidden at first, so both conditions are polled
        // together.
        P7Steps.waitUntil(() -> detail.findViewById(com.cisdi.im.R.id.tv_detail_archive) != null
                && detail.findViewById(com.cisdi.im.R.id.tv_detail_archive).getVisibility() == View.VISIBLE);
        detail.findViewById(com.cisdi.im.R.id.tv_detail_archive).performClick();
        // Archiving is done once the host's manager lists one archived group.
        P7Steps.waitUntil(() -> GroupManager.getInstance(li).getArchivedGroups().size() == 1);

        ArchivingGroupActivity archived = Robolectric.buildActivity(ArchivingGroupActivity.class).setup().get();
        RecyclerView rows = archived.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        // Any row will do here, since the first one must be the archived group.
        P7Steps.waitUntil(() -> rows.getChildCount() > 0);
        assertTrue(texts(rows.getChildAt(0)), texts(rows.getChildAt(0)).startsWith("Design review|"));
        // A fresh sync must not bring the archived group back among the joined ones.
        GroupManager.getInstance(li).syncGroups();
        assertTrue(GroupManager.getInstance(li).getJoinedGroups().isEmpty());
    }

    // rules and branches the jobs rest on

    @Test
    @Config(qualifiers = "h3000dp")
    public void anEmptySectionTellsThereIsNothingInsteadOfOpening() throws Exception {
        // This account has no groups, so both the managed and joined sections are empty.
        signIn("13800000154", "Li Lei");
        GroupActivity screen = Robolectric.buildActivity(GroupActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        P7Steps.waitUntil(() -> rows.getChildCount() == 3);
        // Index 1 is the joined header while all sections are still collapsed.
        rows.getChildAt(1).performClick();
        P7Steps.waitUntil(() -> P7Steps.dialogShows(screen.getString(com.cisdi.im.R.string.group_no_joined_group)));
        // Still three rows means the section did not expand.
        assertEquals(3, rows.getChildCount());
    }

    @Test
    public void aNameOverThirtyCharactersIsNotSent() throws Exception {
        AccountLander li = signIn("13800000155", "Li Lei");
        String groupId = ChannelCreator.getInstance(li).createGroup("Design review", "", "2", "",
                Collections.singletonList(li.getId()), null).getData().id;
        GroupManager.getInstance(li).fetchGroupDetail(groupId);

        Intent intent = new Intent(app, ModifyGroupInfoActivity.class).putExtra("groupId", groupId)
                .putExtra("modifyType", "0").putExtra("oldText", "Design review");
        ModifyGroupInfoActivity screen = Robolectric.buildActivity(ModifyGroupInfoActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(com.cisdi.im.R.id.et_modify)).setText("Design review for the whole team");
        screen.findViewById(com.cisdi.im.R.id.tv_ok).performClick();
        // No event marks a send that must not happen, so the test gives any request time to go out
        // before checking.
        P7Steps.pause(500);
        P7Steps.waitUntil(() -> true);

        assertFalse(screen.isFinishing());
        // The name is fetched from the server, so a request sent anyway would show here.
        assertEquals("Design review", GroupManager.getInstance(li).fetchGroupDetail(groupId).name);
    }

    @Test
    public void withoutAnEnterpriseCreatingAGroupGoesStraightToPickingMembers() throws Exception {
        signIn("13800000157", "Li Lei");
        // Li has no enterprise, so opening this page must start the member picker at once.
        Robolectric.buildActivity(ExcessivePageActivity.class).setup();
        P7Steps.nextStarted(SelectorActivity.class);
    }
}
