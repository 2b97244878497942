/*
 * Plays a local video URI inside a custom VideoView and sizes it to fit the screen. openUri reads
 * the height, width, rotation and duration from the file's metadata and shows the duration as
 * text. It then computes a centred size that fills the screen width unless that would be taller
 * than the screen, opens the video and installs the player listeners. Playback starts when the
 * player is prepared. An error triggers up to three reopen attempts before the LocalVideoListener
 * is told, and the end of playback is passed on to it as well.
 */
package im.valmeno.views.ui.preview.localvideo;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.views.EmojiIosDrawableIds;
import im.valmeno.views.ViewIds;
import im.valmeno.views.LayoutRes2;
import im.valmeno.views.ui.view.video.VideoView;

public class LocalVideoView extends RelativeLayout {

    private FrameLayout flVideo;
    private RelativeLayout playProgressRoot;
    private Button btnPlay;
    private TextView playStart;
    private SeekBar seekbar;
    private TextView duration;

    /**
     * Created in code rather than from the layout, then inserted at index 0 of flVideo so it is
     * drawn beneath that frame's other children.
     */
    private VideoView record_preview;

    /**
     * Counts reopen attempts after playback errors; openUri resets it to 0 and the error listener
     * stops retrying once it reaches 3.
     */
    public int reOpenCount = 0;
    /**
     * The play button's click handler starts playback when this is 0 and pauses it for any other
     * value.
     */
    public int playState = 0;

    LocalVideoListener localVideoListener;

    /**
     * Receives the end of playback, and an error once the reopen attempts are used up.
     */
    public interface LocalVideoListener {
        void onCompletion();

        void onError();
    }

    public LocalVideoView(Context context) {
        super(context);
        init();
    }

    public LocalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LocalVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void findViews() {
        // attachToRoot is true, so the layout's children become children of this view, which the
        // findViewById calls below depend on.
        LayoutInflater.from(getContext()).inflate(LayoutRes2.view_local_video, this, true);
        flVideo = (FrameLayout) findViewById(ViewIds.fl_video);
        playProgressRoot = (RelativeLayout) findViewById(ViewIds.play_progress_root);
        btnPlay = (Button) findViewById(ViewIds.btnPlay);
        playStart = (TextView) findViewById(ViewIds.play_start);
        seekbar = (SeekBar) findViewById(ViewIds.seekbar);
        duration = (TextView) findViewById(ViewIds.duration);

        record_preview = new VideoView(getContext(), null);
        flVideo.addView(record_preview,0);

        btnPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playState == 0) {
                    record_preview.start();
                    btnPlay.setBackgroundResource(EmojiIosDrawableIds.play_pause);
                } else {
                    record_preview.pause();
                    btnPlay.setBackgroundResource(EmojiIosDrawableIds.play_start);
                }
            }
        });
    }

    private void init() {
        findViews();
    }

    /**
     * Turns milliseconds into "[hh:]mm:ss", leaving out hours when there are none and always
     * padding minutes and seconds to two digits; 3,725,000 ms gives 3725 s, second 5, 62 minutes,
     * minute 2, hours 1, so "01:02:05".
     */
    public String formatTime(int length) {
        String hour, minu, sec;
        String time = "";

        // Integer division drops the partial second, so 59,999 ms shows as "00:59" and 0 ms as
        // "00:00".
        int allSeconds = length / 1000;
        int second = allSeconds % 60;
        int allMinutes = allSeconds / 60;
        int minute = allMinutes % 60;
        int hours = allMinutes / 60;

        // Hours above 9 are printed without padding and are not capped, so 100 hours gives "100:".
        if (hours > 9) {
            hour = hours + ":";
        } else if (hours > 0) {
            hour = "0" + hours + ":";
        } else {
            hour = "";
        }

        if (minute > 9) {
            minu = minute + ":";
        } else if (minute > 0) {
            minu = "0" + minute + ":";
        } else {
            minu = "00:";
        }

        if (second > 9) {
            sec = second + "";
        } else if (second > 0) {
            sec = "0" + second;
        } else {
            sec = "00";
        }
        time = time + hour + minu + sec;
        return time;
    }

    public LocalVideoListener getLocalVideoListener() {
        return localVideoListener;
    }

    public void openUri(Uri uri){
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // Integer.parseInt throws NumberFormatException when extractMetadata returns null for a
        // missing key, so the URI must point to a file with a video track and a duration.
        mmr.setDataSource(getContext(), uri);
        int height = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        int width = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int rotation = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        int timeInMillisec =  Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

        duration.setText(formatTime(timeInMillisec));

        int [] deviceSize = new int[]{DensityUtils.getScreenWidth(getContext()),DensityUtils.getScreenHeight(getContext())};
        // a video rotated by 90 or 270 degrees is displayed with width and height swapped
        if (rotation % 180 != 0) {
            int temp = width;
            width = height;
            height = temp;
        }

        // Fill the screen width first; a 1920x1080 video on a 1080x2340 screen gets a height of
        // 1080*1080/1920 = 607, so 1080x607.
        int widthResult = deviceSize[0];
        int heightResult = widthResult * height / width;

        // Too tall for the screen, so fit the height instead; a 1080x1920 video on a 1080x1800
        // screen becomes 1800 high and 1800*1080/1920 = 1012 wide.
        if (heightResult > deviceSize[1]) {
            heightResult = deviceSize[1];
            widthResult = heightResult * width / height;
        }

        // Gravity.CENTER centres the sized video inside flVideo, leaving equal bars on the shorter
        // side.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthResult, heightResult, Gravity.CENTER);
        record_preview.setLayoutParams(layoutParams);

        // Reset before opening so each new URI gets a full three reopen attempts.
        reOpenCount = 0;
        record_preview.openVideo(uri);

        record_preview.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                // On the fourth error the count is already 3, so the listener is told instead of
                // reopening again; errors one to three each reopen and restart the video.
                if (reOpenCount == 3) {
                    if (localVideoListener != null) {
                        localVideoListener.onError();
                        return false;
                    }
                } else {
                    reOpenCount++;
                    record_preview.reOpen();
                    record_preview.start();
                }
                return false;
            }
        });

        record_preview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Starts playback as soon as the player is prepared, so an opened video plays
                // without a tap; looping is turned off so the completion callback can fire.
                record_preview.start();
                LogUtils.logDebug("getCurrentPosition:" + mediaPlayer.getCurrentPosition());
                record_preview.setLooping(false);

            }
        });

        record_preview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (localVideoListener != null) {
                    localVideoListener.onCompletion();
                }
            }
        });
    }

    public void release() {
        record_preview.release();
    }

    public void setLocalVideoListener(LocalVideoListener localVideoListener) {
        this.localVideoListener = localVideoListener;
    }
}
