package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.cisdi.im.start.StartApp;
import com.meizu.cloud.pushsdk.PushManager;
import im.valmeno.app.ui.activity.MainActivity;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * Vendor push registration as the app does it once permissions are asked for: PushHelper picks the
 * vendor by the phone, registers with that vendor's push service, and the token the service hands
 * back reaches the server for the signed-in account (the Xiaomi case is FirstLaunchTest's). On a
 * vivo phone the app does not register with vivo push (PushFacade never counts it as supported), so
 * there is no vivo case.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        // each test starts the app anew: the push helper is made for this test's app
        PushHelper.instance = null;
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * The first launch on a phone of this maker, where the user agrees and an account signs in, and
     * the token the server got once the main screen has asked for its permissions.
     */
    private JSONObject registeredOn(String manufacturer) throws Exception {
        ShadowBuild.setManufacturer(manufacturer);
        String id = ((MainActivity) StartApp.launcherToMain(server, app)).getLander().getId();
        P7Steps.waitUntil(() -> server.deviceToken(id) != null);
        return new JSONObject(server.deviceToken(id));
    }

    @Test
    public void theHuaweiTokenIsUploadedOnceHmsConnects() throws Exception {
        // HMS Core is on the phone
        PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        shadowOf(app.getPackageManager()).installPackage(hmsCore);

        JSONObject token = registeredOn("HUAWEI");

        assertFalse(token.getString("huawei").isEmpty());
        assertEquals(1, token.length());
    }

    @Test
    public void theOppoRegisterIdIsUploaded() throws Exception {
        JSONObject token = registeredOn("OPPO");

        assertFalse(token.getString("oppo").isEmpty());
        assertEquals(1, token.length());
    }

    @Test
    public void theMeizuPushIdIsUploaded() throws Exception {
        JSONObject token = registeredOn("Meizu");

        assertNotNull(PushManager.getPushId(app));
        assertEquals(PushManager.getPushId(app), token.getString("meizu"));
    }

    @Test
    public void theHonorTokenIsUploaded() throws Exception {
        JSONObject token = registeredOn("HONOR");

        assertFalse(token.getString("honor").isEmpty());
        assertEquals(1, token.length());
    }
}
