/*
 * Extends BaseNewSO with a payload of recent call records plus a long last-update time value.
 */
package im.valmeno.manager.teleconferencing.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class GetCallRecordsSO extends BaseNewSO {
    public Data data;

    public class Data {
        public long lastUpdateTime;
        public List<TeleconferencingRecentDO> records;

        public Data() {
        }
    }
}
