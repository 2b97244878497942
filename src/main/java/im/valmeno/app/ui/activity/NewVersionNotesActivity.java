/*
 * Plays a bundled intro video, then leaves to the main or login screen. onCreate binds the
 * container and close button first, then builds a VideoView sized to a 750:1334 frame and opens
 * the asset. Completion, the close button and a fourth playback error each lead to navigateAway.
 * navigateAway routes only while the is_showed_welcome preference is unset, and it always finishes
 * the activity.
 */
package im.valmeno.app.ui.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cisdi.im.R;

import im.valmeno.common.AppHelper;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.ui.view.video.VideoView;

public class NewVersionNotesActivity extends Activity {

    private String videoPath = "video/android_new_notes.mp4";
    private FrameLayout videoContainer;
    private VideoView videoView;
    private ImageView closeButton;
    /**
     * Counts playback retries after errors; once it reaches 3, the next error gives up and leaves.
     */
    public int playCount = 0;

    /**
     * The welcome flag is written with commit before routing, so any later call only finishes the
     * activity without opening another screen.
     */
    private void navigateAway() {
        if (!AppHelper.getSharedPreferences(getApplicationContext())
                .getBoolean("is_showed_welcome",
                        false)) {
            AppHelper.getSharedPreferences(getApplicationContext()).edit()
                    .putBoolean("is_showed_welcome",
                            true).commit();

            // With a lander present the user goes to the main screen; otherwise to login.
            if (AppHelper.asQtApplication(getApplicationContext()).hasLander()) {
                LogUtils.logDebug("has Lander,goto mainActivity");
                RouteBuilder.of(this, "/app/main").navigate();
            } else {
                RouteBuilder.of(this, "/login/login").navigate();
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newversion_notes);
        initViews();
        setupVideo();
    }

    private void setupVideo() {
        videoView = new VideoView(this, null);
        int[] wh = {DensityUtils.getScreenWidth(this), DensityUtils.getScreenHeight(this)};
        int width = wh[0];
        // Fits a 750:1334 frame: width starts at the screen width and height scales from it. For
        // example, a 1080 x 1920 screen gives 1334*1080/750 = 1920, which fits. On 1080 x 1800 the
        // height is capped at 1800 and width becomes 1800*750/1334 = 1011 with integer division.
        int height = 1334 * width / 750;
        if (height > wh[1]) {
            height = wh[1];
            width = height * 750 / 1334;
        }
        // Index 0 puts the video beneath any children already in the container.
        videoContainer.addView(videoView, 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        videoView.setLayoutParams(params);
        videoView.openVideoFromAss(videoPath);
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (playCount == 3) {
                    navigateAway();
                    return false;
                }
                // Each error below the limit reopens the asset and restarts playback.
                playCount++;
                videoView.reOpenFromAss();
                videoView.start();
                return false;
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
                // Looping is turned off so playback ends and the completion listener can fire.
                videoView.setLooping(false);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.release();
                navigateAway();
            }
        });
    }

    private void initViews() {
        videoContainer = findViewById(R.id.fl_video);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.release();
                navigateAway();
            }
        });
    }
}
