/*
 * Carries one RecentNotifyDO, set by the constructor.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.manager.msg.model.db.RecentNotifyDO;

public class NewRecentNotifyEvent {
    public RecentNotifyDO recentNotify;

    public NewRecentNotifyEvent(RecentNotifyDO recentNotify) {
        this.recentNotify = recentNotify;
    }
}
