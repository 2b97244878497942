/*
 * Runs the whole casting flow in the projection process against a BoxServer that answers the app's
 * HTTP requests from its replies map and records each request for take. A scan broadcast and the
 * box's socket lead ProjectionManager to a render event, after which ProjectionMainActivity shows
 * the box's name and a share button. A click on share goes through the client status request and
 * the system capture request, which is answered with a CaptureGrant's binder; a second click sends
 * the exit request. Each reply must be in place before the step that requests it.
 */
package cn.valmeno.ui.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.widget.TextView;

import app.emoji.ios3.StringIds;
import app.emoji.ios3.ViewIds;

import cn.valmeno.manager.projection.BoxServer;
import cn.valmeno.manager.projection.CaptureGrant;
import cn.valmeno.manager.projection.ProjectionManager;
import cn.valmeno.manager.projection.ProjectionProcessApplication;
import cn.valmeno.manager.projection.ProjectionSocketManager;
import cn.valmeno.ui.projection.activity.ProjectionMainActivity;
import cn.valmeno.ui.projection.receiver.ProjectionExportReceiver;

import im.valmeno.common.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/**
 * Casting the screen: the box found by the scan shows on the casting screen; sharing asks the box
 * whether this phone may join, then the system for the screen capture, and starts the sender;
 * closing stops the casting on the box. All in the app's projection process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProjectionProcessApplication.class)
public class CastingJobTest {
    /**
     * A new server for each test, made in startBox and closed in stopBox.
     */
    BoxServer box;

    @Before
    public void startBox() throws Exception {
        box = new BoxServer();
    }

    @After
    public void stopBox() throws Exception {
        // The socket manager is a shared singleton, so its connection is dropped before the server
        // goes, and the next test starts without it.
        ProjectionSocketManager.getInstance().disconnect();
        box.close();
    }

    @Test
    public void castTheScreenToTheBoxFoundAndStop() throws Exception {
        // All three replies are put before the scan, because requests can go out as soon as the
        // box is found.
        box.replies.put("/projection/info", BoxServer.info(null, "Room 1", 0, 3));
        box.replies.put("/projection/status/client", "{\"code\":0,\"data\":{\"status\":0,\"join\":0,\"boxSharingCount\":0}}");
        box.replies.put("/projection/exit", "{\"code\":0}");
        // The scan broadcast is handed straight to the receiver's onReceive, with no system
        // broadcast involved.
        new ProjectionExportReceiver().onReceive(AppHelper.app, new Intent("cn.valmeno.ui.smart.projection.scan"));
        box.socket();
        // A non-null lastRenderEvent shows that the found box reached ProjectionManager, which the
        // casting screen needs before it opens.
        BoxServer.until(() -> ProjectionManager.getInstance().lastRenderEvent != null);

        ProjectionMainActivity activity = Robolectric.buildActivity(ProjectionMainActivity.class).setup().get();
        TextView name = activity.findViewById(ViewIds.tv_name);
        TextView op = activity.findViewById(ViewIds.btn_op);
        BoxServer.until(() -> name.getText().toString().equals("Room 1"));
        assertEquals(activity.getString(StringIds.ui_projection_btn_share), op.getText().toString());

        // Robolectric then reports the overlay permission as held when the share click checks it.
        ShadowSettings.setCanDrawOverlays(true);
        op.performClick();
        // Taking the status request shows that the click asked the box before it asked for the
        // capture.
        box.take("/projection/status/client");
        ShadowActivity shadow = shadowOf(activity);
        // The capture request comes out as an activity started for result, and that intent is what
        // the result below must answer.
        BoxServer.until(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent captureRequest = shadow.getNextStartedActivityForResult().intent;

        CaptureGrant grant = new CaptureGrant();
        Intent granted = new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, grant.binder);
        // RESULT_OK with the grant's binder under EXTRA_MEDIA_PROJECTION is the shape of a consent
        // given on the system's screen.
        shadow.receiveResult(captureRequest, Activity.RESULT_OK, granted);
        BoxServer.until(() -> op.getText().toString().equals(activity.getString(StringIds.ui_projection_btn_share_close)));
        // no native cast module on this host: the session fails and the capture is given back
        assertEquals(1, grant.stops.get());

        // The button now reads close, so this click ends the casting, which the exit request on
        // the box confirms.
        op.performClick();
        assertNotNull(box.take("/projection/exit"));
    }
}
