package im.valmeno.ui.message.facade.item;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import app.emoji.ios9.StringIds;
import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.httpmanager.RequestParams;
import im.valmeno.common.router.RouteRequest;
import im.valmeno.common.utils.FileUtils;
import im.valmeno.manager.msg.MsgUrls;
import im.valmeno.manager.msg.chat.VoiceRecognizer;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.VoiceDetail;
import im.valmeno.ui.message.facade.chat.BaseChatFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.ui.view.voice.VoicePlayer;

/**
 * Voice messages of one chat: recorded clips are uploaded and sent like the other file messages
 * (startUpload with the clip's path, its recognised text and its length in seconds), received ones
 * are downloaded, played one at a time through VoicePlayer (after a clip ends, the next message the
 * provider names is played when it is an unread voice message of the peer that is already here),
 * and recognised to text. Playing, pausing and stopping are posted as VoicePlayEvent on the
 * subscriber bus.
 */
public class VoiceFacade extends AbstractFileMessageItem<VoiceDetail> implements VoicePlayer.PlayerCallback {

    /** Names the message after the one that finished playing, or null. */
    public interface NextMessageProvider {
        MessageVO getNextMessage(MessageVO selectedMessage);
    }

    /** A voice message started playing (stop false) or stopped. */
    public static class VoicePlayEvent {
        public final MessageVO messageVO;
        public final boolean stop;

        public VoicePlayEvent(MessageVO messageVO, boolean stop) {
            this.messageVO = messageVO;
            this.stop = stop;
        }
    }

    private final NextMessageProvider nextMessageProvider;
    private final VoicePlayer player;
    private final Set<Long> recognizing = new HashSet<>();
    private MessageVO<VoiceDetail> current;
    private boolean paused;

    public VoiceFacade(BaseChatFacade chatFacade, NextMessageProvider nextMessageProvider) {
        super(chatFacade);
        this.nextMessageProvider = nextMessageProvider;
        this.player = new VoicePlayer(landerHolder.getContext(), this);
    }

    public void play(MessageVO<VoiceDetail> message) {
        if (current != null) player.stop();
        current = message;
        paused = false;
        if (!message.getDetail().isRead()) {
            message.getDetail().setRead(true);
            persistMessage(message.messageDO);
        }
        eventBus.post(new VoicePlayEvent(message, false));
        player.playFile(getLocalPath(message.messageDO), isHandsetMode());
    }

    public void pause(MessageVO<VoiceDetail> message) {
        if (isPlaying(message)) {
            player.pause();
            paused = true;
        }
    }

    public void resume() {
        if (current != null && paused) {
            paused = false;
            player.resume();
        }
    }

    public boolean isPlaying(MessageVO message) {
        return current != null && current.equals(message) && !paused;
    }

    public boolean isPaused(MessageVO message) {
        return current != null && current.equals(message) && paused;
    }

    /** Moves the clip to the given fraction of its length; another message starts playing first. */
    public void seekTo(float percentage, MessageVO<VoiceDetail> message) {
        if (current == null || !current.equals(message)) play(message);
        player.setNowProgress(percentage);
    }

    /** The played fraction of the message's clip, 0 for a message not playing. */
    public float getPlayPosition(MessageVO message) {
        return current != null && current.equals(message) ? player.getCurrentProgress() : 0;
    }

    public void stopPlaying() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    /** 1 plays through the handset, 0 through the speaker; kept in the settings. */
    public void setAudioMode(int mode) {
        player.setVoiceType(mode);
    }

    public boolean isHandsetMode() {
        return player.getVoiceType() == VoicePlayer.VoiceType.RECEIVER_MODE;
    }

    /** Plays the message again from its start on the output the mode now names. */
    public void switchAudioMode(MessageVO message) {
        if (isPlaying(message)) player.restart(isHandsetMode());
    }

    public void startRecognizing(MessageVO message) {
        recognizing.add(message.getMsgId());
    }

    public void finishRecognizing(MessageVO message) {
        recognizing.remove(message.getMsgId());
    }

    public boolean isRecognizing(MessageVO message) {
        return recognizing.contains(message.getMsgId());
    }

    /** Recognises the downloaded clip off the main thread; the callback runs on the main thread. */
    public void recognize(final MessageVO<VoiceDetail> message, SimpleCallback<String> callback) {
        final MainThreadCallback<String> mainThreadCallback = new MainThreadCallback<>(callback);
        AppHelper.executeIo(new Runnable() {
            @Override
            public void run() {
                VoiceRecognizer.getInstance(lander).recognize(getLocalPath(message.messageDO), mainThreadCallback);
            }
        });
    }

