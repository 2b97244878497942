/*
 * Adds a reload step to the recent chat manager. It copies the store's recent chats from
 * listRecentChatsByTime into the shared sorted list, then removes the entry whose id is media_box.
 */
package im.valmeno.ui.message.facade;

import android.content.Context;

import androidx.recyclerview.widget.SortedList;

import im.valmeno.common.lander.LanderContainer;
import im.valmeno.common.utils.QtList;
import im.valmeno.manager.msg.model.RecentDO;
import im.valmeno.ui.message.model.RecentVO;

import java.util.List;

public class RecentListFacade extends RecentChatManager {

    public RecentListFacade(Context mContext, LanderContainer mLander, SortedList<RecentVO> recentList) {
        super(mContext, mLander, recentList);
    }

    @Override
    public boolean removeRecent(RecentVO recentVO) {
        return super.removeRecent(recentVO);
    }

    /**
     * A null store result becomes an empty list, so addRecents always receives a list. The
     * media_box removal runs after the add, so that entry is dropped again.
     */
    public void reloadFromCache() {
        List<RecentDO> cacheRecentDOS = recentStore.listRecentChatsByTime();
        QtList<RecentDO> recentDOS = new QtList<>();
        if(cacheRecentDOS != null) {
            recentDOS.addAll(cacheRecentDOS);
        }
        addRecents(recentDOS);
        clearMediaBox();
    }

    // removes the "media_box" entry, matched by its id
    private void clearMediaBox() {
        // A throwaway RecentVO carrying only the id serves as the lookup key for
        // SortedList.remove.
        RecentVO recentVO = new RecentVO(new RecentDO());
        recentVO.recentDO.id = "media_box";

        recentList.remove(recentVO);
    }

}
