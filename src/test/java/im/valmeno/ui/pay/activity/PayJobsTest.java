package im.valmeno.ui.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import app.login.AccountLander;
import emoji.ios2.StringIds;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying for a red-packet card through Alipay, and the wallet that lists the red packets paid.
 * Alipay's own SDK runs here, with no Alipay app or server to pay with, so it answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /** Opens the pay page for a card to the receiver, as the card page does; returns {paid, failed}. */
    private boolean[] payForCard(String receiverId, String redPacketId) {
        // Slot 0 is set by pay_success and slot 1 by pay_fail; an array lets the lambdas write the
        // result.
        boolean[] outcome = new boolean[2];
        RouteBuilder.of("/pay/choosetype")
                .withFunction("pay_success", args -> outcome[0] = true)
                .withFunction("pay_fail", args -> outcome[1] = true)
                .putStringList("accountIds", List.of(receiverId))
                .putString("message", "Happy new year")
                .putString("redPacketId", redPacketId)
                .putString("themeId", "1")
                .navigate();
        P7Steps.nextActivity(PayActivity.class);
        // Returns as soon as either callback has run, so the caller checks which one it was.
        P7Steps.waitUntil(() -> outcome[0] || outcome[1]);
        return outcome;
    }

    @Test
    public void payingForARedPacketCardThatAlipayLeavesUnpaidReportsTheFailure() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000051", "Li Lei");
        // Han exists only on the server and is never signed in here.
        String han = server.addAccount("13800000052", "Han Meimei", "");
        String packet = server.addRedPacket(li.getId(), "8.88");

        assertTrue(payForCard(han, packet)[1]);
        // The toast names Alipay's result 5000, the SDK's unpaid answer.
        assertEquals(app.getString(StringIds.alipay_result_code_5000),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The server must not count the packet as paid after the failed payment.
        assertFalse(server.redPacketPaid(packet));
    }

    @Test
    public void theWalletListsTheRedPacketsReceived() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000053", "Li Lei");
        String han = server.addAccount("13800000054", "Han Meimei", "");
        // A packet from Han, already paid and sent to Li, so Li's wallet has income to show.
        server.sendPaidRedPacket(server.addRedPacket(han, "8.88"), li.getId());

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Waits for both the total and the list, since the wallet fills its model after server
        // replies.
        P7Steps.waitUntil(() -> "8.88".equals(wallet.model.incomeTotalAmount) && !wallet.model.incomeList.isEmpty());
        assertEquals(han, wallet.model.incomeList.get(0).accountId);
        assertEquals("8.88", wallet.model.incomeList.get(0).amount);
    }
}
