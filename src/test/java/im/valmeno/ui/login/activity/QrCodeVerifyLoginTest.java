/*
 * Confirms a web client's sign-in from the phone under Robolectric. An account is signed in and
 * the server opens a pending web login. QrCodeVerifyLoginActivity is then started with that
 * login's uuid, as a scan would start it. Once the confirm button shows and is clicked, the test
 * waits for the screen to close and checks that the server bound the web login to the phone's
 * account. The server is started and stopped around each test.
 */
package im.valmeno.ui.login.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.emoji.ios8.ViewIds;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Confirming the web client's sign-in from the phone, in a JVM of its own: the login screen's
 * tests leave sign-ins running in the background that would sign another account in meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeVerifyLoginTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void confirmTheWebClientsSignInFromThePhone() throws Exception {
        AccountLander li = P3Services.signIn(RuntimeEnvironment.getApplication(), server, "13800000018", "Li Lei");
        // newWebLogin returns the uuid that identifies the pending web login on the server.
        String uuid = server.newWebLogin();
        // The intent carries the uuid and a "createtime" extra of "1".
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), QrCodeVerifyLoginActivity.class)
                .putExtra("uuid", uuid).putExtra("createtime", "1");
        QrCodeVerifyLoginActivity activity = Robolectric.buildActivity(QrCodeVerifyLoginActivity.class, scanned).setup().get();
        View confirm = activity.findViewById(ViewIds.btn_confirm_login);
        // The confirm button is not shown at once after setup, so the test waits for it before
        // clicking.
        P7Steps.waitUntil(() -> confirm.isShown());
        confirm.performClick();

        P7Steps.waitUntil(activity::isFinishing);
        // The server must bind the web login to the phone's signed-in account.
        assertEquals(li.getId(), server.webLoginAccount(uuid));
    }
}
