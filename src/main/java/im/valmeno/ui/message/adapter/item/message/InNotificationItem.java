/*
 * Shows an incoming system notification line in a chat, with no sender header and no paste emoji.
 * renderBody formats the text once with NotifyMessageFormatter on a compute task, passing this
 * item as the InfoQuery that supplies group and member names. It caches the result on the message
 * under the "body" tag, so later binds show the cached text directly. Clickable parts produced by
 * the formatter are redirected to a permission request when the chat is an apply chat.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.chat.notify.ClickListenerSpan;
import app.chat.notify.NotifyMessageFormatter;
import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.common.AppHelper;
import im.valmeno.common.utils.thread.ThreadUtils;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.adapter.item.helper.InfoQuery;
import im.valmeno.ui.message.facade.chat.ApplyChatFacade;
import im.valmeno.ui.message.facade.chat.GroupChatFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.SenderInfo;
import im.valmeno.views.util.ClickableLinkMovement;

public class InNotificationItem extends BaseItem<NotifyDetail> implements InfoQuery {
    protected TextView contentTextView;

    public InNotificationItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_receive_notification, inflater, parent);
    }

    @Override
    protected void findView() {
        super.findView();
        contentTextView = (TextView) findViewById(ViewIds.tv_chat_content_text);
        // Set once here rather than on each render, so spans in any text bound later respond to
        // taps.
        contentTextView.setMovementMethod(ClickableLinkMovement.getInstance());
    }

    /**
     * Empty, so no paste emoji is drawn for notifications.
     */
    @Override
    protected void renderPasteEmoji() {
        //overwrite nothing
    }

    /**
     * Empty, so no sender avatar or name is rendered for notifications.
     */
    @Override
    protected void renderSender(MessageVO<NotifyDetail> messageVO) {

    }

    @Override
    public void render(final MessageVO<NotifyDetail> messageVO) {
        super.render(messageVO);
        renderBody(messageVO);
    }

    protected void renderBody(final MessageVO<NotifyDetail> messageVO) {
        CharSequence cacheBody = (CharSequence) messageVO.getTag("body");
        // With no cached text, the row stays hidden until formatting finishes; if formatting
        // yields empty text, it stays hidden and the detail is logged.
        if (TextUtils.isEmpty(cacheBody)) {
            itemView.setVisibility(View.GONE);
            AppHelper.executeCompute(new Runnable() {
                @Override
                public void run() {
                    final CharSequence s = new NotifyMessageFormatter(context, facade.getChatKey(), facade.getChatType(),InNotificationItem.this) .getNotifyText(messageVO);
                    if (s instanceof Spannable) {
                        setBodyClick((Spannable) s);
                    }
                    if (!TextUtils.isEmpty(s)) {
                        // Cached before the UI update, so a later bind of the same message takes
                        // the else branch and skips formatting.
                        messageVO.setTag("body", s);
                        AppHelper.executeSerial(new Runnable() {
                            @Override
                            public void run() {
                                // The item may have been bound to a different message while
                                // formatting ran; showing the text only on a match keeps it off
                                // another message's row.
                                if (getMessageVO().equals(messageVO)) {
                                    itemView.setVisibility(View.VISIBLE);
                                    setText(s);
                                }
                            }
                        });

                    } else {
                        LogUtils.logVerbose("nobady!" + "detail:" + messageVO.getDetail().toXML());
                    }

                }
            });
        } else {
            itemView.setVisibility(View.VISIBLE);
            setText(cacheBody);
        }
    }

    protected void setText(CharSequence s) {
        contentTextView.setText(s);
    }

    /**
     * Replaces the click listener of every ClickListenerSpan in the formatted text with
     * respondClick; text without such spans is left unchanged.
     */
    private void setBodyClick(Spannable charSequence) {
        int len = charSequence.length();
        ClickListenerSpan spans[] = charSequence.getSpans(0, len, ClickListenerSpan.class);
        if (spans != null && spans.length > 0) {
            for (ClickListenerSpan span : spans) {
                span.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        respondClick();
                    }
                });
            }
        }
    }

    /**
     * Acts only when the facade is an ApplyChatFacade; the permission request for the chat's
     * target id is handed to ThreadUtils.postAsync rather than run inside the click handler.
     */
    private void respondClick() {
        if (getFacade() instanceof ApplyChatFacade) {
            final ApplyChatFacade facade = (ApplyChatFacade) getFacade();
            ThreadUtils.postAsync(new Runnable() {
                @Override
                public void run() {
                    applyConversation(facade);
                }
            });

        }
    }

    private void applyConversation(ApplyChatFacade facade) {
        facade.applyPermission(getFacade().getTargetId());
    }

    @Override
    public GroupDTO getGroupVO() {
        if (getFacade() instanceof GroupChatFacade) {
            return ((GroupChatFacade) getFacade()).getGroup();
        }
        return null;
    }

    @Override
    public String getName(String id, String chatType) {
        SenderInfo sderInfo = getFacade().getSenderInfo(id);
        if (sderInfo != null) {
            return sderInfo.getName();
        }
        return "";
    }
}
