package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import im.valmeno.common.lander.ContainerService;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.manager.P3Services;
import im.valmeno.manager.login.task.LoginException;
import im.valmeno.sdk.login.LoginService;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Password sign-in against the stand-in server, the login record it leaves, and the auto login
 * that finds the same account container again through the container and lander services.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private StandInServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void signInIsRecordedAndAutoLoginFindsTheSameAccount() throws Exception {
        AccountLander lander = P3Services.signIn(app, server, "13800000001", "Li Lei");

        assertEquals(lander.getId(), RouteNavigator.navigate(LoginService.class).getLastLoginRecord().aid);
        assertSame(lander, RouteNavigator.navigate(ContainerService.class).requireLandable());
        // the app-wide container carries the signed-in account (what hasLander asks)
        assertSame(lander, RouteNavigator.navigate(ContainerService.class).getLandable().getLander());
    }

    @Test
    public void wrongPasswordFailsWithTheServersCodeAndBuildsNoAccount() throws Exception {
        P3Services.signIn(app, server, "13800000002", "Han Meimei");
        AccountLoginTask task = new AccountLoginTask(app).setAccount("13800000002").setPassword("wrong");
        try {
            task.loginWithPassword();
            fail("signed in with a wrong password");
        } catch (LoginException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("[70001]"));
        }
        assertEquals(null, task.getUser());
    }
}
