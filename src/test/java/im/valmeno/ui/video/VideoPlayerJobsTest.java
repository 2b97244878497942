package im.valmeno.ui.video;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import im.valmeno.manager.P3Services;
import im.valmeno.ui.P7Steps;
import im.valmeno.ui.video.aliplay.AliyunVideoPlayerActivity;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        P3Services.register();
        P3Services.signIn(app, server, "13800000071", "Li Lei");
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    private AliyunVideoPlayerActivity play(String videoId) {
        Intent intent = new Intent(app, AliyunVideoPlayerActivity.class).putExtra("videoId", videoId);
        return Robolectric.buildActivity(AliyunVideoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void playsAStoredVideo() {
        server.addFile("video-1", new byte[16], "video/mp4");
        AliyunVideoPlayerActivity activity = play("video-1");

        // off Wi-Fi the player asks before it streams
        P7Steps.waitUntil(() -> P7Steps.dialogShows("Continue"));
        P7Steps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue");
        // the stand-in player decodes nothing, so playback runs to its end: the replay icon shows
        P7Steps.waitUntil(() -> activity.findViewById(ViewIds.iv_play_pasue_icon).getVisibility() == View.VISIBLE);
        assertEquals(((TextView) activity.findViewById(ViewIds.tv_warning_notice)).getText().toString(),
                View.GONE, activity.findViewById(ViewIds.rl_error_root).getVisibility());
    }

    @Test
    public void deletedVideoIsReported() {
        AliyunVideoPlayerActivity activity = play("video-2");

        P7Steps.waitUntil(() -> activity.findViewById(ViewIds.rl_error_root).getVisibility() == View.VISIBLE);
        assertEquals(app.getString(StringResources.video_deleted),
                ((TextView) activity.findViewById(ViewIds.tv_warning_notice)).getText().toString());
    }
}
