/*
 * Each test signs in an account and sets up an enterprise and its service numbers on the server.
 * It then opens one screen directly, by route or by a notice's page number, acts through that
 * screen's views, and waits until the server or the screen shows the change. Screens that another
 * screen starts for a result are built by the test from the recorded intent, and their result is
 * handed back by hand.
 */
package im.valmeno.ui.serviceno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import app.chat.util.RouteNavigator;
import app.emoji.ios11.ViewIds;
import app.login.AccountLander;
import app.serviceno.ServicenoManager;
import app.serviceno.nav.ServiceNoRouter;
import im.valmeno.manager.P3Services;
import im.valmeno.qtui.widget.listview.XListView;
import im.valmeno.ui.P7Steps;
import im.valmeno.views.ui.scan.CaptureActivity;
import im.valmeno.ui.serviceno.activity.AddTeamGuideActivity;
import im.valmeno.ui.serviceno.activity.AppDetailsActivity;
import im.valmeno.ui.serviceno.activity.ChooseRefuseReasonActivity;
import im.valmeno.ui.serviceno.activity.ProcessAppPermissionRequestActivity;
import im.valmeno.ui.serviceno.activity.SuiteInfoActivity;
import im.valmeno.ui.serviceno.activity.SuitePopWinActivity;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.serviceno.activity.ServicenoApplyListActivity;
import im.valmeno.ui.serviceno.activity.DiscoverActivity;
import im.valmeno.ui.message.activity.chat.ServiceChatActivity;
import standin.server.StandInServer;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import com.cisdi.im.start.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service-number screens against the stand-in server: the enterprise's service numbers listed
 * on the discover page, following one from its row, and a followed one's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicenoJobsTest {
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
    public void discoverAndFollow() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000094", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        // Of the two numbers only Team News is of the media kind, so the discover list opened with
        // appType media must hold one entry.
        String news = server.addServiceno(team, "Team News", "media");
        server.addServiceno(team, "Leave Requests", "app");
        Intent intent = new Intent(app, DiscoverActivity.class).putExtra("appType", "media").putExtra("domainId", team);
        DiscoverActivity activity = Robolectric.buildActivity(DiscoverActivity.class, intent).setup().get();

        P7Steps.waitUntil(() -> activity.discoverList.size() == 1);
        XListView list = activity.findViewById(ViewIds.lv_apps);
        // Adapter positions begin with the list's header views, so the first data row sits at
        // getHeaderViewsCount(); the row is built from the adapter rather than read from the
        // laid-out list.
        View row = ((ListAdapter) list.getAdapter()).getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Team News", ((TextView) row.findViewById(ViewIds.tv_name)).getText().toString());
        row.findViewById(ViewIds.tv_add).performClick();

        // The follow must reach the server with this account as the only follower, and the entry's
        // follow flag must then flip to true.
        P7Steps.waitUntil(() -> server.followersOf(news).equals(List.of(li.getId())));
        P7Steps.waitUntil(() -> activity.discoverList.get(0).follow);
    }

    @Test
    public void detail() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000095", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String news = server.addServiceno(team, "Team News", "media");
        // The number is followed before the detail opens, and the test expects the send-message
        // button to be visible for it.
        ServicenoManager.getInstance(li).followServiceno(news, team);
        Intent intent = new Intent(app, AppDetailsActivity.class).putExtra("id", news).putExtra("domainId", team);
        AppDetailsActivity activity = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();

        TextView name = activity.findViewById(ViewIds.tv_name);
        // contentEquals compares the text whatever CharSequence type the view holds.
        P7Steps.waitUntil(() -> "Team News".contentEquals(name.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.btn_send_msg).getVisibility());
    }

    @Test
    public void theDetailShowsItsManagersAndItsSwitchTurnsItsNotificationsOff() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000086", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String news = server.addServiceno(team, "Team News", "media");
        ServicenoManager.getInstance(li).followServiceno(news, team);
        Intent intent = new Intent(app, AppDetailsActivity.class).putExtra("id", news).putExtra("domainId", team);
        AppDetailsActivity detail = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
        // the enterprise's manager (its first member) manages its service numbers
        P7Steps.waitUntil(() -> detail.findViewById(ViewIds.ll_managers).getVisibility() == View.VISIBLE);
        View notify = detail.findViewById(ViewIds.sbtn_notification);
        // The switch must start shown and checked, so the tap below turns notifications off.
        P7Steps.waitUntil(() -> notify.isShown() && ((android.widget.CompoundButton) notify).isChecked());

        com.cisdi.im.start.StartApp.tap(detail, notify);
        // The server's notify flag for this account and number must go false first; the looper is
        // then idled so the switch's state has been updated before it is checked.
        P7Steps.waitUntil(() -> !server.servicenoNotifies(news, li.getId()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(((android.widget.CompoundButton) notify).isChecked());
    }

    @Test
    public void theDetailsSendMessageButtonOpensTheServiceChatWhereItsMessagesArrive() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000087", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String news = server.addServiceno(team, "Team News", "media");
        ServicenoManager.getInstance(li).followServiceno(news, team);
        // The account is connected before any screen opens, and the message sent below must then
        // reach the open chat.
        P7Steps.connect(li);
        Intent intent = new Intent(app, AppDetailsActivity.class).putExtra("id", news).putExtra("domainId", team);
        AppDetailsActivity detail = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
        P7Steps.waitUntil(() -> "Team News".contentEquals(((TextView) detail.findViewById(ViewIds.tv_name)).getText()));

        detail.findViewById(ViewIds.btn_send_msg).performClick();
        ServiceChatActivity chat = P7Steps.nextActivity(ServiceChatActivity.class);
        // The chat's facade and its service number may still be null after the chat starts, so
        // both are waited on before the name is read.
        P7Steps.waitUntil(() -> chat.getFacade() != null && chat.getFacade().getServiceNo() != null);
        assertEquals("Team News", chat.getFacade().getServiceNo().getName());
        // Sent only after the chat shows the number, so the single message counted below is this
        // one.
        server.sendServiceMessage(news, li.getId(), 1, "Weekly digest", null);
        P7Steps.waitUntil(() -> chat.getFacade().messageList.size() == 1);
        assertEquals("Weekly digest", chat.getFacade().messageList.get(0).getBody());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View row(XListView list, int index) {
        // Index 0 is the first data row, because header views take the adapter's first positions
        // and are skipped.
        return ((ListAdapter) list.getAdapter()).getView(list.getHeaderViewsCount() + index, null, list);
    }

    @Test
    public void aManagerAgreesToOneApplicationToCreateAnAppAndRefusesAnother() throws Exception {
        AccountLander han = P3Services.signIn(app, server, "13800000096", "Han Meimei");
        AccountLander li = P3Services.signIn(app, server, "13800000093", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId()); // the first member manages it
        server.addMember(team, null, han.getId());
        String avatar = File.createTempFile("avatar", ".png").getPath();
        // The second account applies twice with the same avatar file, first for Leave Requests and
        // then for Weather.
        ServicenoManager.getInstance(han).createServiceno("", team, avatar, "Leave Requests", 0);
        ServicenoManager.getInstance(han).createServiceno("", team, avatar, "Weather", 0);

        RouteNavigator.openPageGlobal(6); // the notice of an application to create an app
        ServicenoApplyListActivity screen = P7Steps.nextActivity(ServicenoApplyListActivity.class);
        XListView list = screen.findViewById(ViewIds.lv);
        // Row 0 must show Weather, the later application, so the list puts the newest first and
        // Leave Requests is row 1.
        P7Steps.waitUntil(() -> list.getAdapter().getCount() > 2
                && "Weather".contentEquals(((TextView) row(list, 0).findViewById(ViewIds.tv_serviceno_name)).getText()));
        row(list, 0).findViewById(ViewIds.btn_agree).performClick();
        P7Steps.waitUntil(() -> "Agreed".contentEquals(((TextView) row(list, 0).findViewById(ViewIds.tv_status)).getText()));

        row(list, 1).findViewById(ViewIds.btn_refuse).performClick();
        // Refusing starts the reason screen for a result; Robolectric records the start without
        // running it, so the test builds that screen from the same intent.
        Intent asked = P7Steps.nextStarted(ChooseRefuseReasonActivity.class);
        ChooseRefuseReasonActivity reasons = Robolectric.buildActivity(ChooseRefuseReasonActivity.class, asked).setup().get();
        reasons.findViewById(com.cisdi.im.R.id.ctv_1).performClick();
        reasons.findViewById(com.cisdi.im.R.id.btn_ok).performClick();
        // The reason screen's result intent is handed back to the list, as the system would do on
        // return.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        P7Steps.waitUntil(() -> "Refused".contentEquals(((TextView) row(list, 1).findViewById(ViewIds.tv_status)).getText()));
        // The server keeps applications in the order they were made and appends each outcome:
        // Leave Requests is refused with the reason picked at ctv_1, and Weather is agreed.
        assertEquals(List.of("app Leave Requests refused: The name exists already", "app Weather agreed"),
                server.serviceApplications(team));
    }

    @Test
    public void theGuideToJoinATeamOpensTheScanner() throws Exception {
        P3Services.signIn(app, server, "13800000092", "Li Lei");
        // Camera permission is granted first, so tapping scan can start the scanner without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ServiceNoRouter.openAddTeam();
        AddTeamGuideActivity guide = P7Steps.nextActivity(AddTeamGuideActivity.class);
        guide.findViewById(com.cisdi.im.R.id.btn_scan_join).performClick();
        P7Steps.nextStarted(CaptureActivity.class);
    }

    @Test
    public void theRequestsForAnAppsPermissionAreListedFromTheirNotice() throws Exception {
        // The account, its enterprise and the permission request are all on the server before the
        // launcher signs in.
        String me = StartApp.account(server);
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, me);
        String han = server.addAccount("13800000090", "Han Meimei", "");
        server.addMember(team, null, han);
        server.requestAppPermission(han, server.addServiceno(team, "Leave Requests", "app"));
        StartApp.launcherToMain(server, app);

        RouteNavigator.openPageGlobal(9); // the notice of a request
        ProcessAppPermissionRequestActivity screen = P7Steps.nextActivity(ProcessAppPermissionRequestActivity.class);
        RecyclerView rows = screen.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        // Waits until the first row is bound, not just present, before reading its texts.
        P7Steps.waitUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(com.cisdi.im.R.id.tv_app_name) != null);
        // Row 0 must show the requested app's name, and its tv_name the requesting account's name.
        assertEquals("Leave Requests", ((TextView) rows.getChildAt(0).findViewById(com.cisdi.im.R.id.tv_app_name)).getText().toString());
        assertEquals("Han Meimei", ((TextView) rows.getChildAt(0).findViewById(com.cisdi.im.R.id.tv_name)).getText().toString());
    }

    @Test
    public void aSuiteListsItsServiceNumbersAndFollowsThemAll() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000089", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String news = server.addServiceno(team, "Team News", "media");
        String leave = server.addServiceno(team, "Leave Requests", "app");
        String suite = server.addSuite(team, "Office", List.of(news, leave));

        // The suite is opened by route, with its id, name and enterprise passed as extras.
        RouteBuilder.of("/serviceno/suite/info").putString("bundleId", suite).putString("bundleName", "Office")
                .putString("domainId", team).navigate();
        SuiteInfoActivity screen = P7Steps.nextActivity(SuiteInfoActivity.class);
        // Both numbers of the suite must be listed before the follow button is tapped; the one tap
        // must follow the two.
        P7Steps.waitUntil(() -> screen.apps.size() == 2);
        screen.findViewById(ViewIds.btn_follow).performClick();
        P7Steps.waitUntil(() -> server.followersOf(news).contains(li.getId()) && server.followersOf(leave).contains(li.getId()));
    }

    @Test
    public void thePromotionPopUpFollowsTheSuitesPicked() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000088", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String news = server.addServiceno(team, "Team News", "media");
        String leave = server.addServiceno(team, "Leave Requests", "app");
        // Each suite holds one number, so which number gets followed shows which suite was picked.
        server.addSuite(team, "Office", List.of(news));
        server.addSuite(team, "Finance", List.of(leave));

        RouteBuilder.of("/serviceno/suite/pop").putString("domainId", team).navigate();
        SuitePopWinActivity pop = P7Steps.nextActivity(SuitePopWinActivity.class);
        RecyclerView rows = pop.findViewById(com.cisdi.im.R.id.rylv);
        // Both the data list and two drawn rows are needed, since the pick below clicks a view in
        // row 0.
        P7Steps.waitUntil(() -> pop.popList.size() == 2 && rows.getChildCount() >= 2);
        // Only row 0 is picked; the checks expect it to be the suite holding Team News, and the
        // other suite's number to have no followers.
        rows.getChildAt(0).findViewById(com.cisdi.im.R.id.iv_choice).performClick();
        pop.findViewById(com.cisdi.im.R.id.btn_add).performClick();

        P7Steps.waitUntil(() -> server.followersOf(news).contains(li.getId()));
        assertEquals(List.of(), server.followersOf(leave));
    }
}
