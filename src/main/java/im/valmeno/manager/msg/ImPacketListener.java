/*
 * Routes each packet carried by a ReceiveIMEvent to the message subsystem according to its
 * concrete type. Dialog messages and read receipts are re-posted on the lander's bus as
 * ReceiveDialogMsgEvent and ReadDialogMsgEvent. Read-chat notifications and acks go to
 * SessionSyncManager, while sync packets, top operations and top syncs go to MessageSyncManager.
 * Separately, every packet that is also a QtMessage is handed to MessageBoxManager, whichever
 * branch it took.
 */
package im.valmeno.manager.msg;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import im.valmeno.common.event.message.ReceiveIMEvent;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.connect.v2.model.AckMessageImpl;
import im.valmeno.manager.msg.chat.SessionSyncManager;
import im.valmeno.manager.msg.event.ReadDialogMsgEvent;
import im.valmeno.manager.msg.event.ReceiveDialogMsgEvent;
import im.valmeno.manager.msg.model.server.data.MessageSO;
import im.valmeno.pluto.protocol.base.QtMessage;
import im.valmeno.pluto.protocol.im.QtDialogMsg;
import im.valmeno.pluto.protocol.iq.QtMsgTopOperationIQ;
import im.valmeno.pluto.protocol.iq.QtMsgTopSyncIQ;
import im.valmeno.pluto.protocol.iq.QtNotifyReadChatIQ;
import im.valmeno.pluto.protocol.iq.QtReadDialogMsgIQ;
import im.valmeno.pluto.protocol.iq.QtSyncMessagePacketIQ;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImPacketListener {


    private LanderContainer lander;


    public ImPacketListener(LanderContainer lander) {
        this.lander = lander;
    }

    /**
     * With BACKGROUND mode, EventBus runs this handler off the main thread when the event is
     * posted from the main thread, so the JSON parsing and manager calls below do not block it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onReceiverPacket(ReceiveIMEvent event) {
        if (event.message instanceof QtDialogMsg) {
            // The single message is wrapped in a one-element list because the event carries a list
            // of dialog messages.
            lander.getBus().post(new ReceiveDialogMsgEvent(Arrays.asList((QtDialogMsg) event.message)));
        } else if (event.message instanceof QtReadDialogMsgIQ) {
            long msgId = ((QtReadDialogMsgIQ) event.message).getMsg().getMsgId();
            lander.getBus().post(new ReadDialogMsgEvent(msgId));
        } else if (event.message instanceof QtNotifyReadChatIQ) {
            SessionSyncManager.getInstance(lander)
                    .handleReadChatIQ((QtNotifyReadChatIQ) event.message);
        } else if (event.message instanceof AckMessageImpl) {
            SessionSyncManager.getInstance(lander)
                    .removeTodoNotify((AckMessageImpl) event.message);
        } else if (event.message instanceof QtSyncMessagePacketIQ) {
            LogUtils.logDebug("msg_sync_receive_packed id: " + ((QtSyncMessagePacketIQ) event.message).getId());
            // Only sync packets whose inner type is 2 are parsed; for any other type the packet is
            // logged above and nothing more happens in this chain. The data is read as a JSON
            // array of MessageSO and passed whole to handleMessageList.
            if (((QtSyncMessagePacketIQ) event.message).getMsg().getType() == 2) {
                List<MessageSO> messageSOS = new Gson().fromJson(
                        ((QtSyncMessagePacketIQ) event.message).getMsg().getData(),
                        new TypeToken<List<MessageSO>>() {
                        }.getType()
                );
                LogUtils.logDebug("msg_sync_size: " + messageSOS.size());
                MessageSyncManager.getInstance(lander).handleMessageList(messageSOS);
            }
        } else if (event.message instanceof QtMsgTopOperationIQ) {
            MessageSyncManager.getInstance(lander).handleTopOperation(
                    (QtMsgTopOperationIQ) event.message
            );
        } else if (event.message instanceof QtMsgTopSyncIQ) {
            MessageSyncManager.getInstance(lander).refreshChats();
        }

        // This is a separate if, not part of the chain above, so a packet already dispatched by
        // type still reaches MessageBoxManager when it is a QtMessage.
        if (event.message instanceof QtMessage) {
            MessageBoxManager.getInstance(lander).onReceiveOnlineMsg((QtMessage) event.message);
        }

    }


}
