package im.valmeno.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.login.AccountLoginTask;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.sdk.login.LoginService;
import standin.server.StandInServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A sign-in the server judges risky (48007) runs the security verification the app registers
 * (SecurityAuthHandler, through the HTTP client's SecurityAuthInterceptor); the verification
 * service's stand-in never passes a check, so the sign-in fails with the verification's error.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityVerificationTest {

    @AfterClass
    public static void stop() {
        StandInServer.stop();
    }

    @Test
    public void riskySignInFailsWhenTheVerificationFails() throws Exception {
        StandInServer server = StandInServer.start();
        String id = server.addAccount("13800000121", "Li Lei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        server.requireVerification(id);
        AccountLoginTask task = new AccountLoginTask(RuntimeEnvironment.getApplication())
                .setAccount("13800000121").setPassword("secret1");
        try {
            task.loginWithPassword();
            fail("signed in without a passed verification");
        } catch (Exception e) {
            assertTrue(String.valueOf(e), String.valueOf(e).contains("430101"));
        }
        assertEquals(null, RouteNavigator.navigate(LoginService.class).getLastLoginRecord());
    }
}
