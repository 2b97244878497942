/*
 * Runs QtDisplayRotationService in Robolectric under ProjectionProcessApplication and checks what
 * ends it. The first test sends the "qt_stop_projection" broadcast and checks the service stopped
 * itself and left the foreground. The second points the app at a BoxServer through the scan
 * broadcast and has the box send two info messages that differ in one argument. It then waits
 * until the service has stopped itself.
 */
package cn.valmeno.ui.projection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.valmeno.manager.projection.BoxServer;
import cn.valmeno.manager.projection.ProjectionProcessApplication;
import cn.valmeno.manager.projection.ProjectionSocketManager;
import cn.valmeno.ui.projection.service.QtDisplayRotationService;

import im.valmeno.common.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;

import okhttp3.WebSocket;

/**
 * While the phone casts, a foreground service with an ongoing notification keeps it going; tapping
 * the notification, or the box telling that this phone's casting stopped, ends it. All in the app's
 * projection process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProjectionProcessApplication.class)
public class CastingInBackgroundTest {

    @Test
    public void theNotificationTapEndsTheService() {
        // Creating the service already posts its foreground notification, before any casting.
        ShadowService service = shadowOf(Robolectric.buildService(QtDisplayRotationService.class).create().get());
        assertNotNull(service.getLastForegroundNotification());
        assertFalse(service.isStoppedBySelf());

        AppHelper.app.sendBroadcast(new Intent("qt_stop_projection"));
        // Idling the main looper delivers the broadcast to the service's receiver.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(service.isStoppedBySelf());
        assertTrue(service.isForegroundStopped());
    }

    @Test
    public void theBoxEndingThisPhonesCastingEndsTheService() throws Exception {
        ShadowService service = shadowOf(Robolectric.buildService(QtDisplayRotationService.class).create().get());
        try (BoxServer box = new BoxServer()) {
            // The box's reply is set before the scan, so the app gets an answer when it asks.
            box.replies.put("/projection/info", BoxServer.info(null, "Room 1", 1, 3));
            AppHelper.app.sendBroadcast(new Intent("cn.valmeno.ui.smart.projection.scan"));
            shadowOf(Looper.getMainLooper()).idle();
            WebSocket socket = box.socket();

            socket.send(BoxServer.info("/projection/info", "Room 1", 1, 3));
            socket.send(BoxServer.info("/projection/info", "Room 1", 0, 3));

            BoxServer.until(service::isStoppedBySelf);
            // Disconnects the app's socket before try-with-resources closes the box.
            ProjectionSocketManager.getInstance().disconnect();
        }
    }
}
