/*
 * Seeds the start account and Bob, has Bob send the start account a custom card carrying one
 * Approve button, and signs in. It then opens the chat with Bob, clicks the button and waits for
 * the server to record an answer for that card.
 */
package com.cisdi.im.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import im.valmeno.ui.P7Steps;
import im.valmeno.ui.message.activity.chat.SingleChatActivity;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A custom card sent to the start account: its Approve button answers the card to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomCardJobTest {
    /**
     * The card holds one actions block with one button: key approve, value yes, label Approve.
     */
    private static final String CARD = "{\"ver\":1,\"content\":{\"blocks\":[{\"name\":\"actions\",\"actions\":["
            + "{\"name\":\"button\",\"key\":\"approve\",\"action\":{\"name\":\"action\",\"actionType\":1,"
            + "\"value\":\"yes\",\"text\":{\"name\":\"text\",\"content\":\"Approve\"}}}]}]}}";

    @Test
    public void approvingTheCardAnswersIt() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String me = server.addAccount("13800000001", "Start User", StartApp.password());
        String bob = server.addAccount("13800000002", "Bob", "");
        long card = server.sendCustomCard(bob, me, CARD);
        StartApp.launcherToMain(server, app);

        ARouter.getInstance().build("/message/chat/single").withString("id", bob).navigation();
        Activity chat = StartApp.show(StartApp.next(app, SingleChatActivity.class.getName()));
        // click is retried until a view showing Approve is found and clicked, since the card
        // renders after the chat loads.
        P7Steps.waitUntil(() -> P7Steps.click(chat.getWindow().getDecorView(), "Approve"));
        P7Steps.waitUntil(() -> !server.cardAnswers(card).isEmpty());
        // The recorded answer repeats the button's name, key and value from CARD.
        assertEquals("[{\"name\":\"button\",\"key\":\"approve\",\"value\":\"yes\"}]", server.cardAnswers(card).get(0));
    }
}
