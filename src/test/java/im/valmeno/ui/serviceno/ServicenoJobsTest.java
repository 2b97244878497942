package im.valmeno.ui.serviceno;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.emoji.ios11.ViewIds;
import app.login.AccountLander;
import app.serviceno.ServicenoManager;
import im.valmeno.manager.P3Services;
import im.valmeno.qtui.widget.listview.XListView;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.serviceno.activity.AppDetailsActivity;
import im.valmeno.ui.serviceno.activity.DiscoverActivity;
import standin.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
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
        P3Services.register();
        P7Steps.contactServices();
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
        String news = server.addServiceno(team, "Team News", "media");
        server.addServiceno(team, "Leave Requests", "app");
        Intent intent = new Intent(app, DiscoverActivity.class).putExtra("appType", "media").putExtra("domainId", team);
        DiscoverActivity activity = Robolectric.buildActivity(DiscoverActivity.class, intent).setup().get();

        P7Steps.waitUntil(() -> activity.discoverList.size() == 1);
        XListView list = activity.findViewById(ViewIds.lv_apps);
        View row = ((ListAdapter) list.getAdapter()).getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Team News", ((TextView) row.findViewById(ViewIds.tv_name)).getText().toString());
        row.findViewById(ViewIds.tv_add).performClick();

        P7Steps.waitUntil(() -> server.followersOf(news).equals(List.of(li.getId())));
        P7Steps.waitUntil(() -> activity.discoverList.get(0).follow);
    }

    @Test
    public void detail() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000095", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String news = server.addServiceno(team, "Team News", "media");
        ServicenoManager.getInstance(li).followServiceno(news, team);
        Intent intent = new Intent(app, AppDetailsActivity.class).putExtra("id", news).putExtra("domainId", team);
        AppDetailsActivity activity = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();

        TextView name = activity.findViewById(ViewIds.tv_name);
        P7Steps.waitUntil(() -> "Team News".contentEquals(name.getText()));
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.btn_send_msg).getVisibility());
    }
}
