/*
 * Plays a recorded or received local video with TXLivePlayer, showing a cover image until playback
 * progress arrives, and lets the user discard the video, move it into the DCIM gallery, or return
 * it to the caller as a PictureModel. onCreate reads the path, cover path, millisecond duration
 * and recordPreview flag from the route parameters and picks one of two layouts: record preview
 * shows the publish bar and a combined elapsed/total label, while normal preview shows separate
 * start and end labels and a progress bar that a tap toggles. Playback starts from the play button
 * or, outside record preview, on the first onResume. onPlayEvent then drives the seek bar and
 * labels, and the lifecycle callbacks pause and resume the player through the playing and
 * resumeOnReturn flags. Sending is gated by sendReady and can stop at a mobile-data confirmation
 * dialog before the result is set.
 */
package im.valmeno.ui.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.views.ui.BaseActivity;
import im.valmeno.views.ui.chooseimage.PictureModel;

import java.io.File;
import java.util.Locale;

/**
 * Registered with ARouter under this path; onCreate reads path, coverpath, duration and
 * recordPreview from the route parameters as strings.
 */
@Route(path = "/video/video/preview")
public class VideoPreviewActivity extends BaseActivity implements View.OnClickListener, ITXLivePlayListener {

    /**
     * Created once in onCreate; stopPlayer detaches its listener and stops it, and startPlayback
     * re-attaches the view and listener before each start.
     */
    private TXLivePlayer player = null;
    private TXLivePlayConfig playerConfig = null;
    ImageView coverView;
    ImageView recordPreviewView;

    private RelativeLayout videoRootLayout;
    private RelativeLayout errorLayout;
    private TXCloudVideoView videoView;
    private RelativeLayout progressRootLayout;
    private RelativeLayout publishLayout;
    private TextView progressStartTimeView;
    private TextView progressEndTimeView;
    private TextView progressTimeView;
    private SeekBar seekBar;
    /**
     * playing is set before startPlayback runs and is cleared by stopPlayer, so the play button
     * cannot start a second playback while one is running.
     */
    boolean playing = false;
    boolean paused = false;
    /**
     * Set by onPause when it paused active playback, so that onResume resumes only what it paused.
     */
    boolean resumeOnReturn = false;
    private String videoPath;
    private String coverPath;
    /**
     * Starts as the route's millisecond value and is replaced by the duration reported in each
     * progress event; the play-end label formats it as minutes and seconds.
     */
    private long duration;
    private boolean recordPreview;
    /**
     * Shared by the seek bar and progress events: it limits label updates to one per 500 ms and
     * drops progress events for 500 ms after a user seek.
     */
    private long lastSeekTime = 0;
    /**
     * True while the user drags the thumb; progress events are ignored then so they do not pull
     * the thumb back.
     */
    private boolean seeking = false;
    private boolean firstResume = true;
    /**
     * Set only when Glide delivers the coverPath bitmap; confirm taps are ignored until then, so
     * without a cover path the confirm button does nothing.
     */
    private boolean coverLoaded = false;
    /**
     * True between onResume and onStop; confirm taps are ignored while it is false.
     */
    private boolean activityVisible = false;
    /**
     * Timestamp of the last save tap, used to ignore taps that come within one second of each
     * other.
     */
    private long lastActionTime;
    /**
     * Once true, further save taps only show a toast instead of moving the file again.
     */
    private boolean saved = false;
    /**
     * Cleared while a send is in progress and restored on failure or on dialog cancel, so repeated
     * confirm taps produce a single result.
     */
    private boolean sendReady = true;

    @Override
    protected boolean isCanSlide() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wakes the screen and keeps it on while the preview is open, so playback is not cut off
        // by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(VideoLayouts.activity_video_record_preview);

