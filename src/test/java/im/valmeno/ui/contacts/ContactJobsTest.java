/*
 * Robolectric tests for contacts jobs against a StandInServer. start() builds a shared setup: Li
 * signed in, Han added, both in the Sales organization of the Acme enterprise, with the enterprise
 * and Li's own info synced. Screens are opened through open() with key, value extras, and their
 * content is checked as text gathered from the visible views. The application tests send their
 * requests straight to the server's API over HttpClient, with tokens from password logins. They
 * then open the application list and check what it shows, and one test also checks which applicant
 * the server lets through.
 */
package im.valmeno.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.AutowiredServiceImpl;
import com.alibaba.android.arouter.facade.service.AutowiredService;

import app.chat.util.RouteNavigator;
import app.contact.impl.AccountHelper;
import app.login.AccountLoginTask;
import com.cisdi.im.start.OnScreen;
import com.cisdi.im.start.StartApp;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import app.emoji.ios6.DrawableIds;
import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;
import app.login.AccountLander;
import app.datasync.DataSyncManager;
import app.meta.ContactHelper;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.search.modelv2.SearchContactsVO2;
import im.valmeno.qtui.widget.edittext.SearchEditText;
import im.valmeno.sdk.contact.model.MutualDomainInfo;
import im.valmeno.ui.P7Steps;
import app.contact.impl.RemarkManager;
import im.valmeno.ui.contacts.activity.AccountDetailActivity;
import im.valmeno.ui.contacts.activity.AddFriendsActivity;
import im.valmeno.ui.contacts.activity.AddFriendsFromContactsActivity;
import im.valmeno.ui.contacts.activity.AddressBookAuthorityActivity;
import im.valmeno.ui.contacts.activity.ApplyAddFriendsActivity;
import im.valmeno.ui.contacts.activity.ClusterSelectActivity;
import im.valmeno.ui.contacts.activity.ConversationApplyListActivity;
import im.valmeno.ui.contacts.activity.EnterpriseAdminListActivity;
import im.valmeno.ui.contacts.activity.EnterpriseDetailActivity;
import im.valmeno.ui.contacts.activity.MyEnterpriseActivity;
import im.valmeno.ui.contacts.activity.SearchFriendsMobileActivity;
import im.valmeno.ui.contacts.activity.SetRemarkActivity;
import im.valmeno.ui.contacts.activity.EnterpriseAccountInfoActivity;
import im.valmeno.ui.contacts.activity.EnterpriseInfoActivity;
import im.valmeno.ui.contacts.activity.GuestListActivity;
import im.valmeno.ui.contacts.activity.MyFriendsActivity;
import im.valmeno.ui.contacts.activity.OrgActivity;
import im.valmeno.ui.contacts.activity.OrganizationPathActivity;
import im.valmeno.ui.contacts.activity.RoleListActivity;
import im.valmeno.ui.contacts.activity.ShowBigAvatorActivity;
import im.valmeno.ui.contacts.activity.field.CustomAccountFieldActivity;
import im.valmeno.ui.contacts.activity.field.CustomTextFieldActivity;
import im.valmeno.ui.contacts.adapter.SearchContactsPopWindow;
import im.valmeno.ui.contacts.model.AccountVO;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import im.valmeno.views.util.DateUtils2;
import standin.server.StandInServer;

