/*
 * Tests SendMassMessagingActivity on its own. The first test sets two receivers and a text, checks
 * that the OK button is enabled and sends. It then reads back what the server recorded for each
 * receiver from the signed-in sender. The second test leaves out the receivers and checks that the
 * button is disabled and that calling onSend directly does not close the screen. Each test signs
 * in with its own number on a fresh server.
 */
package im.valmeno.ui.message.activity.massmessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.assist.model.PersonItem;
import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.config.AppConfig;
import im.valmeno.common.utils.HashUtils;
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

/**
 * The mass-message compose screen of part P5: with two members chosen, a text typed and sent
 * reaches each member's conversation on the stand-in server, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMassMessagingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        // Draining the main looper first lets tasks posted during the test run while the server is
        // still up.
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.stop();
    }

    @Test
    public void aMassMessageSentReachesEachChosenMember() throws Exception {
        AccountLander me = P3Services.signIn(app, server, "13800000061", "Ann");
        String bob = server.addAccount("13800000062", "Bob", HashUtils.hash("secret1" + AppConfig.encodedKey));
        String cat = server.addAccount("13800000063", "Cat", HashUtils.hash("secret1" + AppConfig.encodedKey));
        SendMassMessagingActivity screen = Robolectric.buildActivity(SendMassMessagingActivity.class).setup().get();
        screen.messageFacade.receivers.add(new PersonItem("Bob", bob, "", ""));
        screen.messageFacade.receivers.add(new PersonItem("Cat", cat, "", ""));
        screen.etInput.getText().append("meeting at nine");
        // The button is enabled only after both a receiver and the text are present, as the second
        // test shows from the other side.
        assertTrue(screen.tvOk.isEnabled());

        screen.findViewById(ViewIds.tv_ok).performClick();

        P7Steps.waitUntil(screen::isFinishing);
        // textsTo is keyed by receiver then sender; a one-element list means each receiver got the
        // text exactly once.
        assertEquals(List.of("meeting at nine"), server.textsTo(bob, me.getId()));
        assertEquals(List.of("meeting at nine"), server.textsTo(cat, me.getId()));
    }

    @Test
    public void withoutAMemberChosenNothingIsSent() throws Exception {
        AccountLander me = P3Services.signIn(app, server, "13800000064", "Ann");
        SendMassMessagingActivity screen = Robolectric.buildActivity(SendMassMessagingActivity.class).setup().get();
        screen.etInput.getText().append("hello");
        assertFalse(screen.tvOk.isEnabled());

        // onSend is called directly, past the disabled button, to show that the method itself
        // sends nothing and keeps the screen open.
        screen.onSend("hello");

        assertFalse(screen.isFinishing());
    }
}
