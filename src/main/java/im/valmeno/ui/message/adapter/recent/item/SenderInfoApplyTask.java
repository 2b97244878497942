/*
 * Applies a loaded sender's info to a group row's preview on the serial executor. It stores the
 * text on recentVO and updates the holder only if the holder still shows that row.
 */
package im.valmeno.ui.message.adapter.recent.item;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.ui.message.model.ChatMessageBoxRecentVO;
import im.valmeno.ui.message.model.RecentVO;
import im.valmeno.ui.message.model.SenderInfo;

class SenderInfoApplyTask implements Runnable {

    final SenderInfoCallback callback;
    final String body;
    final SenderInfo info;

    SenderInfoApplyTask(SenderInfoCallback callback, String body, SenderInfo info) {
        this.callback = callback;
        this.body = body;
        this.info = info;
    }

    @Override
    public void run() {
        RecentVO vo = callback.recentVO;
        String text;
        // Message-box rows keep the bare body, store the sender info and rebind the group so the
        // title includes the sender. Normal rows prefix the name, so sender N and body "hi" give
        // "N:hi".
        if (vo instanceof ChatMessageBoxRecentVO) {
            text = this.body;
            vo.setBody(text);
            ((ChatMessageBoxRecentVO) callback.recentVO).setSenderInfo(info);
            callback.groupItem.bindGroup(callback.recentVO);
        } else {
            text = info.getName() + ":" + this.body;
            callback.recentVO.setBody(text);
        }

        // 如果当前关联的对象相同则应用
        if (callback.groupItem.recentVO.equals(callback.recentVO)) {
            LogUtils.logDebug("body=" + text);
            callback.groupItem.setMessageText(text);
        }
    }
}