        videoPath = getDataParams().getString("path");
        coverPath = getDataParams().getString("coverpath");
        // Long.valueOf throws NumberFormatException on a missing or non-numeric value, so callers
        // must always pass duration.
        duration = Long.valueOf(getDataParams().getString("duration"));
        // Boolean.valueOf gives false for null or any text other than "true" (case ignored), which
        // selects the normal preview layout.
        recordPreview = Boolean.valueOf(getDataParams().getString("recordPreview"));
        Log.e("日志标志", "视屏路径：" + videoPath + "视屏时长：" + duration);
        videoView = findViewById(VideoIds.video_view);
        coverView = findViewById(VideoIds.cover);
        recordPreviewView = findViewById(VideoIds.record_preview);
        progressRootLayout = findViewById(VideoIds.rl_progress_root);
        publishLayout = findViewById(VideoIds.publishLayout);
        progressStartTimeView = findViewById(VideoIds.progress_start_time);
        progressEndTimeView = findViewById(VideoIds.progress_end_time);
        progressTimeView = findViewById(VideoIds.progress_time);
        seekBar = findViewById(VideoIds.seekbar);
        videoRootLayout = findViewById(VideoIds.rl_video_root);
        errorLayout = findViewById(VideoIds.rl_error_root);
        if (recordPreview) {
            publishLayout.setVisibility(View.VISIBLE);
            progressTimeView.setVisibility(View.VISIBLE);
            progressStartTimeView.setVisibility(View.GONE);
            progressEndTimeView.setVisibility(View.GONE);
            // Example: duration 75000 ms becomes 75 s, so the label reads "00:00/01:15".
            progressTimeView.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", 0, 0, (duration / 1000) / 60, (duration / 1000) % 60));
        } else {
            progressRootLayout.setVisibility(View.GONE);
            publishLayout.setVisibility(View.GONE);
            progressTimeView.setVisibility(View.GONE);
            progressStartTimeView.setVisibility(View.VISIBLE);
            progressEndTimeView.setVisibility(View.VISIBLE);
            progressStartTimeView.setText(String.format(Locale.CHINA, "%02d:%02d", 0, 0));
            progressEndTimeView.setText(String.format(Locale.CHINA, "%02d:%02d", (duration / 1000) / 60, (duration / 1000) % 60));
        }


        // The seek bar counts whole seconds, so 75000 ms gives max 75; the value chosen on release
        // is passed to seek in the same unit.
        seekBar.setMax((int) (duration / 1000));

