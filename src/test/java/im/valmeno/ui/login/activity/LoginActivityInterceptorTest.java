/*
 * Checks that routing to a screen needing an account, while none is signed in, starts
 * LoginActivity instead.
 */
package im.valmeno.ui.login.activity;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.pay.activity.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interceptor of the route tables (ARouter$$Interceptors$$ui_login) on a navigation. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityInterceptorTest {

    @Test
    public void aScreenThatNeedsAnAccountOpensTheLoginScreenWhileNoneIsSignedIn() {
        // No server runs and nobody signs in; the postcard still resolves WalletActivity as its
        // destination, yet LoginActivity is what gets started.
        Postcard postcard = ARouter.getInstance().build("/pay/wallet");
        postcard.navigation();
        assertEquals(WalletActivity.class, postcard.getDestination());
        P7Steps.nextStarted(LoginActivity.class);
    }
}
