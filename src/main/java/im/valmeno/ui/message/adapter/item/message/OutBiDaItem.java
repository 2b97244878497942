/*
 * Sent-side version of the BiDa message item. It adds a read-status line and a send-status
 * indicator from OutItemHelper. The read line is shown only for messages with status 2, either on
 * render or when an ack with that status arrives, and its text depends on the chat type and the
 * detail's unreadCount. Tapping or long-pressing the line opens the BiDa detail screen.
 */
package im.valmeno.ui.message.adapter.item.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.emoji.ios9.LayoutRes2;
import app.emoji.ios9.StringIds;
import app.emoji.ios9.ViewIds;

import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.router.RouteBuilder;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.manager.msg.event.BiDaEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.manager.msg.model.detail.BiDaDetail;
import im.valmeno.ui.message.adapter.item.helper.OutItemHelper;
import im.valmeno.ui.message.model.MessageVO;

public class OutBiDaItem extends InBiDaItem implements OutItemHelper.OutItemV2Interface {
    /**
     * Starts true, which picks the "read" strings; when false, each branch of renderReadStatus
     * picks the "received" strings instead.
     */
    boolean isOpenBiDaRead = true;
    TextView readStatusTV;
    OutItemHelper outItemHelper;

    public OutBiDaItem(LayoutInflater inflater, ViewGroup parent) {
        super(LayoutRes2.item_chat_send_bida, inflater, parent);
    }

    @Override
    protected void bindAllEvent() {
        super.bindAllEvent();
        readStatusTV.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                openBiDaDetail();
                return false;
            }
        });
        readStatusTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBiDaDetail();
            }
        });
    }

    @Override
    protected void findView() {
        super.findView();
        readStatusTV = findViewById(ViewIds.tv_read_status);
        outItemHelper = new OutItemHelper(this);
    }

    @Override
    protected void initStickEmojiLayout() {
        super.initStickEmojiLayout();
        stickEmojiLayout.setAlign(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers items whose findView never ran, since the helper is created only
        // there.
        if (outItemHelper != null) {
            outItemHelper.onDestroy();
        }
    }

    @Override
    public boolean onReceivedAck(MessageDO messageDO) {
        // Only status 2 triggers a redraw of the read line; the method returns false for every
        // status.
        if (messageDO.getStatus() == 2) {
            renderReadStatus((BiDaDetail) messageDO.getDetail());
        }
        return false;
    }

    protected void openBiDaDetail() {
        // The numeric message id and time are sent as strings, the chat's domain goes under
        // domainId and the chat key under callId. onLoadSuccess carries a callback object built
        // for this message.
        RouteBuilder builder = RouteBuilder.of(facade.getActivity(), "/message/bida/detail");
        builder.putString("msgId", String.valueOf(getMessageVO().getMsgId()));
        builder.putString("msgTime", String.valueOf(getMessageVO().getxTime()));
        builder.putString("chatType", getFacade().getChatType().name());
        builder.putString("domainId", getFacade().getChatIdDO().domainId);
        builder.putString("callId", getFacade().getChatKey());
        builder.putValue("onLoadSuccess", getItemFacade().createLoadSuccessCallback(getMessageVO()));
        builder.navigate();
    }


    @Override
    public void render(MessageVO<BiDaDetail> messageVO) {
        super.render(messageVO);
        outItemHelper.renderStatus(messageVO.getStatus());
        // Any status other than 2 hides the read line.
        if (messageVO.getStatus() == 2) {
            renderReadStatus(messageVO.getDetail());
        } else {
            readStatusTV.setVisibility(View.GONE);
        }
    }

    @Override
    protected void renderReadStatus(BiDaDetail detail) {
        String str = "";
        // An unreadCount of -1 shows the generic unread text as a placeholder and asks the item
        // facade to load the real status, handing the resulting BiDaEvent to onBidaChange.
        if (detail.unreadCount == -1) {
            str = context.getString(isOpenBiDaRead ? StringIds.chat_bida_unread : StringIds.chat_bida_unreceived);
            getItemFacade().loadBiDaStatus(messageVO, new SimpleCallback<BiDaEvent>() {
                @Override
                public void onSuccess(BiDaEvent event) {
                    onBidaChange(event);
                }
            });
        } else {
            if (detail.unreadCount > 0) {
                // Only channel chats show the count; for example, unreadCount 3 formats
                // chat_item_bida_unread with 3. Other chat types get the text without a number.
                if (getFacade().getChatType().equals(MessageInfo.ChatType.channel)) {
                    str = context.getString(isOpenBiDaRead ? StringIds.chat_item_bida_unread : StringIds.chat_item_bida_unreceived, detail.unreadCount);
                } else {
                    str = context.getString(isOpenBiDaRead ? StringIds.chat_bida_unread : StringIds.chat_bida_unreceived);
                }
            } else {
                // Zero, and any negative value other than -1, lands here and shows the all-read or
                // read text.
                if (getFacade().getChatType().equals(MessageInfo.ChatType.channel)) {
                    str = context.getString(isOpenBiDaRead ? StringIds.chat_item_bida_all_read : StringIds.chat_item_bida_all_received);
                } else {
                    str = context.getString(isOpenBiDaRead ? StringIds.chat_bida_read : StringIds.chat_bida_received);
                }
            }
        }
        readStatusTV.setText(str);
        readStatusTV.setVisibility(View.VISIBLE);
    }

    /**
     * Both unread-message hooks are overridden with empty bodies, so the inherited behaviour does
     * not run for this item.
     */
    @Override
    protected void addUnreadBiDaMessage() {

    }

    @Override
    protected void removeUnreadBiDaMessage() {

    }

}
