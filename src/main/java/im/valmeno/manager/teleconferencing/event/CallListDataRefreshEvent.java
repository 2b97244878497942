/*
 * Event that carries a list of recent call records, held by reference in its public recentList
 * field, with no copy made.
 */
package im.valmeno.manager.teleconferencing.event;

import im.valmeno.manager.teleconferencing.model.TeleconferencingRecentDO;

import java.util.List;

public class CallListDataRefreshEvent {
    public List<TeleconferencingRecentDO> recentList;

    public CallListDataRefreshEvent(List<TeleconferencingRecentDO> list) {
        this.recentList = list;
    }
}
