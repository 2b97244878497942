package im.valmeno.ui.message.adapter.recent.item;

import im.valmeno.manager.msg.model.db.AssistantDO;
import im.valmeno.ui.message.model.RecentVO;

/**
 * Row of an assistant's chat: as a one-to-one chat, under the assistant's name.
 */
public class AssistantRecentItem extends AccountRecentItem {

    public AssistantRecentItem(RecentItemBuilder builder) {
        super(builder);
    }

    @Override
    protected void renderIfCurrent(RecentVO recentVO) {
        super.renderIfCurrent(recentVO);
        if (recentVO.ContactsInfoDO instanceof AssistantDO) {
            setUsername(((AssistantDO) recentVO.ContactsInfoDO).name);
        }
    }
}
