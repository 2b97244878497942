/*
 * Renders a received voice message and drives its playback, download, speech recognition and
 * waveform display through the shared VoiceFacade. render picks a state: if the message is
 * playing, a 25 ms timer pushes the play position into the waveform; if it is paused, the position
 * freezes; otherwise the waveform resets and the file is shown, awaited or downloaded. The item
 * subscribes to events in onCreateView and unsubscribes in onDestroy. Download events for its URL
 * toggle the progress bar, and play events for other messages reset this waveform. Changes to
 * recognition, read state and cached wave data are saved through facade.updateMessage.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.ColorRes2;
import app.emoji.ios9.res.DimenRes2;
import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.httpmanager.HttpException;
import im.valmeno.manager.file.task.FileDownload;
import im.valmeno.manager.msg.model.detail.VoiceDetail;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.facade.item.VoiceFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.view.VoiceWaveFormView;
import im.valmeno.views.ErrorMessages;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InVoiceItem extends BaseItem<VoiceDetail> {

    TextView voiceTimeTextView;
    protected ProgressBar proBar;
    ImageView redPoint;
    /**
     * Cached from the facade in setFacade, before the base class stores the facade.
     */
    VoiceFacade voiceFacade;
    VoiceWaveFormView soundTrackView;
    TextView tvVoiceText;
    LinearLayout llVoiceBar;
    LinearLayout llContent;
    TextView tvRecognitionText;
    ImageView ivPlayerControl;
    private ImageView ivArrowUp;
    /**
     * Replaced on each startVoiceAnimation; stays null until playback is first animated.
     */
    private Timer voiceAnimateTimer;
    /**
     * Set in render; the click listeners and dialog actions read it, so it always refers to the
     * message rendered last.
     */
    VoiceDetail detail;

    public InVoiceItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_voice, inflater, parent);
    }

    private void copyVoiceText() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the message's own text field, not the recognition result.
        ClipData mClipData = ClipData.newPlainText("simple text", detail.text);
        cm.setPrimaryClip(mClipData);
        QtToast.show(context, StringIds.copy_borad_success);
    }

    /**
     * Formats either the success text or the error text, then stores it, marks it as shown and
     * rebuilds the layout. updateMessage is called here only on success; on failure the change may
     * still be saved through saveNoRedPoint for two error codes.
     */
    private void dealRecognitionResult(VoiceDetail voice, String data, boolean isSuccess) {
        String result = voiceFacade.formatRecognition(data);
        voice.setRecognitionSuccess(isSuccess);
        voice.setRecognition(result);
        voice.setShowRecognition(true);
        setItemLayout(voice);
        if (isSuccess) {
            facade.updateMessage(messageVO);
        }
    }

    private void downloadVoice() {
        // Hides the red point in the view only; the read flag is not saved here.
        setRedPointReaded(true);
        facade.getVoiceFacade().startDownload(getMessageVO().messageDO);
    }

    private void hideRecognitionText() {
        proBar.setVisibility(View.GONE);
        ivArrowUp.setVisibility(View.GONE);
        tvRecognitionText.setVisibility(View.GONE);
    }

    /**
     * Shows the progress bar while a download is in progress; the null check lets layouts without
     * a progress bar pass.
     */
    private void hideVoice() {
        if (proBar != null) {
            proBar.setVisibility(View.VISIBLE);
        }
    }

    private void recognitionVoice() {
        VoiceDetail voice = detail;

        //是否需要重新识别？
        boolean needRecognitionAgain = TextUtils.isEmpty(voice.getRecognition()) || voice.isNeedRecognitionAgain();
        if (!needRecognitionAgain) {
            voice.setShowRecognition(true);
            setItemLayout(voice);
            facade.updateMessage(messageVO);
            return;
        }
        proBar.setVisibility(View.VISIBLE);
        voiceFacade.startRecognizing(messageVO);
        voiceFacade.recognize(messageVO, new SimpleCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                HttpException exception = (APIServerException) e;
                String errorText = context.getString(ErrorMessages.getErrorStringRes(exception));
                // For these two codes the voice is also marked read and saved. In every failure
                // case the retry flag is set, so the next request recognizes again instead of
                // showing the stored error text.
                if (exception.getCode() == 3301 || exception.getCode() == 60041) {
                    setRedPointReaded(true);
                    saveNoRedPoint();
                }
                voice.setNeedRecognitionAgain(true);
                dealRecognitionResult(voice, errorText, false);
                proBar.setVisibility(View.GONE);
                voiceFacade.finishRecognizing(messageVO);
            }

            @Override
            public void onSuccess(String data) {
                // dealRecognitionResult saves the result first, then the facade's recognizing
                // state is cleared and the read flag is saved.
                dealRecognitionResult(voice, data, true);
                voiceFacade.finishRecognizing(messageVO);
                setRedPointReaded(true);
                saveNoRedPoint();
            }
        });
    }

    private void renderDownloadView() {
        // Three states: the file is local, it is downloading (spinner), or it is neither, in which
        // case a download starts at once.
        if (facade.getVoiceFacade().localFileExists(getMessageVO().messageDO)) {
            showVoice();
        } else if (facade.getVoiceFacade().isDownloading(getMessageVO().messageDO)) {
            hideVoice();
        } else {
            downloadVoice();
        }
    }

    private void saveNoRedPoint() {
        messageVO.getDetail().setRead(true);
        facade.updateMessage(messageVO);
    }

    /**
     * Width is 50 + 2×trackL + 56 dp, so trackL "10" gives 126 dp. Without text this is the fixed
     * width and the bar is 25 dp high. With text it becomes the minimum width, the bar shrinks to
     * 16 dp and the text and divider appear. trackL must parse as a decimal integer.
     */
    private void setItemLayout(final VoiceDetail voice) {
        ViewGroup.LayoutParams layoutVoiceBarParams = llVoiceBar.getLayoutParams();

        if (voice.isShowRecognition()) {
            showRecognitionText(voice.getRecognition());
        } else {
            hideRecognitionText();
        }

        ViewGroup.LayoutParams layoutParamsContent = llContent.getLayoutParams();

        if (TextUtils.isEmpty(voice.text)) {
            findViewById(ViewIds.v_divider).setVisibility(View.GONE);
            tvVoiceText.setVisibility(View.GONE);
            layoutVoiceBarParams.height = DensityUtils.dip2px(context, 25.0F);
            layoutParamsContent.width = DensityUtils.dip2px(context, 50 + Integer.valueOf(voice.trackL) * 2 + 56);
            llContent.setLayoutParams(layoutParamsContent);
        } else {
            llContent.setMinimumWidth(DensityUtils.dip2px(context, 50 + Integer.valueOf(voice.trackL) * 2 + 56));
            layoutParamsContent.width = DensityUtils.dip2px(context, (float) LinearLayout.LayoutParams.WRAP_CONTENT);
            llContent.setLayoutParams(layoutParamsContent);
            layoutVoiceBarParams.height = DensityUtils.dip2px(context, 16.0F);
            findViewById(ViewIds.v_divider).setVisibility(View.VISIBLE);
            tvVoiceText.setVisibility(View.VISIBLE);
            tvVoiceText.setText(voice.text);

        }

        llVoiceBar.setLayoutParams(layoutVoiceBarParams);

        // Prefers the cached wave string; without it the waveform is decoded from the local file
        // path.
        soundTrackView.reset();
        soundTrackView.setVerticalLineColor(context.getResources().getColor(ColorRes2.gray_ic_color));

        if (TextUtils.isEmpty(voice.getWaveData())) {
            soundTrackView.loadWaveform(voice.getPath());
        } else {
            soundTrackView.setWaveDatas(voice.getWaveData());
        }
        soundTrackView.setWaveListener(new VoiceWaveFormView.WaveListener() {
            @Override
            public void onCreateWave(final String data) {
                // The wave data is stored and saved off the main thread, so the next render uses
                // the cached string instead of decoding the file again.
                ThreadUtils.postAsync(new Runnable() {
                    @Override
                    public void run() {
                        voice.setWaveData(data);
                        facade.updateMessage(messageVO);
                    }
                });
            }

            @Override
            public void onDragWave(float percentage) {
                // Seeks first, then resumes only if the message was paused, so dragging a stopped
                // message does not start playback.
                voiceFacade.seekTo(percentage, messageVO);
                if (voiceFacade.isPaused(messageVO)) {
                    startVoiceAnimation();
                    voiceFacade.resume();
                }
            }
        });

    }

    private void setVoiceTime(final VoiceDetail voice) {
        // trackL "07" is shown as 7", because parseInt drops the leading zero.
        voiceTimeTextView.setText(Integer.parseInt(voice.trackL) + "\"");
    }

    private void showRecognitionText(String text) {
        proBar.setVisibility(View.GONE);
        ivArrowUp.setVisibility(View.VISIBLE);
        tvRecognitionText.setText(text);
        tvRecognitionText.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the spinner and restores the red point from the saved read flag.
     */
    private void showVoice() {
        if (proBar != null) {
            proBar.setVisibility(View.GONE);
        }
        setRedPointReaded(detail.isRead());
    }

    private void startForwardRecognitionTextActivity() {
        VoiceDetail voice = detail;
        // Shares the recognized text as a plain text message; CLEAR_TOP clears any activities
        // above an existing share screen.
        RouteBuilder builder = RouteBuilder.of(getActivity(), "/message/share");
        builder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        builder.putString("type", "text");
        builder.putString("text", voice.getRecognition());
        builder.navigate();
    }

    /**
     * Four cases: no local file starts a download, playing pauses, paused resumes, and anything
     * else starts playback from the beginning.
     */
    OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!voiceFacade.localFileExists(getMessageVO().messageDO)) {
                downloadVoice();
            } else {
                if (voiceFacade.isPlaying(InVoiceItem.this.getMessageVO())) {
                    voiceFacade.pause(getMessageVO());
                    pauseVoiceAnimation();
                } else {
                    if (voiceFacade.isPaused(messageVO)) {
                        voiceFacade.resume();
                        startVoiceAnimation();
                    } else {
                        voiceFacade.play(getMessageVO());
                    }
                }
            }
        }
    };

    /**
     * These initializers run after the BaseItem constructor returns, so they rely on context
     * already being set there.
     */
    final String useRreceiver = context.getResources().getString(StringIds.handset_mode);
    final String useSpeaker = context.getResources().getString(StringIds.speaker_mode);
    final String useVoiceRecognition = context.getResources().getString(StringIds.voice_recognition);
    final String copyText = context.getResources().getString(StringIds.copy);
    final String forwardText = context.getResources().getString(StringIds.forward_text);


    @Override
    protected boolean isCanForward() {
        // The voice message itself does not take part in the base forward flow.
        return false;
    }

    @NonNull
    @Override
    protected ArrayList<String> getDialogItem(ArrayList<String> itemNames) {
        // Each add(0, …) goes to the front. If the base returns [A, B] and the message has text,
        // the list becomes [copy, A, B] and then [useSpeaker, copy, A, B] in handset mode. The
        // option offered is always the mode that is not current. textShare is then removed.
        super.getDialogItem(itemNames);
        if (!TextUtils.isEmpty(messageVO.getDetail().text)) {
            itemNames.add(0, copyText);
        }
        if (facade.getVoiceFacade().isHandsetMode()) {
            itemNames.add(0, useSpeaker);
        } else {
            itemNames.add(0, useRreceiver);
        }
        itemNames.remove(textShare);
        return itemNames;
    }

    @Override
    protected void onDialogClick(MessageVO message, DialogInterface dialog, String itemName) {
        if (itemName.equals(useRreceiver)
        ) {
            // The toast rewrites the label by swapping the "use" string for the "currently as"
            // string and shows it for 1500 ms.
            QtToast.showWithDuration(context, itemName.replace(context.getResources().getString(StringIds.use), context.getResources().getString(StringIds.currently_as)), 1500);
            // 1: handset, 0: speaker
            voiceFacade.setAudioMode(1);
            voiceFacade.switchAudioMode(message);
        } else if (itemName.equals(useSpeaker)) {
            QtToast.showWithDuration(context, itemName.replace(context.getResources().getString(StringIds.use), context.getResources().getString(StringIds.currently_as)), 1500);
            voiceFacade.setAudioMode(0);
            voiceFacade.switchAudioMode(message);
        } else if (itemName.equals(useVoiceRecognition)) {
            recognitionVoice();
        } else if (itemName.equals(copyText)) {
            copyVoiceText();
        } else if (itemName.equals(forwardText)) {
            // Forwarding is allowed only after a successful recognition; a stored error text is
            // never forwarded.
            if (detail.isRecognitionSuccess()) {
                startForwardRecognitionTextActivity();
            } else {
                QtToast.show(context, StringIds.no_text_forward);
            }
        } else {
            super.onDialogClick(message, dialog, itemName);
        }
    }

    @Override
    public BaseItem onCreateView() {
        super.onCreateView();
        // Must stay paired with the unregister in onDestroy, or events keep reaching a destroyed
        // item.
        facade.getVoiceFacade().registerSubscriber(this);
        return this;
    }

    @Override
    public void onDestroy() {
        facade.getVoiceFacade().unregisterSubscriber(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFaile(FileDownload.OnFaileEvent event) {
        // Events are matched on the URL of the message bound now, so events for a message this
        // item showed earlier are ignored.
        if (!event.url.equals(getMessageVO().getDetail().url)) {
            return;
        }
        showVoice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccess(FileDownload.OnSuccessEvent event) {
        if (!event.url.equals(getMessageVO().getDetail().url)) {
            return;
        }
        showVoice();
        // Loads the waveform after download only if neither wave data nor gains are present yet,
        // since an earlier load may have run before the file existed.
        if (!(soundTrackView.hasWaveData() || soundTrackView.hasGains())) {
            soundTrackView.loadWaveform(detail.getPath());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloading(FileDownload.OnProgressEvent event) {
        if (!event.url.equals(getMessageVO().getDetail().url)) {
            return;
        }
        hideVoice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayVoice(VoiceFacade.VoicePlayEvent event) {

        if (event.messageVO.equals(getMessageVO())) {
            if (!event.stop) {
                startVoiceAnimation();
            } else {
                stopVoiceAnimation();
            }
        } else {
            // When another message starts playing, this waveform returns to the start.
            if (!event.stop) {
                soundTrackView.setCurrentPlayPosition(0);
            }
        }
    }

    /**
     * Context.getDrawable needs API 21, so older devices use Resources.getDrawable; the resource
     * comes from the overridable id getter.
     */
    protected AnimationDrawable getAnimationDrawable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return (AnimationDrawable) context.getDrawable(getVoicePlayAniResId());
        } else {
            return (AnimationDrawable) context.getResources().getDrawable(getVoicePlayAniResId());
        }
    }

    protected Drawable getDrawable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(getVoiceIconResId());
        } else {
            return context.getResources().getDrawable(getVoiceIconResId());
        }
    }

    protected int getVoiceIconResId() {
        return DrawableIds.ic_voice_play_receive;
    }

    protected int getVoicePlayAniResId() {
        return DrawableIds.ani_voice_play_receive;
    }

    protected void pauseVoiceAnimation() {
        // An empty catch swallows the NullPointerException if no timer was ever started.
        try {
            voiceAnimateTimer.cancel();
        } catch (Exception e) {
        }
        soundTrackView.setCurrentPlayPosition(voiceFacade.getPlayPosition(messageVO));
        ivPlayerControl.setImageResource(DrawableIds.ic_voice_start_gray);
    }

    @Override
    public void render(MessageVO<VoiceDetail> message) {
        // detail must be set before setItemLayout and the listeners use it.
        super.render(message);
        detail = message.getDetail();
        setItemLayout(detail);
        setVoiceTime(detail);
        if (voiceFacade.isPlaying(message)) {
            startVoiceAnimation();
        } else if (voiceFacade.isPaused(message)) {
            pauseVoiceAnimation();
        } else {
            stopVoiceAnimation();
            renderDownloadView();
        }
        // Checked last, so a pending recognition keeps the spinner visible even after showVoice
        // has hidden it.
        if (voiceFacade.isRecognizing(message)) {
            proBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BaseItem setFacade(ChatItemFacade facade) {
        this.voiceFacade = facade.getVoiceFacade();
        return super.setFacade(facade);
    }

    protected void setRedPointReaded(boolean read) {
        // A message with text always hides the red point, whatever the read value.
        if (redPoint != null && !TextUtils.isEmpty(messageVO.getDetail().text)) {
            redPoint.setVisibility(View.GONE);
            return;
        }
        if (redPoint != null) {
            redPoint.setVisibility(read ? View.GONE : View.VISIBLE);
        }
    }

    protected void startVoiceAnimation() {

        // A cancelled Timer cannot be scheduled again, so a new one is made each time, and
        // cancelling first stops two timers from updating the view together.
        if (voiceAnimateTimer != null) {
            voiceAnimateTimer.cancel();
        }
        voiceAnimateTimer = new Timer();
        voiceAnimateTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer thread, so view updates are posted to the main
                // thread; a 25 ms period gives 40 updates per second.
                ThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        soundTrackView.setCurrentPlayPosition(voiceFacade.getPlayPosition(messageVO));
                    }
                });
            }
        }, 0, 25);

        ivPlayerControl.setImageResource(DrawableIds.ic_voice_suspend_gray);

        showVoice();

        // Hides the red point in the view only; saving the read flag is left to the recognition
        // and download paths.
        setRedPointReaded(true);
    }

    protected void stopVoiceAnimation() {
        try {
            // Same null-tolerant cancel as the pause path, but the position goes back to zero.
            voiceAnimateTimer.cancel();
        } catch (Exception e) {
        }
        soundTrackView.setCurrentPlayPosition(0);
        ivPlayerControl.setImageResource(DrawableIds.ic_voice_start_gray);
    }

    public InVoiceItem(int layoutRes, LayoutInflater inflater, ViewGroup parent) {
        super(layoutRes, inflater, parent);
    }

    @Override
    protected void findView() {
        super.findView();

        voiceTimeTextView = (TextView) findViewById(ViewIds.tv_chat_content_time);
        proBar = (ProgressBar) findViewById(ViewIds.pb_chat_content_progress);
        redPoint = (ImageView) findViewById(ViewIds.iv_chat_content_unread);
        soundTrackView = (VoiceWaveFormView) findViewById(ViewIds.stv_voice);
        llVoiceBar = (LinearLayout) findViewById(ViewIds.ll_voice_bar);
        llContent = (LinearLayout) findViewById(ViewIds.ll_content);
        tvVoiceText = (TextView) findViewById(ViewIds.tv_voice_text);
        ivPlayerControl = (ImageView) findViewById(ViewIds.iv_player_control);
        tvRecognitionText = (TextView) findViewById(ViewIds.tv_recognition);

        ivArrowUp = (ImageView) findViewById(ViewIds.iv_arrow_up);

        ViewGroup.LayoutParams arrowUp = ivArrowUp.getLayoutParams();
        arrowUp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height scales with fontScale: a 10 px dimension at fontScale 1.3 gives 13 px, and the
        // int cast truncates the fraction.
        arrowUp.height = ((int) (AppHelper.app.getResources().getDimension(DimenRes2.iv_arrow_up_voice_height) * fontScale));
        ivArrowUp.setLayoutParams(arrowUp);

    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        // The control, content area and voice text toggle playback through one listener; long
        // presses on the waveform, text, content and recognition text all open this item's menu.
        ivPlayerControl.setOnClickListener(itemClickListener);
        soundTrackView.setOnLongClickListener(this);
        tvVoiceText.setOnLongClickListener(this);
        llContent.setOnLongClickListener(this);
        llContent.setOnClickListener(itemClickListener);
        tvVoiceText.setOnClickListener(itemClickListener);
        ivArrowUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the recognition text and saves the hidden state.
                VoiceDetail voice = detail;
                voice.setShowRecognition(false);
                setItemLayout(voice);
                facade.updateMessage(messageVO);
            }
        });
        soundTrackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the waveform only starts playback; it never pauses.
                if (!voiceFacade.isPlaying(messageVO)) {
                    voiceFacade.play(messageVO);
                }
            }
        });
        tvRecognitionText.setOnLongClickListener(this);
    }

}
