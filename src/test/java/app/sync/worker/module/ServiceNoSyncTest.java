/*
 * Checks that followed media service numbers track the data-sync primitives fed to the worker's
 * DataSyncManager, and that a service number the server marks as middleware counts as followed
 * after a sync reset. The server is set up first (enterprise, membership, two service numbers, one
 * follow), then the syncs run in order, and each assertion depends on the state the step before it
 * left.
 */
package app.sync.worker.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.datasync.DataSyncManager;
import app.login.AccountLander;
import app.serviceno.ServicenoManager;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.apps.model.ServicenoDO;
import im.valmeno.manager.datasync.model.DataSynSO;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The service numbers an account follows, kept in step by the primitives the server's data sync
 * hands the app, and the middleware apps of its enterprises, synced after each data sync.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceNoSyncTest {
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
    public void followsFromAnotherDeviceAndMiddlewareAreSynced() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000131", "Li Lei");
        String team = server.addEnterprise("Blue Sky");
        server.addMember(team, null, li.getId());
        String news = server.addServiceno(team, "Team News", "media");
        String leave = server.addServiceno(team, "Leave Requests", "app");
        server.follow(news, li.getId());

        // Written out in full because the imported DataSyncManager from app.datasync is a
        // different class; that one is used later only for resetSyncState.
        app.sync.worker.DataSyncManager sync = new app.sync.worker.DataSyncManager(li);
        // The follow already exists on the server; this run gets an sl_a primitive with the media
        // number's id and the team's id, and afterwards the media list holds only that number's
        // name.
        sync.setPending(primitive("sl_a", news, team));
        sync.runSync();
        assertEquals(List.of("Team News"), media(li));

        // unfollowed on the other device again
        sync.setPending(primitive("sl_d", news, team));
        sync.runSync();
        assertEquals(List.of(), media(li));

        ServicenoManager servicenos = ServicenoManager.getInstance(li);
        // The app-type number was never followed. Marking it as middleware and resetting the sync
        // state must make it followed with no primitive at all, while the media number stays
        // unfollowed from the sl_d step.
        assertFalse(servicenos.isFollowed(leave));
        server.setMidWare(leave);
        DataSyncManager.getInstance(li).resetSyncState();
        assertTrue(servicenos.isFollowed(leave));
        assertFalse(servicenos.isFollowed(news));
    }

    /**
     * Wraps one primitive in a new list, as setPending takes one; the ts is the current time.
     */
    private static List<DataSynSO> primitive(String op, String appId, String domainId) {
        DataSynSO primitive = new DataSynSO();
        primitive.setOp(op);
        primitive.setSid(appId);
        primitive.setTid(domainId);
        primitive.setTs(System.currentTimeMillis());
        List<DataSynSO> pending = new ArrayList<>();
        pending.add(primitive);
        return pending;
    }

    /** The names of the media accounts the app lists as followed. */
    private static List<String> media(AccountLander lander) {
        List<String> names = new ArrayList<>();
        for (ServicenoDO serviceno : ServicenoManager.getInstance(lander).getMediaServicenoList()) names.add(serviceno.getName());
        return names;
    }
}
