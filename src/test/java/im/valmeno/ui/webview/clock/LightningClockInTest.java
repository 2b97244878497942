package im.valmeno.ui.webview.clock;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.cisdi.im.start.StartApp;

import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The lightning clock-in: once the account's IM login succeeds, the app asks the attendance server
 * whether it must sign. (The sign itself waits for AMap's position fix, which AMap's location SDK
 * gives only on a device.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
        String[] id = new String[1];
        StartApp.launcherToMain(server, app, account -> server.enableThunderSign(id[0] = account));
        P7Steps.waitUntil(() -> server.thunderAsked(id[0]));
    }
}
