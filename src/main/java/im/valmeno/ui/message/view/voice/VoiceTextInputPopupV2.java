/*
 * Runs a voice-plus-text input overlay over the chat screen. A long press on the center button, or
 * slide mode, starts the speech recorder, and recognized text is appended to the edit box.
 * Stopping shows the OK/cancel controls. The state counter goes 0 to 1 in startRecordingAnim, 1 to
 * 2 in showControls, and back to 0 in showRecordingState; the keyboard height handling and
 * onRecordFinish only act in state 2. attachToPanel must come first, because it sets the expanded
 * height, the input panel and the chat container. On OK, the raw recording is converted to AMR off
 * the main thread and handed to RecordCallback with the text and duration.
 */
package im.valmeno.ui.message.view.voice;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.module.base.AnimRes;
import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;
import app.chat.util.AudioUtils;
import app.message.notice.SpeechInput;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.rx.BaseSingleObserver;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.view.input.InputPanelListener;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 语音/文字输入混合模式 <br/>
 * 状态：<br/>
 * 0.recording before<br/>
 * 1.recording<br/>
 * 2.show controls
 *
 */
public class VoiceTextInputPopupV2 implements InputPanelListener.PanelAction {

    private static final int LAYOUT_ID = LayoutRes2.popup_voice_text_input_v2;
    private SpeechInput recorder;
    private ViewGroup rootView;
    private MicWaveView waveView;
    private TextView hintText;
    private EditText contentEdit;
    private TextView okButton;
    private TextView cancelButton;
    private ConstraintLayout mainLayout;
    private FrameLayout slideBar;
    private TextView slideSendText;
    private LinearLayout controlLayout;
    private ImageView voiceIcon;
    private ImageView centerButton;
    private FrameLayout contentLayout;
    private View maskView;
    private RecordCallback recordCallback;
    private boolean recording = false;
    private boolean slideMode = false;
    private String audioPath;
    private RecordDismissListener dismissListener;
    /**
     * Holds the 0/1/2 state from the class comment; transitions use compareAndSet, so a step fires
     * only from its expected previous state.
     */
    AtomicInteger state = new AtomicInteger(0);
    AnimationHelper animationHelper = new AnimationHelper();
    private Activity activity;
    InputPanelListener inputPanel;
    private final int collapsedHeight;
    /**
     * Starts as the collapsed height plus 80dp; attachToPanel replaces it with the collapsed
     * height plus the panel height, for example panel 300 gives collapsedHeight + 300.
     */
    private int expandedHeight;
    FrameLayout chatLayout;

    public VoiceTextInputPopupV2(Activity activity, LanderContainer container) {
        this.activity = activity;
        initRecorder();
        this.collapsedHeight = DensityUtils.dpToPx(activity, 192.0F);
        this.expandedHeight = collapsedHeight + DensityUtils.dpToPx(activity, 80.0F);
    }

    private void startRecording() {
        recording = true;
        // Cleared so that a cancel before conversion finds no file to delete.
        audioPath = null;
        contentEdit.getText().clear();
        contentEdit.setEnabled(false);
        recorder.startRecording();
        waveView.startTimer();
        startRecordingAnim();
    }

    /**
     * stopRecord moves to the controls state first; checkDuration then dismisses and returns false
     * for recordings under one second, so nothing is sent.
     */
    private void sendRecording() {
        stopRecord(false);
        if (checkDuration()) {
            convertAndSend();
            dismiss();
        }
    }

