package cn.valmeno.manager.projection;

import static org.junit.Assert.assertEquals;

import android.media.projection.MediaProjection;

import cn.valmeno.manager.projection.model.ProjectionInfoModel;

import im.valmeno.common.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Casting where the cast module's native libraries are absent (as on this host): for both sender
 * versions the control session cannot be made, so the screen capture is given back at once.
 */
@RunWith(RobolectricTestRunner.class)
public class CastWithoutNativeModuleTest {

    @Test
    public void theCaptureIsStoppedWhenNoSessionCanBeMade() {
        for (int agreementVersion : new int[]{2, 3}) {
            CaptureGrant capture = new CaptureGrant();
            ProjectionInfoModel info = new ProjectionInfoModel();
            info.setAgreementVersion(agreementVersion);

            SenderManager.getInstance().setInfo(info);
            SenderManager.getInstance().startProjection("127.0.0.1", 8188, "Room 1",
                    new MediaProjection(AppHelper.app, capture.projection));
            SenderManager.getInstance().stopProjection();

            assertEquals("agreement version " + agreementVersion, 1, capture.stops.get());
        }
    }
}
