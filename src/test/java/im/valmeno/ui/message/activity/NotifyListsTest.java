/*
 * Drives the notification screens against a StandInServer seeded before each test with Bob's
 * account. His stored password hash is HashUtils.hash of the password joined to
 * AppConfig.encodedKey. enterprise() creates an enterprise with Bob as a member and an invitation
 * from Bob to Ann's number. The tests then have Ann accept, sign Bob in, or follow a media service
 * account, and they poll each screen's adapter until the expected items arrive.
 */
package im.valmeno.ui.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import app.login.AccountLoginTask;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.msg.recent.RecentNotifyManager;
import im.valmeno.manager.team.EnterpriseApi;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.adapter.recentnotify.RecentNotifyAdapter;
import im.valmeno.ui.message.model.SystemNotifyVO;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notice lists: an enterprise's join told in the system notices, the newest notice of each
 * kind in the aggregated notify list, and the media accounts' chats in the subscription list.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyListsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private String bobId;

    @Before
    public void start() {
        server = StandInServer.start();
        bobId = server.addAccount("13800000531", "Bob", HashUtils.hash("secret1" + AppConfig.encodedKey));
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * Each call adds a separate enterprise and invitation for the same number, so two calls give
     * Ann two pending invitations.
     */
    private String enterprise(String name) {
        String id = server.addEnterprise(name);
        server.addMember(id, null, bobId);
        server.invite(id, bobId, "13800000532");
        return id;
    }

    @Test
    public void theInviterIsToldOfTheJoinInTheSystemNotices() throws Exception {
        String acme = enterprise("Acme");
        AccountLander ann = P3Services.signIn(app, server, "13800000532", "Ann");
        // Ann accepts Bob's invitation; the notice under test goes to Bob as the inviter, so he
        // signs in afterwards and is the account when the screen loads.
        EnterpriseApi.getInstance(ann).agreeInvite(bobId, acme, null, "user");
        // Bob signs in on this phone
        AccountLoginTask bob = new AccountLoginTask(app).setAccount("13800000531").setPassword("secret1");
        // Password login and completeLogin are called in this order, and both finish before any
        // screen is built.
        bob.loginWithPassword();
        bob.completeLogin();

        SystemNotifyActivity screen = Robolectric.buildActivity(SystemNotifyActivity.class).setup().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(ViewIds.rv_main)).getAdapter();
        // Waiting for exactly one entry also shows that no other notice reached Bob.
        P7Steps.waitUntil(() -> list.getData().size() == 1);
        SystemNotifyVO notice = (SystemNotifyVO) list.getData().get(0);
        // whether it still shows as new races the screen's own clearing of the notices, started with the load
        assertEquals("Ann joined Acme at your invitation", notice.notifyContent);
    }

    @Test
    public void theNewestNoticeOfEachKindIsListed() throws Exception {
        String acme = enterprise("Acme");
        String beta = enterprise("Beta");
        AccountLander ann = P3Services.signIn(app, server, "13800000532", "Ann");
        // Only Beta is accepted, so Acme stays an invitation and Beta becomes a join, which gives
        // the two bodies asserted below.
        EnterpriseApi.getInstance(ann).agreeInvite(bobId, beta, null, "user");
        // what the app's message sync does after its sign-in
        RecentNotifyManager.getInstance(ann).fetchRemoteNotifies();

        RecentNotifyActivity screen = Robolectric.buildActivity(RecentNotifyActivity.class).setup().get();
        RecentNotifyAdapter adapter = (RecentNotifyAdapter) ((RecyclerView) screen.findViewById(ViewIds.lv_recent_notify)).getAdapter();
        // Two items are expected, one for each body checked below.
        P7Steps.waitUntil(() -> adapter.getItemCount() == 2);
        List<String> bodies = new ArrayList<>();
        // Bodies are turned into strings so contains compares their text; the whole list is passed
        // as the failure message.
        for (int i = 0; i < adapter.getNotifyList().size(); i++) bodies.add(adapter.getNotifyList().get(i).getBody().toString());
        assertTrue(bodies.toString(), bodies.contains("You are invited to Acme as Member"));
        assertTrue(bodies.toString(), bodies.contains("You joined Beta"));
    }

    @Test
    public void aMediaAccountsChatIsListedInTheSubscriptions() throws Exception {
        String acme = enterprise("Acme");
        // The last argument marks the service account as media, the kind the subscription list is
        // checked for.
        String news = server.addServiceno(acme, "Acme news", "media");
        AccountLander ann = P3Services.signIn(app, server, "13800000532", "Ann");
        server.follow(news, ann.getId());
        // connect runs before the server sends the service message, so the account is online when
        // it goes out.
        P7Steps.connect(ann);
        server.sendServiceMessage(news, ann.getId(), 1, "Weekly digest", null);

        SubscribeRecentActivity screen = Robolectric.buildActivity(SubscribeRecentActivity.class).setup().get();
        RecyclerView list = screen.findViewById(ViewIds.rylv);
        // One item: the single chat with the followed account.
        P7Steps.waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }
}
