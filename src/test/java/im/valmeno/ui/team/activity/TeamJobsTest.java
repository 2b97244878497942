/*
 * Robolectric tests of the team screens: creating a team, inviting by mobile, QR code and phone
 * book, accepting an invitation, reviewing applications to join, disbanding a team and picking a
 * team to certify. Each test signs an account in on a StandInServer started before it and stopped
 * after it, and seeds teams, members and invitations directly on the server. It then builds or
 * routes to a screen, acts on its views, and waits until the server's state shows the effect.
 * applyToJoin and applicationOfATeamThatReviewsWhoJoins set up the two review tests; the latter
 * stores the applicant's id in a field that those tests read afterwards.
 */
package im.valmeno.ui.team.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import app.chat.util.RouteNavigator;
import app.emoji.ios13.ViewIds;
import app.login.AccountLander;
import app.login.AccountLoginTask;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.httpmanager.HttpClient;
import im.valmeno.httpmanager.HttpMethod;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.login.activity.IdentifyCodeActivity;
import im.valmeno.ui.login.ui.IdentifyCodeView;
import im.valmeno.qtui.widget.listview.sortlist.SortListView;
import im.valmeno.ui.contacts.PhoneBook;
import im.valmeno.ui.team.activity.invite.InviteByAddressListActivity;
import im.valmeno.ui.team.activity.invite.InviteByMobileActivity;
import im.valmeno.ui.team.activity.invite.InviteSuccessActivity;
import im.valmeno.ui.webview.activity.WebViewActivity;
import standin.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The team screens against the stand-in server, for a signed-in account: create a team, invite a
 * mobile number into it, and accept an invitation.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {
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
    public void createTeam() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000041", "Li Lei");
        // Built and set up by Robolectric directly rather than routed, so no intent extras are
        // needed.
        CreateEnterpriseActivity activity = Robolectric.buildActivity(CreateEnterpriseActivity.class).setup().get();
        ((EditText) activity.findViewById(ViewIds.ed_team_name)).setText("Blue Sky");
        activity.findViewById(ViewIds.bt_create_team).performClick();

        // Waits for the screen to finish, then expects exactly one team for the account, under the
        // typed name.
        P7Steps.waitUntil(activity::isFinishing);
        assertEquals(List.of("Blue Sky"), server.enterprisesOf(li.getId()));
    }

    @Test
    public void inviteByMobile() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000042", "Li Lei");
        // The team is created on the server and the account made a member, with no sync on the app
        // side.
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        Intent intent = new Intent(app, InviteByMobileActivity.class).putExtra("enterpriseId", team)
                .putExtra("memberType", "user");
        InviteByMobileActivity activity = Robolectric.buildActivity(InviteByMobileActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(ViewIds.ryc_mobile);
        ((EditText) rows.getChildAt(0).findViewById(ViewIds.et_invite_mobile)).setText("13800000043");
        // Waits until the list shows three rows, then clicks the invite button in the third row
        // (index 2).
        P7Steps.waitUntil(() -> rows.getChildCount() == 3);
        rows.getChildAt(2).findViewById(ViewIds.bt_invite).performClick();

        // Passes once the server records the number among the team's invitations.
        P7Steps.waitUntil(() -> server.invitedNumbers(team).contains("13800000043"));
    }

    @Test
    public void acceptInvitation() throws Exception {
        AccountLander han = P3Services.signIn(app, server, "13800000044", "Han Meimei");
        String li = server.addAccount("13800000045", "Li Lei", "");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li);
        // Invites the signed-in account's number on behalf of the other member, so the invitation
        // screen has one invitation to list.
        server.invite(team, li, "13800000044");
        NewEnterpriseInviteActivity activity = Robolectric.buildActivity(NewEnterpriseInviteActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.rv_main);
        // Rows are bound after the screen loads, so the wait checks both that a row exists and
        // that it already has its allow button.
        P7Steps.waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(ViewIds.btn_allow) != null);
        ((ViewGroup) list.getChildAt(0)).findViewById(ViewIds.btn_allow).performClick();

        // Accepting has worked once the server lists the team among the accepting account's teams.
        P7Steps.waitUntil(() -> server.enterprisesOf(han.getId()).contains("Blue Sky"));
    }

    @Test
    public void inviteByQrCode() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000046", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        // Syncs the account's enterprises into the app before the QR screen opens, because the
        // team was only added on the server.
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise();
        Intent intent = new Intent(app, QRCodeActivity.class).putExtra("enterpriseId", team).putExtra("qrCodeType", "user");
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();

        ImageView image = activity.findViewById(ViewIds.qr_code);
        // Waits until the image is visible and has a drawable, then reads that drawable as a
        // Bitmap.
        P7Steps.waitUntil(() -> image.getVisibility() == View.VISIBLE && image.getDrawable() != null);
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Copies the ARGB pixels row by row, with a stride equal to the width, into the int array
        // that ZXing's RGBLuminanceSource takes; HybridBinarizer and QRCodeReader then decode the
        // text.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String address = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The decoded text doubles as the assertion message, so a failure shows what the code
        // held.
        assertTrue(address, address.startsWith("http://127.0.0.1:18080/join?code="));
    }

    /** An account invited into the team accepts, as its app does; the team's manager reviews it. */
    private String applyToJoin(String team, String inviterId) throws Exception {
        // The applicant exists only on the server, seeded with the hash of its password joined to
        // AppConfig.encodedKey, using the same password the login below signs in with.
        String han = server.addAccount("13800000048", "Han Meimei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        server.invite(team, inviterId, "13800000048");
        // The agreement goes straight to the API as a PUT, with joinDomainId as a query parameter
        // and a bearer token from the applicant's own password login.
        RequestParams agree = new RequestParams();
        agree.addQueryParam("joinDomainId", team);
        agree.putHeader("Authorization", "Bearer "
                + new AccountLoginTask(app).setAccount("13800000048").setPassword("secret1").loginWithPassword().accessToken);
        new HttpClient().sendSync(HttpMethod.PUT, AppConfig.apiServer + "/domain/invite/agree", agree, String.class).parseResponse();
        return han;
    }

    /**
     * Set by applicationOfATeamThatReviewsWhoJoins and read by both review tests to check the
     * applicant's teams afterwards.
     */
    private String applicant;

    /** The first application listed, its row once shown. */
    private View applicationOfATeamThatReviewsWhoJoins(String team) throws Exception {
        // The manager joins and the team is set to require review before applyToJoin runs, so the
        // application arrives needing a decision.
        AccountLander li = P3Services.signIn(app, server, "13800000047", "Li Lei");
        server.addMember(team, null, li.getId());
        server.requireReview(team);
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise();
        applicant = applyToJoin(team, li.getId());
        // With review required, agreeing to the invitation leaves the applicant outside the team
        // for now.
        assertTrue(server.enterprisesOf(applicant).isEmpty());
        RouteNavigator.openPageGlobal(3); // the notice of a new application
        // The screen started by the notice route is picked up, and its first row is awaited.
        ManageNewApplicationsActivity screen = P7Steps.nextActivity(ManageNewApplicationsActivity.class);
        RecyclerView rows = screen.findViewById(ViewIds.rv_main);
        P7Steps.waitUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(ViewIds.btn_allow) != null);
        // The row's message names the applicant, the team and the role.
        assertEquals("Han Meimei asks to join Blue Sky as Member",
                ((TextView) rows.getChildAt(0).findViewById(ViewIds.tv_message)).getText().toString());
        // Returns the row itself, so the callers can click its buttons and watch its tag.
        return rows.getChildAt(0);
    }

    @Test
    public void aManagerAgreesToAnApplicationToJoin() throws Exception {
        String team = server.addEnterprise("Blue Sky");
        View row = applicationOfATeamThatReviewsWhoJoins(team);
        // Clicking allow turns the row's tag to Joined; the server then holds one review entry, 1
        // with an empty reason, and the applicant is in the team.
        row.findViewById(ViewIds.btn_allow).performClick();

        P7Steps.waitUntil(() -> "Joined".contentEquals(((TextView) row.findViewById(ViewIds.tv_tag)).getText()));
        assertEquals(List.of("1 "), server.reviews(team));
        assertEquals(List.of("Blue Sky"), server.enterprisesOf(applicant));
    }

    @Test
    public void aManagerRefusesAnApplicationWithAReason() throws Exception {
        String team = server.addEnterprise("Blue Sky");
        View row = applicationOfATeamThatReviewsWhoJoins(team);
        // Ignore opens the reason screen, where the first option is picked and confirmed.
        row.findViewById(ViewIds.btn_ignore).performClick();
        RejectReasonActivity reasons = P7Steps.nextActivity(RejectReasonActivity.class);
        reasons.findViewById(ViewIds.ll_option1).performClick();
        reasons.findViewById(ViewIds.btn_ok).performClick();

        P7Steps.waitUntil(() -> "Refused".contentEquals(((TextView) row.findViewById(ViewIds.tv_tag)).getText()));
        // The review entry holds 2 followed by the first option's reason, and the applicant stays
        // outside the team.
        assertEquals(List.of("2 Not of this enterprise"), server.reviews(team));
        assertTrue(server.enterprisesOf(applicant).isEmpty());
    }

    @Test
    public void aManagerDisbandsTheTeamWithTheCodeSentToTheirPhone() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000049", "Li Lei");
        String han = server.addAccount("13800000050", "Han Meimei", "");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        // With two members, the test checks that disbanding removes each of them, not only the
        // manager.
        server.addMember(team, null, han);
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise();
        EnterpriseManageActivity manage = Robolectric.buildActivity(EnterpriseManageActivity.class,
                new Intent(app, EnterpriseManageActivity.class).putExtra("enterpriseId", team)).setup().get();
        manage.findViewById(ViewIds.tv_release_enterprise).performClick();
        // Confirms the dialog by clicking its Disband button text.
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Disband");

        // Disbanding asks for a code: the test reads the code the server sent to the manager's
        // number and sets it on sixEditLayout of the IdentifyCodeView, which is the content view's
        // first child.
        IdentifyCodeActivity identify = P7Steps.nextActivity(IdentifyCodeActivity.class);
        ((IdentifyCodeView) ((ViewGroup) identify.findViewById(android.R.id.content)).getChildAt(0)).sixEditLayout
                .setValue(server.smsCode("13800000049"));
        // Once the manage screen finishes, neither member has any team left.
        P7Steps.waitUntil(manage::isFinishing);
        assertTrue(server.enterprisesOf(li.getId()).isEmpty());
        assertTrue(server.enterprisesOf(han).isEmpty());
    }

    @Test
    public void inviteFromThePhoneBook() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000051", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        // Grants READ_CONTACTS through the shadow application before the screen reads the phone
        // book.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The contact's number carries a country prefix and a space, while the wait below expects
        // the server to hold the bare number.
        PhoneBook.fill("Wang Wu", "+86 13900000052");
        InviteByAddressListActivity screen = Robolectric.buildActivity(InviteByAddressListActivity.class,
                new Intent(app, InviteByAddressListActivity.class).putExtra("domainId", team).putExtra("type", "user")).setup().get();
        StickyListHeadersListView book = ((SortListView) screen.findViewById(ViewIds.lv)).getLvUser();
        // Waits for the adapter to list exactly that one contact, then selects it by clicking the
        // view the adapter builds for position 0.
        P7Steps.waitUntil(() -> book.getAdapter() != null && book.getAdapter().getCount() == 1);
        book.getAdapter().getView(0, null, book).performClick();
        screen.findViewById(ViewIds.tv_ok).performClick();

        P7Steps.waitUntil(() -> server.invitedNumbers(team).contains("13900000052"));
        // The test also requires that the success screen was started.
        P7Steps.nextStarted(InviteSuccessActivity.class);
    }

    @Test
    public void certifyingATeamOpensItsPageForTheTeamPicked() throws Exception {
        P3Services.signIn(app, server, "13800000053", "Li Lei");
        // Three teams, one of them a cluster domain, passed as a JSON string extra.
        RouteBuilder.of("/enterprise/auth/select").putString("teams", "[{\"id\":\"d1\",\"name\":\"Blue Sky\"},"
                + "{\"id\":\"c1\",\"name\":\"Holding\",\"isClusterDomain\":true},{\"id\":\"d2\",\"name\":\"Green Field\"}]").navigate();
        SelectAuthEnterpriseActivity select = P7Steps.nextActivity(SelectAuthEnterpriseActivity.class);
        RecyclerView rows = select.findViewById(ViewIds.rv_main);
        P7Steps.waitUntil(() -> rows.getChildCount() == 3); // the header and the two teams, no cluster
        // Index 2 is the second listed team, Green Field with id d2, since the header takes index
        // 0 and the cluster is left out.
        rows.getChildAt(2).performClick();

        Intent page = P7Steps.nextStarted(WebViewActivity.class);
        assertEquals("d2", page.getStringExtra("domainId"));
        // The url must end with the picked id encoded with Base64.DEFAULT, which appends a line
        // break, so the expected suffix is encoded the same way.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url")
                .endsWith("eventinfo?domainId=" + Base64.encodeToString("d2".getBytes(), Base64.DEFAULT)));
    }
}