import java.io.File;
import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * More contacts jobs against the stand-in server: a colleague's department paths, the applications
 * to message me, adding friends from the phone book.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private AccountLander li;
    /**
     * Han, the enterprise and its organization are held as server ids, and only Li is signed in.
     */
    private String han, domainId, orgId;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        li = P3Services.signIn(app, server, "13800000101", "Li Lei");
        han = server.addAccount("13800000102", "Han Meimei", "");
        domainId = server.addEnterprise("Acme");
        orgId = server.addOrganization(domainId, null, "Sales");
        server.addMember(domainId, orgId, li.getId());
        server.addMember(domainId, orgId, han);
        // The enterprise sync has to follow the memberships above, or Li's local data would miss
        // Acme.
        ContactHelper.getInstance(li).syncEnterprise();
        // what the app's data sync does after the sign-in: the account's own info stored
        DataSyncManager.getInstance(li).syncAccountInfo();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    private static void provider(Class<?> service, Class<?> impl, String path) {
    }

    /**
     * Builds the Intent from extras read two at a time as key then value, so an odd count makes
     * extras[i + 1] run past the array's end.
     */
    private static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Every text shown under the view, each followed by '|'. */
    private static String texts(View view) {
        // Unlike the group tests' helper, a view that is not VISIBLE is skipped together with all
        // its children.
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Gathers every visible text in the activity's window, starting at its decor view.
     */
    private static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void aColleaguesDepartmentsShowWithTheirPathsFromTheirInfo() throws Exception {
        // East sits under Sales, so Han now has two departments, and the paths page must list
        // them.
        String east = server.addOrganization(domainId, orgId, "East");
        server.addMember(domainId, east, han);
        EnterpriseAccountInfoActivity info = open(EnterpriseAccountInfoActivity.class, "accountId", han, "enterpriseId", domainId);
        // The bars on both sides make "Acme" match as a whole text, not part of a longer one.
        P7Steps.waitUntil(() -> screen(info).contains("|Acme|"));

        info.findViewById(com.cisdi.im.R.id.qnl_org).performClick();
        OrganizationPathActivity paths = P7Steps.nextActivity(OrganizationPathActivity.class);
        P7Steps.waitUntil(() -> screen(paths).contains("East|"));
        assertTrue(screen(paths).contains("Sales|"));
    }


    @Test
    public void aClusterPickedOpensTheColleaguesPathInIt() throws Exception {
        ClusterSelectActivity clusters = open(ClusterSelectActivity.class, "accountId", han, "isGuest", "false",
                "clusterList", "[{\"clusterId\":\"c1\",\"clusterName\":\"Acme Group\",\"orgList\":[\"" + orgId + "\"]}]");
        RecyclerView rows = clusters.findViewById(com.cisdi.im.R.id.rv_main);
        P7Steps.waitUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(com.cisdi.im.R.id.qnl_item).performClick();
        OrganizationPathActivity paths = P7Steps.nextActivity(OrganizationPathActivity.class);
        // The paths page must stay open, not finish at once.
        assertTrue(!paths.isFinishing());
        P7Steps.waitUntil(() -> screen(paths).contains("Sales|"));
    }

    @Test
    public void addingFriendsFromThePhoneBookAsksOnceThenOpensIt() throws Exception {
        // With the permission granted up front, only the app's own authority page stands in the
        // way.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        AddFriendsActivity hub = open(AddFriendsActivity.class);

        hub.findViewById(com.cisdi.im.R.id.qnl_add_from_phone).performClick();
        Intent asked = P7Steps.nextStarted(AddressBookAuthorityActivity.class);
        AddressBookAuthorityActivity authority = Robolectric.buildActivity(AddressBookAuthorityActivity.class, asked).setup().get();
        authority.findViewById(com.cisdi.im.R.id.btn_open).performClick();
        // The result is handed back by hand, since Robolectric does not pass it to the hub on its
        // own.
        shadowOf(hub).receiveResult(asked, shadowOf(authority).getResultCode(), shadowOf(authority).getResultIntent());
        P7Steps.nextStarted(AddFriendsFromContactsActivity.class);

        // once allowed, the phone book opens straight away
        hub.findViewById(com.cisdi.im.R.id.qnl_add_from_phone).performClick();
        // The second tap goes straight to the phone book, with no authority page in between.
        P7Steps.nextStarted(AddFriendsFromContactsActivity.class);
    }

    @Test
    public void anApplicationToMessageMeIsListedFromItsNotice() throws Exception {
        // The stored hash covers the password joined with AppConfig.encodedKey, while the login
        // below sends the plain password.
        server.addAccount("13800000105", "Wang Wu", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String wang = new AccountLoginTask(app).setAccount("13800000105").setPassword("secret1").loginWithPassword().accessToken;
        RequestParams apply = new RequestParams();
        apply.addFormField("accountId", li.getId());
        apply.addFormField("validateMsg", "About the report");
        // The request goes out as Wang Wu, who applies to message Li.
        apply.putHeader("Authorization", "Bearer " + wang);
        new HttpClient().sendSync(HttpMethod.POST, AppConfig.apiServer + "/contact/executive/permission/apply", apply,
                String.class).parseResponse();

        // The next line requires the page this opens to be the application list.
        RouteNavigator.openPageGlobal(5);
        ConversationApplyListActivity applications = P7Steps.nextActivity(ConversationApplyListActivity.class);
        P7Steps.waitUntil(() -> screen(applications).contains("About the report"));
        assertTrue(screen(applications).contains("Wang Wu|"));
    }

    /** Allowing one of two applications from the list lets that applicant message me, and its row shows it agreed, without its Allow. */
    @Test
    public void anApplicationAllowedFromTheListIsAgreed() throws Exception {
        // Li is made an executive before the two applications are sent.
        server.makeExecutive(li.getId());
        List<String> applicants = new ArrayList<>();
        for (String mobile : new String[] {"13800000106", "13800000107"}) {
            // Each applicant gets a name built from their mobile, so the two rows can be told
            // apart on screen.
            applicants.add(server.addAccount(mobile, "Wang " + mobile, HashUtils.hash("secret1" + AppConfig.encodedKey)));
            RequestParams apply = new RequestParams();
            apply.addFormField("accountId", li.getId());
            apply.addFormField("validateMsg", "About the budget");
            apply.putHeader("Authorization", "Bearer "
                    + new AccountLoginTask(app).setAccount(mobile).setPassword("secret1").loginWithPassword().accessToken);
            new HttpClient().sendSync(HttpMethod.POST, AppConfig.apiServer + "/contact/executive/permission/apply", apply,
                    String.class).parseResponse();
        }

        RouteNavigator.openPageGlobal(5);
        ConversationApplyListActivity applications = P7Steps.nextActivity(ConversationApplyListActivity.class);
        // Both rows must show before the tap, so the tap does not land on a half-built list.
        P7Steps.waitUntil(() -> screen(applications).contains("Wang 13800000106|") && screen(applications).contains("Wang 13800000107|"));
        // findViewById returns the first Allow in the tree, so only one row's Allow is tapped.
        StartApp.tap(applications, applications.findViewById(com.cisdi.im.R.id.btn_allow));
        String agreed = applications.getString(com.cisdi.im.R.string.contacts_conversation_apply_agree);
        P7Steps.waitUntil(() -> screen(applications).contains(agreed));
        // the agreed row offers Allow no more
        View agreedRow = (View) OnScreen.find(applications.getWindow().getDecorView(), agreed).getParent();
        assertFalse(agreedRow.findViewById(com.cisdi.im.R.id.btn_allow).isShown());
        // the one tapped is let, the other still waits
        assertTrue(server.allowed(applicants.get(0), li.getId()) != server.allowed(applicants.get(1), li.getId()));
    }
}
