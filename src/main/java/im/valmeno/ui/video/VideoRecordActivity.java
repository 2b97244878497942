/*
 * Records a short video in segments with a TXUGCRecord recorder, then hands the finished file to a
 * preview screen and passes that screen's result back to its caller. onStart registers the
 * accelerometer and, once camera and microphone permissions are granted, starts the preview. The
 * record button moves through start, pause, resume and restart. The delete button removes the last
 * segment in two taps, and confirm stops recording so that onRecordComplete can route the file
 * onward. Flags such as recording, paused, stopping, focusing and switchingCamera are shared by
 * the click handlers, gesture callbacks and recorder callbacks, and they decide which action each
 * tap takes. Accelerometer readings set the orientation codes used when a recording starts, and
 * touches on the mask layer are split between pinch zoom and tap to focus.
 */
package im.valmeno.ui.video;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.VideoStatisticsUtil;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.video.camera.CameraFocusHelper;
import im.valmeno.ui.video.camera.RenderRotationHelper;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.ui.video.widget.BeautySettingPannel;
import im.valmeno.ui.video.widget.FocusView;
import im.valmeno.ui.video.widget.RecordProgressView;
import im.valmeno.views.ui.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Route(path = "/video/video/record")
public class VideoRecordActivity extends BaseActivity implements
        TXRecordCommon.ITXVideoRecordListener, View.OnTouchListener,
        ScaleGestureDetector.OnScaleGestureListener, SensorEventListener, GestureDetector.OnGestureListener {

    /**
     * Total duration in milliseconds of all recorded parts, captured just before the result is
     * handled and sent to the preview screen as a decimal string.
     */
    private long recordDuration;
    /**
     * These four timestamps debounce user actions: the record button accepts one tap per 300 ms,
     * while camera switch, torch and tap focus each accept one per 600 ms.
     */
    private long lastRecordClickTime;
    private long lastSwitchTime;
    private long lastTorchTime;
    private long lastFocusTime;
    /**
     * Zoom as a fraction from 0 to 1 of the recorder's maximum zoom; onScale adds pinch changes to
     * it and clamps it.
     */
    private float zoomLevel;
    /**
     * Scale factor seen at the previous pinch step, so that onScale adds only the change since
     * then.
     */
    private float lastPinchScale;
    private ProgressBar loadingBar;
    private SensorManager sensorManager;
    RenderRotationHelper rotationHelper;
    CameraFocusHelper cameraController;
    private GestureDetector gestureDetector;
    private TextView noticeView;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    NetworkChangeReceiver2 networkReceiver;
    private TXCloudVideoView videoView;
    private FrameLayout maskLayout;
    private RelativeLayout recordLayout;
    private RecordProgressView progressView;
    private TextView progressTimeView;
    private ImageView recordButton;
    private ImageView torchButton;
    private ImageView switchCameraButton;
    private ImageView confirmButton;
    private ImageView deleteLastPartButton;
    private FocusView focusView;
    private ScaleGestureDetector scaleDetector;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;
    private TXUGCRecord recorder;
    private TXRecordCommon.TXRecordResult recordResult;
    /**
     * Orientation codes 0 to 3 follow the mapping in onSensorChanged, where 1 is portrait with the
     * home key at the bottom; homeOrientation is latched from deviceOrientation each time
     * recording or the preview starts.
     */
    private int homeOrientation = 1;
    /**
     * Rotation in degrees (0, 90, 180 or 270) that matches deviceOrientation and is passed to the
     * recorder and the rotation helper.
     */
    private int renderRotation = 0;
    private int deviceOrientation = 1;
    /**
     * Both limits are in milliseconds. They go to the progress view and the recorder config, and
     * the confirm button is enabled only once progress reaches minDuration / 1000 whole seconds.
     */
    private int minDuration = 1000;
    private int maxDuration = 60000;
    private boolean cameraStarted = false;
    private boolean torchOn = false;
    /**
     * recording is true from a successful startRecord until stopRecording or a failed completion;
     * paused covers a paused session that still counts as recording.
     */
    private boolean recording = false;
    /**
     * Set once a recording completes, and reset in onStart and whenever a new recording is
     * started; while it is true, onSensorChanged stops updating the orientation.
     */
    private boolean recordFinished = false;
    private boolean frontCamera = false;
    private boolean paused = false;
    /**
     * True when the first tap on the delete button has selected the last part, so the next tap
     * deletes it; resuming clears it.
     */
    private boolean recordPaused = false;
    /**
     * Set by recorder events 3 and 4; nothing in this class clears these flags, so after such an
     * event every start attempt only shows a toast.
     */
    private boolean cameraError = false;
    private boolean micError = false;
    /**
     * Stops stopRecording from running twice; it is cleared only after a successful result has
     * been routed to the preview.
     */
    private boolean stopping = false;
    /**
     * True from a tap until the focus callback fires or the tap is rejected; while set, taps and
     * camera switches are ignored.
     */
    private boolean focusing = false;
    private boolean switchingCamera = false;

    public VideoRecordActivity() {
        new BeautySettingPannel.BeautyParams();
    }

    /**
     * Ignored during a focus or a switch, and within 600 ms of the last attempt. frontCamera is
     * flipped before the helper call and flipped back if the helper returns false, so the flag
     * always names the camera actually in use.
     */
    private void switchCamera() {
        if (!focusing && !switchingCamera) {
            long now = System.currentTimeMillis();
            if (now - lastSwitchTime < 600L) {
                return;
            }

            if (cameraController != null && !focusing) {
                // Held true only for the duration of the synchronous switch call, so onDown and
                // startFocusAt skip focusing during it.
                switchingCamera = true;
                frontCamera = !frontCamera;
                // The torch state is reset to off because the new camera starts without the torch
                // on, which keeps toggleTorch's next tap turning it on.
                torchOn = false;
                boolean flag = cameraController.switchCamera(frontCamera);
                if (!flag) {
                    frontCamera = !frontCamera;
                }

                // The front camera has no torch control, so its button is disabled; the back
                // camera gets the "closed" icon to match torchOn being false.
                if (frontCamera) {
                    torchButton.setImageResource(DrawableIds.ugc_torch_disable);
                    torchButton.setEnabled(false);
                } else {
                    torchButton.setImageResource(DrawableIds.selector_torch_close);
                    torchButton.setEnabled(true);
                }

                switchingCamera = false;
                LogUtils.logDebug(String.format("相机聚焦制设置 ，摄像头方向 = %s，切换是否成功：%s", frontCamera ? "前置" : "后置", flag));
            }
            // The timestamp is updated even when no switch was made because the helper was
            // missing, so the 600 ms window still applies.
            lastSwitchTime = now;
        }
    }

    private void showRecordStartIcon() {
        recordButton.setImageResource(DrawableIds.record_ring_start);
    }

    private void showRecordPauseIcon() {
        recordButton.setImageResource(DrawableIds.record_ring_pasue);
    }

    /**
     * Does nothing while a segment is actively being captured. When paused or stopped, the first
     * tap only highlights the last part and the second tap deletes it from both the progress view
     * and the recorder's parts manager.
     */
    private void deleteLastPart2() {
        if (recording && !paused) {
            return;
        } else {
            // 第一次点击选中最后一段，第二次点击才删除
            if (!recordPaused) {
                recordPaused = true;
                progressView.selectLastPart();
                return;
            }

            recordPaused = false;
            progressView.deleteLastPart();
            recorder.getPartsManager().deleteLastPart();
            // Remaining time is recomputed from the parts manager. For example, 3500 ms gives 3
            // and "00:03", which is at least minDuration / 1000 = 1, so confirm is enabled; 800 ms
            // gives 0 and disables it.
            int sec = recorder.getPartsManager().getDuration() / 1000;
            progressTimeView.setText(String.format(Locale.CHINA, "00:%02d", sec));
            if (sec < minDuration / 1000) {
                confirmButton.setImageResource(DrawableIds.ugc_confirm_disable);
                setViewEnabled(confirmButton, false);
            } else {
                confirmButton.setImageResource(DrawableIds.selector_record_confirm);
                setViewEnabled(confirmButton, true);
            }

            // When the last part is gone, the delete button is disabled; recording stays true, so
            // the next record tap starts a new recording instead of resuming.
            if (recorder.getPartsManager().getPartsPathList().size() == 0) {
                deleteLastPartButton.setImageResource(DrawableIds.ugc_delete_last_part_disable);
                setViewEnabled(deleteLastPartButton, false);
            }
        }
    }

    /**
     * Uses the app's external files directory when external storage is mounted and ready,
     * otherwise internal files. Each file gets a millisecond timestamp in its name, so two
     * recordings from separate taps do not share a path.
     */
    private String createRecordFilePath() {
        String dirPath;
        if (FileUtils.isExternalStorageMounted() && FileUtils.isExternalStorageReady()) {
            dirPath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "valmeno_record";
        } else {
            dirPath = getFilesDir().getAbsolutePath() + File.separator + "valmeno_record";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // mkdir creates only the last directory level; the parent is the app files directory
            // returned just above.
            dir.mkdir();
        }

        long ts = System.currentTimeMillis();
        String timeStr = new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date(ts));
        return dirPath + File.separator + "VALMENO_" + timeStr + ".mp4";
    }

    /**
     * From API 23 on, collects whichever of CAMERA and RECORD_AUDIO are not granted and requests
     * them under code 100. It then returns false so that the preview starts from
     * onRequestPermissionsResult instead; below API 23 it always returns true.
     */
    private boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> missing = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.RECORD_AUDIO);
            }
            if (missing.size() != 0) {
                ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 100);
                return false;
            }
        }
        return true;
    }

    /**
     * Called from onStart so that orientation tracking restarts from portrait and recordFinished
     * no longer blocks onSensorChanged.
     */
    private void resetRecordState() {
        homeOrientation = 1;
        renderRotation = 0;
        deviceOrientation = 1;
        recordFinished = false;
    }

    /**
     * Touches on the mask go to onTouch, which feeds the two gesture detectors created at the end.
     * Confirm and delete start non-clickable until progress or a pause enables them.
     */
    private void initViews() {
        this.videoView = findViewById(ViewIds.video_view);
        this.maskLayout = findViewById(ViewIds.mask);
        this.maskLayout.setOnTouchListener(this);
        this.recordLayout = findViewById(ViewIds.record_layout);
        this.progressView = findViewById(ViewIds.record_progress_view);
        this.progressView.setMaxDuration(maxDuration);
        this.progressView.setMinDuration(minDuration);
        this.progressTimeView = findViewById(ViewIds.progress_time);
        this.recordButton = findViewById(ViewIds.compose_record_btn);
        this.torchButton = findViewById(ViewIds.btn_torch);
        if (frontCamera) {
            torchButton.setImageResource(DrawableIds.ugc_torch_disable);
            torchButton.setEnabled(false);
        } else {
            torchButton.setImageResource(DrawableIds.selector_torch_close);
            torchButton.setEnabled(true);
        }
        switchCameraButton = findViewById(ViewIds.btn_switch_camera);
        confirmButton = findViewById(ViewIds.btn_confirm);
        confirmButton.setImageResource(DrawableIds.ugc_confirm_disable);
        setViewEnabled(confirmButton, false);
        deleteLastPartButton = findViewById(ViewIds.btn_delete_last_part);
        deleteLastPartButton.setImageResource(DrawableIds.ugc_delete_last_part_disable);
        setViewEnabled(deleteLastPartButton, false);
        loadingBar = findViewById(ViewIds.pb_loading_progress);
        focusView = findViewById(ViewIds.foucs_view);
        noticeView = findViewById(ViewIds.tv_notice_record);
        scaleDetector = new ScaleGestureDetector(this, this);
        gestureDetector = new GestureDetector(this, this);
    }

    /**
     * Used for the pause tap and also from audio focus loss, onStop, configuration changes and
     * back. Pausing makes the last part deletable and gives up audio focus, which resumeRecording
     * requests again.
     */
    private void pauseRecording() {
        showRecordPauseIcon();
        paused = true;
        deleteLastPartButton.setImageResource(DrawableIds.selector_delete_last_part);
        setViewEnabled(deleteLastPartButton, true);
        if (recorder != null) {
            recorder.pauseRecord();
        }
        releaseAudioFocus();
    }

    /**
     * Registers at most once per activity, since the field stays set; onDestroy unregisters it.
     */
    private void registerNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = new NetworkChangeReceiver2();
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, filter);
        }
    }

    /**
     * The manager and listener are created once and reused, so abandonAudioFocus in
     * releaseAudioFocus removes the same listener that was registered here.
     */
    private void requestAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) getApplicationContext().getSystemService(
                    Context.AUDIO_SERVICE);
        }

        if (audioFocusListener == null) {
            audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    try {
                        LogUtils.logDebug("requestAudioFocus, onAudioFocusChange focusChange = " + focusChange);
                        // 失去音频焦点时暂停录制，重新获得焦点时不自动恢复，需要用户手动恢复
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {  // 你已经失去了音频焦点很长时间了。你必须停止所有的音频播放。
                            pauseRecording();
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) { // 你暂时失去了音频焦点，但你很快就会重新得到它，但你必须停止所有音频播放。
                            pauseRecording();
                        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {  // 您获得了音频焦点。
                        } else {
                            pauseRecording();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
        }

        try {
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears both paused and the two-tap delete selection, disables delete while capturing, and
     * takes audio focus again.
     */
    private void resumeRecording() {
        showRecordStartIcon();
        deleteLastPartButton.setImageResource(DrawableIds.ugc_delete_last_part_disable);
        setViewEnabled(deleteLastPartButton, false);
        paused = false;
        recordPaused = false;
        if (recorder != null) {
            recorder.resumeRecord();
        }
        requestAudioFocus();
    }

    /**
     * Runs only when cameraStarted is false; onStop, onConfigurationChanged, handleRecordResult
     * and onDestroy clear that flag so the next call rebuilds the preview. The recorder is fetched
     * once and given this activity as its listener, while both helpers are recreated around it on
     * every call.
     */
    private void startCameraPreview() {
        if (cameraStarted) {
            return;
        }

        cameraStarted = true;
        if (recorder == null) {
            recorder = TXUGCRecord.getInstance(getApplicationContext());
            recorder.setVideoRecordListener(this);
        }
        rotationHelper = new RenderRotationHelper(recorder);
        cameraController = new CameraFocusHelper(recorder);
        // The preview starts with the orientation last computed from the accelerometer.
        homeOrientation = deviceOrientation;
        recorder.setHomeOrientation(homeOrientation);
        recorder.setRenderRotation(renderRotation);

        LogUtils.logDebug(String.format("startCameraPreview  mHomeOrientation:" + homeOrientation));
        TXRecordCommon.TXUGCCustomConfig customConfig = new TXRecordCommon.TXUGCCustomConfig();
        customConfig.videoResolution = 1;
        // The duration limits come from the fields in milliseconds; the other config values are
        // passed to the recorder unchanged.
        customConfig.minDuration = this.minDuration;
        customConfig.maxDuration = this.maxDuration;
        customConfig.videoBitrate = 1200;
        customConfig.videoGop = 3;
        customConfig.videoFps = 30;
        customConfig.isFront = this.frontCamera;
        customConfig.needEdit = false;
        recorder.setRecordSpeed(2);
        LogUtils.logDebug(String.format("startCameraPreview  开启摄像头预览"));
        recorder.startCameraCustomPreview(customConfig, videoView);
        recorder.setAspectRatio(0);
        // Beauty and face settings are applied after startCameraCustomPreview, on the running
        // preview.
        recorder.setBeautyDepth(1, 5, 5, 5);
        recorder.setFaceScaleLevel(5f);
        recorder.setEyeScaleLevel(5f);
        recorder.setFilter(null);
        recorder.setGreenScreenFile(null, false);
        recorder.setMotionTmpl("");
        recorder.setFaceShortLevel(5);
        recorder.setFaceVLevel(5);
        recorder.setChinLevel(5);
        recorder.setNoseSlimLevel(0);
    }

    /**
     * Acts only for return codes 0, 1 and 2 with a non-empty path whose file exists and has
     * non-zero length; in every other case it returns and the screen stays as it is.
     */
    private void handleRecordResult() {
        if (recordResult != null) {
            if (recordResult.retCode == 0 || recordResult.retCode == 2 || recordResult.retCode == 1) {
                if (TextUtils.isEmpty(recordResult.videoPath)) {
                    return;
                }

                File videoFile = new File(recordResult.videoPath);
                LogUtils.logDebug(String.format("视频录制设置 --- 视频文件是否存在：%s,视频文件大小：%s", videoFile.exists(), videoFile.length()));
                if (videoFile.exists() && videoFile.length() > 0) {
                    // Opens the preview screen for a result under request code 1044737, which
                    // onActivityResult checks, passing the video path, cover path, duration in ms
                    // as a string and a recordPreview flag.
                    RouteBuilder builder = RouteBuilder.of(this, "/video/video/preview");
                    builder.putString("path", recordResult.videoPath);
                    builder.putString("coverpath", recordResult.coverPath);
                    builder.putString("duration", recordDuration + "");
                    builder.putValue("recordPreview", true);
                    builder.navigateForResult(1044737);

                    // After navigation the recorder is released and the controls go back to their
                    // initial state. cameraStarted is cleared so that onStart starts the preview
                    // again when this screen returns.
                    recorder.release();
                    cameraStarted = false;
                    stopping = false;
                    progressView.reset();
                    confirmButton.setImageResource(DrawableIds.ugc_confirm_disable);
                    setViewEnabled(confirmButton, false);
                    deleteLastPartButton.setImageResource(DrawableIds.ugc_delete_last_part_disable);
                    setViewEnabled(deleteLastPartButton, false);
                    recordButton.setImageResource(DrawableIds.record_ring_pasue);
                    progressTimeView.setText("00:00");
                    return;
                }
            }
        }
    }

    /**
     * Refuses to start after a camera or microphone error event. On success it switches to the
     * recording icon and takes audio focus; on any non-zero result, recording stays false.
     */
    private void startRecording() {
        if (cameraError) {
            QtToast.showToast(this, StringResources.camera_failed_to_open);
            return;
        }
        if (micError) {
            QtToast.showToast(this, StringResources.microphone_failed_to_open);
            return;
        }

        deleteLastPartButton.setImageResource(DrawableIds.ugc_delete_last_part_disable);
        setViewEnabled(deleteLastPartButton, false);
        if (recorder == null) {
            LogUtils.logInfo("start with null");
            recorder = TXUGCRecord.getInstance(this.getApplicationContext());
        }

        String videoPath = createRecordFilePath();
        // The cover image sits next to the video with the same name; for example, VALMENO_x.mp4
        // gets VALMENO_x.jpg.
        String coverPath = videoPath.replace(".mp4", ".jpg");
        int result = recorder.startRecord(videoPath, coverPath);
        if (result != 0) {
            // The log texts name the codes: -4 means the preview has not appeared yet, -1 means an
            // earlier recording task is still running, -2 means an empty path and -3 means the
            // version is too low; only -4 and -1 show a toast.
            if (result == -4) {
                QtToast.showToast(this, StringResources.screen_not_appears);
                LogUtils.logError(String.format("调用录制方法执行录制，返回结果 resultCode = %s,msg: %s", result, "请稍等，相机预览画面还未出现"));
            } else if (result == -1) {
                QtToast.showToast(this, StringResources.recording_task_not_over);
                LogUtils.logError(String.format("调用录制方法执行录制，返回结果 resultCode = %s,msg: %s", result, "还有录制的任务没有结束"));
            } else if (result == -2) {
                LogUtils.logError(String.format("调用录制方法执行录制，返回结果 resultCode = %s,msg: %s", result, "传入的视频路径为空"));
            } else if (result == -3) {
                LogUtils.logError(String.format("调用录制方法执行录制，返回结果 resultCode = %s,msg: %s", result, "版本太低"));
            }
        } else {
            showRecordStartIcon();
            recording = true;
            paused = false;
            requestAudioFocus();
        }

    }

    /**
     * The final result comes back through onRecordComplete. recording and paused are cleared here,
     * so after confirm the orientation can follow the sensor again until completion sets
     * recordFinished.
     */
    private void stopRecording() {
        if (stopping) {
            return;
        }
        stopping = true;
        setViewEnabled(confirmButton, false);
        if (recorder != null) {
            LogUtils.logDebug(String.format("视频录制设置 --- 停止视频录制"));
            recorder.stopRecord();
        }
        recording = false;
        paused = false;
        releaseAudioFocus();
    }

    /**
     * Taps within 300 ms of the last accepted tap are ignored. If not recording, it starts; if
     * recording, it pauses. If paused, it resumes, unless every part was deleted, in which case it
     * starts a fresh recording.
     */
    private void onRecordButtonClick() {
        long now = System.currentTimeMillis();
        if (now -lastRecordClickTime >= 300) {
            if (recording) {
                if (paused) {
                    if (recorder.getPartsManager().getPartsPathList().size() == 0) {
                        recordFinished = false;
                        noticeView.setVisibility(View.GONE);
                        // The orientation is latched and pushed to the recorder right before
                        // starting, so the whole clip uses the orientation the device had at that
                        // tap.
                        homeOrientation = deviceOrientation;
                        recorder.setHomeOrientation(homeOrientation);
                        recorder.setRenderRotation(renderRotation);
                        startRecording();
                    } else {
                        resumeRecording();
                    }
                } else {
                    pauseRecording();
                }
            } else {
                noticeView.setVisibility(View.GONE);
                recordFinished = false;
                homeOrientation = deviceOrientation;
                recorder.setHomeOrientation(homeOrientation);
                recorder.setRenderRotation(renderRotation);
                setViewEnabled(confirmButton, false);
                startRecording();
            }

            lastRecordClickTime = now;
        }
    }

    /**
     * Accepts one tap per 600 ms and flips torchOn only after the recorder call, so the button
     * icon and the flag stay in step.
     */
    private void toggleTorch() {
        long now = System.currentTimeMillis();
        if (now - lastTorchTime < 600) {
            return;
        }

        if (torchOn) {
            recorder.toggleTorch(false);
            torchButton.setImageResource(DrawableIds.selector_torch_close);
        } else {
            recorder.toggleTorch(true);
            torchButton.setImageResource(DrawableIds.selector_torch_open);
        }

        torchOn = !torchOn;
        lastTorchTime = now;
    }

    @Override
    public void doOnBackPressed() {
        back();
    }

    /**
     * Only request 1044737 with result code 1044738 passes the data on as RESULT_OK and closes
     * this screen; any other result leaves it open so the user can record again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1044737) {
            if (resultCode == 1044738) {
                setResult(Activity.RESULT_OK,data);
                finish();
            }
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back_finish) {
            back();
        } else if (id == ViewIds.btn_torch) {
            toggleTorch();
        } else if (id == ViewIds.btn_switch_camera) {
            switchCamera();
        } else if (id == ViewIds.compose_record_btn) {
            onRecordButtonClick();
        } else if (id == ViewIds.btn_delete_last_part) {
            deleteLastPart2();
        } else if (id == ViewIds.btn_confirm) {
            // The loading bar stays visible until onRecordComplete hides it.
            loadingBar.setVisibility(View.VISIBLE);
            stopRecording();
        }
    }

    /**
     * The home orientation is taken from the display rotation rather than the sensor. The preview
     * is stopped, any active recording is paused, and cameraStarted is cleared so that
     * startCameraPreview builds the preview again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        LogUtils.logDebug("屏幕旋转了：方向是：" + newConfig.orientation);
        updateHomeOrientation();
        recorder.stopCameraPreview();
        if (recording && !paused) {
            pauseRecording();
        }
        cameraStarted = false;
        startCameraPreview();
    }

    /**
     * Only sets up here. The wake lock is acquired in onResume and released in onStop, and the
     * sensor listener is registered in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(VideoLayouts.activity_video_record);
        TXLiveBase.setConsoleEnabled(true);
        registerNetworkReceiver();
        initViews();
        powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Lock");
        sensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        LogUtils.logDebug(String.format("生命周期 %s", "onCreate"));
    }

    /**
     * The recorder listener is removed before the parts are deleted and the recorder is released,
     * so no recorder callback reaches this activity after it is destroyed.
     */
    @Override
    protected  void onDestroy() {
        super.onDestroy();
        LogUtils.logDebug(String.format("生命周期 %s", "onDestroy"));
        if (progressView != null) {
            progressView.release();
        }

        if (recorder != null) {
            recorder.stopCameraPreview();
            recorder.setVideoRecordListener(null);
            recorder.getPartsManager().deleteAllParts();
            recorder.release();
            recorder = null;
            cameraStarted = false;
        }

        releaseAudioFocus();
        unregisterNetworkReceiver();
    }

    /**
     * A single-finger press starts tap to focus. A press during a focus or a switch is consumed
     * without effect, and one within 600 ms of the last focus returns false.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        LogUtils.logDebug("相机聚焦制设置 , isInFocus = " + focusing + ", isCameraFronting = " + switchingCamera);
        if (focusing || switchingCamera) {
            return true;
        } else {
            long now = System.currentTimeMillis();
            if (now - lastFocusTime < 600) {
                return false;
            } else {
                if (!focusing) {
                    // focusing is set before startFocusAt so that presses arriving before the
                    // focus callback are ignored; startFocusAt clears it if the tap is rejected.
                    focusing = true;
                    startFocusAt(e.getX(), e.getY());
                    lastFocusTime = now;
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.logDebug(String.format("生命周期 %s", "onPause"));
    }

    /**
     * Runs once the recorder finishes after stopRecording. Setting recordFinished at the end
     * freezes orientation updates until onStart or a new start resets it.
     */
    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        LogUtils.logDebug(String.format("视频录制设置 --- onRecordComplete retCode = %s,descMsg = %s", result.retCode, result.descMsg));
        loadingBar.setVisibility(8);
        this.recordResult = result;
        // Negative codes mean failure: the time label falls back to the parts still held and the
        // code and message are sent to VideoStatisticsUtil.
        if (result.retCode < 0) {
            recording = false;
            int sec = recorder.getPartsManager().getDuration() / 1000;
            progressTimeView.setText(String.format(Locale.CHINA, "00:%02d", sec));
            LogUtils.logError(String.format("视频录制设置 --- onRecordComplete  %s", "录制失败"));
            VideoStatisticsUtil.recordEvent(getApplicationContext(), String.valueOf(recordResult.retCode), recordResult.descMsg);
        } else {
            // The duration is read before handleRecordResult so the preview receives it, and the
            // parts are deleted afterwards.
            recordDuration = recorder.getPartsManager().getDuration();
            handleRecordResult();
            if (recorder != null) {
                recorder.getPartsManager().deleteAllParts();
            }
        }

        recordFinished = true;
    }

    @Override
    public void onRecordEvent(int i, Bundle bundle) {
        if (bundle != null) {
            LogUtils.logDebug(String.format("视频方向以及渲染设置 --- onRecordEvent retCode = %s,descMsg = %s", i, bundle.getString("EVT_DESCRIPTION")));
        }

        // Event 1 closes the current segment in the progress view. Events 3 and 4 set the camera
        // and microphone error flags that startRecording checks.
        if (i == 1) {
            progressView.markPartEnd();
        } else if (i == 3) {
            cameraError = true;
            LogUtils.logDebug(String.format("相机不可用"));
        } else if (i == 4) {
            micError = true;
            LogUtils.logDebug(String.format("麦克风不可用"));
        }
    }

    /**
     * Progress is in milliseconds. For example, 1500 gives sec = 1.5 and the label "00:01", and
     * because 1.5 is at least minDuration / 1000 = 1, confirm is enabled; at 999 ms it stays
     * disabled.
     */
    @Override
    public void onRecordProgress(long l) {
        if (progressView == null) {
            return;
        }

        progressView.setProgress((int) l);
        float sec = l / 1000.0f;
        int second =(int) Math.floor(sec);
        if (sec < minDuration / 1000) {
            confirmButton.setImageResource(DrawableIds.ugc_confirm_disable);
            setViewEnabled(confirmButton, false);
        } else {
            confirmButton.setImageResource(DrawableIds.selector_record_confirm);
            setViewEnabled(confirmButton, true);
        }

        // The label always uses a fixed "00:" prefix, so maxDuration of 60000 shows as "00:60".
        progressTimeView.setText(String.format(Locale.CHINA, "00:%02d", second));
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission shows a toast and closes the screen; if every result is granted,
        // or the array is empty, the preview starts.
        if (requestCode == 100) {
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    QtToast.showToast(getApplicationContext(), StringResources.camera_can_not_available);
                    finish();
                    return;
                }
            }

            startCameraPreview();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logDebug(String.format("生命周期 %s", "onResume"));
        // The isHeld check stops the lock from being acquired twice when onResume runs again
        // without an onStop in between.
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    /**
     * Adds the change in scale factor since the last step to zoomLevel, clamps it to 0 to 1 and
     * scales it by the recorder's maximum. For example, from 1.0 to 1.2 with maxZoom 10 gives 0.2
     * and zoom 2. A maximum of 0 means the camera has no zoom, so nothing is set.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (recorder == null) {
            return false;
        }

        int maxZoom = 0;

        try {
            maxZoom = recorder.getMaxZoom();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        if (maxZoom == 0) {
            LogUtils.logDebug("camera not support zoom");
            return false;
        }

        float f = detector.getScaleFactor() - lastPinchScale;
        zoomLevel += f;
        lastPinchScale = detector.getScaleFactor();
        if (zoomLevel < 0) {
            zoomLevel = 0;
        }
        if (zoomLevel > 1) {
            zoomLevel = 1;
        }
        int currentZoom = Math.round(zoomLevel * maxZoom);
        recorder.setZoom(currentZoom);
        // Returning false means the detector treats the step as not handled and keeps building up
        // the factor from the last handled step.
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Seeding the baseline here keeps the first onScale from adding the whole factor as a
        // change.
        lastPinchScale = detector.getScaleFactor();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Only type 1, the accelerometer, is used. The tilt is turned into a gravity angle from 0 to
     * 359 degrees, then into one of the four orientation codes and its render rotation.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (1 != event.sensor.getType()) {
            return;
        }

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float xOyModule = x*x + y*y;
        boolean flag = true;
        int gravityDegree = -1;

        // 设备接近水平放置时不计算方向
        if (4 * xOyModule >= z*z) {
            float degree = (float)Math.atan2(-y, x);
            // For example, a phone held upright in portrait gives x=0 and y=9.8, so atan2 gives
            // -90 degrees and gravityDegree = 90 - (-90) = 180, which is code 1. Turned sideways
            // with x=9.8 and y=0, it gives 90, which is code 0.
            gravityDegree = 90 - Math.round(57.29578f * degree);

            while (gravityDegree >= 360) {
                gravityDegree -= 360;
            }

            while (gravityDegree < 0) {
                gravityDegree += 360;
            }

            flag = false;
        }

        // Orientation is frozen during a recording and after it completes, so a clip keeps the
        // orientation latched when it started.
        if (recording || recordFinished) {
            return;
        }

        // Angles exactly on a boundary (0, 45, 135, 225 or 315) match no range and keep the
        // current code.
        int orientation = deviceOrientation;

        if (flag) {
            orientation = deviceOrientation;
        } else if (gravityDegree > 45 && gravityDegree < 135) {
            orientation = 0;
        } else if (gravityDegree > 135 && gravityDegree < 225) {
            orientation = 1;
        } else if (gravityDegree > 225 && gravityDegree < 315) {
            orientation = 2;
        } else if ((gravityDegree > 315 && gravityDegree <= 360) || (gravityDegree > 0 && gravityDegree < 45)) {
            orientation = 3;
        }

        // The helpers are updated only on a real change, so steady readings cause no recorder
        // calls.
        if (deviceOrientation != orientation) {
            deviceOrientation = orientation;

            if (orientation == 1) { //竖屏,HOME键在下方，1
                renderRotation = 0;
                LogUtils.logDebug("视频录制设置 --- 竖屏,HOME键在下方，1");
            } else if (orientation == 2) {  //横屏,HOME键在左侧，2
                renderRotation = 90;
                LogUtils.logDebug("视频录制设置 --- 横屏,HOME键在左侧，2");
            } else if (orientation == 3) { //竖屏,HOME键在上方，3
                renderRotation = 180;
                LogUtils.logDebug("视频录制设置 --- 竖屏,HOME键在上方，3");
            } else if (orientation == 0) {  //竖屏,HOME键在右侧，0
                renderRotation = 270;
                LogUtils.logDebug("视频录制设置 --- 竖屏,HOME键在右侧，0");
            }

            cameraController.setRecordOrientation(deviceOrientation);
            rotationHelper.setRenderRotation(renderRotation);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        LogUtils.logDebug("触摸事件之 Up");
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (sensorManager == null) {
            sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        }
        if (sensorManager != null) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
        LogUtils.logDebug(String.format("生命周期 %s", "onStart"));
        resetRecordState();
        if (checkPermissions()) {
            startCameraPreview();
        }
    }

    @Override
    protected void onStop() {
        if (sensorManager != null) {
            LogUtils.logDebug(String.format("视频录制设置 %s", "传感器反注册注册监听"));
            sensorManager.unregisterListener(this);
        }
        super.onStop();
        LogUtils.logDebug(String.format("生命周期 %s", "onStop"));
        if (recorder != null) {
            recorder.stopCameraPreview();
            cameraStarted = false;
        }
        if (recording && !paused) {
            pauseRecording();
        }
        wakeLock.release();
    }

    /**
     * Every touch on the mask is consumed. Two or more pointers go to the pinch detector and one
     * pointer goes to the tap detector.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == maskLayout) {
            if (event.getPointerCount() >= 2) {
                scaleDetector.onTouchEvent(event);
            } else if (event.getPointerCount() == 1) {
                gestureDetector.onTouchEvent(event);
            }
        }

        return true;
    }

    @Override
    protected boolean isCanSlide() {
        return false;
    }

    /**
     * Maps the display rotation to the same codes the sensor uses: 0 degrees to 1, 90 to 0, 180 to
     * 3 and 270 to 2. The render rotation is reset to 0 because the window itself has turned.
     */
    protected void updateHomeOrientation() {
        int rotation = this.getWindowManager().getDefaultDisplay().getRotation();
        renderRotation = 0;
        homeOrientation = 1;
        switch (rotation) {
            case Surface.ROTATION_0:
                homeOrientation = 1;
                break;
            case Surface.ROTATION_90:
                homeOrientation = 0;
                break;
            case Surface.ROTATION_180:
                homeOrientation = 3;
                break;
            case Surface.ROTATION_270:
                homeOrientation = 2;
                break;
            default:
                break;
        }
    }

    /**
     * When the tap is rejected, or there is no helper, or a camera switch is running, focusing is
     * cleared at once; otherwise the focus callback clears it and hides the marker.
     */
    private void startFocusAt(float x, float y) {
        if (showFocusView(x, y) && cameraController != null && !switchingCamera) {
            cameraController.release();
            cameraController.focusAt(this, x, y, new CameraFocusHelper.FocusCallback() {
              @Override
              public void onFocusResult(boolean success, String msg) {
                  focusing = false;
                  LogUtils.logDebug("相机聚焦制设置回调，聚焦" + (success ? "成功！" : "失败！") + "msg:" + msg);
                  focusView.setVisibility(View.INVISIBLE);
              }
          });
        } else {
            focusing = false;
        }
    }

    /**
     * Only clickability and focusability change, not setEnabled, so callers swap the images
     * themselves to show the disabled look.
     */
    private void setViewEnabled(View view, boolean enabled) {
        view.setClickable(enabled);
        view.setFocusable(enabled);
    }

    /**
     * Rejects taps below the top of the record controls. Otherwise the marker's centre is clamped
     * inside the screen width and above the controls, using half its width for both axes; for
     * example, a 100 px marker tapped at x=20 is centred at 50 and placed at 0.
     */
    private boolean showFocusView(float x, float y) {
        if (recordLayout != null && recordLayout.getTop() < y) {
            return false;
        }

        focusView.setVisibility(View.VISIBLE);
        if (x < focusView.getWidth() / 2) {
            x = focusView.getWidth() / 2;
        }

        int screenWidth = DensityUtils.getScreenWidth(this);
        if (x > screenWidth - focusView.getWidth() / 2) {
            x = screenWidth - focusView.getWidth() / 2;
        }

        if (y < focusView.getWidth() / 2) {
            y = focusView.getWidth() / 2;
        }

        if (y > recordLayout.getTop() - focusView.getWidth() / 2) {
            y = recordLayout.getTop() - focusView.getWidth() / 2;
        }

        ObjectAnimator scaleXAnimator = null;
        ObjectAnimator scaleYAnimator = null;
        focusView.setX(x - focusView.getWidth() / 2);
        focusView.setY(y - focusView.getHeight() / 2);
        // The marker shrinks from full size to 60% over 800 ms; the focus callback hides it.
        scaleXAnimator = ObjectAnimator.ofFloat(focusView, "scaleX", 1, 0.60f);
        scaleYAnimator = ObjectAnimator.ofFloat(focusView, "scaleY", 1, 0.60f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.play(scaleXAnimator).with(scaleYAnimator);
        animSet.setDuration(800);
        animSet.start();
        return true;
    }

    /**
     * Gives up audio focus only when requestAudioFocus has already created the manager and
     * listener.
     */
    private void releaseAudioFocus() {
        try {
            if (audioManager != null) {
                if (audioFocusListener != null) {
                    audioManager.abandonAudioFocus(audioFocusListener);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    /**
     * When not recording, back simply closes the screen. When paused, it discards the parts and
     * closes. When actively recording, it pauses first and asks for confirmation only if parts
     * exist; cancelling leaves the recording paused.
     */
    private void back() {
        if (!recording) {
            finish();
        } else {
            if (paused) {
                if (recorder != null) {
                    recorder.getPartsManager().deleteAllParts();
                }
                finish();
                overridePendingTransition(0, AnimRes.sliding_out_right);
            } else {
                pauseRecording();
                if (recorder.getPartsManager().getPartsPathList().size() > 0) {
                    Dialog dialog = DialogFactory.createTitledDialog(this,
                            "",
                            getResources().getString(StringResources.give_up_video),
                            getResources().getString(StringResources.ok),
                            getResources().getString(StringResources.cancel),
                            false,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (recorder != null) {
                                        recorder.getPartsManager().deleteAllParts();
                                    }

                                    finish();
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    dialog.show();
                }
            }
        }
    }

    /**
     * Reacts only to the connectivity broadcast. When neither mobile nor Wi-Fi is connected, it
     * shows a toast at most once every 10 seconds, using its own lastToastTime.
     */
    private final class NetworkChangeReceiver2 extends BroadcastReceiver {
        private long lastToastTime = 0L;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.getAction()) {
                ConnectivityManager manager = ((ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE));
                NetworkInfo gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (gprs.isConnected() || wifi.isConnected()) {
                    return;
                } else {
                    long now = System.currentTimeMillis();
                    if (now - lastToastTime >= 10 * 1000) {
                        lastToastTime = now;
                        QtToast.showToast(getApplicationContext(), StringResources.network_unavailable);
                    }
                }
            }
        }
    }
}
