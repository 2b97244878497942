/*
 * Event type with no fields whose constructor takes a notify record.
 */
package im.valmeno.manager.msg.event;

import im.valmeno.manager.msg.model.db.RecentNotifyDO;

public class RecentNotifyChangeEvent {
    public RecentNotifyChangeEvent(RecentNotifyDO notify) {
    }
}
