package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.login.AccountLander;
import com.meizu.cloud.pushsdk.PushManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import im.valmeno.common.AppHelper;
import im.valmeno.common.event.login.PermissionRequestEvent;
import im.valmeno.manager.P3Services;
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
 * back reaches the server for the signed-in account. On a vivo phone the app does not register
 * with vivo push (PushFacade never counts it as supported), so there is no vivo case.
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
        P3Services.register();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** Signs an account in on a phone of this maker, asks for permissions, and gives the token the server got. */
    private JSONObject registeredOn(String manufacturer) throws Exception {
        ShadowBuild.setManufacturer(manufacturer);
        AccountLander li = P3Services.signIn(app, server, "13800000071", "Li Lei");
        // the app asks for permissions once the signed-in account is set up for push
        P7Steps.waitUntil(() -> PushHelper.getInstance(app).httpClient != null);

        AppHelper.eventBus.post(new PermissionRequestEvent(app));
        P7Steps.waitUntil(() -> server.deviceToken(li.getId()) != null);
        return new JSONObject(server.deviceToken(li.getId()));
    }

    @Test
    public void theXiaomiTokenIsUploadedForTheSignedInAccount() throws Exception {
        JSONObject token = registeredOn("Xiaomi");

        assertNotNull(MiPushClient.getRegId(app));
        assertEquals(MiPushClient.getRegId(app), token.getString("xiaomi"));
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
