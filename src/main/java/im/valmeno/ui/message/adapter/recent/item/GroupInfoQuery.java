package im.valmeno.ui.message.adapter.recent.item;

import im.valmeno.common.utils.LogUtils;
import im.valmeno.sdk.group.model.GroupDTO;
import im.valmeno.ui.message.adapter.item.helper.InfoQuery;
import im.valmeno.ui.message.model.SenderInfo;

final class GroupInfoQuery implements InfoQuery {
    final BodyLoadTask task;

    GroupInfoQuery(BodyLoadTask task) {
        this.task = task;
    }

    @Override
    public GroupDTO getGroupVO() {
        if (task.recentVO.ContactsInfoDO instanceof GroupDTO) {
            return (GroupDTO) task.recentVO.ContactsInfoDO;
        } else {
            LogUtils.logError("recentVO.ContactsInfoDO:" + task.recentVO.ContactsInfoDO);
        }
        return null;
    }

    @Override
    public String getName(String accId, String teamId) {
        SenderInfo vo = task.holder.facade.findAccountSender(accId, teamId);
        return vo != null ? vo.getName() : "";
    }
}