    /**
     * Requires chatLayout to have been set by attachToPanel. Reassigning the field moves the root
     * view from the first container into the chat layout, and dismiss later removes it from the
     * right parent.
     */
    private void moveToChat() {
        chatLayout.removeView(rootView);

        chatLayout = activity.findViewById(ViewIds.fl_chat_layout);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.FILL);
        chatLayout.addView(rootView, lp);

    }

    private void convertAndSend() {
        Dialog dialog = DialogFactory.createCancelableProgress(activity, true);
        // The dialog is shown on the main thread inside subscribe, the file work runs on a new
        // thread, and the result callback comes back on the main thread.
        Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                dialog.show();
                emitter.onSuccess(1);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.newThread())
            .map(new Function<Object, Boolean>() {
                @Override
                public Boolean apply(Object o) throws Exception {
                    // Writes the AMR to a new voice path, deletes the raw recording, and only then
                    // records audioPath, so a failure leaves audioPath unset.
                    String s = AudioUtils.getVoiceFilePath(activity, ".amr");

                    AudioUtils.pcmToAmr(new FileInputStream(recorder.getFilePath()), s);
                    recorder.deleteRecording();
                    audioPath = s;
                    return true;
                }
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSingleObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // The text is read from contentEdit at this moment, after dismiss has run, so
                    // edits made before OK are included.
                    recordCallback.onVoiceReady(audioPath, contentEdit.getText().toString(), recorder.getDurationSeconds());
                    dialog.dismiss();
                }

                // On failure only the dialog is closed; onVoiceReady is not called.
                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                }
            });
    }

    private void initRecorder() {
        SpeechInput.SpeechCallback callback = new SpeechInput.SpeechCallback() {
            @Override
            public void onInitResult(boolean result) {
                if (!result) {
                    QtToast.showToast(activity, "初始化失败！", 2000);
                }
            }

            @Override
            public void onVolumeChanged2(float volume) {
                // Any volume above 0.1 switches the hint from "please speak" to the listening text
                // and colour.
                if (volume > 0.1) {
                    hintText.setTextColor(activity.getResources().getColor(ColorRes2.app_color));
                    hintText.setText(StringIds.chat_voice_listening);
                }

                setAmplitude(volume);
            }

            @Override
            public void onPartialResult(String resultJson, boolean isOffline) {
                String s = AudioUtils.parseRecognitionJson(resultJson);
                appendText(s);
            }

            @Override
            public void onCountdown(int countDown, boolean isLast) {
                // isLast means the countdown has run out: slide mode sends right away, while the
                // hold mode only stops and shows the controls.
                if (isLast) {
                    if (slideMode) {
                        sendRecording();
                    } else {
                        stopRecord(false);
                    }
                } else {
                    QtToast.showToast(activity, activity.getString(StringIds.chat_voice_remaining_seconds, countDown), 2000);
                }
            }


            @Override
            public void onSpeechEnd() {
                // Only acts while recording. In slide mode it also leaves slide mode, so the slide
                // bar is hidden and the controls stay.
                if (recording) {
                    QtToast.showToast(activity, activity.getString(StringIds.chat_voice_quiet_stop_listen), 3000);
                    if (slideMode) {
                        stopRecord(false);
                        slideMode = false;
                        updateSlideBar();
                    } else {
                        stopRecord(false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        recorder = new SpeechInput(activity, callback);
    }

    private void bindListeners() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While still recording, OK only stops and shows the controls; sending needs a
                // second press once recording is over.
                if (recording) {
                    stopRecord(false);
                    checkDuration();
                } else {
                    convertAndSend();
                    dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecord(true);
                // audioPath is set only after a conversion, so usually there is no file here.
                if (!TextUtils.isEmpty(audioPath)) {
                    new File(audioPath).delete();
                }

                dismiss();
            }
        });
        centerButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press must be held 500 ms before recording starts. An ACTION_UP inside that
                // window clears started, and the delayed runnable then does nothing.
                if (!recording) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        started = true;
                        ThreadUtils.postDelayedOnMain(new Runnable() {
                            @Override
                            public void run() {
                                if (started) {
                                    startRecording();
                                }
                            }
                        }, 500L);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        started = false;
                    }
                } else {
                    // Releasing the button while recording stops it and switches to the controls.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        stopRecord(true);
                    }
                }

                return true;
            }

            volatile boolean started = false;
        });
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                LogUtils.logFormat("left:%d,top:%d,right:%d,bottom:%d,oldLeft:%d,oldTop:%d,oldRight:%d,oldBottom:%d", left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                //调整高度
                if (state.get() == 2) {
                    if (oldBottom > bottom) { //弹键盘时
                        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
                        lp.height = collapsedHeight;
                        contentLayout.setLayoutParams(lp);
                    } else if (bottom > oldBottom) { //收键盘时
                        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
                        lp.height = expandedHeight;
                        contentLayout.setLayoutParams(lp);
                    }
                }
            }
        });

    }

    private void initViews() {
        // Inflated without a parent; attachToPanel adds it to the chat container afterwards.
        rootView = (ViewGroup) LayoutInflater.from(activity).inflate(LAYOUT_ID, null);
        rootView.setFocusable(true);
        // 保持屏幕常亮
        rootView.setKeepScreenOn(true);
        waveView = rootView.findViewById(ViewIds.swv_view);
        hintText = rootView.findViewById(ViewIds.tv_please_speak);
        contentEdit = rootView.findViewById(ViewIds.et_content);
        okButton = rootView.findViewById(ViewIds.tv_ok);
        cancelButton = rootView.findViewById(ViewIds.tv_cancel);

        mainLayout = rootView.findViewById(ViewIds.cv_main);
        slideBar = rootView.findViewById(ViewIds.fr_slide_bar);
        slideSendText = rootView.findViewById(ViewIds.tv_slide_send);
        controlLayout = rootView.findViewById(ViewIds.ll_control);
        voiceIcon = rootView.findViewById(ViewIds.iv_voice_icon);
        centerButton = rootView.findViewById(ViewIds.iv_voice_center_btn);
        contentLayout = rootView.findViewById(ViewIds.fl_content);
        maskView = rootView.findViewById(ViewIds.v_mask);
        //绑定事件监听
        bindListeners();
        DensityUtils.dpToPx(activity, 60.0F);


    }

    /**
     * 是否已经创建view
     */
    private boolean isViewCreated() {
        return rootView != null;
    }


    /**
     * A duration under one second shows a toast and closes the whole overlay.
     */
    private boolean checkDuration() {
        if (recorder.getDurationSeconds() < 1) {
            QtToast.showToast(activity, StringIds.chat_voice_time_is_short);
            dismiss();
            return false;
        }
        return true;
    }

    private void resetInput() {
        // Appending an empty string leaves the text unchanged but shows the edit box and hides the
        // hint.
        appendText("");
        setAmplitude(0);
        okButton.setText(StringIds.send);
        contentEdit.setEnabled(true);
    }

    private void updateSlideBar() {
        // Guards calls made before initViews, since showPanel calls this only after the views
        // exist.
        if (slideBar == null || controlLayout == null) {
            return;
        }
        if (slideMode) {
            slideBar.setVisibility(View.VISIBLE);
            controlLayout.setVisibility(View.GONE);
        } else {
            slideBar.setVisibility(View.GONE);
        }
    }

    /**
     * Called from every stopRecord, so it also runs when recording is cancelled. The compareAndSet
     * reaches state 2 only if recording had moved the state to 1.
     */
    private void showControls() {
        animationHelper.cancelAnimation();
        moveToChat();
        state.compareAndSet(1, 2);
        waveView.setVisibility(View.GONE);
        centerButton.setVisibility(View.GONE);
        rootView.findViewById(ViewIds.fl_voice_center_btn).setVisibility(View.GONE);
        controlLayout.setVisibility(View.VISIBLE);

        inputPanel.onInputFocus();
    }


    private void showRecordingState() {
        state.set(0);
        contentEdit.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);
        waveView.setVisibility(View.GONE);
        controlLayout.setVisibility(View.GONE);
        slideSendText.setVisibility(View.VISIBLE);
        centerButton.setVisibility(View.VISIBLE);
        rootView.findViewById(ViewIds.fl_voice_center_btn).setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        lp.height = collapsedHeight;
        contentLayout.setLayoutParams(lp);
        maskView.setAlpha(0);
        maskView.setClickable(false);
        centerButton.setImageResource(DrawableIds.ic_voice_record_none);
        if (inputPanel != null) {
            // Registers for panel actions so another panel opening in the idle state closes this
            // overlay; startRecordingAnim unregisters it again.
            inputPanel.addPanelAction(this);
        }
    }

    private void startRecordingAnim() {
        state.compareAndSet(0, 1);

        if (inputPanel != null) {
            inputPanel.removePanelAction(this);
        }

        showSpeakHint();
        waveView.setVisibility(View.VISIBLE);
        controlLayout.setVisibility(View.GONE);
        slideSendText.setVisibility(View.GONE);
        // Slides the content up by the height difference over 500 ms; the end action then undoes
        // that offset and sets the real height. Example: collapsed 384 and expanded 544 give
        // yBy(-160), then setY(+160) and height 544.
        contentLayout.animate().yBy(-(expandedHeight - collapsedHeight))
            .setDuration(500)
            .withEndAction(new Runnable() {
                @Override
                public void run() {
                    contentLayout.setY(contentLayout.getY() + (expandedHeight - collapsedHeight));
                    ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
                    lp.height = expandedHeight;
                    contentLayout.setLayoutParams(lp);
                }
            })
            .start();
        // alphaBy adds 1 to the alpha, which showRecordingState left at 0, so the mask fades in
        // fully.
        maskView.animate().alphaBy(1).setDuration(500).start();
        maskView.setClickable(true);


        centerButton.setImageResource(DrawableIds.ic_voice_record_active);
        View view = rootView.findViewById(ViewIds.bg_voice_center_btn);
        animationHelper.playScaleAnimation(view);
    }

    private void showSpeakHint() {
        contentEdit.setVisibility(View.GONE);
        hintText.setTextColor(activity.getResources().getColor(ColorRes2.low_text_color));
        hintText.setText(StringIds.chat_voice_speak_please);
        hintText.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        if (!isViewCreated()) {
            return;
        }
        // An active recording is stopped first, which also moves the view and state to the
        // controls.
        if (recording) {
            stopRecord(true);
        }
        voiceIcon.setTranslationY(0);
        if (chatLayout != null) {
            chatLayout.removeView(rootView);
        }

        if (inputPanel != null) {
            inputPanel.onInputFocus();
        }
        if (dismissListener != null) {
            // onRecordFinish is reported only when the controls were reached (state 2), and
            // onDismiss follows it in every case where a listener is set.
            if (state.get() == 2) {
                dismissListener.onRecordFinish();
            }
            dismissListener.onDismiss();
        }
    }

    public int getPanelHeight() {
        return collapsedHeight;
    }

    /**
     * Dismisses before destroying the recognizer, so an active recording is stopped first.
     */
    public void release() {
        dismiss();
        if (recorder != null) {
            recorder.destroyRecognizer();
        }
    }

    private void setAmplitude(float amplitude) {
        waveView.setAmplitude(amplitude);
    }

    private void appendText(String text) {
        contentEdit.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.GONE);
        contentEdit.append(text);
    }


    private void stopRecord(boolean cancel) {
        // Any exception is only logged, so the steps after the failing one are skipped and the UI
        // may be left partly updated.
        try {
            recording = false;
            resetInput();
            recorder.stopRecording();
            waveView.stopTimer();
            showControls();
        } catch (Exception e) {
            LogUtils.logDebug("stopRecord error" + e.getMessage());
        }
    }

    /**
     * Order matters here: the expanded height and inputPanel are set before showPanel, so
     * showRecordingState can register the panel action. The root view is then attached to the chat
     * frame.
     */
    public void attachToPanel(InputPanelListener inputPanel, int panelHeight) {
        this.expandedHeight = collapsedHeight + panelHeight;
        this.inputPanel = inputPanel;
        inputPanel.onSoftInputChanged(getPanelHeight());
        showPanel(false, 0);
        chatLayout = activity.findViewById(ViewIds.fl_chat);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.FILL);
        chatLayout.addView(rootView, lp);

    }

    /**
     * Builds the views on first call and needs recordCallback to be set, because onPrepare is
     * called unconditionally. Slide mode starts recording at once; otherwise it shows the idle
     * state.
     */
    public void showPanel(boolean slideMode, int action) {
        if (!isViewCreated()) {
            initViews();
        }
        recordCallback.onPrepare();
        this.slideMode = slideMode;
        updateSlideBar();
        if (slideMode) {
            startRecording();
        } else {
            showRecordingState();
        }
    }


    public void setDismissListener(RecordDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setRecordCallback(RecordCallback recordCallback) {

        this.recordCallback = recordCallback;
    }

    @Override
    public void onAction() {
        inputPanel.removePanelAction(this);
        inputPanel = null;
        dismiss();
    }

    @Override
    public void onActionWithHeight(int height) {
        LogUtils.logError("show panel height:" + height);
        inputPanel.removePanelAction(this);
        inputPanel = null;
        dismiss();
    }


    /**
     * onDismiss comes from PopupWindow.OnDismissListener; onRecordFinish is added for closes that
     * reached the controls.
     */
    public interface RecordDismissListener extends PopupWindow.OnDismissListener {
        void onRecordFinish();
    }

    public interface RecordCallback {
        void onPrepare();

        void onVoiceReady(String audioPath, String Text, int recordDuration);
    }

    class AnimationHelper {
        ObjectAnimator animator;

        public void playScaleAnimation(View view) {
            // Loads the recording scale animator set and starts it on the button background.
            AnimatorSet setAnim = (AnimatorSet) AnimatorInflater.loadAnimator(activity, AnimRes.scale_voice_recording);
            setAnim.setTarget(view);
            setAnim.start();
        }

        public void cancelAnimation() {
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    public static class DismissEvent {

    }

}
