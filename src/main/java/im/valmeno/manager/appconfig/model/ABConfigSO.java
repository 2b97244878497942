/*
 * Server response whose DateBean holds a page of ABConfigDO rows, a hasMore flag and a sync
 * interval.
 */
package im.valmeno.manager.appconfig.model;

import im.valmeno.common.model.server.BaseNewSO;

import java.util.List;

public class ABConfigSO extends BaseNewSO {
    public DateBean data;

    public static class DateBean {
        public boolean hasMore;
        public long syncInterval;
        public List<ABConfigDO> abConfigDtoList;
    }
}
