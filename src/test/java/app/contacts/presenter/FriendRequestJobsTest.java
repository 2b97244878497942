package app.contacts.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.emoji.ios6.StringIds;
import app.emoji.ios6.ViewIds;

import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.contacts.activity.ProcessFriendsRequestActivity;
import im.valmeno.ui.contacts.model.FriendRequestVO;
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
 * Friend requests against the stand-in server: one account asks with a message (the apply screen's
 * presenter), the other sees the request on its friend requests screen and accepts it.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestJobsTest {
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

    /** Runs a presenter call and waits on the main looper for what its callback gets. */
    private static Object[] await(java.util.function.Consumer<im.valmeno.common.callback.Invoker> call) {
        Object[][] result = new Object[1][];
        call.accept(args -> result[0] = args);
        P7Steps.waitUntil(() -> result[0] != null);
        return result[0];
    }

    @SuppressWarnings("unchecked")
    @Test
    public void askAndAccept() throws Exception {
        AccountLander han = P3Services.signIn(app, server, "13800000082", "Han Meimei");
        // the screens show the account signed in last
        AccountLander li = P3Services.signIn(app, server, "13800000081", "Li Lei");

        Object[] sent = await(cb -> new FriendRemarkPresenter(han, li.getId(), 7).updateRemark("I am Han", cb));
        assertEquals(true, sent[0]);

        // the other side accepts it on its friend requests screen
        ProcessFriendsRequestActivity screen = Robolectric.buildActivity(ProcessFriendsRequestActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(ViewIds.rv_main);
        P7Steps.waitUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(ViewIds.btn_allow) != null);
        View row = rows.getChildAt(0);
        assertEquals("I am Han", ((TextView) row.findViewById(ViewIds.tv_verify_message)).getText().toString());
        row.findViewById(ViewIds.btn_allow).performClick();
        P7Steps.waitUntil(() -> rows.getChildAt(0).findViewById(ViewIds.tv_tag).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(StringIds.already_add),
                ((TextView) rows.getChildAt(0).findViewById(ViewIds.tv_tag)).getText().toString());

        FriendRequestPresenter requests = new FriendRequestPresenter(li);
        List<FriendRequestVO> list = (List<FriendRequestVO>) await(requests::loadFriendRequests)[0];
        assertEquals(han.getId(), list.get(0).accountId);
        assertEquals(1, list.get(0).status);
        // a request already dealt with can't be dealt with again
        assertEquals(false, await(cb -> requests.processFriendRequest(han.getId(), false, cb))[0]);
    }
}
