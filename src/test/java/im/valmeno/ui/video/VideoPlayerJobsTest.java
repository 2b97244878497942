/*
 * Signs Li Lei in before each test and drives two players. AliyunVideoPlayerActivity gets a
 * videoId extra and asks the server for that video: a stored file leads through the "Continue"
 * dialog to playback that runs to its end, and an unknown id leads to the error panel with the
 * video_deleted text. LocalVideoPlayerActivity is opened by route on a cache file whose duration
 * and size are registered with Robolectric's MediaPlayer and MediaMetadataRetriever shadows, and
 * it plays only after the test reports its surface as created.
 */
package im.valmeno.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.video.aliplay.AliyunVideoPlayerActivity;
import im.valmeno.ui.video.local.LocalVideoPlayerActivity;
import standin.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Playing a chat's video: the player screen asks the stand-in server for the video's play
 * authorisation and hands it to the player, or shows why it can't play.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        P3Services.signIn(app, server, "13800000071", "Li Lei");
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    /**
     * Builds the player with only the videoId extra and runs it through create, start and resume
     * before returning it.
     */
    private AliyunVideoPlayerActivity play(String videoId) {
        Intent intent = new Intent(app, AliyunVideoPlayerActivity.class).putExtra("videoId", videoId);
        return Robolectric.buildActivity(AliyunVideoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void playsAStoredVideo() {
        // Registers 16 zero bytes as "video-1" with an mp4 content type; nothing in the test
        // decodes them.
        server.addFile("video-1", new byte[16], "video/mp4");
        AliyunVideoPlayerActivity activity = play("video-1");

        // off Wi-Fi the player asks before it streams
        P7Steps.waitUntil(() -> P7Steps.dialogShows("Continue"));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue");
        // the stand-in player decodes nothing, so playback runs to its end: the replay icon shows
        P7Steps.waitUntil(() -> activity.findViewById(ViewIds.iv_play_pasue_icon).getVisibility() == View.VISIBLE);
        // The warning text is only the assertion's failure message, so a failure shows why the
        // error panel appeared; the check itself is that rl_error_root stays GONE.
        assertEquals(((TextView) activity.findViewById(ViewIds.tv_warning_notice)).getText().toString(),
                View.GONE, activity.findViewById(ViewIds.rl_error_root).getVisibility());
    }

    @Test
    public void deletedVideoIsReported() {
        // "video-2" is never added to the server, which is what leads to the deleted-video notice.
        AliyunVideoPlayerActivity activity = play("video-2");

        P7Steps.waitUntil(() -> activity.findViewById(ViewIds.rl_error_root).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(StringResources.video_deleted),
                ((TextView) activity.findViewById(ViewIds.tv_warning_notice)).getText().toString());
    }

    @Test
    public void aDownloadedVideoPlaysFromItsFileOnceItsSurfaceIsThere() throws Exception {
        File clip = new File(app.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[16]);
        }
        // The media info gives the file a duration of 65_000 ms and no preparation delay; 65 s is
        // 1 min 5 s, the "01:05" the duration label must end with.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        // Forwarded is passed as the string "false", not as a boolean.
        RouteBuilder.of("/video/video/local").putString("videoPath", clip.getPath()).putString("Forwarded", "false").navigate();
        LocalVideoPlayerActivity player = P7Steps.nextActivity(LocalVideoPlayerActivity.class);
        SurfaceView surface = player.findViewById(ViewIds.video_surface);
        // Robolectric's SurfaceView does not create a surface on its own, so each callback
        // registered on the fake holder is told the surface exists; the player waits for this
        // before it starts.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }

        P7Steps.waitUntil(player::isPlaying);
        assertTrue(((TextView) player.findViewById(ViewIds.duration)).getText().toString().endsWith("01:05"));
    }
}
