/*
 * Outgoing notification row that, for a notice carrying an attached draft, appends a clickable
 * re-edit link after the text. The draft is parsed from the notice's "source" attribute only when
 * its command is 192; tapping the link posts the draft, with @ spans applied, to the chat input
 * through the facade's EventBus. When the item is destroyed, the source attribute is cleared and
 * the message saved, so the link shows only until then.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.emoji.ios9.StringIds;
import app.message.notice.AtSpanHelper;

import im.valmeno.manager.msg.model.detail.DraftDetail;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.util.ClickableLinkMovement;

public class OutNotificationItem extends InNotificationItem {

    public OutNotificationItem(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent);
    }

    /**
     * Returns null unless the detail is a NotifyDetail with command 192 and a non-empty "source";
     * otherwise the source is parsed into a new DraftDetail.
     */
    private DraftDetail getDraftDetail(MessageVO<NotifyDetail> vo) {
        NotifyDetail detail = null;
        if (vo.getDetail() instanceof NotifyDetail) {
            detail = (NotifyDetail) vo.getDetail();
        }
        if (detail != null && detail.getCMD() == 192) {
            String source = detail.getString("source");
            if (!TextUtils.isEmpty(source)) {
                return new DraftDetail().getFieldValue(source);
            }
        }
        return null;
    }

    void onClickReedit(CharSequence value) {
        // Posts to the facade's bus instead of touching the input view, leaving the chat screen to
        // append the text.
        getFacade().getEventBus().post(new ChatItemFacade.AppendTextToInputEvent(value));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the source once and persists it, so getDraftDetail returns null for this message
        // afterwards and the re-edit link is not shown again.
        if (!TextUtils.isEmpty(messageVO.getDetail().getString("source"))) {
            messageVO.getDetail().putAttr("source", "");
            facade.updateMessage(messageVO);
        }
    }


    protected void renderBody(MessageVO<NotifyDetail> messageVO) {
        super.renderBody(messageVO);
    }

    protected void setText(CharSequence content) {
        super.setText(content);
        // Computed after the parent text is set so the link is appended after the notice content.
        final DraftDetail draftDetail = getDraftDetail(messageVO);
        if (draftDetail != null) {
            Spannable re = new SpannableString(getActivity().getString(StringIds.chat_item_notify_recall_reedit));
            re.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Rebuilds the draft with its @ mentions as spans before handing it to the
                    // input.
                    onClickReedit(AtSpanHelper.applyAtSpans(draftDetail.draft, draftDetail.atDetail, false));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Paints the link with a fixed ARGB color instead of the default link color.
                    ds.setColor(0xFF4884D7);
                }
            }, 0, re.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentTextView.append(" ");
            contentTextView.append(re);
            // Without a link movement method the ClickableSpan would not receive taps.
            contentTextView.setMovementMethod(ClickableLinkMovement.getInstance());
        }
    }
}