        videoView.disableLog(false);
        videoView.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int seekProgress, boolean fromUser) {
                // Runs for user drags and for setProgress calls from onPlayEvent alike, so the
                // labels always follow the thumb.
                if (recordPreview) {
                    if (progressTimeView != null) {
                        progressTimeView.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", seekProgress / 60, seekProgress % 60, seekBar.getMax() / 60, seekBar.getMax() % 60));
                    }
                } else {
                    if (progressStartTimeView != null) {
                        progressStartTimeView.setText(String.format(Locale.CHINA, "%02d:%02d", seekProgress / 60, seekProgress % 60));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (player != null) {
                    // The seek is followed by a lastSeekTime stamp, so any progress event within
                    // the next 500 ms cannot move the thumb back to the old position.
                    player.seek(seekBar.getProgress());
                }
                lastSeekTime = System.currentTimeMillis();
                seeking = false;
            }
        });

        player = new TXLivePlayer(this);
        playerConfig = new TXLivePlayConfig();

        // A separate cover file is loaded through a SimpleTarget, which sets coverLoaded; without
        // one, Glide draws a frame of the video into coverView with disk caching off.
        if (!TextUtils.isEmpty(coverPath)) {
            Glide.with(this)
                    .load(Uri.fromFile(new File(coverPath)))
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            LogUtils.logInfo(String.format("videoHeight = %s, videoWidth = %s ", resource.getHeight(), resource.getWidth()));
                            coverLoaded = true;
                            coverView.setImageBitmap(resource);
                        }
                    });
        } else if (videoPath != null && !videoPath.isEmpty()) {
            Glide.with(this)
                    .load(Uri.fromFile(new File(videoPath)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(coverView);
        }

        // The retriever only logs the dimensions and rotation; a failed setDataSource is caught
        // and logged, and onCreate continues.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        LogUtils.logDebug(videoPath);
        try {
            retriever.setDataSource(videoPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.logInfo(String.format("videoHeight = %s, videoWidth = %s , rotation = %s",
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT),
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        ));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The video view is destroyed first, then the player is stopped with its last state
        // cleared.
        videoView.onDestroy();
        stopPlayer(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.onPause();

        // Pauses only playback that is actually running, and records that so onResume can resume
        // it.
        if (playing && !paused) {
            player.pause();
            resumeOnReturn = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityVisible = true;
        // Outside record preview, the first onResume starts playback and hides the play button;
        // firstResume then stays false, so coming back later resumes instead of restarting.
        if (!recordPreview && firstResume) {
            firstResume = !firstResume;
            if (!this.playing) {
                this.playing = !playing;
                recordPreviewView.setVisibility(View.GONE);
                startPlayback();
            }
        }
        videoView.onResume();
        // Resumes only the playback that onPause paused, then clears the flag so a later resume
        // does not repeat it.
        if (this.playing && resumeOnReturn) {
            player.resume();
            resumeOnReturn = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityVisible = false;
    }

    /**
     * The listener is removed before stopping so no further events reach onPlayEvent; clearing
     * playing lets the play button start playback again.
     */
    protected void stopPlayer(boolean clearLastState) {
        if (player != null) {
            player.setPlayListener(null);
            player.stopPlay(clearLastState);
            playing = false;
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (videoView != null) {
            // Passes every event to the video view's log overlay before handling it.
            videoView.setLogText(null, param, event);
        }
        if (param != null) {
            LogUtils.logInfo(String.format("code = %s, msg = %s", event, param.getString(TXLiveConstants.EVT_DESCRIPTION)));
        } else {
            LogUtils.logInfo(String.format("code = %s", event));
            if (event == -2303) {
                LogUtils.logInfo(String.format("视频文件不存在"));
            }
        }

        // The code treats progress and duration as seconds: progress 65 with duration 130 gives
        // "01:05/02:10" in record preview, or "01:05" and "02:10" in normal preview.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            if (seeking) {
                return;
            }
            // The cover stays up until the first progress event, which shows that frames are
            // rendering.
            if (coverView.isShown()) {
                coverView.setVisibility(View.GONE);
            }
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            int duration_time = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            long curTime = System.currentTimeMillis();
            duration = duration_time;
            // If the last update or user seek was under 500 ms ago, the event is dropped after
            // duration is stored but before the UI changes.
            if (Math.abs(curTime - lastSeekTime) < 500) {
                return;
            }
            lastSeekTime = curTime;
            if (seekBar != null) {
                Log.e("进度回调", "时间：" + progress);
                seekBar.setProgress(progress);
            }
            if (recordPreview) {
                if (progressTimeView != null) {
                    progressTimeView.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", progress / 60, progress % 60, duration_time / 60, duration_time % 60));
                }
            } else {
                if (progressStartTimeView != null) {
                    progressStartTimeView.setText(String.format(Locale.CHINA, "%02d:%02d", progress / 60, progress % 60));
                }
                if (progressEndTimeView != null) {
                    progressEndTimeView.setText(String.format("%02d:%02d", duration_time / 60, duration_time % 60));
                }
            }

            // The seek bar maximum is reset on every update to the duration the player reports.
            if (seekBar != null) seekBar.setMax(duration_time);
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            // 网络断开事件不做处理
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            Log.e("进度回调", "播放完成：");
            stopPlayer(true);
            if (recordPreview) {
                if (progressTimeView != null) {
                    progressTimeView.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", 0, 0, (duration / 60), (duration % 60)));
                }
            } else {
                if (progressStartTimeView != null) {
                    progressStartTimeView.setText(String.format(Locale.CHINA, "%02d:%02d", 0, 0));
                }
            }

            if (seekBar != null) seekBar.setProgress(0);
            recordPreviewView.setVisibility(View.VISIBLE);
            coverView.setVisibility(View.VISIBLE);
        } else {
            // Events not handled above are only logged.
            Log.e("回调", event + ", 2222");
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Play button: ignored while playing; otherwise it hides itself and starts playback.
        if (id == VideoIds.record_preview) {
            if (!playing) {
                playing = !playing;
                recordPreviewView.setVisibility(View.GONE);
                startPlayback();
            }
        } else if (id == VideoIds.video_view || id == VideoIds.cover) {
            // In normal preview, a tap on the video or cover toggles the progress bar; in record
            // preview it does nothing.
            if (!recordPreview) {
                if (progressRootLayout.getVisibility() == View.VISIBLE) {
                    progressRootLayout.setVisibility(View.GONE);
                } else {
                    progressRootLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == VideoIds.tv_cancel) {
            discardVideo();
        } else if (id == VideoIds.tv_download) {
            saveToGallery();
        } else if (id == VideoIds.fv_back) {
            stopPlayer(true);
            finish();
        } else if (id == VideoIds.tv_confirm) {
            // Confirm needs the screen to be visible and the cover bitmap to be loaded.
            if (!activityVisible || !coverLoaded) {
                return;
            }
            sendVideo();
        }
    }

    private void saveToGallery() {
        long thisTime = System.currentTimeMillis();
        // Taps within 1000 ms of the previous save tap are ignored without updating the timestamp.
        if ((thisTime - lastActionTime) < 1000) {
            return;
        } else {
            if (saved) {
                QtToast.showToast(this, VideoStrings.video_has_been_saved);
                lastActionTime = thisTime;
                return;
            }
            // Despite its name, this is the video file itself, which is moved rather than copied.
            File srcDirectory = new File(videoPath);
            if (srcDirectory.exists()) {
                try {
                    // 将视频文件直接移动到相册目录
                    File fileNewName = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + srcDirectory.getName());
                    // Moves the file into the DCIM root under the same name; videoPath is updated
                    // so that a later send or discard uses the new location.
                    srcDirectory.renameTo(fileNewName);
                    videoPath = fileNewName.getAbsolutePath();

                    // Null means the moved file is missing or empty, in which case nothing is
                    // inserted.
                    ContentValues values = buildVideoContentValues(fileNewName);
                    if (values == null) {
                        return;
                    }
                    values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                    values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                    // Inserts the gallery row first, so that insertThumbnail can find its _ID by
                    // path and attach the cover.
                    getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                    insertThumbnail(fileNewName.getPath(), coverPath);
                    Toast.makeText(this, getResources().getString(VideoStrings.video_save_path), Toast.LENGTH_SHORT).show();
                    saved = true;

                } catch (Exception e) {
                    // Any failure leaves saved false so the user can try again.
                    e.printStackTrace();
                    saved = false;
                }
            }
        }
        lastActionTime = thisTime;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Builds a MediaStore video row with the file name, millisecond timestamps, absolute path and
     * size, plus width, height and duration strings read by the retriever; returns null for a
     * missing or zero-length file.
     */
    private static ContentValues buildVideoContentValues(File file) {
        if (file.exists() && file.length() > 0) {
            ContentValues vContentValues = new ContentValues();
            long current = System.currentTimeMillis();
            vContentValues.put(MediaStore.Video.Media.TITLE, file.getName());
            vContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
            vContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, current);
            vContentValues.put(MediaStore.Video.Media.DATE_ADDED, current);
            vContentValues.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
            vContentValues.put(MediaStore.Video.Media.SIZE, file.length());

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            LogUtils.logInfo("下载视频：path = " + file.getAbsolutePath());
            retriever.setDataSource(file.getAbsolutePath());
            String pVideoTime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            vContentValues.put(MediaStore.Video.Media.WIDTH, width);
            vContentValues.put(MediaStore.Video.Media.HEIGHT, height);
            vContentValues.put(MediaStore.Video.Media.DURATION, pVideoTime);
            // release declares IOException on newer SDKs; the values have already been read, so
            // the exception is ignored.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
            return vContentValues;
        }

        return null;
    }

    private void insertThumbnail(String videoPath, String thumbPath) {
        Log.e("缩略图", thumbPath);
        ContentResolver resolver = getContentResolver();
        // Finds the video row just inserted by matching its DATA path, to get the _ID the
        // thumbnail row must reference.
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID}, String.format("%s = ?",
                MediaStore.Images.ImageColumns.DATA),
                new String[]{videoPath}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String video_id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));

                ContentValues values = new ContentValues();
                // The thumbnail row points at the cover file, links to the video by id, and is
                // marked as a mini thumbnail.
                values.put(MediaStore.Video.Thumbnails.DATA, thumbPath);
                values.put(MediaStore.Video.Thumbnails.VIDEO_ID, video_id);
                values.put(MediaStore.Video.Thumbnails.KIND, MediaStore.Video.Thumbnails.MINI_KIND);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // 只解码尺寸，结果写入 options
                BitmapFactory.decodeFile(thumbPath, options);
                // Width and height are added only if the cover decodes; a missing or unreadable
                // cover leaves them out and the row is inserted anyway.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    values.put(MediaStore.Images.ImageColumns.WIDTH, options.outWidth);
                    values.put(MediaStore.Images.ImageColumns.HEIGHT, options.outHeight);
                }
                resolver.insert(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, values);
            }
            // The cursor is closed whether or not a matching row was found.
            cursor.close();
        }
    }

    private void sendVideo() {
        LogUtils.logInfo("sendComplete = " + sendReady);
        // Only one send can run at a time; every early return below sets sendReady back to true,
        // except when the dialog takes over.
        if (!sendReady) {
            return;
        }
        sendReady = false;
        File videoFile = new File(videoPath);
        // An empty path or a missing or empty file cancels the send and allows another try.
        if (TextUtils.isEmpty(videoPath) || !videoFile.exists() || videoFile.length() <= 0) {
            LogUtils.logInfo("下载视频：path = " + videoPath);
            sendReady = true;
            return;
        }
        LogUtils.logInfo("下载视频：path = " + videoPath);
        PictureModel recordVideoModel = new PictureModel();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String height;
        String width;
        String type;
        String time;
        try {
            // The metadata is read before the model is built; on any failure the retriever is
            // released, sending is re-enabled, and nothing is returned to the caller.
            retriever.setDataSource(videoPath);
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
            sendReady = true;
            try { retriever.release(); } catch (java.io.IOException ignored) { }
            return;
        }

        recordVideoModel.tempType = "video";
        recordVideoModel.framePath = coverPath;
        recordVideoModel.path = videoPath;
        recordVideoModel.name = videoFile.getName();
        recordVideoModel.type = type;
        // Duration is milliseconds from the retriever, and height and width are pixel counts
        // parsed from its strings.
        recordVideoModel.duration = Long.parseLong(time);
        recordVideoModel.size = videoFile.length();
        recordVideoModel.height = Integer.parseInt(height);
        recordVideoModel.width = Integer.parseInt(width);
        recordVideoModel.isRecordVideo = true;

        // durationTime holds the millisecond time the user last accepted the mobile-data warning;
        // an empty value means the warning was never accepted.
        String beforeTime = AppHelper.getSharedPreferences(this).getString("durationTime","");
        long currentTime = System.currentTimeMillis();
        // 距上次确认超过一天时，移动网络下需再次提示
        if ((!TextUtils.isEmpty(beforeTime) && ((currentTime - Long.parseLong(beforeTime)) > 86400000L)) || TextUtils.isEmpty(beforeTime)) {
            // A true result means the dialog is showing and its buttons will finish or re-enable
            // the send.
            if (confirmOnMobileData(this, recordVideoModel)) {
                return;
            }
        }
        returnResult(recordVideoModel);
    }

    /**
     * Returns the model and an isOriginalPicture flag to the caller under this result code, then
     * closes the screen.
     */
    private void returnResult(PictureModel recordVideoModel) {
        Intent intent = new Intent();
        intent.putExtra("KEY_RECORD_VIDEO_MODEL", recordVideoModel);
        intent.putExtra("isOriginalPicture", true);
        LogUtils.logDebug(String.format("回传值 %s", recordVideoModel.toString()));
        setResult(1044738, intent);
        finish();
    }

    /**
     * 移动网络下的提示框
     *
     * @return true 拦截发送按钮
     */
    @SuppressLint("MissingPermission")
    private boolean confirmOnMobileData(Context context, final PictureModel model) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the mobile network's state is checked; if it is absent or not connected, the send
        // goes ahead without a prompt.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo != null && networkInfo.isConnected()) {
            final Dialog createTitledDialog = DialogFactory.createTitledDialog((Activity) context,
                    "",
                    getResources().getString(VideoStrings.unwifi_net_notice),
                    getResources().getString(VideoStrings.continue_),
                    getResources().getString(VideoStrings.cancel), false,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Continue stores the current time so the warning is skipped for the
                            // next day, then returns the result.
                            SharedPreferences sharedPre= AppHelper.getSharedPreferences(VideoPreviewActivity.this);

                            long currentTime = System.currentTimeMillis();
                            Editor editor = sharedPre.edit();
                            editor.putString("durationTime", String.valueOf(currentTime));
                            editor.commit();
                            returnResult(model);
                        }
                    },
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel only re-enables the send button; the user stays on the
                            // preview.
                            sendReady = true;
                        }
                    });
            createTitledDialog.show();
            // Tells sendVideo to stop, since the dialog's buttons now decide what happens.
            return true;
        } else {
            return false;
        }
    }

    private void deleteCoverFile() {
        // Deletes the cover file, if there is one, in the runnable passed to
        // AppHelper.executeCompute.
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(coverPath)) {
                    File file = new File(coverPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        });
    }

    private boolean startPlayback() {
        // The view and listener are attached on every start because stopPlayer removes the
        // listener.
        player.setPlayerView(videoView);
        player.setPlayListener(this);
        // 关闭硬件解码
        player.enableHardwareDecode(false);

        // 设置播放器渲染顺时针旋转角度
        player.setRenderRotation(0);

        // 设置播放器画面渲染模式
        player.setRenderMode(1);
        player.setConfig(playerConfig);
        // Plays the file as a local video; a non-zero result brings back the play button with the
        // start icon and leaves playing unchanged.
        int result = player.startPlay(videoPath, TXLivePlayer.PLAY_TYPE_LOCAL_VIDEO);
        if (result != 0) {
            recordPreviewView.setVisibility(View.VISIBLE);
            recordPreviewView.setBackgroundResource(VideoDrawables.icon_record_start);
            return false;
        }
        playing = true;
        return true;
    }

    private void discardVideo() {
        // Stops without clearing the last state, deletes the cover and video files through
        // executeCompute, and closes the screen without setting a result.
        stopPlayer(false);
        deleteCoverFile();
        AppHelper.executeCompute(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(videoPath)) {
                    File file = new File(videoPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        });
        finish();
    }
}
