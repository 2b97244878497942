package app.notification;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.login.AccountLander;
import com.xiaomi.mipush.sdk.MiPushClient;
import im.valmeno.common.AppHelper;
import im.valmeno.common.event.login.PermissionRequestEvent;
import im.valmeno.manager.P3Services;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * Vendor push registration as the app does it on a Xiaomi phone: once permissions are asked for,
 * MiPush registers and the token it hands back reaches the server for the signed-in account.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void theXiaomiTokenIsUploadedForTheSignedInAccount() throws Exception {
        ShadowBuild.setManufacturer("Xiaomi");
        StandInServer server = StandInServer.start();
        P3Services.register();
        Application app = RuntimeEnvironment.getApplication();
        AccountLander li = P3Services.signIn(app, server, "13800000071", "Li Lei");

        AppHelper.eventBus.post(new PermissionRequestEvent(app));
        for (int i = 0; i < 250 && server.deviceToken(li.getId()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String regId = MiPushClient.getRegId(app);
        assertNotNull(regId);
        assertNotNull(server.deviceToken(li.getId()));
        assertTrue(server.deviceToken(li.getId()), server.deviceToken(li.getId()).contains(regId));
    }
}
