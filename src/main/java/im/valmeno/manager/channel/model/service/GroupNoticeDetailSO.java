package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * One notice with its publisher's avatar and name.
 */
@Keep
public class GroupNoticeDetailSO extends BaseNewSO {
    public Data data;

    @Keep
    public static class Data extends GroupNoticeData {
        public String avatar;
        public String name;
    }
}
