/*
 * Drives the send-status indicators of an outgoing chat message item: a progress bar and a retry
 * button. The constructor subscribes to the facade's event bus, so onDestroy must be called to
 * unsubscribe. While subscribed, acks for the item's message switch the indicators, renderStatus
 * maps a stored status to them, and a retry click resends through the facade. Clearing needResend
 * hides both indicators and stops acks and failures from showing the retry button.
 */
package im.valmeno.ui.message.adapter.item.helper;

import android.util.Log;
import android.view.View;

import app.emoji.ios9.ViewIds;

import im.valmeno.common.exception.APIServerException;
import im.valmeno.manager.msg.event.MessageAckEvent;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.message.facade.item.ChatItemFacade;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.views.ErrorMessages;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutItemHelper {
    private View proBar;

    private View retryImgView;

    OutItemInterface outItemInterface;

    private boolean needResend = true;

    public OutItemHelper(OutItemInterface outItemInterface) {
        // Finds both indicators by id inside the item's root view.
        this(outItemInterface.getView().findViewById(ViewIds.pb_chat_send_progress),
                outItemInterface.getView().findViewById(ViewIds.iv_chat_resend),
                outItemInterface);
    }

    public OutItemHelper(View proBar, View retryImgView, OutItemInterface outItemInterface) {
        this.proBar = proBar;
        this.retryImgView = retryImgView;
        this.outItemInterface = outItemInterface;

        // From here on, every ack posted on this bus reaches this helper until onDestroy
        // unregisters it.
        outItemInterface.getFacade().getEventBus().register(this);

        // The listener field is already assigned here, because field initializers run before the
        // constructor body.
        this.retryImgView.setOnClickListener(retryMsgClickListener);
    }

    public void onDestroy() {
        outItemInterface.getFacade().getEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAck(MessageAckEvent event) {
        // Acks for every message share the bus, so only the ack whose id matches this item's
        // message gets past this check. The item's id is unboxed, so the two longs are compared by
        // value.
        if (event.message.getMsgId() != outItemInterface.getMessageVO().getMsgId().longValue()) {
            return;
        }
        if (!needResend) {
            return;
        }

        // A V2 item hears about the ack before the indicators change.
        if (outItemInterface instanceof OutItemV2Interface) {
            ((OutItemV2Interface) outItemInterface).onReceivedAck(event.message);
        }
        // Status 2 clears both indicators; any other acked status shows the retry button.
        if (event.message.getStatus() == 2) {
            setVisible(View.GONE, View.GONE);
        } else {
            setVisible(View.GONE, View.VISIBLE);
        }
    }

    public void renderStatus(int status) {
        switch (status) {
            // Status -1 means a failed send and 1 means sending; any other value is shown as sent.
            case -1:
                if (!needResend) {
                    return;
                }
                Log.e("GIF", "Status = SEND_FAILURE");
                setVisible(View.GONE, View.VISIBLE);
                break;
            case 1:
                Log.e("GIF", "Status = SENDING");
                setVisible(View.VISIBLE, View.GONE);
                break;
            default:
                Log.e("GIF", "Status = SEND_SUCCESSFUL");
                setVisible(View.GONE, View.GONE);
                break;
        }
    }

    public void setNeedResend(boolean v) {
        needResend = v;
        setVisible(View.GONE, View.GONE);
    }


    /**
     * Callers pass View visibility constants, first for the progress bar, then for the retry
     * button.
     */
    public void setVisible(int proVisibility, int retryVisibility) {
        proBar.setVisibility(proVisibility);
        retryImgView.setVisibility(retryVisibility);
    }

    View.OnClickListener retryMsgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The view shows progress and the message is marked as sending (status 1) before the
            // resend, so a later ack or renderStatus call updates the indicators again.
            setVisible(View.VISIBLE, View.GONE);
            outItemInterface.getMessageVO().setStatus(1);
            try {
                outItemInterface.getFacade().sendMessage(outItemInterface.getMessageVO());
            } catch (APIServerException e) {
                QtToast.showToast(retryImgView.getContext(), ErrorMessages.getMessage(e));
            }
        }
    };

    public interface OutItemV2Interface extends OutItemInterface {
        /**
         * Called when the ack for a message arrives.
         * @param message the acknowledged message
         */
        boolean onReceivedAck(MessageDO message);
    }

    public interface OutItemInterface {
        ChatItemFacade getFacade();

        MessageVO getMessageVO();

        View getView();
    }
}
