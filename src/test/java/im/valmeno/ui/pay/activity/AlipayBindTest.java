package im.valmeno.ui.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import app.login.AccountLander;
import emoji.ios2.ResourceIds;
import emoji.ios2.StringIds;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Binding an Alipay account from the wallet: the wallet asks the stand-in server whether one is
 * bound, and its "bind" asks the server for the sign-in request that it hands to Alipay's own auth
 * task. Alipay's SDK runs here with no Alipay app to sign in with, so it does not authorise and no
 * account is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void bindingAlipayFromTheWalletTellsThatAlipayDidNotAuthorise() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000151", "Li Lei");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView where = wallet.findViewById(ResourceIds.tv_name_where_withdrawal);
        assertEquals(app.getString(StringIds.bind_to_ali), where.getText().toString());

        wallet.findViewById(ResourceIds.ll_bind).performClick();
        P7Steps.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // Alipay's answer 4000: the auth task ran with the server's request, and failed
        assertEquals(app.getString(StringIds.aliauth_result_code_4000),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(null, server.alipayOf(li.getId()));
        assertEquals(app.getString(StringIds.bind_to_ali), where.getText().toString());
    }

    @Test
    public void theWalletShowsTheAlipayAccountBound() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000152", "Li Lei");
        server.bindAlipay(li.getId(), "li@alipay");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView where = wallet.findViewById(ResourceIds.tv_name_where_withdrawal);
        P7Steps.waitUntil(() -> app.getString(StringIds.binded_to_ali).contentEquals(where.getText()));
        assertEquals("li@alipay", wallet.model.payInfos.get(0).getPayNickname());
    }
}
