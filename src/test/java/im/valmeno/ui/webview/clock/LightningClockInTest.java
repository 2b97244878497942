package im.valmeno.ui.webview.clock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import app.connection.ConnectionManager;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lightning clock-in: once the account's IM login succeeds, the app asks the attendance server
 * whether it must sign. (The sign itself waits for AMap's position fix, which AMap's location SDK
 * gives only on a device.)
 */
@RunWith(RobolectricTestRunner.class)
public class LightningClockInTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void afterLoginTheAppAsksWhetherToSign() throws Exception {
        StandInServer server = StandInServer.start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        AccountLander li = P3Services.signIn(app, server, "13800000121", "Li Lei");
        server.enableThunderSign(li.getId());
        // what the app's web view part does for each account signed in
        LightningThunderManager.getInstance(li);
        assertTrue(!server.thunderAsked(li.getId()));

        Thread login = new Thread(() -> ConnectionManager.getInstance(li).login(true));
        login.start();
        P7Steps.waitUntil(() -> server.thunderAsked(li.getId()));
    }
}
