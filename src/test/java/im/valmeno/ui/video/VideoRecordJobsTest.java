package im.valmeno.ui.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ugc.TXRecordCommon;

import com.cisdi.im.start.StartApp;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.ui.P7Steps;
import im.valmeno.views.ui.chooseimage.PictureModel;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/**
 * Recording a short video on the LiteAV recorder and previewing it before it is sent. The served
 * LiteAV classes carry Java 7 class files without stack maps, which the JVM refuses; instrumenting
 * them lets Robolectric compute the frames (their native calls do nothing on the JVM, so no
 * camera frame arrives and the test hands the recorder's completion to the screen itself).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = {"com.tencent.rtmp", "com.tencent.ugc", "com.tencent.liteav"})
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

    @Test
    public void thePreviewSendsTheClipBackToTheChat() throws Exception {
        File clip = file("clip.mp4");
        File cover = new File(app.getCacheDir(), "clip.jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
        RouteBuilder.of("/video/video/preview").putString("path", clip.getPath()).putString("coverpath", cover.getPath())
                .putString("duration", "75000").putValue("recordPreview", true).navigate();
        VideoPreviewActivity preview = P7Steps.nextActivity(VideoPreviewActivity.class);
        assertEquals("00:00/01:15", ((TextView) preview.findViewById(VideoIds.progress_time)).getText().toString());

        // the send button waits for the cover to show
        P7Steps.waitUntil(() -> ((ImageView) preview.findViewById(VideoIds.cover)).getDrawable() != null);
        // played first: the player's view fills the video view, and the buttons stay on the screen below it
        StartApp.tap(preview, preview.findViewById(VideoIds.record_preview));
        P7Steps.pause(1500); // the app takes one tap in 1.5 s, app-wide (ClickThrottle)
        StartApp.tap(preview, preview.findViewById(VideoIds.tv_confirm));
        // on mobile data the screen asks first
        P7Steps.waitUntil(() -> P7Steps.dialogShows("Continue"));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue");

        assertEquals(1044738, shadowOf(preview).getResultCode());
        PictureModel sent = shadowOf(preview).getResultIntent().getParcelableExtra("KEY_RECORD_VIDEO_MODEL");
        assertEquals(clip.getPath() + " 75000 640x480", sent.path + " " + sent.duration + " " + sent.width + "x" + sent.height);
    }
}
