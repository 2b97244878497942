/*
 * Shows a received audio or video call record as a coloured phone icon followed by status text,
 * and lets the user call the sender back by tapping it. Tapping asks for microphone access, plus
 * camera for video, then starts the call through CallHelper, or shows a toast naming the refused
 * permission. The status code in CallDetail picks the text and icon; CallStatusChangeEvent posts
 * on the main thread update status and call time on the bound message and redraw only the body.
 * Share, forward-more and recall are removed from the long-press menu.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.Manifest;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.msg.call.CallHelper;
import im.valmeno.manager.msg.event.CallStatusChangeEvent;
import im.valmeno.manager.msg.model.detail.CallDetail;
import im.valmeno.permission.Action;
import im.valmeno.permission.QTPermission;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.ui.BaseImageSpan;
import im.valmeno.views.ui.chooseimage.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 呼叫 音视频电话
 */
public class InCallItem extends BaseItem<CallDetail> {

    TextView contentTextView;

    public InCallItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_text, inflater, parent);
    }

    public InCallItem(int idResource, LayoutInflater inflater, ViewGroup parent) {
        super(idResource, inflater, parent);
    }

    @Override
    protected boolean isCanForward() {
        return false;
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        // Long press keeps the item menu; a plain tap starts the call-back flow.
        contentTextView.setOnLongClickListener(itemLongClickListener);
        contentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] permission = null;
                if (messageVO.getDetail().isVideo) {
                    permission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
                } else {
                    permission = new String[]{Manifest.permission.RECORD_AUDIO};
                }
                QTPermission.with(getFacade().getActivity()).permission(permission)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // On Android M and later a video call starts only if
                                // Utils.getCameraInstance returns true, otherwise nothing happens;
                                // earlier versions call without the check.
                                if (messageVO.getDetail().isVideo) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        boolean cameraInstance = Utils.getCameraInstance();
                                        if (cameraInstance) {
                                            CallHelper.videoCall(getFacade().getActivity(), getPeerId());
                                        }
                                    } else {
                                        CallHelper.videoCall(getFacade().getActivity(), getPeerId());
                                    }
                                } else {
                                    CallHelper.audioCall(getFacade().getActivity(), getPeerId());
                                }
                            }
                        }).onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // CAMERA in the list passed to onDenied picks the camera message; any
                        // other list shows the recording message.
                        if (permissions.contains(Manifest.permission.CAMERA)) {
                            QtToast.showToast(getActivity(), StringIds.contacts_camera_can_not_available);
                        } else {
                            QtToast.showToast(getActivity(), StringIds.voice_recording_not_available);
                        }
                    }
                }).start();
            }
        });
    }


    @Override
    protected void findView() {
        super.findView();
        contentTextView = (TextView) findViewById(ViewIds.tv_chat_content_text);
    }

    public String getBody(MessageVO<CallDetail> messageVO) {
        int status = messageVO.getDetail().status;
        LogUtils.logDebug("status=" + status);
        return getBodyText(messageVO, status);
    }

    @NonNull
    public String getBodyText(MessageVO<CallDetail> messageVO, int status) {
        String showText;
        // Status 7 and unknown codes fall to the no-response text, like 4 and 5; only 1
        // distinguishes video from audio, and only 6 includes the duration from calltime.
        switch (status) {
            //已呼叫
            case 1:
                if (messageVO.getDetail().isVideo) {
                    showText = context.getResources().getString(StringIds.chat_call_item_video_invite);
                } else {
                    showText = context.getResources().getString(StringIds.chat_call_item_invite);
                }
                break;
            //取消
            case 2:
                showText = context.getResources().getString(StringIds.chat_call_item_cancel_in);
                break;
            //拒绝
            case 3:
                showText = context.getResources().getString(StringIds.chat_call_item_deny_in);
                break;
            //无应答
            case 4:
            case 5:
                showText = context.getResources().getString(StringIds.chat_call_item_no_response_in);
                break;
            // 挂断
            case 6:
                String time = getTime(messageVO.messageDO.getDetail().calltime);
                showText = StringUtils.formatSafely(context.getResources().getString(StringIds.chat_call_item_end), new Object[]{time});
                break;
            //连接失败
            case 8:
                showText = context.getResources().getString(StringIds.chat_call_item_connect_failed);
                break;
            default:
                showText = context.getResources().getString(StringIds.chat_call_item_no_response_in);
                break;
        }
        return showText;
    }

    @Override
    @NonNull
    protected ArrayList<String> getDialogItem(ArrayList dialogList) {
        // Removal happens after super builds the list; ArrayList.remove on an absent label just
        // returns false.
        ArrayList<String> dialogItem = super.getDialogItem(dialogList);
        dialogItem.remove(textShare);
        dialogItem.remove(forwardMore);
        dialogItem.remove(recallMsg);
        return dialogItem;
    }

    protected String getPeerId() {
        // The caller of a received call is its sender, so a call-back goes to the message's from
        // id.
        return getMessageVO().getFrom();
    }

    /**
     * Treats time as seconds and formats it as [h:]mm:ss, showing hours only when non-zero and
     * unpadded. E.g. 3725 gives minute 62 and second 5, then hour 1 and minute 2, so "1:02:05"; 65
     * gives "01:05".
     */
    protected String getTime(long time) {
        int hour = 0;
        int minute = (int) (time / 60L);
        long second = time - minute * 60;
        hour = minute / 60;
        minute = minute - hour * 60;
        return String.valueOf("") + (hour > 0 ? hour + ":" : "")
                + (minute > 9 ? minute : ("0" + minute)) + ":"
                + (second > 9 ? second : (("0") + second));
    }

    public boolean isCan() {
        // True for cancelled, both no-answer codes and connection failure, i.e. 2, 4, 5 and 8; 1,
        // 3 and 6 give false.
        int status = messageVO.getDetail().status;
        return status == 5 || status == 8 || status == 2 || status == 4;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallStatusChange(CallStatusChangeEvent event) {
        // Matching uses equals on the stored message; only status and calltime are copied and only
        // the body is redrawn, leaving time and other parts as rendered.
        if (event.message.equals(messageVO.messageDO)) {
            messageVO.messageDO.getDetail().status = event.message.getDetail().status;
            messageVO.messageDO.getDetail().calltime = event.message.getDetail().calltime;
            renderBody(messageVO);
        }
    }

    @Override
    public void render(MessageVO<CallDetail> messageVO) {
        super.render(messageVO);
        renderBody(messageVO);
    }


    public void renderBody(MessageVO<CallDetail> messageVO) {
        LogUtils.logDebug("intCallItem renderBody");
        // The "hk" prefix is a placeholder whose two characters are covered by the icon span
        // below; the space separates the icon from the status text.
        String bodyEx = "hk " + getBody(messageVO);
        SpannableString spanned = new SpannableString(bodyEx);
        BaseImageSpan baseImageSpan;
        // Red icons mark every status except 6, the ended call, which gets the other-call or
        // normal icon instead.
        if (messageVO.getDetail().isVideo) {
            baseImageSpan = new BaseImageSpan(context, DrawableIds.ic_video_call_red);
            if (messageVO.getDetail().status == 6) {
                baseImageSpan = new BaseImageSpan(context, DrawableIds.ic_video_call_other);
            }
        } else {
            baseImageSpan = new BaseImageSpan(context, DrawableIds.ic_call_red);
            if (messageVO.getDetail().status == 6) {
                baseImageSpan = new BaseImageSpan(context, DrawableIds.ic_call_normal);
            }
        }
        spanned.setSpan(baseImageSpan, 0, "hk".length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        contentTextView.setText(spanned);
    }

}
