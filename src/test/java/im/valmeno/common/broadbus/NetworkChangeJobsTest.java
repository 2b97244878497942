package im.valmeno.common.broadbus;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.connection.ConnectionManager;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.pluto.core.PlutoService;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The IM connection over a network change: lost with the network, the connection manager's retries
 * give up while there is none, and the IM service's network receiver brings it up again when the
 * network comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeJobsTest {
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
    public void theConnectionLostWithTheNetworkStandsAgainWhenTheNetworkIsBack() throws Exception {
        AccountLander ann = P3Services.signIn(app, server, "13800000321", "Ann");
        P7Steps.connect(ann);
        // the IM service the app has started (Robolectric only records the start), with the network
        // receiver it registers
        Robolectric.setupService(PlutoService.class);
        ConnectionManager connection = ConnectionManager.getInstance(ann);

        network(false);
        server.dropConnections();
        P7Steps.waitUntil(() -> !connection.isClientConnected());
        // the retries after the drop find no network and stop
        P7Steps.pause(3000);
        assertFalse(connection.isClientConnected());

        network(true);
        P7Steps.waitUntil(connection::isClientConnected);
    }

    /** Wi-Fi comes or goes, and the system tells the app so. */
    private void network(boolean on) {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, on,
                on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
