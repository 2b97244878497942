/*
 * Signs an account in to the StandInServer, creates its DialogMsgNotifier and connects it, pushes
 * a dialog notice from the server, and waits for the dialog's views to appear in the top
 * activity's content view. Clicking the close view must make the server record the notice as read
 * and set the isDialogMsgShow preference to false.
 */
package app.message.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.emoji.ios9.ViewIds;
import app.login.AccountLander;
import im.valmeno.common.utils.ActivityStack;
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

/**
 * A pop-up notice the server pushes to a signed-in phone slides into the screen on top; closing it
 * tells the server it was read.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogMsgNotifierTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        StandInServer.start();
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void aPushedNoticeShowsOnTopAndIsReadWhenClosed() throws Exception {
        StandInServer server = StandInServer.start();
        AccountLander ann = P3Services.signIn(app, server, "13800000521", "Ann");
        // what the app does for each account signed in (AppEventHandler.onLanderCreated)
        DialogMsgNotifier.getInstance(ann);
        P7Steps.connect(ann);
        // A real activity pushed onto ActivityStack gives the notifier a top screen to add the
        // dialog to.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().push(top);

        // The returned id is the one that hasRead checks below.
        long id = server.sendDialog(ann.getId(), 0, "Maintenance", "The server restarts at 22:00", "OK", "");
        ViewGroup content = top.findViewById(android.R.id.content);
        // Polls until the close view exists, so the title is read only after the dialog is
        // attached.
        P7Steps.waitUntil(() -> content.findViewById(ViewIds.iv_X) != null);
        assertEquals("Maintenance", ((TextView) content.findViewById(ViewIds.tv_title)).getText().toString());

        // The notice is still unread before the click, so the wait that follows shows the click is
        // what marks it read.
        assertFalse(server.hasRead(ann.getId(), id));
        View close = content.findViewById(ViewIds.iv_X);
        close.performClick();
        P7Steps.waitUntil(() -> server.hasRead(ann.getId(), id));
        // The default of true means the assertion passes only if false was actually written.
        assertFalse(ann.getPreferences().getBoolean("isDialogMsgShow", true));
    }
}
