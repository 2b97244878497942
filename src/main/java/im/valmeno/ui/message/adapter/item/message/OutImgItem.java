/*
 * Shows an outgoing image and tracks its upload and acknowledgement through main-thread EventBus
 * handlers filtered by message id. Upload success keeps status 1 and hides the progress overlay,
 * failure sets status -1 and shows the resend button, and MessageAckEvent settles the final state.
 * renderImage picks the view for each status: progress for 1, retry plus a local or remote preview
 * for -1, and the inherited rendering for anything else. The resend button re-sends the same
 * message through the facade.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.task.FileUploadTask;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadProgressEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.manager.file.utils.bitmap.BitmapHelper;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.model.detail.ImgDetail;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.chat.GroupChatFacade;
import im.valmeno.views.ErrorMessages;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutImgItem extends InImgItem {
    /**
     * Resend button from the send layout; several paths hide it, and only failures, a non-2 ack or
     * status -1 rendering show it.
     */
    ImageView retryLoadImageView;

    public OutImgItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_send_img, inflater, parent);
    }

    protected void findView() {
        super.findView();

        retryLoadImageView = (ImageView) findViewById(ViewIds.iv_chat_resend);
    }


    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    protected void bindAllEvent() {
        super.bindAllEvent();
        // Added after the parent's listeners, which needs findView to have set retryLoadImageView
        // first.
        retryLoadImageView.setOnClickListener(retrySendClickListener);
    }

    View.OnClickListener retrySendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hidden before sending; if sendMessage throws APIServerException only a toast is
            // shown.
            retryLoadImageView.setVisibility(View.GONE);
            try {
                facade.sendMessage(getMessageVO());
            } catch (APIServerException e) {
                QtToast.showToast(getActivity().getApplicationContext(), ErrorMessages.getErrorStringRes(e));
            }


        }
    };


    protected void onImageDeleted(boolean isShowRealError, int errorCode) {
        // Hides retry before the parent draws the deleted state, since a deleted image has nothing
        // to resend.
        retryLoadImageView.setVisibility(View.GONE);
        super.onImageDeleted(isShowRealError, errorCode);
    }

    public boolean onLongClick(View v) {
        return super.onLongClick(v);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(OnUploadSuccessEvent uploadSuccessEvent) {
        if (!uploadSuccessEvent.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }

        // Status stays 1 after upload; renderImage therefore takes the uploading branch, and the
        // acknowledgement in onReceiveAck settles the final state.
        getMessageVO().setStatus(1);
        renderImage(getMessageVO().getDetail());
        hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(OnUploadFailEvent event) {
        if (!event.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }
        getMessageVO().setStatus(-1);


        final ImgDetail imgDetail = getMessageVO().getDetail();
        // The preview is redrawn only if there is a local path or remote url to load; with
        // neither, the existing view is left as is.
        if (!TextUtils.isEmpty(imgDetail.path) || !TextUtils.isEmpty(imgDetail.url)) {
            mErrorLayout.setVisibility(View.GONE);
            hideProgress();
            renderImage(getMessageVO().getDetail());
        }
        LogUtils.logDebug("exception:" + event.exception.getMessage());
        // Retry is shown for every failure, but showDeleted below hides it again for 4004 and
        // 40036, so those two codes end without a resend option.
        retryLoadImageView.setVisibility(View.VISIBLE);
        if (event.exception instanceof APIServerException) {
            int renderError = ((APIServerException) event.exception).getCode();
            if (renderError == MessageInfo.ErrorCodes.ERROR_4004 || renderError == MessageInfo.ErrorCodes.ERROR_40036) {
                // Storing the code as a tag keeps the deleted state for later renders of this
                // message.
                getMessageVO().setTag("errorCode", renderError);
                showDeleted(false, renderError);
            }
            QtToast.showToast(context, ErrorMessages.getErrorStringRes(event.exception));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileProgresse(OnUploadProgressEvent uploadProgressEvent) {
        if (!uploadProgressEvent.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }

        // Percent is total divided by current, times 100, truncated; it stays 0 when current is 0,
        // which avoids dividing by zero.
        int progresss = 0;
        if (uploadProgressEvent.current != 0) {
            progresss = (int) (uploadProgressEvent.total * 1.0 / uploadProgressEvent.current * 100);
        }
        // A value of exactly 100 leaves the overlay untouched; the ack handler writes "100%" and
        // hides it.
        if (progresss == 100) return;
        loadProTextView.setText(progresss + "%");
        showProgress();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAck(MessageAckEvent messageAckEvent) {
        if (messageAckEvent.message.getMsgId() != getMessageVO().getMsgId()) {
            return;
        }
        // Copies the server time from the ack before redrawing so the rendered image uses it.
        getMessageVO().setxTime(messageAckEvent.message.getxTime());
        renderImage(getMessageVO().getDetail());
        // Status 2 on the acknowledged message means delivered: progress is hidden and retry
        // removed; any other status hides progress but offers resend.
        if (messageAckEvent.message.getStatus() == 2) {
            loadProTextView.setText("100%");
            hideProgress();
            retryLoadImageView.setVisibility(View.GONE);
        } else {
            hideProgress();
            retryLoadImageView.setVisibility(View.VISIBLE);
        }
    }


    protected void renderImage(ImgDetail detail) {
        int status = getMessageVO().getStatus();
        // Uploading: progress is shown and retry hidden; the label is updated only while the image
        // facade still reports an upload for this message.
        if (status == 1) {
            showProgress();
            retryLoadImageView.setVisibility(View.GONE);

            if (imgFacade.isUploading(getMessageVO().messageDO)) {
                FileUploadTask task = imgFacade.getUploadTask(getMessageVO().messageDO);
                int percent = 0;
                // without an upload task the progress stays at 99%
                int shownPercent = 99;
                if (task != null) {
                    OnUploadProgressEvent _mProgressEvent = task.lastProgressEvent;
                    // Percent is total/current*100 truncated; it stays 0 when the task has no
                    // progress event yet.
                    if (_mProgressEvent != null) {
                        percent = (int) (_mProgressEvent.total * 1.0 / (_mProgressEvent.current) * 100);
                    }

                    loadProTextView.setText((percent <= 99 ? percent : 99) + "%");
                    shownPercent = percent;
                } else {
                    LogUtils.logDebug("等待ACK回执");
                }


                loadProTextView.setText(shownPercent + "%");

            }

        } else if (getMessageVO().getStatus() == -1) {
            // Failed upload: retry shown, progress hidden, and the preview loaded from the best
            // available source.
            retryLoadImageView.setVisibility(View.VISIBLE);
            hideProgress();
            // A local file that still exists is loaded first, cropped to the load size.
            if (!TextUtils.isEmpty(detail.path) && FileUtils.fileExists(detail.path)) {
                Glide.with(context).load(detail.path).override(loadWidth, loadHeight).centerCrop().into(picImageView);
            } else if (!TextUtils.isEmpty(detail.url)) {
                BitmapHelper.BitmapParams params = new BitmapHelper.BitmapParams();
                params.url = detail.url;
                // Group chats pass the group id as channel id; other chats pass an empty string.
                params.channelId = (facade instanceof GroupChatFacade) ? ((GroupChatFacade) facade).getGroup().id : "";
                BitmapHelper.getInstance(getFacade().getImageFacade().getLander()).loadChat(picImageView, params, loadWidth, loadHeight, this);
            } else {
                // With neither a usable local file nor a url, the image is shown as deleted with
                // code 40036.
                showDeleted(true, MessageInfo.ErrorCodes.ERROR_40036);
            }
        } else {
            // Any other status, such as 2, hides retry and falls back to the inherited rendering.
            retryLoadImageView.setVisibility(View.GONE);
            super.renderImage(detail);
        }
    }


    protected void setVisible() {
        super.setVisible();
        // After the parent sets visibility, status 1 forces the percent label and progress bar
        // back on.
        if (getMessageVO().getStatus() == 1) {
            loadProTextView.setVisibility(View.VISIBLE);
            loadProBar.setVisibility(View.VISIBLE);
        }
    }


    protected void showDeleted(boolean isShowRealError, int errorCode) {
        // Retry is hidden before the deleted state is drawn, for every caller, including the
        // failure handler.
        retryLoadImageView.setVisibility(View.GONE);
        super.showDeleted(isShowRealError, errorCode);
    }
}
