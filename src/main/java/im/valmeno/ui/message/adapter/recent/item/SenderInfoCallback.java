/*
 * Bridges the sender-info load to the two serial-executor tasks. Both paths format the message
 * body when the callback fires, then queue the view update. On failure the exception is logged and
 * the plain body, with no sender prefix, is used.
 */
package im.valmeno.ui.message.adapter.recent.item;

import im.valmeno.common.AppHelper;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.utils.LogUtils;
import im.valmeno.manager.msg.model.MessageDO;
import im.valmeno.ui.message.model.RecentVO;
import im.valmeno.ui.message.model.SenderInfo;

/**
 * Holds the holder, message and row as they were when the request was made, so the tasks can
 * compare them against the holder's current binding.
 */
class SenderInfoCallback extends SimpleCallback<SenderInfo> {

    final RecentGroupItem groupItem;
    final MessageDO messageDO;
    final RecentVO recentVO;

    SenderInfoCallback(RecentGroupItem groupItem, MessageDO messageDO, RecentVO recentVO) {
        this.groupItem = groupItem;
        this.messageDO = messageDO;
        this.recentVO = recentVO;
    }

    @Override
    public void onSuccess(SenderInfo senderInfo) {
        String body = groupItem.formatMessageBody(messageDO);
        AppHelper.executeSerial(new SenderInfoApplyTask(this, body, senderInfo));
    }

    @Override
    public void onFailure(Exception ex) {
        LogUtils.logException(ex);
        String body = groupItem.formatMessageBody(messageDO);
        AppHelper.executeSerial(new SenderInfoFailureTask(this, body));
    }
}
