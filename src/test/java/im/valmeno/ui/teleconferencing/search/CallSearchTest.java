/*
 * Builds an enterprise with Li Lei and Lin Tao as members, syncs it into Li Lei's contacts, opens
 * SpecifySearchActivity with the keyword "Lin", waits for results and clicks the first one. The
 * click is observed through Li Lei's event bus: the test object registers itself, and
 * onSearchClick records the account carried by the SearchClickEvent. The server is started inside
 * the test rather than in a @Before method, and the @After method stops it.
 */
package im.valmeno.ui.teleconferencing.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.QtRouter;

import app.login.AccountLander;
import app.solvovio.call.ui.R;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.contact.model.AccountDO;
import im.valmeno.sdk.contact.service.ContactService;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.teleconferencing.event.SearchClickEvent;
import im.valmeno.ui.teleconferencing.search.activity.SpecifySearchActivity;
import im.valmeno.ui.teleconferencing.search.adapter.SpecifySearchAdapter;
import standin.server.StandInServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The call search of part P8 against the stand-in server: finding a colleague to call. */
@RunWith(RobolectricTestRunner.class)
public class CallSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by onSearchClick and null until a click event arrives, so the assertions throw
     * NullPointerException if no event is posted.
     */
    private AccountDO picked;

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * With greenrobot's default thread mode the subscriber runs on the posting thread, so picked
     * is already set when onItemClick returns.
     */
    @Subscribe
    public void onSearchClick(SearchClickEvent event) {
        picked = event.account;
    }

    @Test
    public void theCallSearchFindsAColleagueToCall() throws Exception {
        StandInServer server = StandInServer.start();
        String linId = P3Services.signIn(app, server, "13800000101", "Lin Tao").getId();
        AccountLander li = P3Services.signIn(app, server, "13800000102", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        server.addMember(team, null, linId);
        // The team is created after both sign-ins, so it is synced explicitly, and the sync must
        // report true before the search is opened.
        assertTrue(QtRouter.getInstance().navigation(li.getId(), ContactService.class).syncEnterprise());

        Intent intent = new Intent(app, SpecifySearchActivity.class)
                .putExtra("type", "contcats").putExtra("searchKeyword", "Lin");
        SpecifySearchActivity screen = Robolectric.buildActivity(SpecifySearchActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        SpecifySearchAdapter results = (SpecifySearchAdapter) list.getAdapter();
        P7Steps.waitUntil(() -> !results.getData().isEmpty());

        // Registration comes after the results have loaded and before the click, so only this
        // click's event is recorded.
        li.getEventBus().register(this);
        // Position 0 is the first result; the view argument is null because the test calls the
        // listener directly.
        results.getOnItemClickListener().onItemClick(results, null, 0);
        assertEquals(linId, picked.id);
        // The returned name may carry <qt_hl> and </qt_hl> markers around the matched part; both
        // are stripped before comparing, so "<qt_hl>Lin</qt_hl> Tao" compares as "Lin Tao".
        assertEquals("Lin Tao", picked.accountName.replace("<qt_hl>", "").replace("</qt_hl>", ""));
    }
}
