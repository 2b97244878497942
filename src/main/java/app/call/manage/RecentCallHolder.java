/*
 * Process-wide holder that carries a list of call records from one screen to the next; getInstance
 * is synchronized, and the list is null until setRecords first runs.
 */
package app.call.manage;

import im.valmeno.manager.teleconferencing.model.TeleconferencingRecentDO;

import java.util.List;

public class RecentCallHolder {

    private static RecentCallHolder instance;
    List<TeleconferencingRecentDO> records;

    private RecentCallHolder() {

    }

    public synchronized static RecentCallHolder getInstance() {
        if (instance == null) {
            instance = new RecentCallHolder();
        }
        return instance;
    }

    public List<TeleconferencingRecentDO> getRecords() {
        return records;
    }

    public void setRecords(List<TeleconferencingRecentDO> records) {
        this.records = records;
    }
}
