package im.valmeno.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.login.ui.PasswordLoginFragment;
import app.modules.user.login.R;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.router.RouteNavigator;
import im.valmeno.common.utils.HashUtils;
import im.valmeno.manager.P3Services;
import im.valmeno.sdk.login.LoginService;
import im.valmeno.sdk.login.model.LoginRecordDTO;
import im.valmeno.ui.login.activity.LoginActivity;
import standin.server.StandInServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The login screen with its real layout against the stand-in server: the user types an account
 * and a password and signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
        P3Services.register();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void signInWithPassword() {
        String id = server.addAccount("13800000011", "Li Lei", HashUtils.hash("secret1" + AppConfig.encodedKey));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = fragment(activity, PasswordLoginFragment.class).getView();

        ((EditText) page.findViewById(R.id.etAccount)).setText("13800000011");
        ((EditText) page.findViewById(R.id.etPassword)).setText("secret1");
        page.findViewById(R.id.btnLogin).performClick();

        waitUntil(() -> lastRecord() != null);
        assertEquals(id, lastRecord().aid);
    }

    private static LoginRecordDTO lastRecord() {
        return RouteNavigator.navigate(LoginService.class).getLastLoginRecord();
    }

    private static <T extends Fragment> T fragment(LoginActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs the main looper until the condition holds, as the app's background work finishes. */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
