/*
 * Each of the four tests starts the server, adds the signed-in account and a second one, and signs
 * in through signIn, which also waits for the account's own info to be stored. Each test then
 * routes to the second account's detail. Two tests set a remark through the detail's more-menu
 * dialog, the remark screen and a hand-back of its result: one checks the remark stored in
 * RemarkManager, the other checks that the remark shows on the detail and in the folded My Friends
 * list. The remaining two check the detail's account name and a friend's detail buttons.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import app.contact.impl.RemarkManager;
import app.login.AccountLander;
import app.meta.MetaStore;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.ui.P7Steps;
import im.valmeno.views.ui.BaseLoginedSupportActivity;
import androidx.recyclerview.widget.RecyclerView;

import im.valmeno.ui.contacts.activity.AccountDetailActivity;
import im.valmeno.ui.contacts.activity.MyFriendsActivity;
import im.valmeno.ui.contacts.activity.SetRemarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.server.StandInServer;

/**
 * Signed in from the start, a colleague's detail offers "set remark" in its more menu; the remark
 * screen it opens sets the remark on the server and hands it back to the detail. The detail shows
 * the account's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RemarkJobTest {

    @Test
    public void theDetailsMenuSetsARemark() throws Exception {
        StandInServer server = StandInServer.start();
        String me = server.addAccount("13800000231", "Li Lei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String han = server.addAccount("13800000232", "Han Meimei", "");
        String domainId = server.addEnterprise("Acme");
        // The organization is created directly under the enterprise with a null parent, and both
        // accounts are added to it.
        String orgId = server.addOrganization(domainId, null, "Sales");
        server.addMember(domainId, orgId, me);
        server.addMember(domainId, orgId, han);
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "13800000231");

        ARouter.getInstance().build("/account/detail").withString("id", han).navigation();
        AccountDetailActivity detail = (AccountDetailActivity) StartApp.show(StartApp.next(app, AccountDetailActivity.class.getName()));
        // The menu is opened only once the detail shows the colleague's name, that is, once it has
        // been bound.
        P7Steps.waitUntil(() -> "Han Meimei".contentEquals(((TextView) detail.findViewById(ViewIds.tv_name)).getText()));
        detail.findViewById(ViewIds.iv_right_top_corner).performClick();
        // The more menu is a dialog; the set-remark entry is clicked by its string.
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.contacts_set_remark)));

        // The started intent is kept so the remark screen's result can be handed back against it.
        Intent asked = StartApp.next(app, SetRemarkActivity.class.getName());
        SetRemarkActivity remark = (SetRemarkActivity) StartApp.show(asked);
        ((EditText) remark.findViewById(ViewIds.et_remark)).setText("Meimei");
        remark.findViewById(ViewIds.tv_ok).performClick();
        // The remark screen finishes only after OK; the wait keeps its result from being read
        // before it is set.
        P7Steps.waitUntil(remark::isFinishing);
        // the system hands the finished screen's result to the detail that asked for it
        shadowOf(detail).receiveResult(asked, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        // The remark counts as set once RemarkManager for the signed-in account holds "Meimei" for
        // Han.
        assertEquals("Meimei", RemarkManager.getInstance(detail.getLander()).getRemark(han).remark);
    }

    @Test
    public void theDetailShowsTheAccountName() throws Exception {
        StandInServer server = StandInServer.start();
        String me = server.addAccount("13800000231", "Li Lei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String han = server.addAccount("13800000232", "Han Meimei", "");
        String domainId = server.addEnterprise("Acme");
        // Here both accounts are plain members of the enterprise, with no organization.
        server.addMember(domainId, null, me);
        server.addMember(domainId, null, han);
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "13800000231");

        ARouter.getInstance().build("/account/detail").withString("id", han).navigation();
        AccountDetailActivity detail = (AccountDetailActivity) StartApp.show(StartApp.next(app, AccountDetailActivity.class.getName()));
        TextView accountName = detail.findViewById(ViewIds.tv_account_name);
        // This waits until the name row is shown and has text, because it is empty until the
        // detail loads.
        P7Steps.waitUntil(() -> accountName.isShown() && accountName.getText().length() > 0);
        String shown = accountName.getText().toString();
        assertTrue(shown, shown.contains("Han Meimei")); // the account's name, in the row's words
    }

    /**
     * Same flow as the first test, but between friends; it checks the remark on the detail and
     * then in the friends list.
     */
    @Test
    public void aFriendsRemarkShowsInMyFriends() throws Exception {
        StandInServer server = StandInServer.start();
        String me = server.addAccount("13800000233", "Li Lei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String bob = server.addAccount("13800000234", "Bob Lee", "");
        server.makeFriends(me, bob);
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "13800000233");

        ARouter.getInstance().build("/account/detail").withString("id", bob).navigation();
        AccountDetailActivity detail = (AccountDetailActivity) StartApp.show(StartApp.next(app, AccountDetailActivity.class.getName()));
        P7Steps.waitUntil(() -> "Bob Lee".contentEquals(((TextView) detail.findViewById(ViewIds.tv_name)).getText()));
        StartApp.tap(detail, detail.findViewById(ViewIds.iv_right_top_corner));
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.contacts_set_remark)));
        Intent asked = StartApp.next(app, SetRemarkActivity.class.getName());
        SetRemarkActivity remark = (SetRemarkActivity) StartApp.show(asked);
        ((EditText) remark.findViewById(ViewIds.et_remark)).setText("Bobby");
        StartApp.tap(remark, remark.findViewById(ViewIds.tv_ok));
        P7Steps.waitUntil(remark::isFinishing);
        shadowOf(detail).receiveResult(asked, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        // After the hand-back, the detail's name row shows the remark instead of the account's
        // name.
        P7Steps.waitUntil(() -> "Bobby".contentEquals(((TextView) detail.findViewById(ViewIds.tv_name)).getText()));
        // the friends the sign-in's sync brings are in once it has stored its time; a list opened
        // before that is built again, folded, by the sync's FriendUpdateEvents
        MetaStore meta = MetaStore.getInstance(detail.getLander());
        // The sync time defaults to "0", so any other value means the friends sync has stored its
        // time.
        P7Steps.waitUntil(() -> !"0".equals(meta.getMetaDataOrDefault("friendsSyncTime", "0")));

        ARouter.getInstance().build("/friends/my/list").navigation();
        MyFriendsActivity friends = (MyFriendsActivity) StartApp.show(StartApp.next(app, MyFriendsActivity.class.getName()));
        RecyclerView groups = friends.findViewById(ViewIds.rvBaseRecycler);
        // The list is folded into groups, and the first group's row is tapped to unfold it.
        P7Steps.waitUntil(() -> groups.getChildCount() > 0);
        StartApp.tap(friends, groups.getChildAt(0));
        // "Bob" is a part of both "Bob Lee" and "Bobby", so this waits only for the unfolded
        // friend to appear.
        P7Steps.waitUntil(() -> OnScreen.texts(groups).contains("Bob"));
        // On failure, the message shows every text the list shows.
        assertTrue(OnScreen.texts(groups), OnScreen.shows(groups, "Bobby"));
    }

    @Test
    public void aFriendsDetailOffersNoAddFriend() throws Exception {
        StandInServer server = StandInServer.start();
        String me = server.addAccount("13800000235", "Li Lei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String bob = server.addAccount("13800000236", "Bob Lee", "");
        server.makeFriends(me, bob);
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "13800000235");

        ARouter.getInstance().build("/account/detail").withString("id", bob).navigation();
        AccountDetailActivity detail = (AccountDetailActivity) StartApp.show(StartApp.next(app, AccountDetailActivity.class.getName()));
        // the friend's detail, bound from the server, offers no "add friend"; its menu offers the release
        P7Steps.waitUntil(() -> detail.findViewById(ViewIds.btn_add_friend).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, detail.findViewById(ViewIds.btn_send_msg).getVisibility());
        StartApp.tap(detail, detail.findViewById(ViewIds.iv_right_top_corner));
        // The menu's release entry is found by its string anywhere in the dialog's shown views.
        assertTrue(OnScreen.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.contacts_release_friend)));
    }

    /**
     * Signs in from the start; the detail reads the account's own info, which the sign-in's sync
     * stores off the main thread (on two cores the detail's load came first and showed nothing).
     */
    private static void signIn(Application app, String mobile) throws Exception {
        BaseLoginedSupportActivity main = (BaseLoginedSupportActivity) StartApp.signIn(app, mobile, "secret1");
        // The lander is cast to AccountLander because ownInfoStored takes that type.
        P7Steps.waitUntil(() -> P7Steps.ownInfoStored((AccountLander) main.getLander()));
    }
}
