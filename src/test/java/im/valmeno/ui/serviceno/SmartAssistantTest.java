package im.valmeno.ui.serviceno;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.emoji.ios11.ViewIds;
import app.login.AccountLander;
import app.serviceno.ServicenoManager;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.serviceno.activity.SmartAssistantActivity;
import im.valmeno.ui.serviceno.activity.SmartAssistantDiscoverActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user's smart assistants against the stand-in server: each followed one listed with its
 * enterprise.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartAssistantTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        // Started fresh for every test, so the account, enterprise and service accounts each test
        // adds never carry over to the next.
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // Runs the UI work still queued on the main looper before the server stops, so late
        // callbacks do not run against a server that is gone.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void followedAssistantsAreListedWithTheirEnterprise() throws Exception {
        // Signs in with a mobile number no other test here uses, so the server's accounts do not
        // clash.
        AccountLander li = P3Services.signIn(context, server, "13800000090", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        // Makes the signed-in account a member of the enterprise on the server; the client only
        // learns of this through the sync on the next line.
        server.addMember(team, null, li.getId());
        // Reaches the contact service through the router under the account's id and syncs
        // enterprises, so the client knows "Blue Sky" before the screen lists assistants and shows
        // their enterprise.
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise();
        // Follows the bot through the manager before the screen opens, so the list's first fetch
        // already includes it.
        ServicenoManager.getInstance(li).followServiceno(server.addServiceno(team, "Leave Helper", "bot"), team);
        // A media account in the same enterprise, left unfollowed; the wait for exactly one entry
        // below must not count it.
        server.addServiceno(team, "Team News", "media");

        SmartAssistantActivity activity = Robolectric.buildActivity(SmartAssistantActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.rv_main);
        // The list is filled asynchronously, so the test waits for the adapter's data rather than
        // reading it right away.
        P7Steps.waitUntil(() -> activity.getAdapter().getData().size() == 1);
        // A RecyclerView makes its row views only during layout, so the test measures and lays it
        // out by hand (480 by 1600) before taking the first child.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        View row = list.getChildAt(0);
        // The row's texts may be bound after the data arrives, so each text is polled rather than
        // read once.
        P7Steps.waitUntil(() -> "Leave Helper".contentEquals(((TextView) row.findViewById(ViewIds.tv_name)).getText()));
        P7Steps.waitUntil(() -> "Blue Sky".contentEquals(((TextView) row.findViewById(ViewIds.tv_enterprise_name)).getText()));
    }

    @Test
    public void aDiscoveredAssistantIsAddedFromItsRow() throws Exception {
        // A different mobile number from the first test, so the two accounts stay apart on the
        // server.
        AccountLander li = P3Services.signIn(context, server, "13800000091", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise();
        String bot = server.addServiceno(team, "Leave Helper", "bot");
        // The media account is not expected in the discover list; the wait for exactly one row
        // depends on that.
        server.addServiceno(team, "Team News", "media");

        SmartAssistantDiscoverActivity activity = Robolectric.buildActivity(SmartAssistantDiscoverActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.cisdi.im.R.id.rvBaseRecycler);
        // Counts laid-out rows, so it also waits for the list's first layout, not only for its
        // data.
        P7Steps.waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        P7Steps.waitUntil(() -> "Leave Helper".contentEquals(((TextView) row.findViewById(com.cisdi.im.R.id.tv_name)).getText())
                && "Blue Sky".contentEquals(((TextView) row.findViewById(com.cisdi.im.R.id.tv_enterprise_name)).getText()));
        // Tapping add should follow the bot on the server and mark the row as added.
        row.findViewById(com.cisdi.im.R.id.tv_add).performClick();
        // The row is looked up again instead of reusing the old reference, because the list may
        // rebind its first row after the follow.
        P7Steps.waitUntil(() -> list.getChildAt(0).findViewById(com.cisdi.im.R.id.tv_added).getVisibility() == View.VISIBLE);
        // Checks the manager's cache, not only the screen, so the follow is known to have reached
        // the account's state.
        assertTrue(ServicenoManager.getInstance(li).getCachedServiceno(bot, team).isFollow());
    }
}
