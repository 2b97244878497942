package im.valmeno.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.pay.activity.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The interceptor of the route tables (ARouter$$Interceptors$$ui_login) on a navigation. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityInterceptorTest {

    @Test
    public void aScreenThatNeedsAnAccountOpensTheLoginScreenWhileNoneIsSignedIn() {
        Postcard postcard = ARouter.getInstance().build("/pay/wallet");
        postcard.navigation();
        assertEquals(WalletActivity.class, postcard.getDestination());
        Intent[] started = new Intent[1];
        P7Steps.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
