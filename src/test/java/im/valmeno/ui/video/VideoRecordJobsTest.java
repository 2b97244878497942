package im.valmeno.ui.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.ugc.TXRecordCommon;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.P7Steps;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Recording a short video on the LiteAV recorder and previewing it before it is sent. The served
 * LiteAV classes carry Java 7 class files without stack maps, which the JVM refuses; instrumenting
 * them lets Robolectric compute the frames (their native calls do nothing on the JVM, so no
 * camera frame arrives and the test hands the recorder's completion to the screen itself).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.tencent.rtmp", "com.tencent.ugc", "com.tencent.liteav"})
public class VideoRecordJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private File file(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[16]);
        }
        return file;
    }

    @Test
    public void aRecordedClipOpensInThePreview() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        P7Steps.page(VideoRecordActivity.class, "/video/video/record");
        P7Steps.page(VideoPreviewActivity.class, "/video/video/preview");
        RouteBuilder.of("/video/video/record").navigate();
        VideoRecordActivity screen = P7Steps.nextActivity(VideoRecordActivity.class);
        // no camera frame reaches the recorder on the JVM, so it refuses to start and the screen says so
        screen.findViewById(ViewIds.compose_record_btn).performClick();
        P7Steps.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(StringResources.screen_not_appears),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.videoPath = file("clip.mp4").getPath();
        result.coverPath = file("clip.jpg").getPath();
        screen.onRecordComplete(result);

        Intent preview = P7Steps.nextStarted(VideoPreviewActivity.class);
        assertEquals(result.videoPath, preview.getExtras().getString("path"));
    }
}
