/*
 * Shows an outgoing file message and follows its upload through EventBus events on the main
 * thread. Each handler drops events whose tag differs from the message id as a string, then
 * updates the message status or the state hint under the file name. Status -1 means failed, 1
 * uploading and 2 done; render() draws the inherited body and passes the status to OutItemHelper.
 * Error codes saved under the "errorCode" tag by the failure handler are read by
 * renderLengthAndStatus and take priority over the status. Opening the file detail and the
 * download menu entry both wait for status 2.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.common.utils.DensityUtils;
import im.valmeno.manager.file.image.FileUtils;
import im.valmeno.manager.file.task.v2.event.OnUploadFailEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadProgressEvent;
import im.valmeno.manager.file.task.v2.event.OnUploadSuccessEvent;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.model.detail.FileDetail;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.ErrorMessages;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutFileItem extends InFileItem implements OutItemHelper.OutItemInterface {
    /**
     * Created in findView and used by render, so findView must run before the first render;
     * onDestroy null-checks it in case views were never found.
     */
    OutItemHelper outItemHelper;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper after the parent's cleanup; the null check covers items destroyed
        // before findView ran.
        if (outItemHelper != null) outItemHelper.onDestroy();
    }

    public OutFileItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_send_file, inflater, parent);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
    }

    protected void findView() {
        super.findView();
        // Rebinds the inherited fileLayout field to the container in the send layout.
        fileLayout = (ViewGroup) findViewById(ViewIds.item_chat_file_layout);
        outItemHelper = new OutItemHelper(this);
    }

    @NonNull
    @Override
    protected ArrayList<String> getDialogItem(ArrayList<String> strings) {
        ArrayList<String> items = super.getDialogItem(strings);
        // The download entry (textDown) is offered only once the message has reached status 2; for
        // failed or uploading messages it is removed from the list the parent built.
        if (getMessageVO().getStatus() != 2) {
            items.remove(textDown);
        }
        return items;
    }

    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }


    /**
     * On wide screens the bubble gets half the screen width, e.g. a 1600 px screen at density 2 is
     * wider than 500 dp (1000 px), so the width becomes 800 px; narrower screens keep the layout's
     * own width.
     */
    protected void initViewWidth() {
        LinearLayout layout = (LinearLayout) findViewById(ViewIds.item_chat_file_layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        int screenWidth = DensityUtils.getScreenWidth(context);
        if (screenWidth > DensityUtils.dp2px(context, 500.0F)) {
            params.width = screenWidth / 2;
            layout.setLayoutParams(params);
        }
    }

    protected boolean isCanForward() {
        return super.isCanForward();
    }

    boolean isUploadedFromLocal() {
        return facade.getFileFacade().isUploadedFromLocal(messageVO);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileFaile(OnUploadFailEvent uploadFailEvent) {
        // Events for every upload reach every subscribed item, so each handler compares the event
        // tag with this message id and ignores the rest.
        if (!uploadFailEvent.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }
        // Marks the message failed before rendering so renderLengthAndStatus picks the
        // upload_failed hint unless an error tag overrides it.
        getMessageVO().setStatus(-1);
        final Exception exception = uploadFailEvent.exception;
        if (exception instanceof APIServerException) {
            int errorCode = ((APIServerException) exception).getCode();
            // Only these three codes are kept on the message; renderLengthAndStatus reads the tag
            // back on later renders to show a deleted or left-enterprise hint instead of the
            // status text.
            if (errorCode == MessageInfo.ErrorCodes.ERROR_40036 || errorCode == MessageInfo.ErrorCodes.ERROR_4004 || errorCode == MessageInfo.ErrorCodes.ERROR_50005) {
                getMessageVO().setTag("errorCode", errorCode);
            }
            // Any server error code produces a toast, whether or not it was stored as a tag; other
            // exception types fail silently apart from the re-render.
            QtToast.showToast(context, ErrorMessages.getErrorStringRes(errorCode));
        }
        // Re-render redraws both the hint and the helper's status controls with the new -1 status.
        render(getMessageVO());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileProgresse(OnUploadProgressEvent uploadProgressEvent) {
        if (!uploadProgressEvent.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }
        int progresss = 0;
        // Percent is total divided by current, times 100, in floating point and truncated to int;
        // it stays 0 when current is 0, which avoids dividing by zero.
        if (uploadProgressEvent.current != 0) {
            progresss = (int) (uploadProgressEvent.total * 1.0 / uploadProgressEvent.current * 100);
        }
        // The hint is the formatted file size followed by the upload_progress string with {number}
        // replaced by the percent; Long.parseLong throws NumberFormatException if the detail
        // length is not a plain number.
        String progressStr = FileUtils.formatFileSize(Long.parseLong(getMessageVO().getDetail().length), context) + getStatusString(StringIds.upload_progress).replace("{number}", progresss + "");
        fileStateTextView.setHint(progressStr);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFileSuccess(OnUploadSuccessEvent uploadSuccessEvent) {
        if (!uploadSuccessEvent.tag.equals(String.valueOf(getMessageVO().getMsgId()))) {
            return;
        }
        // Only the hint changes here; the status field is left as it was, so a later render
        // decides the final text from the stored status.
        String progressStr = FileUtils.formatFileSize(Long.parseLong(getMessageVO().getDetail().length), context) + getStatusString(StringIds.already_uploaded);
        fileStateTextView.setHint(progressStr);
    }


    public void render(final MessageVO<FileDetail> messageVO) {
        super.render(messageVO);
        // Runs after the parent render so the helper's status controls reflect the message status
        // on every rebind.
        outItemHelper.renderStatus(messageVO.getStatus());
    }

    @Override
    protected void renderLengthAndStatus(final MessageVO<FileDetail> messageVO) {
        final String length = getLengthText(messageVO.getDetail().length);
        // Defaults to 0 when no error was stored, so none of the error branches match and the
        // status switch decides the hint.
        int errorCode = (int) messageVO.getTag("errorCode", 0);

        // Image-typed messages treat only 4004 as deleted; other types also treat 40036 as
        // deleted, so an image with 40036 falls through to the status text.
        if (MessageInfo.Type.img.name().equals(messageVO.getType())) {
            if (errorCode == MessageInfo.ErrorCodes.ERROR_4004) {
                fileStateTextView.setHint(length + getStatusString(StringIds.chat_item_file_deleted));
                return;
            } else if (errorCode == MessageInfo.ErrorCodes.ERROR_50004) {
                fileStateTextView.setHint(length + getStatusString(StringIds.chat_item_file_exited_enterprise));
                return;
            }

        } else {
            if (errorCode == MessageInfo.ErrorCodes.ERROR_4004 || errorCode == MessageInfo.ErrorCodes.ERROR_40036) {
                fileStateTextView.setHint(length + getStatusString(StringIds.chat_item_file_deleted));
                return;
            } else if (errorCode == MessageInfo.ErrorCodes.ERROR_50004) {
                fileStateTextView.setHint(length + getStatusString(StringIds.chat_item_file_exited_enterprise));
                return;
            }
        }


        // Reached only when no stored error code matched; each branch prefixes the hint with the
        // length text.
        int status = messageVO.getStatus();
        switch (status) {
            case -1:
                fileStateTextView.setHint(length + getStatusString(StringIds.upload_failed));
                break;
            case 1:
                fileStateTextView.setHint(length + getStatusString(StringIds.upload_in));
                break;
            case 2:
                // A finished message uploaded from this device shows already_uploaded; otherwise
                // the hint reports whether the file is present locally.
                if (isUploadedFromLocal()) {
                    fileStateTextView.setHint(length + getStatusString(StringIds.already_uploaded));
                } else {
                    if (isFileExist()) {
                        fileStateTextView.setHint(length + getStatusString(StringIds.chat_item_file_downloaded));
                    } else {
                        fileStateTextView.setHint(length + getStatusString(StringIds.chat_item_file_notdownload));
                    }
                }
                break;
            // Any other status leaves the previous hint in place.
            default:
                break;
        }
    }


    protected void startFileDetailActivity() {
        // Opening details is blocked until the upload has finished; failed and uploading messages
        // ignore the tap.
        if (getMessageVO().getStatus() == 2) {
            super.startFileDetailActivity();
        }
    }
}
