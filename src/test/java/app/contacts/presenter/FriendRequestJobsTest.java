package app.contacts.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.contacts.model.FriendRequestVO;
import standin.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Friend requests through the presenters of the contact screens against the stand-in server:
 * one account asks with a message, the other sees the request and accepts it.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
        P3Services.register();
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
        AccountLander li = P3Services.signIn(app, server, "13800000081", "Li Lei");
        AccountLander han = P3Services.signIn(app, server, "13800000082", "Han Meimei");

        Object[] sent = await(cb -> new FriendRemarkPresenter(han, li.getId(), 7).updateRemark("I am Han", cb));
        assertEquals(true, sent[0]);

        FriendRequestPresenter requests = new FriendRequestPresenter(li);
        List<FriendRequestVO> list = (List<FriendRequestVO>) await(requests::loadFriendRequests)[0];
        assertEquals(1, list.size());
        assertEquals(han.getId(), list.get(0).accountId);
        assertEquals("I am Han", list.get(0).verifyMessage);
        assertEquals(0, list.get(0).status);

        assertEquals(true, await(cb -> requests.processFriendRequest(han.getId(), true, cb))[0]);
        // a request already dealt with can't be dealt with again
        assertEquals(false, await(cb -> requests.processFriendRequest(han.getId(), false, cb))[0]);
        list = (List<FriendRequestVO>) await(new FriendRequestPresenter(li)::loadFriendRequests)[0];
        assertEquals(1, list.get(0).status);
    }
}
