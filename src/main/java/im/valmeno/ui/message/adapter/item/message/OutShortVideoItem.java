/*
 * Shows an outgoing short video and its send progress, from compression through upload to server
 * acknowledgement. EventBus upload events, filtered by the message id as a string, switch the
 * overlay between a spinner, a progress view, a retry icon and the play button, and update the
 * message status and video url. renderImage rebuilds the same state from the message status and
 * the upload task held by videoImproveFacade, so a recycled item shows the right overlay. Tapping
 * retry re-sends through the facade, and tapping the progress view cancels an active upload.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientException;

import app.emoji.ios9.ViewIds;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.LayoutRes2;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.VideoStatisticsUtil;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.task.VideoUpload;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadProgressEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadStartEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.model.detail.VideoDetail;
import im.valmeno.qtui.widget.dialog.DialogFactory;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.video.widget.ProgressBarView;
import im.valmeno.views.ErrorMessages;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutShortVideoItem extends InShortVideoItem {
    /**
     * Resend icon; visible after a failed send and handled by onClickListener.
     */
    ImageView retryLoadImageView;
    /**
     * Upload progress view; also a click target that cancels the running upload.
     */
    ProgressBarView progressBarView;

    public OutShortVideoItem(int layer, LayoutInflater layoutInflater, ViewGroup parentViewGroup) {
        super(layer, layoutInflater, parentViewGroup);
    }

    public OutShortVideoItem(LayoutInflater layoutInflater, ViewGroup layerView) {
        super(LayoutRes2.item_chat_send_video, layoutInflater, layerView);
    }

    public OutShortVideoItem(View convertView) {
        super(convertView);
    }

    @Override
    protected void findView() {
        super.findView();
        progressBarView = (ProgressBarView) findViewById(ViewIds.progressBarView);
        retryLoadImageView = (ImageView) findViewById(ViewIds.iv_chat_resend);
    }

    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    /**
     * Shared by both click targets bound in bindAllEvent and routed by view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            //点击发送失败
            if (id == ViewIds.iv_chat_resend) {
                // A task still in COMPRESSION cannot be resent, so the user is offered deletion
                // instead.
                VideoUpload resendVideoUpload = videoImproveFacade.getUpload(messageVO.messageDO);
                if (resendVideoUpload != null && resendVideoUpload.getStatus() == VideoUpload.Status.COMPRESSION) {
                    showCompressFailedDialog();
                    return;
                }
                //显示进度条
                mIvPlayBtn.setVisibility(View.GONE);
                // Only the indeterminate spinner stays visible until upload events or the ACK
                // replace it.
                progressBarView.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                retryLoadImageView.setVisibility(View.GONE);
                tvCancelSendVideoMsg.setVisibility(View.GONE);
                try {
                    // A failed send leaves the spinner on screen; only a toast with the mapped
                    // error message is shown.
                    facade.sendMessage(getMessageVO());
                } catch (APIServerException e) {
                    e.printStackTrace();
                    QtToast.show(getActivity().getApplicationContext(), ErrorMessages.getErrorMessage(e));
                }
            } else if (id == ViewIds.progressBarView) {
                //上传 取消逻辑
                if (videoImproveFacade.isUploading(getMessageVO().messageDO)) {
                    // Cancelling only when the facade reports an active upload leaves finished or
                    // missing tasks alone.
                    VideoUpload messageVOVideoUpload = videoImproveFacade.getUpload(getMessageVO().messageDO);
                    messageVOVideoUpload.setProgress(1557);
                    messageVOVideoUpload.cancel();
                }
            }
        }
    };

    /**
     * 控件绑定事件
     */
    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        // Both views share one listener, which tells them apart by id.
        retryLoadImageView.setOnClickListener(onClickListener);
        progressBarView.setOnClickListener(onClickListener);
    }



    /**
     * EventBus delivers this on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAck(MessageAckEvent messageAckEvent) {
        // Acks for other messages are ignored, since every visible item receives each event.
        if (messageAckEvent.message.getMsgId() != getMessageVO().getMsgId()) {
            return;
        }
        // The server time from the ack replaces the local one on this item's message.
        getMessageVO().setxTime(messageAckEvent.message.getxTime());

        // Status 2 hides the retry icon; any other status leaves it visible beside the play
        // button.
        if (messageAckEvent.message.getStatus() == 2) {
            mIvPlayBtn.setVisibility(View.VISIBLE);
            retryLoadImageView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
        } else {
            mIvPlayBtn.setVisibility(View.VISIBLE);
            retryLoadImageView.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }
        LogUtils.logDebug(String.format("文件___ %s ___ 发送成功", ((VideoDetail) getMessageVO().getDetail()).item.name));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartUpload(OnUploadStartEvent event) {
        // Unlike the other upload handlers, this one compares the event's url field with the
        // message id.
        if (!event.url.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }
        // Starts the progress view at 0 so it replaces the spinner or compression view.
        showProgressView(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(OnUploadFailEvent event) {
        if (!event.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }
        // Status -1 makes the renderImage call below pick the send-failed view.
        getMessageVO().setStatus((short) -1);
        LogUtils.logVerbose(String.format("文件___ %s ___ 上传失败,msg:%s", ((VideoDetail) getMessageVO().getDetail()).item.name, event.exception.getMessage()));
        // Reruns the status-driven overlay and the parent's rendering for the now failed message.
        renderImage(((VideoDetail) getMessageVO().getDetail()).item);
        if (event.exception instanceof ClientException) {
            ClientException clientException = (ClientException) event.exception;
            if (clientException.isCanceledException()) {

            }
        }
        // Forces the retry icon on and the spinner off after renderImage has run.
        retryLoadImageView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        if (event.exception instanceof APIServerException) {
            int errorCode = ((APIServerException) event.exception).getCode();
            // Only these two codes are stored on the message as an "errorCode" tag; every
            // APIServerException still gets a toast.
            if (errorCode == MessageInfo.ErrorCodes.ERROR_40036.intValue() ||
                    errorCode == MessageInfo.ErrorCodes.ERROR_4004
                            .intValue()) {
                getMessageVO().setTag("errorCode", errorCode);
            }
            QtToast.show(context, ErrorMessages.getErrorMessage(event.exception));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileProgress(OnUploadProgressEvent event) {
        // Progress events for other messages' uploads are skipped.
        if (!event.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }
        int progress = event.current == 0 ? 0 : (int) ((event.total * 1.0) / event.current * 100);
        //更新进度条
        showProgressView(progress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(OnUploadSuccessEvent event) {
        if (!event.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }
        // Status 2 means a later renderImage shows the success view; the returned url is stored on
        // the video item.
        getMessageVO().setStatus((short) 2);
        ((VideoDetail) getMessageVO().getDetail()).item.url = event.url;
        LogUtils.logDebug(String.format("文件___ %s ___ 上传成功，视频id为：%s", ((VideoDetail) getMessageVO().getDetail()).item.name, event.url));
        // The upload is done but the message still waits for a MessageAckEvent, so only the play
        // button is shown.
        showWaitACKView();
    }

    /**
     * 视频处于压缩状态
     */
    public void showCompressionView(){
        // The spinner stands in for progress while compressing, and the first-frame view gets a
        // gray background.
        mIvPlayBtn.setVisibility(View.GONE);
        progressBarView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        retryLoadImageView.setVisibility(View.GONE);
        mIvVideoFirstFrame.setBackgroundColor(Color.GRAY);
    }

    /**
     * 上传结束等待Ack 返回时显示视图
     */
    public void showWaitACKView() {
        progressBarView.setVisibility(View.GONE);
        // Resets the progress so the next upload does not start from the old value.
        progressBarView.setCurrentProgress(0);
        mIvPlayBtn.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Hides the spinner and retry icon and shows the progress view at the given value, for example
     * 0 from onStartUpload.
     */
    public void showProgressView(int progress) {
        mIvPlayBtn.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        progressBarView.setVisibility(View.VISIBLE);
        progressBarView.setCurrentProgress(progress);
        mProgressBar.setVisibility(View.GONE);
        retryLoadImageView.setVisibility(View.GONE);
    }

    /**
     * Shown when a send failed or no upload task exists; the play button stays usable.
     */
    public void showSendFailView() {
        retryLoadImageView.setVisibility(View.VISIBLE);
        mIvPlayBtn.setVisibility(View.VISIBLE);
        progressBarView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Clears every send indicator and leaves only the play button.
     */
    public void showSendSuccess() {
        mIvPlayBtn.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        retryLoadImageView.setVisibility(View.GONE);
        progressBarView.setVisibility(View.GONE);
    }

    /**
     * After the parent's deleted-video UI, the send indicators are also hidden so none sit on top
     * of it.
     */
    @Override
    public void showVideoDeleteUI(int size) {
        super.showVideoDeleteUI(size);
        retryLoadImageView.setVisibility(View.GONE);
        progressBarView.setVisibility(View.GONE);
    }

    /**
     * 判断状态 显示UI
     * 压缩中 上传中 等待ACK 发送消息成功 发送消息失败
     */
    @Override
    public void renderImage(VideoDetail detail) {
        // Status 1 depends on the live upload task; -1 is failure; any other value shows success.
        if (getMessageVO().getStatus() == 1) {
            // The facade maps the message to its upload task; null means no task is queued for it.
            VideoUpload videoUpload = videoImproveFacade.getUpload(messageVO.messageDO);
            if  (videoUpload != null) {
                //如果是压缩状态显示压缩
                if (videoUpload.getStatus() == VideoUpload.Status.READY || videoUpload.getStatus() == VideoUpload.Status.COMPRESSION) {
                    // Both READY and COMPRESSION show the compression view, because uploading has
                    // not begun yet.
                    showCompressionView();
                }
                //如果是上传结束状态 显示等待ACK 状态
                else if (videoUpload.getStatus() == VideoUpload.Status.END) {
                    // An END task has uploaded the file and now waits for the ACK.
                    showWaitACKView();
                } else {
                    // 显示上传进度
                    showProgressView(videoUpload.getProgress());
                }
            } else {
                //任务列表中上传任务不存在 显示发送失败样式
                showSendFailView();
            }
        } else if (getMessageVO().getStatus() == -1) {
            // A status of 1 with no task also ends in the failed view, so the user can retry.
            showSendFailView();
        } else {
            //显示发送成功状态
            showSendSuccess();
        }
        // The overlay is set first and the parent's rendering of the detail runs afterwards.
        super.renderImage(detail);
    }

    /**
     * Offered when retry is tapped while the video is still compressing; confirming deletes the
     * message.
     */
    private void showCompressFailedDialog(){
        MessageVO msgVO = getMessageVO();
        // OK deletes the message and cancels its upload; Cancel has an empty handler.
        DialogFactory.createTitledDialog(
                getActivity(),
                "",
                context.getString(StringIds.chat_item_video_compress_fail),
                context.getString(StringIds.ok),
                context.getString(StringIds.cancel),
                false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 点击确认：删除消息
                        VideoDetail detail = (VideoDetail) getMessageVO().getDetail();
                        // 执行删除
                        deleteMsg(msgVO);
                        // 清除上传任务
                        videoImproveFacade.cancelUpload(msgVO.messageDO);
                        // 统计事件
                        if (!TextUtils.isEmpty(detail.getPath()) && new File(detail.getPath()).exists()) {
                            // Statistics are recorded only when the local file still exists; its
                            // bitrate is read from the file's metadata.
                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                            mmr.setDataSource(detail.getPath());
                            String bitrate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                            // Sends duration, bitrate, length and name to VideoStatisticsUtil; the
                            // detail was read before the message was deleted.
                            VideoStatisticsUtil.recordEventWithParams(context.getApplicationContext(), detail.time, bitrate, detail.length, detail.name);
                        }
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

}
