/*
 * Signs two accounts in, starts VoiceChatService with an outgoing-call intent for the peer, and
 * checks the VoiceChatActivity the service opens: the peer's name in tv_name and a BaseCallFacade
 * action runner whose client type is CALLING. The service is created and sent its start command by
 * hand through Robolectric's ServiceController, and it is destroyed at the end so it does not
 * outlive the test.
 */
package im.valmeno.ui.teleconferencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.emoji.ios14.ViewIds;
import app.login.AccountLander;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.teleconferencing.voicechat.BaseCallFacade;
import im.valmeno.ui.teleconferencing.voicechat.VoiceChatActivity;
import im.valmeno.ui.teleconferencing.voicechat.VoiceChatService;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The one-to-one voice call of part P8, started as the app's call handler starts it: the call
 * service with the peer, which opens the call screen on its facade.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {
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

    @Test
    public void anOutgoingCallOpensTheCallScreenShowingThePeer() throws Exception {
        // Han Meimei's sign-in is kept because her id goes into the intent as peerId; Li Lei signs
        // in after her.
        AccountLander peer = P3Services.signIn(app, server, "13800000081", "Han Meimei");
        P3Services.signIn(app, server, "13800000082", "Li Lei");
        // The "calling" clientType extra is what the CALLING assertion below ties back to, and
        // isVideo false keeps it a voice call.
        Intent intent = new Intent(app, VoiceChatService.class)
                .putExtra("peerId", peer.getId())
                .putExtra("msgId", 0L)
                .putExtra("msgTime", "0")
                .putExtra("clientType", "calling")
                .putExtra("isVideo", false);
        ServiceController<VoiceChatService> service = Robolectric.buildService(VoiceChatService.class, intent).create();
        // create() runs only onCreate; startCommand(0, 1) delivers the intent with no flags and
        // start id 1, which is what makes the service open the call screen.
        service.startCommand(0, 1);

        VoiceChatActivity screen = P7Steps.nextActivity(VoiceChatActivity.class);
        TextView name = screen.findViewById(ViewIds.tv_name);
        // The name is filled in asynchronously, so the test polls until tv_name reads exactly "Han
        // Meimei".
        P7Steps.waitUntil(() -> "Han Meimei".contentEquals(name.getText()));
        // The class check comes first so that the cast in the next assertion cannot throw
        // ClassCastException.
        assertTrue(BaseCallFacade.class.isInstance(screen.getDataParams().getActionRunner()));
        assertEquals(BaseCallFacade.ClientType.CALLING,
                ((BaseCallFacade) screen.getDataParams().getActionRunner()).getClientType());
        service.destroy();
    }
}
