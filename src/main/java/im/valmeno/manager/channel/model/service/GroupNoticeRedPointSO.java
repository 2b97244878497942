package im.valmeno.manager.channel.model.service;

import androidx.annotation.Keep;

import im.valmeno.common.model.server.BaseNewSO;

/**
 * Whether a group has an unread notice; display 1 shows the red point.
 */
@Keep
public class GroupNoticeRedPointSO extends BaseNewSO {
    public Data data;

    @Keep
    public static class Data {
        public int display;
    }
}
