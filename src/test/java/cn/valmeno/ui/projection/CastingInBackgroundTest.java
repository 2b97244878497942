package cn.valmeno.ui.projection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.valmeno.ui.projection.service.QtDisplayRotationService;

import com.ixtavik.event.RecoderStopedEvent;

import im.valmeno.common.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowService;

/**
 * While the phone casts, a foreground service with an ongoing notification keeps it going; tapping
 * the notification, or the capture stopping, ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class CastingInBackgroundTest {

    @Test
    public void theNotificationTapEndsTheService() {
        ShadowService service = shadowOf(Robolectric.buildService(QtDisplayRotationService.class).create().get());
        assertNotNull(service.getLastForegroundNotification());
        assertFalse(service.isStoppedBySelf());

        AppHelper.app.sendBroadcast(new Intent("qt_stop_projection"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(service.isStoppedBySelf());
        assertTrue(service.isForegroundStopped());
    }

    @Test
    public void theCaptureStoppingEndsTheService() {
        ShadowService service = shadowOf(Robolectric.buildService(QtDisplayRotationService.class).create().get());

        AppHelper.eventBus.post(new RecoderStopedEvent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(service.isStoppedBySelf());
    }
}
