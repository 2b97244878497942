package im.valmeno.ui.message.adapter.recent.item;

import app.chat.notify.NotifyMessageFormatter;

import im.valmeno.common.AppHelper;
import im.valmeno.manager.msg.configs.MessageInfo;
import im.valmeno.ui.message.model.MessageVO;
import im.valmeno.ui.message.model.RecentVO;

final class BodyLoadTask implements Runnable {
    final RecentMessageHolder holder;
    final RecentVO recentVO;

    BodyLoadTask(RecentMessageHolder holder, RecentVO recent) {
        this.holder = holder;
        this.recentVO = recent;
    }

    @Override
    public void run() {
        NotifyMessageFormatter formatter = new NotifyMessageFormatter(holder.context, holder.facade.hostContext.getId(), MessageInfo.ChatType.valueOf(recentVO.recentDO.type), new GroupInfoQuery(this));
        CharSequence body = formatter.getNotifyText(new MessageVO(recentVO.getMessageDO()));
        AppHelper.executeSerial(new BodyUpdateTask(this,body));
    }
}
