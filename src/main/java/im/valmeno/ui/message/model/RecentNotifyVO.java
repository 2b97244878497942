/*
 * Wraps a RecentNotifyDO with the presenter that formats and marks it. It reads last time, type,
 * unread count and last detail from the record, hands body formatting to the presenter's loader,
 * and orders entries by last time. Equality and hash come from the wrapped record, while
 * equalsContents compares record contents instead.
 */
package im.valmeno.ui.message.model;

import androidx.annotation.NonNull;

import im.valmeno.manager.msg.model.db.RecentNotifyDO;
import im.valmeno.manager.msg.model.detail.NotifyDetail;
import im.valmeno.ui.message.facade.RecentNotifyPresenter;

public class RecentNotifyVO implements Comparable<RecentNotifyVO> {

    RecentNotifyDO recentNotifyDO;
    RecentNotifyPresenter facade;


    public RecentNotifyVO(RecentNotifyDO recentNotifyDO, RecentNotifyPresenter facade) {
        this.recentNotifyDO = recentNotifyDO;
        this.facade = facade;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RecentNotifyVO.class != o.getClass()) return false;

        RecentNotifyVO vo = (RecentNotifyVO) o;


        return recentNotifyDO != null ? recentNotifyDO.equals(vo.recentNotifyDO) : vo.recentNotifyDO == null;
    }

    public boolean equalsContents(RecentNotifyVO o) {
        return recentNotifyDO != null ? recentNotifyDO.equalsContents(o.recentNotifyDO) : o.recentNotifyDO == null;
    }

    public CharSequence getBody(){
        // Formatting depends on both the notify type and the last detail, so the presenter's
        // loader decides the displayed text.
        return facade.getLoader().formatByType(getType(), getNotifyDetail());
    }

    public long getLastTime() {
        return recentNotifyDO.lastTime;
    }

    public NotifyDetail getNotifyDetail() {
        return recentNotifyDO.lastMessage;
    }

    public int getType() {
        return recentNotifyDO.type;
    }

    public int getUnreadCount() {
        return recentNotifyDO.unreadCount;
    }


    @Override
    public int hashCode() {
        return recentNotifyDO != null ? recentNotifyDO.hashCode() : 0;
    }


    public boolean setToRead() {
        // Tells the presenter first, then clears the local count so the entry shows as read
        // without reloading; every completed call returns true.
        facade.markRead(this);
        recentNotifyDO.unreadCount = 0;
        return true;
    }


    @Override
    public int compareTo(@NonNull RecentNotifyVO o) {
        // Sorts ascending by lastTime, so the oldest entry comes first; for example, times 100 and
        // 200 give -1 for the entry at 100.
        if (getLastTime() > o.getLastTime()) return 1;
        else if (getLastTime() < o.getLastTime()) return -1;
        else return 0;
    }
}
