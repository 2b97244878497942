/*
 * Sent-side call record item. It turns the call detail's status into text, appends a voice or
 * video call icon through an image span, and always passes status 2 to OutItemHelper. A
 * CallStatusChangeEvent for the same message copies the new status and call time into the held
 * message and redraws the body, so the text follows the call as it changes.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.emoji.ios9.DrawableIds;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.utils.StringUtils;
import im.valmeno.manager.msg.event.CallStatusChangeEvent;
import im.valmeno.manager.msg.model.detail.CallDetail;
import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.ui.BaseImageSpan;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutCallItem extends InCallItem implements OutItemHelper.OutItemInterface {
    OutItemHelper outItemHelper;

    public OutCallItem(int resId, LayoutInflater inflater, ViewGroup parent) {
        super(resId, inflater, parent);
    }

    public OutCallItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_send_text, inflater, parent);
    }

    @Override
    protected void findView() {
        super.findView();
        outItemHelper = new OutItemHelper(this);
    }

    @NonNull
    @Override
    public String getBodyText(MessageVO<CallDetail> messageVO, int status) {
        String text;
        // Status codes map to outgoing-side strings. Status 1 picks the video or voice invite text
        // from isVideo, and 6 formats the call time with getTime into the end text. Status 7, or
        // any unlisted code, falls back to the same cancel text as 2.
        switch (status) {
            case 1:
                text = messageVO.getDetail().isVideo ? context.getResources().getString(StringIds.chat_call_item_video_invite) :
                        context.getResources().getString(StringIds.chat_call_item_invite);
                break;
            case 2:
                text = context.getResources().getString(StringIds.chat_call_item_cancel_out);
                break;
            case 3:
                text = context.getResources().getString(StringIds.chat_call_item_deny_out);
                break;
            case 4:
                text = context.getResources().getString(StringIds.chat_call_item_busy);
                break;
            case 5:
                text = context.getResources().getString(StringIds.chat_call_item_no_response_out);
                break;
            case 6:
                String timeStr = getTime(messageVO.messageDO.getDetail().calltime);
                text = StringUtils.formatSafely(context.getResources().getString(StringIds.chat_call_item_end), timeStr);
                break;
            case 8:
                text = context.getResources().getString(StringIds.chat_call_item_connect_failed);
                break;
            default:
                text = context.getResources().getString(StringIds.chat_call_item_cancel_out);
                break;
        }
        return text;
    }

    @Override
    protected String getPeerId() {
        // For a sent call, the peer is the message's recipient.
        return getMessageVO().getTo();
    }

    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    @Override
    public boolean isCan() {
        // True for the three statuses whose body texts are cancel (2), no response (5) and connect
        // failed (8).
        return messageVO.getDetail().status == 5 || messageVO.getDetail().status == 8 || messageVO.getDetail().status == 2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onCallStatusChange(CallStatusChangeEvent event) {
        // Matches by MessageDO.equals; only status and calltime are copied, and the rest of the
        // held detail is left untouched.
        if (event.message.equals(messageVO.messageDO)) {
            messageVO.messageDO.getDetail().status = event.message.getDetail().status;
            messageVO.messageDO.getDetail().calltime = event.message.getDetail().calltime;
            renderBody(messageVO);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (outItemHelper != null) {
            outItemHelper.onDestroy();
        }
    }

    @Override
    public void renderBody(MessageVO<CallDetail> messageVO) {
        LogUtils.logDebug("outCallItem renderBody");
        // The five-character suffix makes room for the icon, whose span covers the last three
        // characters. For example, a 16-character body gives length 21, and the span covers
        // indexes 18 to 21, replacing "hk " with the image.
        String text = getBody(messageVO) + "  hk ";
        SpannableString ss = new SpannableString(text);
        ss.setSpan(messageVO.getDetail().isVideo ? new BaseImageSpan(context, DrawableIds.ic_video_call_self) : new BaseImageSpan(context, DrawableIds.ic_call_normal),
                text.length() - 3, text.length(),
                18);
        contentTextView.setText(ss);
        // Status 2 is passed regardless of the message's own status.
        outItemHelper.renderStatus(2);
    }
}