    /** The recognised text without surrounding blanks and the trailing comma the recogniser adds. */
    public String formatRecognition(String text) {
        if (text == null) return "";
        String result = text.trim();
        while (result.endsWith("，") || result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    @Override
    public void onGetPlayerStatePlaying() {
    }

    @Override
    public void onGetPlayerStatePause() {
    }

    /** Posts the stop; after a clip ends, plays the next unread voice message of the peer. */
    @Override
    public boolean onGetPlayerStateStop(boolean completion) {
        MessageVO stopped = current;
        current = null;
        paused = false;
        if (stopped == null) return false;
        eventBus.post(new VoicePlayEvent(stopped, true));
        if (completion && nextMessageProvider != null) {
            MessageVO next = nextMessageProvider.getNextMessage(stopped);
            if (next != null && next.getDetail() instanceof VoiceDetail && !ownerId.equals(next.getFrom())
                    && !((VoiceDetail) next.getDetail()).isRead() && localFileExists(next.messageDO)) {
                play(next);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void clearLocalPath(String url, MessageDO<VoiceDetail> message) {
        message.getDetail().url = url;
    }

    @Override
    protected String getChannelId(MessageDO<VoiceDetail> message) {
        return "";
    }

    @Override
    protected String getSendApiPath() {
        return MsgUrls.MSG_URLS.voiceMsgUrl;
    }

    @Override
    protected String getUploadTag() {
        return MsgUrls.MSG_URLS.voiceHeaderSignatureUrl;
    }

    /** params: the clip's path, its recognised text, its length in seconds. */
    @Override
    protected MessageDO<VoiceDetail> buildMessageFromIds(String... params) {
        MessageDO<VoiceDetail> message = msgManager.createMessage("[" + landerHolder.getContext().getResources().getString(StringIds.voice) + "]", MessageInfo.Type.voice);
        VoiceDetail detail = new VoiceDetail();
        message.setDetail(detail);
        File file = new File(params[0]);
        detail.setPath(params[0]);
        detail.name = file.getName();
        detail.length = String.valueOf(file.length());
        detail.text = params[1];
        detail.trackL = params[2];
        detail.setRead(true);
        return message;
    }

    @Override
    public MessageDO<VoiceDetail> buildMessage(RouteRequest request) {
        MessageDO<VoiceDetail> message = msgManager.createMessage("[" + landerHolder.getContext().getResources().getString(StringIds.voice) + "]", MessageInfo.Type.voice);
        VoiceDetail detail = new VoiceDetail();
        message.setDetail(detail);
        detail.url = request.getString("url");
        detail.name = request.getString("name");
        detail.length = request.getString("length");
        detail.trackL = request.getString("trackL");
        detail.text = request.getString("text");
        return message;
    }

    @Override
    public String getLocalPath(MessageDO<VoiceDetail> message) {
        return message.getDetail().getPath();
    }

    @Override
    protected String getDownloadPath(MessageDO<VoiceDetail> message) {
        String name = message.getDetail().name;
        if (TextUtils.isEmpty(name)) name = message.getMsgId() + ".amr";
        return FileUtils.getSafeParentPath(buildFilePath("voice") + name);
    }

    @Override
    public String getFileUrl(MessageDO<VoiceDetail> message) {
        return message.getDetail().url;
    }

    @Override
    protected void saveLocalPath(MessageDO<VoiceDetail> message, String path) {
        message.getDetail().setPath(path);
    }

    @Override
    protected String getUploadPath(MessageDO<VoiceDetail> message) {
        return im.valmeno.manager.file.image.FileUtils.getMimeType(message.getDetail().getPath());
    }

    @Override
    protected RequestParams buildRequestParams(String chatType, MessageDO<VoiceDetail> message) throws IOException {
        VoiceDetail detail = message.getDetail();
        RequestParams params = super.buildRequestParams(chatType, message);
        params.addFormField("fileInfos[0].fileUrl", detail.url);
        params.addFormField("fileInfos[0].fileName", detail.name);
        params.addFormField("fileInfos[0].fileLength", detail.length);
        params.addFormField("fileInfos[0].trackL", detail.trackL);
        return params;
    }
}
