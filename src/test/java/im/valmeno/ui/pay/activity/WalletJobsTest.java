package im.valmeno.ui.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import app.login.AccountLander;
import emoji.ios2.ResourceIds;
import emoji.ios2.StringIds;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.login.ui.IdentifyCodeView;
import im.valmeno.ui.login.activity.IdentifyCodeActivity;
import im.valmeno.ui.P7Steps;
import standin.server.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Receiving a card's red packet against the stand-in server: into the receiver's bound Alipay
 * account, and a receiver without one asked to bind one; the bound account unbound with a code sent
 * to the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so each test starts with an empty outcome list.
     */
    private final List<Object> outcome = new ArrayList<>();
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

    /** A card with a paid red packet from Han to the account; returns the card's id. */
    private String cardFromHan(AccountLander receiver) {
        // Reusing Han's phone in every test works because each test runs against a fresh server.
        String han = server.addAccount("13800000140", "Han Meimei", "");
        String packet = server.addRedPacket(han, "8.88");
        server.sendPaidRedPacket(packet, receiver.getId());
        // The receive page takes the card id, not the packet id.
        return server.cardOf(packet);
    }

    /** Opens the receive page for the card as the card message does. */
    private void receive(String cardId) {
        RouteBuilder.of("/pay/receive").putString("cardId", cardId)
                .withFunction("receive_success", args -> outcome.add("received"))
                .withFunction("receive_fail", args -> outcome.add(args[0]))
                .navigate();
        P7Steps.nextActivity(ReceiveActivity.class);
    }

    @Test
    public void aRedPacketIsReceivedIntoTheBoundAlipayAccount() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000141", "Li Lei");
        server.bindAlipay(li.getId(), "li@alipay");
        String card = cardFromHan(li);

        receive(card);
        P7Steps.waitUntil(() -> !outcome.isEmpty());
        // Exactly one outcome, the success, was reported.
        assertEquals(List.of("received"), outcome);
        assertTrue(server.redPacketReceived(card, li.getId()));
    }

    @Test
    public void aReceiverWithoutAlipayIsAskedToBindOne() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000142", "Li Lei");
        String card = cardFromHan(li);

        receive(card);
        P7Steps.waitUntil(() -> P7Steps.dialogShows(app.getString(StringIds.receive_noali_alert)));
        // click answers true only when it found and clicked the button with the i_know text in the
        // dialog.
        assertTrue(P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(StringIds.i_know)));
        // Dismissing the dialog lets the failure callback report code 66008.
        assertEquals(List.of(66008), outcome);
        // The server must not count the packet as received.
        assertTrue(!server.redPacketReceived(card, li.getId()));
    }

    @Test
    public void theAlipayAccountIsUnboundWithTheCodeSentToThePhone() throws Exception {
        AccountLander li = P3Services.signIn(app, server, "13800000143", "Li Lei");
        server.bindAlipay(li.getId(), "li@alipay");
        // what the app's data sync does after the sign-in: the account's own info (its mobile) stored
        P7Steps.syncAccountInfo(li);
        // The nickname shown on the unbind page is the bound account.
        RouteBuilder.of("/pay/unbindali").putString("nickName", "li@alipay")
                .withFunction("result_is_unbind", args -> outcome.add("unbound")).navigate();
        UnbindAliActivity unbind = P7Steps.nextActivity(UnbindAliActivity.class);

        unbind.findViewById(ResourceIds.tv_unbind).performClick();
        // The code page's view is the first child of the content frame; typing the server's SMS
        // code for the phone into its six-digit field submits the code.
        IdentifyCodeActivity identify = P7Steps.nextActivity(IdentifyCodeActivity.class);
        ((IdentifyCodeView) ((ViewGroup) identify.findViewById(android.R.id.content)).getChildAt(0)).sixEditLayout
                .setValue(server.smsCode("13800000143"));
        // Waits for result_is_unbind to report before checking the server.
        P7Steps.waitUntil(() -> !outcome.isEmpty());
        assertEquals(List.of("unbound"), outcome);
        // The server no longer holds an Alipay account for Li.
        assertEquals(null, server.alipayOf(li.getId()));
    }

}
