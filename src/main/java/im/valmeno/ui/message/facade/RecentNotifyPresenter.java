/*
 * Mirrors all recent notification records from RecentNotifyManager into a SortedList of
 * RecentNotifyVO supplied by the view. setRecentList must be called before loadRecentNotifies. The
 * records load synchronously on the calling thread and reach the list through MainThreadCallback.
 * Each VO keeps a reference to this presenter, which gives it the shared RecentNotifyFormatter
 * through getLoader.
 */
package im.valmeno.ui.message.facade;

import androidx.recyclerview.widget.SortedList;

import app.chat.notify.RecentNotifyFormatter;

import im.valmeno.common.callback.MainThreadCallback;
import im.valmeno.common.callback.SimpleCallback;
import im.valmeno.common.lander.LanderContainer;
import im.valmeno.manager.msg.model.db.RecentNotifyDO;
import im.valmeno.manager.msg.recent.RecentNotifyManager;
import im.valmeno.ui.message.model.RecentNotifyVO;

import java.util.List;

public class RecentNotifyPresenter {

    RecentNotifyManager msgManager;

    SortedList<RecentNotifyVO> recentList;

    RecentNotifyFormatter loader;

    public RecentNotifyPresenter(LanderContainer lander) {
        msgManager = RecentNotifyManager.getInstance(lander);
        loader = new RecentNotifyFormatter(lander.getContext(), lander);
    }

    public void setRecentList(SortedList<RecentNotifyVO> recentList) {
        this.recentList = recentList;
    }

    public void loadRecentNotifies() {
        fetchRecentNotifies(new SimpleCallback<List<RecentNotifyDO>>() {
            @Override
            public void onSuccess(List<RecentNotifyDO> response) {
                // A null or empty result leaves the current list as it is rather than clearing it.
                if (response != null && response.size() > 0) {
                    // Cleared and refilled so a reload replaces the old entries; the SortedList's
                    // own comparator sets the order.
                    recentList.clear();
                    for (RecentNotifyDO notifyDO : response) {
                        recentList.add(new RecentNotifyVO(notifyDO, RecentNotifyPresenter.this));
                    }
                }
            }
        });
    }

    public void fetchRecentNotifies(SimpleCallback<List<RecentNotifyDO>> callback) {
        List<RecentNotifyDO> allRecent = msgManager.loadAll();
        new MainThreadCallback<>(callback).onSuccess(allRecent);
    }

    public RecentNotifyFormatter getLoader() {
        return loader;
    }

    /**
     * Marks read by the notify's type, so every record of that type is affected.
     */
    public void markRead(RecentNotifyVO recent) {
        msgManager.markRead(recent.getType());
    }
}
